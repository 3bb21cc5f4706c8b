/*
 * Registers with the application only when the first listener arrives. After that, front and back
 * changes go to every listener in the order they were added, and only the started and stopped
 * callbacks do any work.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started activities: the first start brings the app to the front, the last stop sends it
 * to the back.
 */
object ForegroundMonitor : Application.ActivityLifecycleCallbacks {
    private val listeners = mutableListOf<ForegroundListener>()
    private var startedCount = 0

    fun register(application: Application, listener: ForegroundListener) {
        // A listener added twice is told twice.
        if (listeners.isEmpty()) application.registerActivityLifecycleCallbacks(this)
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // When one activity opens another, the new one starts before the old one stops, so the
        // count never reaches zero and no back-and-front pair fires.
        startedCount++
        if (startedCount == 1) listeners.forEach { it.onFront(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) listeners.forEach { it.onBack(activity) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
