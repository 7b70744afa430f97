/*
 * Serializable contact record holding a name, number, email, address, note, id and a size field.
 * Each field has a getter and setter, though the accessors for size are named getIm and setIm.
 * Because it implements Serializable, instances can travel through Java serialization as long as
 * every field stays serializable.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

import java.io.Serializable;

public final class ContactEntity implements Serializable {

    /**
     * A fixed UID keeps deserialization from failing on a computed-UID mismatch after compatible
     * class changes.
     */
    private static final long serialVersionUID = 1L;
    public String fullName, myNumber, mEmail, mAddress, size, id, mNote;

    // Decodes a string by XOR-ing its characters pairwise from the end with two alternating keys.
    public static String decryptString(final Object object) {
        final String string = (String) object;
        // For length 3, indices 2 and 0 use key 101 and index 1 uses key 46.
        int offset = 46;
        final char[] chars = new char[string.length()];
        for (int i = string.length() - 1; i >= 0; i -= 2) {
            chars[i] = (char) (string.charAt(i) ^ 101);
            if (i <= 0) {
                break;
            }
            chars[i - 1] = (char) (string.charAt(i - 1) ^ offset);
        }
        return new String(chars);
    }

    public String getNote() {
        return mNote;
    }

    public String getId() {
        return id;
    }

    public void setNote(String mNote) {
        this.mNote = mNote;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setName(String fullName) {
        this.fullName = fullName;
    }

    public void setNumber(String myNumber) {
        this.myNumber = myNumber;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    /**
     * Returns the size field; setIm below writes the same field.
     */
    public String getIm() {
        return size;
    }

    public void setIm(String size) {
        this.size = size;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return myNumber;
    }

    public String getName() {
        return fullName;
    }

}
