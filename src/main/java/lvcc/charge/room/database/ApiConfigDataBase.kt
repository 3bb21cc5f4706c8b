/*
 * Room database holding the api_config_charge table, shared as one instance built from the
 * application context and reached through getInstance.
 */
package lvcc.charge.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.ApiConfigCharge
import unnamed.ApiConfigDao

/**
 * The environment configs (table api_config_charge). ApiConfigDao's queries are not suspending,
 * so main-thread queries are allowed.
 */
@Database(entities = [ApiConfigCharge::class], version = 1, exportSchema = false)
abstract class ApiConfigDataBase : RoomDatabase() {

    abstract fun apiConfigDao(): ApiConfigDao

    companion object {
        @Volatile
        private var instance: ApiConfigDataBase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is built, and
         * the second check inside synchronized stops two threads from each building one.
         */
        fun getInstance(context: Context): ApiConfigDataBase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, ApiConfigDataBase::class.java, "api_config.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
