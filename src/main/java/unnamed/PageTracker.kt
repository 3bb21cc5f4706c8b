/*
 * Keeps the name of the current page and sends one path event, with the new page and the previous
 * one, each time a page is entered; activities, home fragments and PageIdentifier pages all pass
 * through onPage. It also remembers per PageIdentifier how arrears are displayed. All state sits
 * in this object without locking.
 */
package unnamed

import android.app.Activity
import lvcc.charge.cloud.chargepile.manager.overdue.PageIdentifier
import lvcc.charge.cloud.common.manager.BurialPointManager
import lvcc.charge.cloud.common.model.BurialPagePathEvent
import lvcc.charge.cloud.common.model.custom.OverdueDisplayType

/**
 * 记录当前页面（Activity 或首页 tab 的 Fragment），每次切换页面记一条路径埋点：当前页、上一页。
 */
object PageTracker {
    /**
     * Empty until the first page, so the first event carries "" as its previous page.
     */
    private var currentPage = ""

    fun currentPage(): String = currentPage

    fun onActivity(activity: Activity) {
        onPage(activity.javaClass.simpleName)
    }

    fun onFragment(fragmentPath: String) {
        onPage(fragmentPath)
    }

    private fun onPage(page: String) {
        // Read before overwriting so the event can say where the user came from; entering the same
        // page twice sends equal current and previous pages.
        val lastPage = currentPage
        currentPage = page
        BurialPointManager.getInstance().sendPathEvent(BurialPagePathEvent(page, lastPage))
    }

    /** How each page shows the user's arrears (a dialog on home, a text on the wallet). */
    private val displayTypes = HashMap<PageIdentifier, OverdueDisplayType>()

    /**
     * Returns the object itself for callers written in the getInstance style.
     */
    fun getInstance(): PageTracker = this

    fun track(pageId: PageIdentifier) {
        // The enum constant's name serves as the page path.
        onFragment(pageId.name)
    }

    fun recordDisplay(pageId: PageIdentifier, displayType: OverdueDisplayType) {
        displayTypes[pageId] = displayType
    }

    /**
     * A page never recorded reads as NONE.
     */
    fun getDisplayType(pageId: PageIdentifier): OverdueDisplayType = displayTypes[pageId] ?: OverdueDisplayType.NONE
}
