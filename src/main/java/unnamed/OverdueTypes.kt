package unnamed

import lvcc.charge.cloud.chargepile.manager.overdue.OverduePaymentManager
import lvcc.charge.cloud.chargepile.manager.overdue.PayCommand
import lvcc.charge.cloud.common.model.custom.OverdueDisplayType
import lvcc.charge.cloud.common.model.custom.OverdueInfo

/** What the overdue (arrears) notice shows: nothing, a running payment, the arrears, a done or failed payment. */
sealed class OverdueState {
    object Empty : OverdueState()
    object Loading : OverdueState()
    object Done : OverdueState()
    data class Error(val message: String) : OverdueState()
    data class Overdue(val info: OverdueInfo) : OverdueState()
}

/** The outcome of starting an arrears payment: launched (the pay app or mini program opened) or failed. */
sealed class OverdueResult {
    data class Launch(val message: String) : OverdueResult()
    data class Failure(val message: String) : OverdueResult()
}

/** Starts paying the arrears one way (WeChat, ...). */
interface OverdueStrategy {
    suspend fun startPayment(overdueInfo: OverdueInfo): OverdueResult
}

/** Pays the arrears for the overdue manager. */
interface OverdueHandler {
    suspend fun calculateOverdue(overdueInfo: OverdueInfo): OverdueResult?
}

/** Where the arrears come from. */
interface OverdueRepository {
    suspend fun getOverdueInfo(): OverdueInfo?
}

/** A step the overdue manager runs (paying now). */
interface OverdueCommand {
    suspend fun execute()
}

/** "Pay now": the command that pays the given arrears through the manager's handler. */
class PayNowAction(
    private val manager: OverduePaymentManager,
    private val repository: OverdueRepository,
    private val handler: OverdueHandler
) {
    /** The arrears as the server has them now (the notice may be old); the shown ones when it has none. */
    suspend fun prepare(overdueInfo: OverdueInfo): OverdueCommand =
        PayCommand(manager, handler, repository.getOverdueInfo()?.copy(estateId = overdueInfo.estateId) ?: overdueInfo)
}

/** Whether arrears are shown in a display form. */
class OverdueRule(val displayType: OverdueDisplayType) {
    fun shouldShow(overdueInfo: OverdueInfo): Boolean = displayType != OverdueDisplayType.NONE && overdueInfo.amount > 0
}

class RuleFactory {
    fun create(displayType: OverdueDisplayType): OverdueRule = OverdueRule(displayType)
}

/** Whether the arrears dialog is due to show (kept across starts). */
object OverdueSettings {
    private const val KEY_SHOW_DIALOG = "overdue_show_dialog"

    fun setShowDialog(show: Boolean) {
        KeyValueStore.putString(KEY_SHOW_DIALOG, if (show) "1" else null)
    }
}

/** The home dialog queue's record of the arrears hint having been shown (kept across starts). */
object HomeDialogSettings {
    private const val KEY_OVERDUE_HINT_SHOWN = "home_overdue_hint_shown"

    fun setOverdueHintShown(shown: Boolean) {
        KeyValueStore.putString(KEY_OVERDUE_HINT_SHOWN, if (shown) "1" else null)
    }
}
