/*
 * Waits 50 ms, then queries card arrears on tab 1; on any other tab it calls detainmentDialog.
 */
package lvcc.charge.pay.ui

import kotlinx.coroutines.delay

internal suspend fun ReChargeCenterActivity.delayedSearch() {
    delay(50L)
    if (tabPosition == 1) {
        mViewModel.queryCardIdArrears(mBinding.etCardNum.text.toString())
    } else {
        detainmentDialog()
    }
}
