package lvcc.charge.cloud.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.widget.TextView
import com.google.gson.JsonSyntaxException
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ConfirmPaymentPageActivity
import lvcc.charge.cloud.web.inter.JsInterFace
import lvcc.charge.cloud.web.ui.ChargeWebActivity
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.PhotoSelectActivity
import unnamed.getStoragePermissions

/** An H5 page in the app's web view (route /web/activity/chargeweb) and its AndroidJs bridge; the photo picker from its file chooser. */
@RunWith(RobolectricTestRunner::class)
class ChargeWebActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(url: String, title: String = "", jsonData: String = ""): ChargeWebActivity {
        LoginFlow.useThisApplication()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChargeWebActivity::class.java)
            .putExtra("url", url).putExtra("title", title).putExtra("jsonData", jsonData)
        return LoginFlow.launch(intent)
    }

    /** The page opens on the server's H5 address under its title. */
    @Test
    fun pageOpensUnderItsTitle() {
        val activity = open("/pages/help/index.html", "帮助中心")
        assertFalse(activity.isFinishing)
        assertTrue(Screens.texts().contains("帮助中心"))
        val url = activity.mBinding.webView.url
        assertTrue(url, url.startsWith(AppConfig.getBaseUrl()) && url.contains("/pages/help/index.html?osType=0"))
    }

    /** The insurance page needs a signed-in user: logged out, the page closes (the login page opens instead). */
    @Test
    fun insurancePageNeedsLogin() {
        val activity = open("/subPackageE/pages/Insurance/BuyChargeInsurance", "安心充电服务")
        assertTrue(activity.isFinishing)
    }

    /** A bridge call whose argument is not JSON fails in the call and opens nothing. */
    @Test
    fun bridgeCallWithBadJsonOpensNothing() {
        val activity = open("/pages/help/index.html", "帮助中心")
        val face = JsInterFace(activity, activity.mBinding.webView, "")
        try {
            face.goWebPage("not json")
            throw AssertionError("bad JSON was accepted")
        } catch (expected: JsonSyntaxException) {
        }
        Screens.idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** The H5 confirm-pay call opens the e-bike confirm page (the pay group) for the pile and socket it names. */
    @Test
    fun confirmPayCallOpensThePilesConfirmPage() {
        val activity = open("/pages/help/index.html", "帮助中心")
        JsInterFace(activity, activity.mBinding.webView, "").goConfirmPayPage("{\"deviceFamily\":\"0\",\"simId\":\"86001\",\"portNum\":\"3\"}")
        val page = LoginFlow.follow<ConfirmPaymentPageActivity>()
        assertEquals(3, page.intent.getIntExtra("portNum", -1))
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("4小时", "8小时")) })
    }

    /** A tel: link on the page opens the dialer with its number. */
    @Test
    fun phoneLinkDialsItsNumber() {
        val activity = open("/pages/help/index.html", "帮助中心")
        val page = activity.mBinding.webView.view as android.webkit.WebView
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "tel:4008001234"))
        assertEquals("tel:4008001234", shadowOf(activity.application).nextStartedActivity.data.toString())
    }

    /** closeType "1" in the start data: back closes the page. */
    @Test
    fun startDataDecidesWhatBackDoes() {
        val activity = open("/pages/help/index.html", "帮助中心", "{\"closeType\":\"1\"}")
        assertEquals("1", JsInterFace(activity, null, "{\"closeType\":\"1\"}").getCloseType())
        activity.mBinding.titleBar.findViewById<android.view.View>(lvcc.charge.cloud.common.R.id.ll_back_layer).performClick()
        assertTrue(activity.isFinishing)
    }

    /** Points task 7 asks for a reward video; the ad stand-in has none, so the user is told and the page gets result 1. */
    @Test
    fun rewardTaskWithoutAdTellsTheUser() {
        val activity = open("/subPackageC/pages/scoreSystem/task.html", "任务")
        JsInterFace(activity, activity.mBinding.webView, "").pointsTask("{\"taskType\":\"7\"}")
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(lvcc.charge.cloud.framework.R.id.tip_toast_txt)
        assertEquals("视频加载失败，请稍后再试", toast.text.toString())
    }

    /** A photo picked for the page's file chooser reaches the page as a content Uri of the app's file provider. */
    @Test
    fun fileChooserGetsThePickedPhoto() {
        val activity = open("/pages/help/index.html", "帮助中心")
        shadowOf(activity.application).grantPermissions(*getStoragePermissions())
        var chosen: Array<Uri>? = null
        val page = activity.mBinding.webView.view as android.webkit.WebView
        shadowOf(page).webChromeClient.onShowFileChooser(page, { chosen = it }, null)
        val album = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PhotoSelectActivity::class.java, album.intent).setup().get()
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(picker.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(activity).receiveResult(album.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val uri = chosen!!.single()
        assertEquals("lvcc.charge.fileProvider", uri.authority)
        // The app's file provider answers for it with the picked file (3 bytes).
        activity.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(3L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
