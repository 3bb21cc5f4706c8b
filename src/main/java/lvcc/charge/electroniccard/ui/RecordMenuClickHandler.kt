/*
 * Handles the adapter's three row menu actions by routing to the order detail, refund detail or
 * refund application through ElectronicCardServiceProvider.
 */
package lvcc.charge.electroniccard.ui

import java.math.BigDecimal
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.ElectronicChargingOrderRecordAdapter

class RecordMenuClickHandler : ElectronicChargingOrderRecordAdapter.OnRecordMenuClickListener {
    override fun onViewDetail(item: MyElectronicOrderDetailInfo) {
        ElectronicCardServiceProvider.toOrderDetail(orderNum = item.orderNum)
    }

    override fun onRefundDetail(item: MyElectronicOrderDetailInfo) {
        ElectronicCardServiceProvider.toRefundDetail(item)
    }

    override fun onApplyRefund(item: MyElectronicOrderDetailInfo) {
        // The amount is parsed as a BigDecimal. If it is null or cannot be parsed, a parse-failure
        // tip is shown. A zero or negative amount shows the used-up tip; for example, "0.00"
        // compares equal to zero. Only a positive amount opens the refund application.
        val amount = item.amount
        val amountBd = amount?.toBigDecimalOrNull()
        if (amountBd != null) {
            if (amountBd.compareTo(BigDecimal.ZERO) > 0) {
                ElectronicCardServiceProvider.toApplyRefund(item)
            } else {
                TipsToast.showTips("充电卡支付金额已使用完，赠送金不支持退款")
            }
        } else {
            TipsToast.showTips("无法解析订单支付金额")
        }
    }
}
