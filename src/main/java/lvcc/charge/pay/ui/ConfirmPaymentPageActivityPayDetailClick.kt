/*
 * Pay-detail click handler that opens the price-detail popup only when the electronic card price
 * hint or the default detail text is visible. Otherwise the click does nothing.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding

internal class ConfirmPaymentPageActivityPayDetailClick(
    private val binding: ActivityConfirmPaymentPageBinding,
    private val act: ConfirmPaymentPageActivity
):(View)->kotlin.Unit {

    override fun invoke(p1: View) {
        //支付详情
        if ((binding.electricCardPriceHint.visibility == View.VISIBLE) ||
            binding.lookPayDetailDefaultText.visibility == View.VISIBLE
        ) {
            // 显示价格详情弹窗
            act.showPayDetailBottomPop()
        }
    }
}
