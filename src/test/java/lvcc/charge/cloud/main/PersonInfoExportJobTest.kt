package lvcc.charge.cloud.main

import android.content.Intent
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.ExportPersonInfoActivity
import lvcc.charge.cloud.main.ui.setting.PersonInfoBrowsingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The user browses the personal information the app keeps and asks for it by e-mail.
 * The two screens' routes are not in the main route table, so they are opened by Intent.
 */
@RunWith(RobolectricTestRunner::class)
class PersonInfoExportJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun <T> open(cls: Class<T>): T = LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), cls))

    @Test
    fun theBrowsingListShowsTheKeptInformationAndTheAppVersion() {
        open(PersonInfoBrowsingActivity::class.java)
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("绿城车主") })
        val texts = Screens.texts()
        // A whole-number value loses its ".0"; the version row is added by the app.
        assertTrue(texts.toString(), texts.containsAll(listOf("昵称", "138****0002", "30", "APP当前版本")))
    }

    @Test
    fun exportIsRefusedWithoutAnAddressAndSubmittedWithOne() {
        val screen = open(ExportPersonInfoActivity::class.java)
        screen.mBinding.tvExportSubmit.performClick()
        assertEquals("请输入邮箱地址", LoginFlow.lastToast())
        screen.mBinding.etEmail.setText("owner@example.com")
        Screens.idle(1) // a second tap within half a second is ignored
        screen.mBinding.tvExportSubmit.performClick()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("个人信息将在3个工作日内发送至您的邮箱") })
        assertTrue(Screens.texts().contains("已提交"))
    }
}
