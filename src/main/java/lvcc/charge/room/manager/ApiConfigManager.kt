package lvcc.charge.room.manager

import android.content.Context
import lvcc.charge.room.database.ApiConfigDataBase
import unnamed.ApiConfigCharge
import unnamed.ApiConfigDao
import unnamed.AppConfig

/**
 * Reads the environment configs. loadConfig() takes the environment in use (row id 1) into
 * memory (BaseApp's ConfigLoader at start, the splash again in debug builds); AppConfig reads the
 * backend addresses from it. While none is loaded AppConfig keeps its defaults.
 */
object ApiConfigManager {
    private fun dao(context: Context): ApiConfigDao = ApiConfigDataBase.getInstance(context).apiConfigDao()

    /** The environment in use, once loadConfig() has read it. */
    @Volatile
    var currentConfig: ApiConfigCharge? = null
        private set

    fun loadConfig(context: Context = AppConfig.getContext()) {
        currentConfig = dao(context).getChargeConfig()
    }

    fun getAllConfigs(): List<ApiConfigCharge> = dao(AppConfig.getContext()).getAllConfigs() ?: emptyList()
}
