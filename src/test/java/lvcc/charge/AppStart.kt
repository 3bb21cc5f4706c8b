package lvcc.charge

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.main.ui.SplashAdActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the backend stand-in, then the app as a phone would (the manifest's
 * BaseApp, then the launcher SplashAdActivity), prints what each screen shows and saves PNGs under
 * target/screens/. With -Dstart.path=/group/page it then opens that ARouter path the way the app does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        Screens.idle()
        show("start")
        val path = System.getProperty("start.path")
        if (!path.isNullOrBlank()) {
            ARouter.getInstance().build(path).navigation(activity)
            Screens.idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
                Screens.idle()
            }
            show(path.trim('/').replace('/', '_'))
        }
    }

    private fun show(name: String) {
        println("== screen: $name")
        Screens.texts().forEach { println("  $it") }
        Screens.shoot(name).forEach { println("  [picture] ${it.path}") }
    }
}
