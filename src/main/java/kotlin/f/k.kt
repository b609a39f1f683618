/*
 * Provides a substring test for char sequences. contains uses java.lang.String.indexOf when both
 * sides are Strings and the private indexOf otherwise. That indexOf tries each start position from
 * 0 to the text length, using regionMatches when both are Strings and comparing characters one by
 * one in other cases.
 */
package kotlin.f

open class k : j() {
    companion object {
        /**
         * Returns `true` if this char sequence contains the specified [other] sequence.
         */
        @JvmStatic
        fun CharSequence.contains(other: CharSequence): Boolean {
            if (other is String) {
                return (if (this !is String) indexOf(this, other, length) else (this as java.lang.String).indexOf(other, 0)) >= 0
            }
            return indexOf(this, other, length) >= 0
        }

        /**
         * Returns the index of the first occurrence of [other] in [text], trying start positions from 0 up to
         * [endIndex], or -1 if none is found.
         */
        @JvmStatic
        private fun indexOf(text: CharSequence, other: CharSequence, endIndex: Int): Int {
            val length = text.length
            // The range 0..length is inclusive, so an empty other matches at index 0; for text
            // "slang" and other "ang", positions 0 and 1 fail and 2 is returned.
            val indices: kotlin.d.a = kotlin.d.c(0, if (endIndex > length) length else endIndex)
            if (text is String && other is String) {
                for (index in indices) {
                    val otherLength = other.length
                    // regionMatches returns false when the region would run past the end of text,
                    // so late start positions fail without an exception.
                    if ((other as java.lang.String).regionMatches(0, text, index, otherLength)) {
                        return index
                    }
                }
            } else {
                for (index in indices) {
                    val otherLength = other.length
                    var matches = true
                    // Skips start positions where other cannot fit in the remaining text.
                    if (index >= 0 && other.length - otherLength >= 0 && index <= text.length - otherLength) {
                        for (offset in 0 until otherLength) {
                            if (other[offset] != text[index + offset]) {
                                matches = false
                                break
                            }
                        }
                    } else {
                        matches = false
                    }
                    if (matches) {
                        return index
                    }
                }
            }
            return -1
        }
    }
}
