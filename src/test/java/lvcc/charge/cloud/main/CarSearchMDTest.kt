/*
 * Drives the car search screen: the search history is emptied and a known location is set, then 深圳
 * is typed into the station field and the keyboard's search action is fired. The test waits for a
 * station result and the destination header, then polls the Room history for the current user
 * until the keyword appears. Screens.startServer runs once for the class and LoginFlow.closeAll
 * after each test.
 */
package lvcc.charge.cloud.main

import android.content.Intent
import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.runBlocking
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.CarSearchActivity
import lvcc.charge.room.manager.RecordCacheManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Search stations and destinations by a keyword, which goes into the search history. */
@RunWith(RobolectricTestRunner::class)
class CarSearchMDTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After
    fun close() = LoginFlow.closeAll()

    @Test
    fun searchAKeyword() {
        LoginFlow.useThisApplication()
        // Clearing first means the later history check can only pass because of this search, not
        // because of a keyword left by an earlier test.
        runBlocking { RecordCacheManager.clearRecordHistory { } }
        // where the home screen's location request left the user: the fix, and the home's copy of it
        MapServiceProvider.setMyMapInfo(MapInfo(22.5431, 114.0579, "深圳市"))
        MapServiceProvider.saveLocation(MapInfo(22.5431, 114.0579, "深圳市"))
        val screen: CarSearchActivity = LoginFlow.launch(
            Intent(RuntimeEnvironment.getApplication(), CarSearchActivity::class.java).putExtra("fromType", 1)
        )
        screen.mBinding.etSearchStation.setText("深圳")
        // The query is started through the editor's search action, as the keyboard's search key
        // would start it.
        screen.mBinding.etSearchStation.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("深圳北站") })
        assertTrue(Screens.texts().toString(), Screens.texts().contains("“深圳”相关目的地"))
        assertTrue("not kept", waitFor {
            runBlocking { RecordCacheManager.recordCacheDao.findByUser(LoginServiceProvider.getUserId()) }
                .orEmpty().any { it.keyword == "深圳" }
        })
    }
}
