/*
 * Stateless click handler whose only effect is ChargePileServiceProvider.toggleBusinessType(), so
 * one shared instance serves every view.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider

object BusinessTypeToggleClickListener : (View) -> Unit {

    override fun invoke(it: View) {
        ChargePileServiceProvider.toggleBusinessType()
    }
}
