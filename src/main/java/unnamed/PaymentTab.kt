package unnamed

import android.view.View
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod

/**
 * One pay way tab of WashPaymentTabView: its tick, its row, the content shown when chosen, its method.
 */
data class PaymentTab(
    val statusIcon: View,
    val tabLayout: View,
    val contentLayout: View,
    val method: WashPaymentMethod
)
