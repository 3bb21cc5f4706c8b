package lvcc.charge.room.manager

import lvcc.charge.room.database.ApiConfigDataBase
import unnamed.ApiConfigCharge
import unnamed.AppConfig

/**
 * The environment in use: row id 1 of api_config_charge, which AppConfig's base URL follows once
 * ApiConfigManager has loaded it.
 */
object ConfigCacheManager {
    private fun dao() = ApiConfigDataBase.getInstance(AppConfig.getContext()).apiConfigDao()

    /** Stores [config] as the environment in use and loads it. */
    fun saveConfig(config: ApiConfigCharge) {
        dao().insert(config.copy(id = 1))
        ApiConfigManager.loadConfig()
    }

    fun getCurrentConfig(): ApiConfigCharge? = dao().getChargeConfig()
}
