/*
 * A process-wide singleton that decides whether overdue information is shown and publishes the
 * result as LiveData. showOverdueInfo picks a rule by display type and posts Empty when the rule
 * rejects the info or the type is NONE. Otherwise it posts Overdue, and for DIALOG it sets a flag
 * in OverdueSettings first. recordOverdueDisplay updates both the page tracker and the
 * repository's current page, which the repository reads when fetching. handlePayNow hands off to
 * PayNowAction, built from this manager, the repository and a WeChat handler.
 */
package lvcc.charge.cloud.chargepile.manager.overdue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.custom.OverdueDisplayType
import lvcc.charge.cloud.common.model.custom.OverdueInfo
import unnamed.Logger
import unnamed.OverdueHandler
import unnamed.OverdueSettings
import unnamed.OverdueState
import unnamed.PageTracker
import unnamed.PayNowAction
import unnamed.RuleFactory
import unnamed.WeChatOverdueHandler

class OverduePaymentManager private constructor() {
    /**
     * postValue lets any thread update the state; if several posts happen before the main thread
     * runs, observers see only the last.
     */
    private val mutableState = MutableLiveData<OverdueState>()
    // 只读 LiveData（对外暴露）
    val state: LiveData<OverdueState> = mutableState

    private val pageTracker = PageTracker.getInstance()
    private val ruleFactory = RuleFactory()

    private val repository = OverdueRepositoryImpl()
    private val payment: OverdueHandler = WeChatOverdueHandler()
    /**
     * Declared after repository and payment, so both are already initialized when passed in
     * together with this.
     */
    private val payNowAction = PayNowAction(this, repository, payment)

    companion object {
        @Volatile
        private var instance: OverduePaymentManager? = null

        fun getInstance(): OverduePaymentManager {
            // Double-checked locking: the @Volatile field makes the instance visible across
            // threads, and the second null check inside synchronized stops a second instance being
            // built.
            return instance ?: synchronized(this) {
                instance ?: OverduePaymentManager().also { instance = it }
            }
        }
    }

    fun trackPage(pageId: PageIdentifier) {
        pageTracker.track(pageId)
    }

    fun resetState() {
        postState(OverdueState.Empty)
    }

    suspend fun handlePayNow(overdueInfo: OverdueInfo) {
        // prepare sits outside the try, so its exceptions reach the caller, while failures in
        // execute are only printed.
        val action = payNowAction.prepare(overdueInfo)
        try {
            action.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The repository's page id is what getOverdueInfo later uses to pick its endpoint.
     */
    fun recordOverdueDisplay(pageId: PageIdentifier, displayType: OverdueDisplayType) {
        pageTracker.recordDisplay(pageId, displayType)
        repository.updatePageId(pageId)
    }

    fun showOverdueInfo(overdueInfo: OverdueInfo) {
        val rule = ruleFactory.create(overdueInfo.displayType)
        // A rejected rule posts Empty whatever the display type is.
        if (!rule.shouldShow(overdueInfo)) {
            postState(OverdueState.Empty)
            return
        }

        // 不同displayType处理不同对弹窗等动作
        when (rule.displayType) {
            OverdueDisplayType.DIALOG -> {
                OverdueSettings.setShowDialog(true)
                Logger.logDebugMessage("showOverdueInfo: show overdue info==DIALOG")
            }
            OverdueDisplayType.PAGE_TEXT -> {
                Logger.logDebugMessage("showOverdueInfo: show overdue info==PAGE_TEXT")
            }
            // Even when the rule accepts the info, NONE clears the state and skips the Overdue
            // post.
            OverdueDisplayType.NONE -> {
                postState(OverdueState.Empty)
                return
            }
            else -> Unit // nothing
        }

        // Reached for DIALOG, PAGE_TEXT and any other type not matched above.
        postState(OverdueState.Overdue(overdueInfo))
    }

    fun postState(state: OverdueState) {
        mutableState.postValue(state)
    }

}
