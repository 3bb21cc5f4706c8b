package lvcc.charge.cloud.push

import android.app.Activity
import android.content.Context
import com.umeng.message.entity.UMessage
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

    fun deleteAlias(context: Context, alias: String, type: String) {
        Logger.i("Umeng deleteAlias: $alias ($type)", tag = TAG)
    }

    /**
     * A tapped push message (MfrMessageActivity): returns its "type" extra, -1 when it has none or it is not
     * a number (the caller then opens home).
     */
    fun clickAction(msg: UMessage, activity: Activity): Int {
        Logger.i("push click in ${activity.javaClass.simpleName}: ${msg.extra}", tag = TAG)
        return msg.extra["type"]?.toIntOrNull() ?: -1
    }
}
