package unnamed

import android.content.Context

/** Strings kept in the app's SharedPreferences (the file SpStore uses). */
object AppPreference {
    private const val SP_NAME = "lvcc_charge_store"

    /** null when nothing is stored under the key. */
    fun getString(key: String): String? =
        AppConfig.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, null)
}
