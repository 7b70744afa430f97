/*
 * Holds a name, a date string and a last-message string for one entry. All three are set in the
 * constructor and can be replaced through setters. The date is a plain String, so nothing here
 * parses or orders it.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public final class NameModel {
    private String name, date, lastmsg;

    public NameModel(String name, String date, String lastmsg) {
        this.name = name;
        this.date = date;
        this.lastmsg = lastmsg;
    }

    // Decodes a string by XOR-ing its characters pairwise from the end with two alternating keys.
    public static String decryptString(final Object object) {
        final String string = (String) object;
        // For a one-character input, index 0 uses key 110 and the loop then breaks. For length 2,
        // index 1 uses 110 and index 0 uses 120.
        int offset = 120;
        final char[] chars = new char[string.length()];
        for (int i = string.length() - 1; i >= 0; i -= 2) {
            chars[i] = (char) (string.charAt(i) ^ 110);
            if (i <= 0) {
                break;
            }
            chars[i - 1] = (char) (string.charAt(i - 1) ^ offset);
        }
        return new String(chars);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastmsg() {
        return lastmsg;
    }

    public String getDate() {
        return date;
    }

    public void setLastmsg(String lastmsg) {
        this.lastmsg = lastmsg;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
