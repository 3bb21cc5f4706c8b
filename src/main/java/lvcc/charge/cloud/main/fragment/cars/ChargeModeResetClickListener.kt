/*
 * Stateless click handler that sets the charge-detail status back to 0 through
 * ChargeDetailServiceProvider.updateStatus.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider

object ChargeModeResetClickListener : (View) -> Unit  {

    override fun invoke(it: View) {
        ChargeDetailServiceProvider.updateStatus(0)
    }
}
