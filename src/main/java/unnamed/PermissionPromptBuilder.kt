/*
 * Builds a permission prompt dialog that drops in from the top. The binding is inflated when the
 * builder is constructed, so init can set it as content along with width, animation and gravity.
 * The setters write into the bound views and return the builder for chaining.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.databinding.DialogPermissionPromptBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment

/**
 * 从顶部弹出的权限提示弹窗
 */
class PermissionPromptBuilder(activity: FragmentActivity) :
    BaseDialogFragment.Builder<PermissionPromptBuilder>(activity) {

    val binding: DialogPermissionPromptBinding = DialogPermissionPromptBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        // The width is the screen width less 20 dp in pixels, leaving a side margin.
        setWidth(AppHelper.getScreenWidth() - DensityUtils.dp2px(20))
        setAnimStyle(BaseDialog.AnimStyle.TOP)
        setGravity(Gravity.TOP)
    }

    fun setMessageText(text: CharSequence?): PermissionPromptBuilder {
        binding.tvTipMessage.text = text
        return this
    }

    fun setTitleText(text: CharSequence?): PermissionPromptBuilder {
        binding.tvDialogTitle.text = text
        return this
    }

    override fun create(): BaseDialog {
        return super.create()
    }
}
