package dranevik.english.slang.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One row of the bundled Word table; WordDao_Impl fills the fields directly.
 */
@Entity(tableName = "Word")
data class WordEntry(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0,
    @ColumnInfo(name = "en") @JvmField var word: String = "",
    @ColumnInfo(name = "description") @JvmField var meaning: String = ""
) : Serializable
