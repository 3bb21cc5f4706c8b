package lvcc.charge.cloud.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.atomic.AtomicInteger
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.PersonalInfoCollectDetailActivity
import lvcc.charge.cloud.main.ui.PersonalInfoCollectListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/**
 * The collected-personal-info list opens an item's detail: what was collected and in which
 * scenarios, for the last 7 days, then for another range. Nothing opens the list, so it is opened by Intent.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoCollectJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun anItemOfTheListOpensItsDetailAndARangeChosenThereCarriesOverToTheList() {
        val list: PersonalInfoCollectListActivity =
            LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), PersonalInfoCollectListActivity::class.java))
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("手机号") })
        Screens.idle(3) // a row takes taps two seconds after the last one
        tap(list.window.decorView, "手机号", parent = true)
        val detail = LoginFlow.follow<PersonalInfoCollectDetailActivity>(list)
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("138****0002") })
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("最近7天", "登录验证", "2次")))
        // Another range reloads the detail, and the list keeps it for the next detail it opens.
        Screens.idle(3)
        detail.mBinding.tvTimeFilter.performClick()
        Screens.idle(3)
        Screens.windows().forEach { tap(it, "最近一个月") }
        assertTrue(Screens.texts().toString(), waitFor { detail.mBinding.tvTimeFilter.text == "最近一个月" })
        assertEquals(30, list.saveFilterDateRanges)
    }

    /** A scenario whose records come back without data can be tapped again, and then shows its records. */
    @Test
    fun aScenarioAnsweredWithoutDataOpensItsRecordsOnTheNextTap() {
        val path = "/appBaseApi/user/scenarioDateDetail"
        val calls = AtomicInteger()
        StandInServer.handle(path) { if (calls.getAndIncrement() == 0) null else StandInServer.data(path) }
        try {
            val list: PersonalInfoCollectListActivity =
                LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), PersonalInfoCollectListActivity::class.java))
            assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("手机号") })
            Screens.idle(3)
            tap(list.window.decorView, "手机号", parent = true)
            val detail = LoginFlow.follow<PersonalInfoCollectDetailActivity>(list)
            assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("登录验证") })
            Screens.idle(3)
            tap(detail.window.decorView, "登录验证", parent = true)
            assertTrue(waitFor { calls.get() == 1 && !Screens.texts().contains("加载中...") })
            Screens.idle(3)
            tap(detail.window.decorView, "登录验证", parent = true)
            assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("2026-12-10") })
        } finally {
            StandInServer.handle(path) { StandInServer.data(path) }
        }
    }

    /** Taps the shown view with exactly [text] (or its row, when [parent]) under [root]. */
    private fun tap(root: View, text: String, parent: Boolean = false) {
        find(root, text)?.let { (if (parent) it.parent as View else it).performClick() }
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
