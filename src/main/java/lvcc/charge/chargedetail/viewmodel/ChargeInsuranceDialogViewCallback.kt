/*
 * View callback for the charge insurance dialog that only reports a page collection tracking event
 * with a fixed key; the passed view is unused.
 */
package lvcc.charge.chargedetail.viewmodel

import android.view.View
import lvcc.charge.cloud.common.model.TwoWheelDetail
import lvcc.charge.cloud.common.provider.BurialPointProvider

private object ChargeInsuranceDialogViewCallback : (View) -> Unit {
    override fun invoke(view: View) {
        // 埋点
        BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132R0301.key)
    }

}
