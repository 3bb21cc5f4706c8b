/*
 * Builds a centered hint dialog that cannot be cancelled. The Builder's init does all the setup:
 * it inflates the binding, sets the width, animation and gravity, and wires the confirm button.
 * The confirm button runs the optional onConfirm callback and then dismisses the dialog, so
 * callers only need to set onConfirm.
 */
package lvcc.charge.cloud.autowash.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.autowash.databinding.DialogCustomWashingHintBinding
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

/**
 * 自定义洗车提示对话框
 */
class CustomWashingHintDialog {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogCustomWashingHintBinding
            .inflate(LayoutInflater.from(activity))
        /**
         * Read when the button is clicked, so it can be assigned any time after construction. When
         * it is null, the confirm button only dismisses.
         */
        var onConfirm: ((View) -> Unit)? = null
        private var autoDismiss = true

        init {
            // 设置布局
            setContentView(binding.root)
            // 窗口宽度
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            // Touch-outside and back cancelling are both off, so the confirm button is the only
            // way shown to close the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // 确认按钮点击
            binding.tvSingleConfirmOnly.setDebouncedClick {
                onConfirm?.invoke(it)
                dismiss()
            }
        }
    }
}
