/*
 * Builds a centered hint dialog from an inflated binding, with one button that dismisses it and a
 * second button that runs a caller-supplied confirm action.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogBindCarHintBinding
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.SpanUtils
import unnamed.setOnClick

/**
 * 绑定车辆提示弹窗
 */
class BindCarHintDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogBindCarHintBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setWidth((ScreenUtils.getScreenWidth() * 0.7).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            mBinding.tvLastAgain.setOnClick {
                dismiss()
            }


            // 高亮第一个“，”之后的文字
            val message = mBinding.tvDialogMessage.text.toString()
            // If the message has no full-width comma, indexOf returns -1, so the start becomes 0
            // and the whole message is highlighted; for "abc，de" the range is 4..6.
            val startPosition = message.indexOf("，") + 1
            mBinding.tvDialogMessage.text =
                SpanUtils.highlight(message, startPosition..message.length)
        }

        /**
         * 绑定车辆点击回调
         */
        fun setonConfirmListener(onConfirm: (dialog: Dialog) -> Unit): Builder {
            // The confirm callback receives the built dialog but does not dismiss it, so the
            // caller decides whether to close it.
            mBinding.tvBindCar.setOnClick {
                onConfirm(dialog)
            }
            return this
        }
    }
}
