/*
 * Holds two helpers that share no state: one starts another app or its market page, and one turns
 * two back presses within a short window into an exit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 打开其他应用、双击返回键退出
 */
object PermissionRequester {

    /**
     * The window in milliseconds: a second press at most this long after the first one exits.
     */
    private const val EXIT_INTERVAL = 2000L

    /**
     * The time of the last press that only showed the prompt; it starts at 0, so the first press
     * ever always counts as a first press.
     */
    private var lastBackPressed = 0L

    /**
     * 打开包名对应的应用；未安装时打开应用市场
     */
    fun openApp(context: Context, packageName: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        // With no launch intent, a market details link for the package is used instead.
        val intent = launch ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // Needed when the context is not an Activity, because starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When nothing can handle the intent, for example no market app is installed, the call
        // does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * 第一次返回提示，两秒内再按一次退出
     */
    fun exitOnDoubleBack(activity: Activity, onFirstPress: () -> Unit, onExit: () -> Unit) {
        val now = System.currentTimeMillis()
        // For example, a prompt at 10000 ms and a press at 11500 ms gives 1500, which is not over
        // 2000, so the app exits.
        if (now - lastBackPressed > EXIT_INTERVAL) {
            lastBackPressed = now
            onFirstPress()
        } else {
            onExit()
            activity.finish()
        }
    }

    /**
     * Same behaviour as exitOnDoubleBack under a second name.
     */
    fun handleBackPressed(activity: Activity, onFirstPress: () -> Unit, onExit: () -> Unit) =
        exitOnDoubleBack(activity, onFirstPress, onExit)
}
