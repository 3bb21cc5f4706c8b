/*
 * Handles taps on a nearby-station row. Positions without an item are ignored, and guests are sent
 * to the login screen. Stations whose portOffLine equals 1 are skipped, while null or any other
 * value passes. Otherwise the station's estateId is handed to
 * ChargeDetailServiceProvider.setOrderState.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.main.adapter.NearCarChargeStationAdapter

class NearChargeItemClickListener(private val adapter: NearCarChargeStationAdapter) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        adapter.getItem(position)?.let {
            if (!LoginServiceProvider.isLoggedIn()) {
                LoginServiceProvider.showLogin()
                return
            }
            if (it.portOffLine != null) {
                if (it.portOffLine == 1) { // 离线
                    return
                }
            }
            ChargeDetailServiceProvider.setOrderState(it.estateId)
        }
    }
}
