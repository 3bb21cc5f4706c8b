/*
 * Builds a bottom-anchored, screen-wide sheet offering two avatar images. Tapping either one
 * passes the tapped view to onAvatarClick and then closes the sheet. Back presses and outside taps
 * are both disabled, so within the sheet the user leaves by tapping an image. The man image starts
 * out marked selected.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogReplaceAvatarBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

class ReplaceAvatarDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val binding = DialogReplaceAvatarBinding.inflate(LayoutInflater.from(activity))
        var selectedIndex = 1
        var onAvatarClick: ((View) -> Unit)? = null

        init {
            setContentView(binding.root)
            // 设置最大宽度
            setWidth(ScreenUtils.getScreenWidth())
            // 设置动画样式
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            // 设置对齐方式
            setGravity(Gravity.BOTTOM)
            // 设置是否可取消弹窗
            setCancelable(false)
            // 设置点击外部是否可以关闭弹窗
            setCanceledOnTouchOutside(false)
            // Only the initial selected state is set here. Nothing in the shown code changes
            // either image's selection afterwards.
            binding.ivMan.isSelected = true
            binding.ivMan.setDebouncedClick {
                // The callback receives the tapped view itself and runs before dismiss, so it can
                // tell the two images apart and act while the sheet is still showing.
                onAvatarClick?.invoke(it)
                dismiss()
            }
            binding.ivWoman.setDebouncedClick {
                onAvatarClick?.invoke(it)
                dismiss()
            }
        }
    }
}
