/*
 * Banner ad callback that keeps the ad explanation labels in step with the ad's state, driven by
 * the AdvertisementManageInfo it holds. Closing empties and hides the container group, and failure
 * hides both labels. onShow shows at most one label, chosen by the tip position, and fills it with
 * the tip remark.
 */
package lvcc.charge.cloud.common.view

import android.view.ViewGroup
import lvcc.charge.cloud.common.databinding.FrameBannerViewBinding
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import unnamed.BannerAdCallback
import unnamed.hide
import unnamed.show

internal class BannerAdShowListener(private val info: AdvertisementManageInfo, private val binding: FrameBannerViewBinding, private val group: ViewGroup) : BannerAdCallback() {

    override fun onAdClosed() {
        // Views are removed before the group is hidden, so the group holds no leftover ad view.
        group.removeAllViews()
        group.hide()
    }

    override fun onAdFailed(msg: String?) {
        binding.tvAdExplainTop.hide()
        binding.tvAdExplainBottom.hide()
    }

    override fun onShow() {
        // 广告解释是否显示
        if (info.advertisementTip == 1) {
            // 广告解释位置：1-上，其他-下
            if (info.advertisementTipPosition == 1) {
                binding.tvAdExplainTop.show()
                binding.tvAdExplainTop.text = info.advertisementTipRemark
            } else {
                binding.tvAdExplainBottom.show()
                binding.tvAdExplainBottom.text = info.advertisementTipRemark
            }
        } else {
            // When the tip is off, both labels are hidden, which clears a label shown earlier.
            binding.tvAdExplainTop.hide()
            binding.tvAdExplainBottom.hide()
        }
    }
}
