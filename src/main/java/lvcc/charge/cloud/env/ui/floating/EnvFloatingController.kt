/*
 * Shows a single shared EnvFloatingBubble on top of whichever FragmentActivity is in the
 * foreground. A lifecycle callback attaches it to the activity's decor view on resume, when the
 * setting allows it, and removes it by tag on pause or destroy. The bubble is created once, with
 * the application context, and then moved from activity to activity. A tap on it calls
 * EnvServiceProvider.openEnvSwitcher.
 */
package lvcc.charge.cloud.env.ui.floating

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.provider.EnvServiceProvider
import lvcc.charge.cloud.env.ui.LvccCAppActivity
import lvcc.charge.cloud.env.ui.ReplaceEnvActivity
import unnamed.AppSettings
import unnamed.KeyValueStore

object EnvFloatingController {

    /**
     * Prevents a second set of lifecycle callbacks, which would add the same bubble more than
     * once.
     */
    private var registered = false

    @SuppressLint("StaticFieldLeak")
    private var bubble: EnvFloatingBubble? = null

    fun registerCallbacks(application: Application) {
        if (registered) return
        registered = true

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                if (AppSettings.isEnvBubbleEnabled() && activity is FragmentActivity) {
                    attachBubble(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (activity is FragmentActivity) {
                    remove(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (activity is FragmentActivity) {
                    remove(activity)
                }
            }
        })
    }

    private fun attachBubble(activity: FragmentActivity) {
        // These two activities never show the bubble.
        if (activity is ReplaceEnvActivity || activity is LvccCAppActivity) return

        // Does nothing if the decor view is not a FrameLayout, because the bubble positions itself
        // through FrameLayout margins.
        val decorView = activity.window.decorView as? FrameLayout ?: return

        val existing = bubble ?: run {
            // Uses the application context so the bubble does not hold on to the first activity it
            // was created for.
            val newBubble = EnvFloatingBubble(activity.applicationContext).apply {
                // remove() finds the bubble through this tag.
                tag = "env_floating_bubble"
                onClickListener = {
                    EnvServiceProvider.openEnvSwitcher()
                }
            }
            bubble = newBubble
            newBubble
        }
        // Refreshed on every attach, so a changed stored value appears the next time an activity
        // resumes.
        existing.setEnvLabel(resolveEnvLabel())

        // 若已挂在其他 Activity，先移除
        (existing.parent as? ViewGroup)?.removeView(existing)

        // Lets the bubble draw past the decor view's child bounds.
        decorView.clipChildren = false
        decorView.addView(existing)

        // Posted so that it runs after layout, when the decor view has a real width and height;
        // the check skips activities that finished in the meantime.
        decorView.post {
            if (!activity.isFinishing && !activity.isDestroyed) {
                existing.initPosition(decorView.width, decorView.height)
            }
        }
    }

    private fun remove(activity: FragmentActivity) {
        val decorView = activity.window.decorView as? FrameLayout ?: return
        // Removes only the bubble. The cached instance is kept so the next resumed activity can
        // reuse it.
        decorView.findViewWithTag<View>("env_floating_bubble")?.let {
            decorView.removeView(it)
        }
    }

    private fun resolveEnvLabel(): String {
        // Uses the stored string, or "ENV" if there is none; the bubble shortens the text to five
        // characters.
        return KeyValueStore.getString("defaultDebugDomainConfig") ?: "ENV"
    }
}
