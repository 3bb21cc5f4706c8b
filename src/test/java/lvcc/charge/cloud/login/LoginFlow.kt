package lvcc.charge.cloud.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import lvcc.charge.Screens
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.LoginEndpoints
import server.StandInServer
import unnamed.ActivityHolder

/** Steps the login tests share: run until a condition holds, follow a started screen, read toasts. */
object LoginFlow {
    /** Runs the main looper until [done] holds (requests run on IO threads), at most 10 s of real time. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Posted work runs and the main looper's clock moves on (screens wait with delay()).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** The screen the app started last (through ARouter, from any context), or null. */
    fun nextStarted(from: Activity? = null): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: from?.let { shadowOf(it).nextStartedActivity }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Opens the screen of [intent] the way the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened += controller
        Screens.idle()
        return controller.get()
    }

    /** Closes the screens a test opened (the app never stacks a second login screen on an open one). */
    fun closeAll() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        // Screens a test built itself go too (the app holds each screen until it is destroyed), and then every window
        // still shown (popups too), so that none of them goes on loading and laying out in the next test.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        while (true) {
            val left = ActivityHolder.top() ?: break
            runCatching { instrumentation.callActivityOnPause(left); instrumentation.callActivityOnStop(left) }
            runCatching { instrumentation.callActivityOnDestroy(left) }
            ActivityHolder.removeActivity(left)
        }
        Screens.windows().forEach { runCatching { WindowManagerGlobal.getInstance().removeView(it, true) } }
        while (nextStarted() != null) Unit
        // FileProvider keeps each authority's roots for the process; every test here has new app folders.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }

    /** Waits until a screen of class [cls] is started (other started screens are passed over) and opens it. */
    fun <T : Activity> follow(cls: Class<T>, from: Activity? = null): T {
        var intent: Intent? = null
        waitFor {
            var next = nextStarted(from)
            while (next != null && next.component?.className != cls.name) next = nextStarted(from)
            if (next != null) intent = next
            intent != null
        }
        assertNotNull("${cls.simpleName} was not started", intent)
        return launch(intent!!)
    }

    inline fun <reified T : Activity> follow(from: Activity? = null): T = follow(T::class.java, from)

    /** Text of the latest TipsToast (a toast with its own view). */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(lvcc.charge.cloud.framework.R.id.tip_toast_txt)?.text?.toString()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Taps "agree" on the agreement dialog on top. */
    fun agree() {
        val dialog = latestDialog()
        assertNotNull("no agreement dialog", dialog)
        dialog!!.findViewById<TextView>(lvcc.charge.cloud.chargepile.R.id.tv_agree).performClick()
        Screens.idle()
    }

    /** The SMS code the stand-in server sent to [phone]. */
    fun smsFor(phone: String): String? = LoginEndpoints.smsCode(phone)

    /**
     * Robolectric makes a new Application for each test but keeps static state: ARouter initialises
     * once and would go on starting screens from the first test's Application. Point it at this one.
     */
    fun useThisApplication() {
        val app = RuntimeEnvironment.getApplication()
        listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter").forEach { name ->
            Class.forName(name).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
    }

    fun resetServerState() {
        StandInServer.state.keys.filter { it.startsWith("sms") || it.startsWith("user:") || it == "currentUser" || it == "imageCode" }
            .forEach { StandInServer.state.remove(it) }
    }
}
