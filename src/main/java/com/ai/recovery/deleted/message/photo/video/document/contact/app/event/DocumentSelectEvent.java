/*
 * Holds a document name paired with a selected flag; both fields are public and mutable, so
 * getters, setters and direct access all see the same state. A static helper rebuilds text from an
 * XOR-masked string.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

public final class DocumentSelectEvent {
    public String name;
    public boolean selected;

    public DocumentSelectEvent(String documentName, boolean isSelected) {
        this.selected = isSelected;
        this.name = documentName;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    public void setName(String documentName) {
        this.name = documentName;
    }

    public String getName() {
        return this.name;
    }

    // Reverses an alternating two-key XOR, walking the string from its end.
    public static String decode(Object encoded) {
        String encodedText = (String) encoded;
        int length = encodedText.length();
        char[] chars = new char[length];
        int i = length - 1;
        // Indices are visited in pairs from the end: for length 3, index 2 gets key 6, index 1
        // gets 0x53, and index 0 gets 6 again. An empty string skips the loop and yields an empty
        // result.
        while (i >= 0) {
            char c = encodedText.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 6);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encodedText.charAt(next) ^ 0x53);
        }
        return new String(chars);
    }
}
