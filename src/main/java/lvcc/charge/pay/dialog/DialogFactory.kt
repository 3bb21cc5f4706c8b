/*
 * Picks the fee notice to show from the model's currentDialogType and routes the confirmation
 * callback through each dialog's cancel listener. TIME_OUT uses the timeout details, while
 * NO_RETURN and TIME_OUT_AND_NO_RETURN pass the whole model. UNKNOWN shows nothing and calls the
 * callback at once.
 */
package lvcc.charge.pay.dialog

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.dialog.CarPileTimeOutOccupationDialog
import lvcc.charge.cloud.chargepile.dialog.ChargeGunNoReturnHintDialog
import lvcc.charge.cloud.chargepile.dialog.CommonCollectFeeHintPopWindow
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.common.model.custom.OverTimeReturnType

object DialogFactory {
    /**
     * @param commonCollectFee:通用模型，停车费相关弹窗均使用这个模型
     * @param activity:Context
     * @param function:点击确认按钮的回调
     */
    fun showCollectFeeDialog(
        activity: FragmentActivity, commonCollectFee: CommonCollectFeeHintInfo, function: (() -> Unit)?
    ) {
        val currentDialogType = commonCollectFee.currentDialogType
        when (currentDialogType) {
            //不在正常时间内归还时间
            OverTimeReturnType.TIME_OUT -> {
                // With a null timeOutInfo, nothing is shown and the callback is never invoked.
                commonCollectFee.timeOutInfo?.let {
                    CarPileTimeOutOccupationDialog.Builder(activity).apply {
                        setFeeTime(it.timeOutFreeTime)
                        setTimeoutExpense(it.timeOutExpense)
                        setOccupationType(it.timeOutFeeModelType)
                        setCycleData(it.cycleDataList)
                        setCycleTime(it.timeOutPeriodCollectFeeTime)
                        setonCancelListener {
                            function?.invoke()
                        }
                    }.show()
                }
            }
            //不归还枪、不拔枪
            OverTimeReturnType.NO_RETURN -> {
                ChargeGunNoReturnHintDialog.Builder(activity).apply {
                    setCollectFeeInfo(commonCollectFee)
                    setonCancelListener {
                        function?.invoke()
                    }
                }.show()
            }

            OverTimeReturnType.TIME_OUT_AND_NO_RETURN -> {
                // This case uses a popup window rather than a builder dialog, so it is displayed
                // with showPopupWindow instead of show.
                CommonCollectFeeHintPopWindow(activity).apply {
                    this.bindCollectFeeInfo(commonCollectFee)
                    this.setonCancelListener {
                        function?.invoke()
                    }
                    this.showPopupWindow()
                }
            }

            // Calling the callback directly lets the caller continue without waiting for any
            // dialog.
            OverTimeReturnType.UNKNOWN -> function?.invoke()
        }
    }

}
