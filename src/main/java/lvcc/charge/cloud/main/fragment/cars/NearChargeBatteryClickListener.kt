/*
 * Handles the buy-card button on a nearby station. It records a click event and asks the view
 * model whether the station's community payment account is open. If it is, an electronic-card
 * purchase starts for that estate; otherwise the returned error text is shown as a toast. A second
 * callback mirrors the request's loading state onto the fragment's loading indicator.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.model.CarPileElectronicCardBatteryClickKey
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast


class NearChargeBatteryClickListener(private val fragment: HomeCarsFragment) : (View, DeviceBean) -> Unit  {

    override fun invoke(view: View, itemBean: DeviceBean) {
        BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBatteryClickKey.KEY_105C0005.key)
        // The estate id is sent as text through toString(). The same string is later passed to
        // buyElectronicCard together with fixed buy-type and page constants.
        fragment.mViewModel.queryCommunityPaymentAccountEnv(
            itemBean.estateId.toString(),
            { isOpenStatus, errorMsg ->
                if (isOpenStatus) {
                    ElectronicCardServiceProvider.buyElectronicCard(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type, itemBean.estateId.toString(), ElectronicCardPage.ELECTRONIC_HOME_BUY_CARD.type)
                } else {
                    TipsToast.showTips(errorMsg)
                }
            },
            { isLoading ->
                if (isLoading) {
                    this.fragment.showLoading()
                } else {
                    this.fragment.dismissLoading()
                }
            }
        )
    }
}
