/*
 * Builds a centered dialog, 80% of the screen wide with the toast animation, that warns the user
 * about a low charging balance and offers two buttons. Each button hands the dialog to its
 * callback and then dismisses it. updateContent picks the message, button texts and visibility
 * from a dialogType code (1, 10 or 4), from a caller flag and from whether agent config is
 * present. Callbacks are read only when a button is tapped, so they can be assigned any time
 * before that tap.
 */
package lvcc.charge.pay.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.pay.databinding.DialogInsufficentBalanceBinding
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 余额不足弹窗
 */
class InsufficientBalanceDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Inflated without a parent so that init can pass the root to setContentView.
         */
        val binding = DialogInsufficentBalanceBinding.inflate(LayoutInflater.from(activity))
        var dialogType: Int = -1

        /**
         * The two callbacks receive the dialog under different types, BaseDialog and Dialog; a
         * null callback means the tap only dismisses.
         */
        var payCallback: ((BaseDialog) -> Unit)? = null
        var againChargeCallback: ((Dialog) -> Unit)? = null

        init {
            setContentView(binding.root)
            // Example: a 1080px-wide screen gives an 864px dialog.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            // The callback runs before dismiss, so it receives the dialog while it is still
            // showing.
            binding.againChargeText.setDebouncedClick{
                againChargeCallback?.invoke(this.dialog)
                dismiss()
            }

            binding.payText.setDebouncedClick{
                payCallback?.invoke(this.dialog)
                dismiss()
            }
        }

        /**
         * isSHowAgainChargeText has a different role per type: for type 1 it controls payText only
         * for non-agent users, and type 10 ignores it. Example: type 1, no agent config, flag
         * false hides payText and leaves only the continue button. Any other type only logs an
         * error and changes no views.
         */
        fun updateContent(dialogType: Int, isSHowAgainChargeText: Boolean) {
            // Read on every call, so the same builder reflects the current agent config each time.
            val isAgent = MainServiceProvider.hasAgentConfig()
            when(dialogType) {
                // 充电费用不足30元
                1 -> {
                    if (isAgent) {
                        // In the agent case payText is neither shown nor hidden, so it keeps
                        // whatever visibility an earlier call left.
                        binding.payText.text = "去充值"
                    } else {
                        if (isSHowAgainChargeText) {
                            //显示，选择预付
                            binding.payText.show()
                            binding.payText.text = "选择预付"
                        } else {
                            binding.payText.hide()
                        }
                    }
                    binding.againChargeText.text = "继续开电"
                    binding.dialogMessage.text = "充电费用不足30元，将导致充不满电，请及时充值"
                }
                // 充电费用不足30元，询问是否继续开电
                10 -> {
                    // Here payText becomes the continue action and againChargeText becomes cancel,
                    // so payCallback carries the continue choice.
                    binding.payText.text = "继续开电"
                    binding.againChargeText.text = "取消"
                    binding.dialogMessage.text = "充电费用不足30元，将导致充不满电，是否继续开电"
                }
                // 充电费用低于1元
                4 -> {
                    // For type 4 the flag controls againChargeText, while payText visibility follows
                    // isAgent instead.
                    if (isSHowAgainChargeText) {
                        //显示，预付费充电
                        binding.againChargeText.show()
                        binding.againChargeText.text = "预付费充电"
                    } else {
                        binding.againChargeText.hide()
                    }
                    // No other branch sets this background or text color, so a builder reused
                    // after type 4 keeps the green styling.
                    binding.againChargeText.background = getDrawableResource(R.drawable.corner_bg_30bf62_radius_24dp)
                    binding.againChargeText.setTextColor(getColor(R.color.white))

                    if (isAgent) {
                        binding.payText.show()
                        binding.dialogMessage.text = "您的充电费用低于1元，不满足开电要求，请及时充值"
                    } else {
                        binding.payText.hide()
                        binding.dialogMessage.text = "您的充电费用低于1元，不满足开电要求，请选择预付费充电"
                    }
                }
                // 其他类型不予处理
                else -> {
                    Logger.error("请检查dialogType是否传递正确")
                }
            }
        }

        // 点击时将当前弹窗交给确认回调
        inner class SetonConfirmListener(
            private val onConfirm: ((Dialog) -> Unit)?,
        ) : (View) -> Unit {
            /**
             * The view argument is ignored; the builder's dialog is passed instead, so an instance
             * can be used wherever a click lambda is expected.
             */
            override fun invoke(it: View) {
                onConfirm?.invoke(dialog)
            }
        }
    }
}
