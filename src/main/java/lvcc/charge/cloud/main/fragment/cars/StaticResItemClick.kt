/*
 * Handles a tap on a horizontal static-resource item. It looks up the item at the tapped position
 * and branches on its title, opening a provider flow or asking the fragment's view model to act.
 * Two branches log a page-collection event before acting.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.model.CarHome
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargeServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.main.adapter.HorizontalStaticResAdapter

internal class StaticResItemClick(val adapter: HorizontalStaticResAdapter, val fragment: HomeCarsFragment) :
    (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        // A null item gives a null title, so no branch matches and the tap does nothing, as with
        // any unlisted title.
        when (adapter.getItem(position)?.itemTitle) {
            "账户充值" -> {
                PayServiceProvider.payWithLogin()
            }
            "充电订单" -> {
                ChargeOrderServiceProvider.queryOrderIfLoggedIn()
            }
            "个人桩" -> {
                BurialPointProvider.onPageCollectionEvent(CarHome.KEY_105C0008.key)
                // The callback receives the fragment, so the query's progress and result are
                // reported against that same screen.
                fragment.mViewModel.queryBindPrivatePile(StaticResLoadingCallback(fragment))
            }
            "券包中心" -> {
                BurialPointProvider.onPageCollectionEvent(CarHome.KEY_105C0003.key)
                WebServiceProvider.openWebWithData("", "/subPackageA/pages/mine/Wallet/CouponList")
            }
            "常用电站" -> {
                ChargeServiceProvider.openStationList(fragment.requireActivity())
            }
        }
    }
}
