/*
 * Wraps an integer sort mode in a mutable holder, plus two static string helpers: one unmasks
 * XOR-coded text, the other only casts its argument.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

public final class DocumentSortEvent {
    public int sortMode;

    public DocumentSortEvent(int mode) {
        this.sortMode = mode;
    }

    public void setSortMode(int mode) {
        this.sortMode = mode;
    }

    public int getSortMode() {
        return this.sortMode;
    }

    // Reverses an alternating two-key XOR, walking the string from its end.
    public static String decode(Object encoded) {
        String encodedText = (String) encoded;
        int length = encodedText.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = encodedText.charAt(i);
            int next = i - 1;
            // The last character always takes key 0x1d, so the key an index gets depends on its
            // distance from the end; for length 4, indices 3 and 1 use 0x1d while 2 and 0 use
            // 0x62.
            chars[i] = (char) (c ^ 0x1d);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encodedText.charAt(next) ^ 0x62);
        }
        return new String(chars);
    }

    public static String decodeString(Object object) {
        // No transformation happens here; a non-String argument throws ClassCastException.
        return (String) object;
    }
}
