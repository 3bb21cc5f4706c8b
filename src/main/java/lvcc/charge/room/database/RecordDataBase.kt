/*
 * Declares the Room database for search records and hands out one instance shared by the whole
 * process.
 */
package lvcc.charge.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.AppConfig
import unnamed.RecordDao
import unnamed.RecordEntity

/**
 * The search history (table search_record), opened on first use.
 */
@Database(entities = [RecordEntity::class], version = 1, exportSchema = false)
abstract class RecordDataBase : RoomDatabase() {

    abstract fun recordDao(): RecordDao

    companion object {
        val instance: RecordDataBase by lazy {
            // Kotlin's lazy is synchronized by default, so the database is built once, on first
            // access, and holds the application context rather than an activity.
            Room.databaseBuilder(AppConfig.getContext().applicationContext, RecordDataBase::class.java, "search_record.db")
                .build()
        }
    }
}
