/*
 * Reports a page collection event with a fixed burial point key on each click, whichever view was
 * clicked.
 */
package lvcc.charge.chargedetail.ui

import android.view.View
import lvcc.charge.cloud.common.model.TwoWheelCharging
import lvcc.charge.cloud.common.provider.BurialPointProvider

internal object PrivacyPageCollectionListener : (View) -> Unit {
    override fun invoke(view: View) {
        BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149C0006.key)
    }
}
