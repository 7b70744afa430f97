/*
 * Pairs a message string with a time string. The message can be replaced later, but mtime is only
 * set by the constructor. SharedPrefs calls its static decryptString to produce preference keys
 * and defaults.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public final class ChatModel {
    public String message;
    public String mtime;

    public ChatModel(String message, String mtime) {
        this.message = message;
        this.mtime = mtime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMtime() {
        return mtime;
    }

    // Decodes a string by XOR-ing its characters pairwise from the end with two alternating keys.
    public static String decryptString(final Object object) {
        final String string = (String) object;
        // For length 4, indices 3 and 1 use key 53 and indices 2 and 0 use key 15.
        int offset = 15;
            final char[] chars = new char[string.length()];
            for (int i = string.length() - 1; i >= 0; i -= 2) {
                chars[i] = (char) (string.charAt(i) ^ 53);
                if (i <= 0) {
                    break;
                }
                chars[i - 1] = (char) (string.charAt(i - 1) ^ offset);
            }
            return new String(chars);

    }
}
