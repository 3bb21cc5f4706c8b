package lvcc.charge.mfr

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A vendor push opens MfrMessageActivity with the message in its intent (the Umeng stand-in reads "body"). */
@RunWith(RobolectricTestRunner::class)
class MfrMessageActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(body: String?): MfrMessageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity::class.java)
        if (body != null) intent.putExtra("body", body)
        return Robolectric.buildActivity(MfrMessageActivity::class.java, intent).setup().get()
    }

    /** A message of a type other than 2 only closes the notification page. */
    @Test
    fun messageOfOtherTypeClosesThePage() {
        val activity = open("""{"extra":{"type":"5"}}""")
        Screens.idle()
        assertTrue(activity.isFinishing)
    }

    /** An intent without a message hands nothing on: the page stays. */
    @Test
    fun intentWithoutMessageDoesNothing() {
        val activity = open(null)
        Screens.idle()
        assertFalse(activity.isFinishing)
    }
}
