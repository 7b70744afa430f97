/*
 * Holds a pair of float aspect values that default to zero. It also provides a static helper that
 * maps a string to one of the same length by XOR-ing each character with a key chosen by its
 * position from the end.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils

data class AspectRatio(
    val aspectX: Float = 0.0f,
    val aspectY: Float = 0.0f
) {
    companion object {
        // Reverses the alternating XOR (0x27 / 0x69) applied from the end of the string.
        @JvmStatic
        fun decodeString(data: Any): String {
            // The cast throws ClassCastException when data is not a String.
            val input: String = data as String
            val length: Int = input.length
            val processedChars: CharArray = CharArray(length)

            var i: Int = length - 1
            // Each pass handles two characters, walking backwards. For length 3, indexes 2 and 0
            // use 0x27 and index 1 uses 0x69.
            while (i >= 0) {
                val currentChar: Char = input.get(i)
                val transformedChar: Char =
                    currentChar.code.xor(0x27).toChar()
                processedChars.set(i, transformedChar)

                val previousIndex: Int = i - 1
                // Stops odd-length input from reading index -1.
                if (previousIndex < 0) {
                    break
                }

                val prevChar: Char = input.get(previousIndex)
                val transformedPrevChar: Char =
                    prevChar.code.xor(0x69).toChar()
                processedChars.set(previousIndex, transformedPrevChar)
                i = previousIndex - 1
            }

            return String(processedChars)
        }

    }

}
