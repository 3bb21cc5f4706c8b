package unnamed

import android.content.Context
import lvcc.charge.room.manager.ApiConfigManager

/**
 * Loads the backend environment saved on the environment screen, which AppConfig's base URL then
 * follows. A base URL given from outside (system property lvcc.api.base) wins, and then there is
 * nothing to load.
 */
class ConfigLoader {
    fun prepare(): ConfigLoader? = if (System.getProperty(AppConfig.BASE_URL_PROPERTY) == null) this else null

    fun loadConfig(context: Context) {
        ApiConfigManager.loadConfig(context)
    }
}
