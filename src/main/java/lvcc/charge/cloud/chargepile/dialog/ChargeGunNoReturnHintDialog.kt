/*
 * Builds a centered dialog warning that a charging gun was not returned, filled from the
 * notReturnInfo of a CommonCollectFeeHintInfo. setCollectFeeInfo fills in the fee cap, free
 * minutes and price in one call. The acknowledge button dismisses the dialog, and once
 * setonCancelListener is called it reports to the caller first.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogChargeGunNoReturnHintBinding
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.SpanUtils
import unnamed.formatAmount
import unnamed.setOnClick

/**
 * 充电枪未归还提示
 */
class ChargeGunNoReturnHintDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogChargeGunNoReturnHintBinding.inflate(LayoutInflater.from(activity))


        init {
            setContentView(mBinding.root)
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            mBinding.dialogMessageKnow.setOnClick {
                dismiss()
            }
        }

        /**
         * 充电枪
         */
        fun setCollectFeeInfo(collectFeeInfo: CommonCollectFeeHintInfo): Builder {
            val notReturnInfo = collectFeeInfo.notReturnInfo
            // 格式化金额
            val timeoutExpenseFormat = (notReturnInfo?.noReturnExpense ?: "0").formatAmount()
            if (timeoutExpenseFormat == "0") {
                mBinding.timeoutExpense.text = "无上限"
            } else {
                mBinding.timeoutExpense.text = "$timeoutExpenseFormat" + "元"
                mBinding.timeoutExpense.let {
                    // 获取 "元" 在 TextView 中的索引位置
                    val startIndex = it.text!!.indexOf("元")
                    val endIndex = it.text!!.indexOf("元") + 1
                    it.text = SpanUtils.setSize(
                        it.text!!,
                        startIndex..endIndex,
                        12
                    )
                }
            }
            // 获取字符串并设置 TextView 的内容
            mBinding.freeTime.text = "${collectFeeInfo.notReturnInfo?.noReturnFreeTime}" + "分钟"
            mBinding.freeTime.let {
                // 获取 "分钟" 在 TextView 中的索引位置
                val startIndex = it.text!!.indexOf("分钟")
                val endIndex = it.text!!.indexOf("分钟") + 2
                it.text = SpanUtils.setSize(
                    it.text!!,
                    startIndex..endIndex,
                    12
                )
            }

            // A null price sets empty text on the TextView.
            mBinding.chargeGunNoReturnPrice.text = collectFeeInfo.notReturnInfo?.noReturnPrice

            return this
        }


        /**
         * 取消点击事件
         */
        fun setonCancelListener(onCancel: (mDialog: Dialog?) -> Unit): Builder {
            // Runs onCancel before dismissing, so the caller's code executes while the dialog is
            // still showing.
            mBinding.dialogMessageKnow.setOnClick {
                onCancel(dialog)
                dismiss()
            }
            return this
        }

    }

}
