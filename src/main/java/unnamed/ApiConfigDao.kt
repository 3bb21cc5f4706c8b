/*
 * Room data-access interface for the api_config_charge table. Inserts replace a row whose key
 * clashes. Update and delete-all are suspend calls that return affected row counts. The queries
 * read every row, the row with id 1, or one row by configName.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ApiConfigDao {

    /**
     * REPLACE means inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ApiConfigCharge::class)
    fun insert(configsEntity: ApiConfigCharge): Void

    @Update
    suspend fun update(apiConfig: ApiConfigCharge): Int

    @Query("DELETE  FROM api_config_charge")
    suspend fun deleteAllConfigs(): Int

    @Query("SELECT * FROM api_config_charge")
    fun  getAllConfigs(): List<ApiConfigCharge>?

    @Query("SELECT * FROM api_config_charge WHERE id=1")
    fun getChargeConfig(): ApiConfigCharge?

    @Query("SELECT * FROM api_config_charge WHERE configName=:configName")
    fun query(configName: String): ApiConfigCharge?

}
