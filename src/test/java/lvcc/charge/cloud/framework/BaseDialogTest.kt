/*
 * Runs dialogs built on BaseDialogFragment.Builder under Robolectric. A small builder subclass
 * sets its content, bottom animation and non-cancelable flag when constructed, and the tests show
 * it through the activity's fragment manager, then dismiss it or recreate the activity. Every step
 * that posts work is followed by idle(), because the fragment transactions and dialog showing run
 * on the paused main looper; asserting before idling would see the state from before the commit.
 */
package lvcc.charge.cloud.framework

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialog builders most dialogs of the app stand on: shown through a DialogFragment, closed with their listeners. */
@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {

    /**
     * The builder's settings are applied in init, so every show() gets a TextView content, bottom
     * animation and setCancelable(false); the last is what the first test reads back as
     * isCancelable false on the fragment.
     */
    class HintBuilder(activity: FragmentActivity) : BaseDialogFragment.Builder<HintBuilder>(activity) {
        init {
            setContentView(TextView(activity).apply { text = "温馨提示" })
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setCancelable(false)
        }
    }

    /**
     * Robolectric runs main-looper tasks only when asked, so this drains everything queued so far.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fragmentBuilderShowsAndDismisses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var dismissed = 0
        val builder = HintBuilder(activity).addOnDismissListener(object : BaseDialog.OnDismissListener {
            override fun onDismiss(dialog: BaseDialog?) {
                dismissed++
            }
        })
        val dialog = builder.show()
        idle()
        assertTrue(dialog.isShowing)
        assertTrue(builder.dialogFragment!!.isAdded)
        assertFalse(builder.dialogFragment!!.isCancelable)

        builder.dismiss()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(builder.dialogFragment!!.isAdded)
        // The listener added before show() is called once for the single dismiss().
        assertEquals(1, dismissed)
    }

    /** Recreated (as on a rotation), the screen shows no blank dialog in place of the built one, which can't be rebuilt. */
    @Test
    fun recreatedScreenDropsTheBuiltDialog() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        HintBuilder(controller.get()).show()
        idle()
        controller.recreate()
        idle()
        // The lookup uses the builder's class name as the tag; null means the recreated activity
        // restored no fragment under it.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(HintBuilder::class.java.name))
    }
}
