/*
 * Reads and writes search keywords per user in the search_record table.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * The search history; a user's keywords come newest first.
 */
@Dao
interface RecordDao {

    /**
     * A one-time read. query below returns LiveData that reads again whenever the table changes.
     */
    @Query("SELECT * FROM search_record WHERE userId = :userId ORDER BY time DESC")
    suspend fun findByUser(userId: String): List<RecordEntity>?

    @Query("SELECT * FROM search_record WHERE userId = :userId ORDER BY time DESC")
    fun query(userId: String): LiveData<List<RecordEntity>>

    @Insert
    suspend fun insert(record: RecordEntity)

    @Update
    suspend fun update(record: RecordEntity)

    /**
     * Deletes the rows of every user, not just one.
     */
    @Query("DELETE FROM search_record")
    suspend fun clearAll()
}
