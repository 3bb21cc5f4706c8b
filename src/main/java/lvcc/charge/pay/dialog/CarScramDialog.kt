/*
 * Builds, through the nested Builder, a centered dialog that the user cannot cancel, about a
 * charging device's emergency stop button. The Builder inflates its layout when it is constructed
 * and sets it as the content at 80 percent of screen width. Its setters write straight into the
 * bound views.
 */
package lvcc.charge.pay.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.pay.databinding.DialogCarScramBinding
import unnamed.ScreenUtils
import unnamed.setDebouncedClick
import unnamed.show

class CarScramDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

         val binding: DialogCarScramBinding = DialogCarScramBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(binding.root)
            // For a screen 1080 pixels wide this gives 864.
            setWidth((ScreenUtils.screenWidth * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            // Together with the line above, this means neither an outside touch nor back closes
            // the dialog; it can only be left through the button listeners.
            setCancelable(false)
        }

        /**
         * isReset picks the header image and the tip: true tells the user to hold the emergency
         * stop button for 5 seconds, and false tells them to turn it clockwise.
         */
        fun updateHeaderState(isReset: Boolean) {
            if (isReset) {
                binding.ivRemoteStop.setImageResource(R.mipmap.popup_header_bg_1)
                setTipText("请长按设备上的【急停按钮】5秒\n恢复后再充电")
            } else {
                binding.ivRemoteStop.setImageResource(R.mipmap.popup_header_bg)
                setTipText("请顺时针旋转设备上的【急停按钮】\n恢复后再充电")
            }

        }
        fun setTipText(tipHintText: String) {
            binding.tvDialogMessage.text = tipHintText
        }

        fun setTitle(title: String) {
            binding.tvTitle.text = title
        }

        /**
         * Relabels the main button as try again and reveals tvReSelect. Unlike
         * setOnConfirmListener it returns nothing, so it cannot be chained. The dialog is read
         * when the button is clicked, not when the listener is set.
         */
        fun setReSelectListener(onConfirm: (Dialog) -> Unit) {
            binding.apply {
                tvComplete.setText("再试一次")
                tvReSelect.show()

                tvReSelect.setDebouncedClick {
                    onConfirm(dialog)
                }
            }
        }
        fun setOnConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            binding.tvComplete.setDebouncedClick {
                onConfirm(dialog)
            }
            return this
        }



    }
}
