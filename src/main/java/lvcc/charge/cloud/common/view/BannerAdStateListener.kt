/*
 * Banner ad callback with the same close, failure and label logic as BannerAdShowListener. The
 * difference is that it places the explanation label in onAdSuccess rather than onShow. When
 * advertisementTip is 1, a position of 1 shows the top label, and any other value shows the bottom
 * label. Any other tip value hides both labels.
 */
package lvcc.charge.cloud.common.view

import android.view.ViewGroup
import lvcc.charge.cloud.common.databinding.FrameBannerViewBinding
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import unnamed.BannerAdCallback
import unnamed.hide
import unnamed.show

internal class BannerAdStateListener(
    private val binding: FrameBannerViewBinding,
    private val info: AdvertisementManageInfo,
    private val group: ViewGroup
) : BannerAdCallback() {

    override fun onAdClosed() {
        group.removeAllViews()
        group.hide()
    }

    /**
     * Failure hides both labels, so no explanation is left beside a banner that did not load.
     */
    override fun onAdFailed(msg: String?) {
        binding.tvAdExplainTop.hide()
        binding.tvAdExplainBottom.hide()
    }

    override fun onAdSuccess() {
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
            binding.tvAdExplainTop.hide()
            binding.tvAdExplainBottom.hide()
        }
    }
}
