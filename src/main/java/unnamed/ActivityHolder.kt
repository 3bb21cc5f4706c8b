package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.lang.ref.WeakReference

/**
 * Keeps the open activities in creation order (BaseApp adds each on create and removes it on
 * destroy) and the last resumed one as the current activity.
 */
object ActivityHolder {
    private val activities = mutableListOf<Activity>()
    private var currentRef: WeakReference<Activity>? = null

    val instance: ActivityHolder get() = this

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
        if (currentRef?.get() === activity) currentRef = null
    }

    fun setCurrentActivity(activity: Activity) {
        currentRef = WeakReference(activity)
    }

    /** The last resumed activity, or the top one when none has resumed since it closed. */
    fun currentActivity(): Activity? = currentRef?.get() ?: top()

    @get:JvmName("currentActivityValue")
    val currentActivity: Activity? get() = currentActivity()

    fun getCurrentActivity(): Activity? = currentActivity()

    /** The current activity if it is still usable, else the newest one that is. */
    fun getCurrentSafeActivity(): Activity? =
        currentActivity()?.takeUnless { isInvalid(it) } ?: activities.lastOrNull { !isInvalid(it) }

    /** The most recently created activity still open. */
    fun top(): Activity? = activities.lastOrNull()

    fun topActivity(): Activity? = top()

    @get:JvmName("topActivityValue")
    val topActivity: Activity? get() = top()

    fun getTopActivity(): Activity? = top()

    /** True for a null context, or one whose activity is finishing or destroyed. */
    fun isContextInvalid(context: Context?): Boolean {
        var c = context ?: return true
        while (c !is Activity && c is ContextWrapper) c = c.baseContext ?: return false
        return c is Activity && (c.isFinishing || c.isDestroyed)
    }

    fun isInvalid(context: Context?): Boolean = isContextInvalid(context)

    fun isActivityExist(clazz: Class<out Activity>): Boolean = activities.any { it.javaClass == clazz }

    fun isActivityAlive(clazz: Class<out Activity>): Boolean =
        activities.any { it.javaClass == clazz && !isInvalid(it) }

    fun finishActivity(clazz: Class<out Activity>) {
        activities.filter { it.javaClass == clazz }.forEach { it.finish() }
    }
}
