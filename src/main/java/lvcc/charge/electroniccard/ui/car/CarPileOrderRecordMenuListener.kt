/*
 * Handles the per-row menu actions of the car-pile order list. Viewing details and viewing refund
 * details each record a tracking event under their own key and then navigate through
 * ElectronicCardServiceProvider. Applying for a refund first checks that the paid amount parses to
 * a positive number.
 */
package lvcc.charge.electroniccard.ui.car

import java.math.BigDecimal

import lvcc.charge.cloud.common.model.CarPileElectronicCardOrderKey
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.ElectronicChargingOrderRecordAdapter

class CarPileOrderRecordMenuListener : ElectronicChargingOrderRecordAdapter.OnRecordMenuClickListener {
    override fun onViewDetail(detailInfo: MyElectronicOrderDetailInfo) {
        BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1299C02.key)
        ElectronicCardServiceProvider.toOrderDetail(orderNum = detailInfo.orderNum)
    }

    override fun onRefundDetail(detailInfo: MyElectronicOrderDetailInfo) {
        BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1299C03.key)
        ElectronicCardServiceProvider.toRefundDetail(detailInfo)
    }

    override fun onApplyRefund(detailInfo: MyElectronicOrderDetailInfo) {
        // The elvis operator applies to the result of apply, which returns the parsed value, so
        // the parse-failure toast appears only for a null or unparsable amount. For example,
        // "12.5" opens the refund flow, "0" or "-3" shows the used-up toast, and "abc" shows the
        // parse-failure toast.
        detailInfo.amount?.let {
            it.toBigDecimalOrNull()
        }?.apply {
            if (this <= BigDecimal.ZERO) {
                TipsToast.showTips("充电卡支付金额已使用完，赠送金不支持退款")
            } else {
                ElectronicCardServiceProvider.toApplyRefund(detailInfo)
            }
        }?: TipsToast.showTips("无法解析订单支付金额")
    }
}
