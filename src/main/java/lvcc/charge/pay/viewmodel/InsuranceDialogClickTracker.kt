/*
 * Click listener that records a page collection event under the KEY_228R0004 key, whichever view
 * was clicked.
 */
package lvcc.charge.pay.viewmodel

import android.view.View
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider

object InsuranceDialogClickTracker : (View) -> Unit {

    override fun invoke(v: View) {
        BurialPointProvider.onPageCollectionEvent(
            CarConfirmPay.KEY_228R0004.key,
        )
    }
}
