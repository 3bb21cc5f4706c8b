/*
 * Saves and reads the logged-in user's search keywords through a Room DAO that is created on first
 * use. insertRecord keeps one row per keyword per user: it refreshes the time of an existing match
 * instead of adding a duplicate. getRecords exposes that user's rows as LiveData.
 */
package lvcc.charge.room.manager

import androidx.lifecycle.LiveData
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.room.database.RecordDataBase
import unnamed.RecordDao
import unnamed.RecordEntity

object RecordCacheManager {
    val recordCacheDao: RecordDao by lazy {
        RecordDataBase.instance.recordDao()
    }

    /**
     * 插入存搜索记录
     */
    suspend fun insertRecord(keyWord: String){
        val userId = LoginServiceProvider.getUserId()
        val userHistories: List<RecordEntity> =
            recordCacheDao.findByUser(userId) ?: emptyList()
        // The match is exact and case-sensitive, and the first matching row wins.
        val history = userHistories.firstOrNull {
            it.keyword == keyWord
        }
        if (history != null) {
            // Keeping history.id points the update at the existing row, so searching "abc" twice
            // leaves one row with the newer time.
            val updateItem = RecordEntity(
                id = history.id,
                userId = userId,
                keyword = keyWord,
                time = System.currentTimeMillis()
            )
            recordCacheDao.update(updateItem)
        } else {
            //插入新的
            val insertRecord = RecordEntity(
                userId = userId,
                keyword = keyWord,
                time = System.currentTimeMillis()
            )
            recordCacheDao.insert(insertRecord)
        }
    }

    fun getRecords(): LiveData<List<RecordEntity>> {
        // The user id is read once, when this is called, so the returned LiveData stays tied to
        // that id.
        return recordCacheDao
            .query(LoginServiceProvider.getUserId())
    }
    /**
     * 删除所有
     */
    suspend fun clearRecordHistory(callBack: (String) -> Unit) {
        recordCacheDao.clearAll()
        // This runs only after clearAll returns; if clearAll throws, the callback never runs.
        callBack("删除成功")
    }

}
