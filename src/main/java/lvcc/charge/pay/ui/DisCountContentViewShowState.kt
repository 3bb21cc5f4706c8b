/*
 * Waits 300 ms in the calling coroutine, then shows or hides clDiscountContent according to
 * isShow.
 */
package lvcc.charge.pay.ui

import kotlinx.coroutines.delay
import unnamed.hide
import unnamed.show

internal suspend fun ConfirmPaymentCarChargeActivity.updateDiscountViewState(isShow: Boolean) {
    delay(300)
    if (isShow) {
        mBinding.clDiscountContent.show()
    } else {
        mBinding.clDiscountContent.hide()
    }
}
