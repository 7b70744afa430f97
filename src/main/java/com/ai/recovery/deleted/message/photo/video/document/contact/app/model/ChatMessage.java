/*
 * Bundles one chat entry: a side flag, styled Spannable text, the row View it belongs to, a
 * timestamp and raw image bytes. All of them are set once by the constructor and left public. A
 * static back-to-front XOR decoder follows the same pattern as the other models.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

import android.text.Spannable;
import android.view.View;

public final class ChatMessage {
    public boolean left;
    public Spannable message;
    public View row;
    /**
     * A boxed Long can be null, and unboxing a null value throws NullPointerException.
     */
    public Long time;
    public byte[] bmpArray;

    public ChatMessage(boolean left, Spannable message, View row, Long time, byte[] bmpArray) {
        super();
        this.left = left;
        this.message = message;
        this.row = row;
        this.time = time;
        this.bmpArray = bmpArray;
    }

    // Decodes a string by XOR-ing its characters pairwise from the end with two alternating keys.
    public static String decryptString(final Object object) {
        final String string = (String) object;
        // For length 3, indices 2 and 0 use key 8 and index 1 uses key 27.
        int offset = 27;
        final char[] chars = new char[string.length()];
        for (int i = string.length() - 1; i >= 0; i -= 2) {
            chars[i] = (char) (string.charAt(i) ^ 8);
            if (i <= 0) {
                break;
            }
            chars[i - 1] = (char) (string.charAt(i - 1) ^ offset);
        }
        return new String(chars);
    }
}
