/*
 * Runs one rewarded-video ad per loadAd call. Any previous ad is destroyed, and a new
 * YFAdRewardAds is built for the current user id and only loaded; as soon as the SDK reports it
 * loaded, it is shown. SDK callbacks are relayed to the listener set through setListener. The
 * reward callback, not the load callback, is the one reported as onAdSuccess. release tears the ad
 * down, and it also runs at the start of each load.
 */
package lvcc.charge.cloud.advertises.manager

import androidx.fragment.app.FragmentActivity
import com.yfanads.android.core.reward.YFAdRewardAds
import com.yfanads.android.core.reward.YFRewardServerCallBackInf
import com.yfanads.android.core.reward.YFRewardVideoListener
import com.yfanads.android.model.YFAdError
import unnamed.AdControllerBase
import unnamed.AdSplashCallback
import unnamed.AppConfig
import unnamed.Logger

/**
 * 激励视频：加载成功即展示，发放奖励时回调 onAdSuccess，失败回调 onAdFailed。
 */
class RewardVideoStrategy : AdControllerBase() {

    private var rewardAds: YFAdRewardAds? = null
    private var listener: AdSplashCallback? = null

    override fun setListener(listener: AdSplashCallback?): RewardVideoStrategy {
        this.listener = listener
        return this
    }

    override fun loadAd(activity: FragmentActivity) {
        Logger.log("激励视频广告触发")
        release()
        rewardAds = YFAdRewardAds(activity, object : YFRewardVideoListener {
            override fun onAdSuccess() {
                Logger.log("激励视频广告就绪")
                // Reads the field, not a captured value, so if release ran before the load
                // finished, the ad is not shown.
                rewardAds?.showAds(activity)
            }

            override fun onAdFailed(yfAdError: YFAdError) {
                Logger.log("激励视频广告加载失败 code=" + yfAdError.code + " msg=" + yfAdError.msg)
                listener?.onAdFailed(yfAdError.msg)
            }

            override fun onAdExposure() {
                listener?.onShow()
            }

            override fun onAdClicked() {
                listener?.onAdClicked()
            }

            override fun onAdClosed() {
                listener?.onAdClosed()
            }

            override fun onRewardServerInf(inf: YFRewardServerCallBackInf?) {
                Logger.log("激励视频奖励发放")
                listener?.onAdSuccess()
            }
        }, AppConfig.userId().toString())
        rewardAds?.loadOnly("YOUR_REWARD_POS_ID")
    }

    override fun release() {
        super.release()
        rewardAds?.destroy()
        rewardAds = null
    }
}
