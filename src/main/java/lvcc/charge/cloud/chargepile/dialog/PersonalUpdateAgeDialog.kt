/*
 * Builds a full-width bottom dialog for entering an age and passes a valid one to ageListener. The
 * Builder's init inflates the layout and wires both buttons, so ageListener can be set any time
 * before submit is tapped. A valid submit hides the keyboard, notifies, then dismisses; a rejected
 * one shows a tip and leaves the dialog open.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity

import lvcc.charge.cloud.chargepile.databinding.DialogPersonalUpdateAgeInfoBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.toast.TipsToast

import unnamed.KeyboardUtils
import unnamed.ScreenUtils
import unnamed.setOnClick

class PersonalUpdateAgeDialog {

    class Builder constructor(activity: FragmentActivity) :
                        BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * When null, a valid submit still closes the dialog and no one is notified.
         */
        var ageListener: ((age:Int) -> Unit)? = null
        private val binding: DialogPersonalUpdateAgeInfoBinding

        init {
            binding = DialogPersonalUpdateAgeInfoBinding.inflate(LayoutInflater.from(activity))
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            // 点击事件
            binding.tvClose.setOnClick {
                dismissDialog()
            }
            binding.tvSubmit.setOnClick {
                val ageStr = binding.etUserAge.text.toString()
                if (ageStr.isEmpty()) {
                    TipsToast.showTips("请输入年龄")
                    return@setOnClick
                }
                val userAge = ageStr.toIntOrNull()
                // toIntOrNull gives null for text such as "1a" or a number beyond Int range, so
                // those also get the range tip; 12 and 100 themselves pass.
                if (userAge == null || userAge !in 12..100) {
                    TipsToast.showTips("年龄超出12-100限定范围\n请重新输入")
                    return@setOnClick
                }
                KeyboardUtils.hideKeyboard(
                    activity,
                    binding.etUserAge
                )
                ageListener?.invoke(userAge)
                dismissDialog()
            }
        }

        private fun dismissDialog() {
            dismiss()
        }
    }

}
