package lvcc.charge.cloud.push

import android.content.Context
import unnamed.Logger

/**
 * Umeng push. The Umeng SDK is not in this build (not served), so these only record what they
 * would hand to it: the pre-init before consent, the push registration after it, and the alias
 * of the signed-in user.
 */
object PushHelper {
    private const val TAG = "PushHelper"

    fun preInit(context: Context) {
        Logger.i("Umeng preInit: ${context.packageName}", tag = TAG)
    }

    fun initPush(context: Context) {
        Logger.i("Umeng push init: ${context.packageName}", tag = TAG)
    }

    fun setAlias(context: Context, alias: String, type: String) {
        Logger.i("Umeng setAlias: $alias ($type)", tag = TAG)
    }
}
