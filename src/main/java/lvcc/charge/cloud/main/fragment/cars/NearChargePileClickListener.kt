/*
 * Click handler that passes the adapter item at the tapped position, as returned by getItem,
 * together with the fragment's activity to ChargePileServiceProvider.openPile.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.main.adapter.NearCarChargeStationAdapter

class NearChargePileClickListener(private val fragment: HomeCarsFragment, private val adapter: NearCarChargeStationAdapter) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        ChargePileServiceProvider.openPile(this.fragment.requireActivity(), adapter.getItem(position))
    }
}
