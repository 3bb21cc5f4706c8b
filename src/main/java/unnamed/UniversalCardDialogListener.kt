package unnamed

import lvcc.charge.cloud.common.model.UniversalChargingCard
import lvcc.charge.cloud.framework.base.BaseDialog

/** 充电卡选择弹框（ElectronicSelectUseDialog）的回调 */
interface UniversalCardDialogListener {
    /** 用所选的卡充电 */
    fun onUseCard(dialog: BaseDialog?, card: UniversalChargingCard?)

    /** 点选了一张卡 */
    fun onCardSelected(dialog: BaseDialog?, card: UniversalChargingCard?)

    /** 不用卡，直接充电 */
    fun onPayWithoutCard(dialog: BaseDialog?, card: UniversalChargingCard?)

    /** 取消了所选的卡 */
    fun onCardCleared(dialog: BaseDialog?)

    /** 为所选的卡续费 */
    fun onRenewCard(dialog: BaseDialog?, card: UniversalChargingCard?)
}
