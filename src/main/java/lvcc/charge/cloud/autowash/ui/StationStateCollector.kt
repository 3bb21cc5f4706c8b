/*
 * Pushes each page state from the view model onto the confirm-payment screen: station and vehicle
 * details, fee standards and the fee-rule pop-up, the payable price, and either the free-wash or
 * the paid layout. The first free state saves the start button's text so that a later paid state
 * can put it back.
 */
package lvcc.charge.cloud.autowash.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringUtils2
import unnamed.WashPageState
import unnamed.hide
import unnamed.show

class StationStateCollector(private val activity: WashConfirmPaymentActivity) : FlowCollector<WashPageState> {
    /**
     * Stays null until a free state arrives, so a screen that only ever gets paid states never has
     * its button text changed.
     */
    private var paidStartLabel: CharSequence? = null
    override suspend fun emit(state: WashPageState) {
        activity.initStationBasicInfo(state.stationInfo)
        activity.initVehicleInfo(state.bindCarInfo)

        activity.washFeeStandardAdapter.setData(state.feeStandardList)

        activity.washCollectFeeStandardPopWindow?.setFeeStandards(state.feeStandardRules)
        activity.washCollectFeeStandardPopWindow?.setMinFeeNotice(state.minFeeNotice, state.minFeeAmount.toPlainString())

        activity.mBinding.washTvPayPrice.text = StringUtils2.formatPrice(state.payableAmount.toPlainString())

        if (state.freeWash) {
            // The text is saved only once, before it is overwritten, so a second free state cannot
            // save the free label as the paid one.
            if (paidStartLabel == null) paidStartLabel = activity.mBinding.washTvStartAutoWash.text
            activity.mBinding.washTvStartAutoWash.setText("免费洗车")
            activity.mBinding.washTvPayTitle.text = "支付"
            activity.mBinding.clPayType.hide()
        } else {
            // This does nothing if no free state has been seen, because the button text was never
            // replaced.
            paidStartLabel?.let { activity.mBinding.washTvStartAutoWash.text = it }
            activity.mBinding.washTvPayTitle.text = "预扣"
            activity.mBinding.clPayType.show()
            activity.mBinding.washPaymentView.updatePaymentData(state.paymentTabInfo)
        }
    }
}
