package dranevik.english.slang.utils

/**
 * Holds the key that the native library hands over at start.
 */
class TextHelper(val key: String)
