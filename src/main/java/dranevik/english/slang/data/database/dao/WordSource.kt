package dranevik.english.slang.data.database.dao

import dranevik.english.slang.data.database.entity.WordEntry

interface WordSource {
    /**
     * Every word of the Word table, in table order.
     */
    val words: List<WordEntry>
}
