/*
 * Carries the path of an image in a single mutable public field, with a static helper that unmasks
 * XOR-coded text using keys 0x4e and 0x43.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

public final class ImageDeleteEvent {
   public String imagePath;

   public ImageDeleteEvent(String imagePath) {
      this.imagePath = imagePath;
   }

   public void setImagePath(String imagePath) {
      this.imagePath = imagePath;
   }

   public String getImagePath() {
      return this.imagePath;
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
         chars[i] = (char) (c ^ 0x4e);
         // An odd length ends here after unmasking index 0 with 0x4e; an even length instead exits
         // when the loop condition finds i below zero.
         if (next < 0) {
            break;
         }
         i = next - 1;
         chars[next] = (char) (encodedText.charAt(next) ^ 0x43);
      }
      return new String(chars);
   }
}
