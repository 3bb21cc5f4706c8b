/*
 * Loads an interstitial ad into an activity and shows it as soon as it is ready, reporting
 * failures and closing to an optional callback. loadAd first releases any earlier ad, so at most
 * one ad object is held at a time, and release destroys it and clears the field.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.yfanads.android.core.inter.YFAdInterstitialAds
import com.yfanads.android.core.inter.YFInterstitialListener
import com.yfanads.android.model.YFAdError

class InterstitialAdController : AdControllerBase() {
    private var interstitialAds: YFAdInterstitialAds? = null
    private var listener: AdSplashCallback? = null
    /**
     * Returns this so the call can be chained with loadAd.
     */
    override fun setListener(listener: AdSplashCallback?): InterstitialAdController {
        this.listener = listener
        return this
    }

    override fun loadAd(activity: FragmentActivity) {
        Logger.log("插屏广告触发")
        // Destroys any ad from an earlier call before the field is overwritten.
        release()
        interstitialAds = YFAdInterstitialAds(activity, object : YFInterstitialListener {
            override fun onAdSuccess() {
                Logger.log("插屏广告就绪")
                // Showing starts from the load callback, so the ad appears right after loading
                // with no separate show call.
                interstitialAds?.showAds(activity)
            }

            override fun onAdFailed(yfAdError: YFAdError) {
                Logger.log("插屏广告加载失败 code=" + yfAdError.code + " msg=" + yfAdError.msg)
                listener?.onAdFailed(yfAdError.msg)
            }

            override fun onAdExposure() {
                Logger.log("插屏广告展示")

            }

            override fun onAdClicked() {
                Logger.log("插屏广告点击")

            }

            override fun onAdRenderFailed() {
                 Logger.log("插屏广告渲染失败")
                // Render failures reach the callback as onAdFailed too, with a fixed text instead
                // of an SDK message.
                listener?.onAdFailed("插屏广告渲染失败")
            }

            override fun onAdClosed() {
                Logger.log("插屏广告关闭")
                listener?.onAdClosed()
            }
        })

        // Only starts the load; display is triggered in onAdSuccess above.
        interstitialAds?.loadOnly("2050007")
    }


    override fun release() {
        // Base cleanup runs first, then the ad is destroyed once and the field cleared, so a
        // repeated release does nothing more here.
        super.release()
        if (interstitialAds != null) {
            interstitialAds?.destroy()
            interstitialAds = null
        }
    }

}
