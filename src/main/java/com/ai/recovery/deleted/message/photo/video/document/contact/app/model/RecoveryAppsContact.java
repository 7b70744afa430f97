/*
 * Holds one contact's display name, phone number and ID, all filled by the constructor and
 * changeable through setters, plus a static character-XOR helper.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public final class RecoveryAppsContact {
    private String contactID;
    private String Number;
    private String displayName;

    public RecoveryAppsContact(String displayName, String contactNumber, String contactID) {
        this.displayName = displayName;
        // Arguments arrive as name, number, ID, not in field order; the number goes into the
        // capitalised field Number.
        Number = contactNumber;
        this.contactID = contactID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getContactID() {
        return contactID;
    }

    public String getNumber() {
        return Number;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public void setNumber(String number) {
        Number = number;
    }

    // XORs the characters with two alternating keys, starting from the last character
    public static String decryptString(Object obj){
        String encString = (String) obj;
        int keyByte = 8;
        char[] data = encString.toCharArray();
        int len = data.length;
        for (int i = len - 1; i >= 0; i--) {
            // Keys here are 8 and 0x34: in a four-character input, indexes 3 and 1 get 8 and
            // indexes 2 and 0 get 0x34; an argument that is not a String fails at the cast.
            data[i] ^= (len - 1 - i) % 2 == 0 ? (char) keyByte : (char) 0x34 ;
        }
        return new String(data);
    }

}
