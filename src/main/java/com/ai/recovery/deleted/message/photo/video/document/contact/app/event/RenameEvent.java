/*
 * Pairs the file before a rename with the file after it, both kept in public mutable fields; the
 * constructor takes the original first and the renamed file second. A static helper unmasks
 * XOR-coded text with keys 0x5b and 0x33.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

import java.io.File;

public final class RenameEvent {
    public File newFile;
    public File oldFile;

    public File getOldFile() {
        return this.oldFile;
    }

    public void setOldFile(File file) {
        this.oldFile = file;
    }

    public RenameEvent(File originalFile, File renamedFile) {
        this.oldFile = originalFile;
        this.newFile = renamedFile;
    }

    public File getNewFile() {
        return this.newFile;
    }

    public void setNewFile(File file) {
        this.newFile = file;
    }

    // Reverses an alternating two-key XOR, walking the string from its end.
    public static String decode(Object encoded) {
        // A null argument fails at the length call with NullPointerException, and any non-String
        // fails at this cast before that.
        String encodedText = (String) encoded;
        int length = encodedText.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = encodedText.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x5b);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encodedText.charAt(next) ^ 0x33);
        }
        return new String(chars);
    }
}
