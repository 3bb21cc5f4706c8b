/*
 * Covers account security, the permission list, the log list and the Room search history. Account
 * security must mask the saved phone and open the phone change screen. The permission list must
 * open the system app-details settings from a row and judge the audio/video row by media
 * permissions. The log list must hand a written log file to a viewer as a content URI. The history
 * must keep a repeated keyword once and be emptied by clear.
 */
package lvcc.charge.cloud.main

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.ui.ReplacePhoneActivity
import lvcc.charge.cloud.main.ui.SystemPermissionManagerActivity
import lvcc.charge.cloud.main.ui.setting.AccountSecurityActivity
import lvcc.charge.cloud.main.ui.setting.LoggerListActivity
import unnamed.DimenUtils
import java.io.File
import unnamed.UserStore
import lvcc.charge.room.manager.RecordCacheManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Account security, app permissions and the log list, and the search history kept in Room. */
@RunWith(RobolectricTestRunner::class)
class PermissionsAndHistoryMDTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After
    fun close() = LoginFlow.closeAll()

    @Test
    fun accountSecurityShowsThePhoneAndOpensTheChange() {
        LoginFlow.useThisApplication()
        UserStore.savePhone("13800138000")
        UserStore.setToken("13800138000")
        val screen: AccountSecurityActivity =
            LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity::class.java))
        // The phone 13800138000 must appear with its middle four digits hidden, as 138****8000.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("138****8000"))
        screen.mBinding.rlUserPhone.performClick()
        LoginFlow.follow<ReplacePhoneActivity>(screen)
    }

    @Test
    fun permissionsAreListedAndOpenTheSystemSettings() {
        val screen: SystemPermissionManagerActivity =
            LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), SystemPermissionManagerActivity::class.java))
        val list: RecyclerView = screen.mBinding.systemPermissionList
        // At least five rows is only a lower bound, so the test still holds if more permissions
        // are listed.
        assertTrue(list.adapter!!.itemCount >= 5)
        val texts = Screens.texts()
        // No permission is granted in this test, so the 相机 row shows 不允许.
        assertTrue(texts.toString(), texts.contains("相机") && texts.contains("不允许"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // nextStarted gives the intent the screen started; the tapped row must open the system's
        // app-details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, LoginFlow.nextStarted(screen)?.action)
    }

    /** With only the phone state granted, the phone row is allowed and the audio/video row, which asks for media, is not. */
    @Test
    fun theAudioAndVideoRowShowsTheMediaPermissionsNotThePhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val screen: SystemPermissionManagerActivity =
            LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), SystemPermissionManagerActivity::class.java))
        // Rows are keyed by their title, so the checks do not depend on list order.
        val rows = screen.permissionInfoList.associate { it.customTitle to it.permissionStatus }
        assertEquals(true, rows["手机状态与电话权限"])
        assertEquals(false, rows["访问音频、视频"])
    }

    /** The log list (the permission screen's 日志存储 row in debug builds): a tapped file goes to a viewer through the app's FileProvider. */
    @Test
    fun aLogFileOpensThroughTheFileProvider() {
        // The log file is written before launch, so position 0 below has a file to open.
        File(DimenUtils.getLogDirPath()).apply { mkdirs() }.resolve("app.log").writeText("log")
        val screen: LoggerListActivity =
            LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), LoggerListActivity::class.java))
        screen.mBinding.systemPermissionList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val uri = LoginFlow.nextStarted(screen)!!.data.toString()
        // The URI must use the lvcc.charge.fileProvider authority and end in the file name; the
        // path between them is not checked.
        assertTrue(uri, uri.startsWith("content://lvcc.charge.fileProvider/") && uri.endsWith("/app.log"))
    }

    @Test
    fun aRepeatedKeywordIsKeptOnceAndClearEmptiesTheHistory() = runBlocking {
        // Starting from an empty history makes the counts below exact.
        RecordCacheManager.clearRecordHistory { }
        RecordCacheManager.insertRecord("深圳北站")
        RecordCacheManager.insertRecord("福田")
        // The repeated 深圳北站 must not add a row, so three inserts leave two rows.
        RecordCacheManager.insertRecord("深圳北站")
        val rows = RecordCacheManager.recordCacheDao.findByUser(lvcc.charge.cloud.common.provider.LoginServiceProvider.getUserId())
        assertEquals(setOf("福田", "深圳北站"), rows.orEmpty().map { it.keyword }.toSet())
        // The set check alone would pass with a duplicate row; the size check rules that out.
        assertEquals(2, rows!!.size)
        var message = ""
        // The callback receives the message to show, which is kept to check the success text.
        RecordCacheManager.clearRecordHistory { message = it }
        assertEquals("删除成功", message)
        assertTrue(RecordCacheManager.recordCacheDao.findByUser(lvcc.charge.cloud.common.provider.LoginServiceProvider.getUserId()).isNullOrEmpty())
    }
}
