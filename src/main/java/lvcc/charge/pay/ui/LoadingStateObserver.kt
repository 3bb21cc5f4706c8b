/*
 * Maps a loading flag onto the pay screen. True locks the pay button and shows the activity's
 * loading dialog; false hides the dialog and unlocks the button.
 */
package lvcc.charge.pay.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lvcc.charge.pay.databinding.ActivityPayBinding

/** 加载状态监听：true 禁用支付按钮并显示加载、false 隐藏加载并恢复支付按钮 */
internal class LoadingStateObserver(
    private val binding: ActivityPayBinding,
    private val activity: PayActivity
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            binding.actionPayText.isEnabled = false
            activity.showLoading(false)
        } else {
            activity.hidingDialog()
            // The re-enable runs through the activity's lifecycleScope, so it is skipped once that
            // scope is cancelled.
            activity.lifecycleScope.launch { binding.actionPayText.isEnabled = true }
        }
    }
}
