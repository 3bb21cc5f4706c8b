package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One search keyword of a user, with the time it was last searched (table search_record).
 */
@Entity(tableName = "search_record")
data class RecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val userId: String,
    val keyword: String,
    val time: Long
)
