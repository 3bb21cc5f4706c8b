/*
 * Loads one banner ad and shows it inside a container that the caller supplies. Callers chain
 * setContainers, setAdId and setListener before loadAd, because loadAd reads the container and the
 * ad id when it runs. loadAd creates the SDK banner but holds back the load request until the
 * container has laid out, so the requested width matches the container's measured width in dp. A
 * successful load calls showAd, render success places the first view into the container, and a
 * close destroys the banner.
 */
package lvcc.charge.cloud.advertises.manager

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.yfanads.android.core.mixbanner.YFAdMixBannerAd
import com.yfanads.android.core.nat.YFNativeExpressListener
import com.yfanads.android.model.ExpView
import com.yfanads.android.model.YFAdError
import unnamed.AdControllerBase
import unnamed.AdSplashCallback
import unnamed.AdStrategy
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.doOnGlobalLayout
import unnamed.isValid

class BannerAdStrategy : AdControllerBase() {

    /**
     * Stays null before loadAd and after destroy; while it is null, showAd does nothing.
     */
    private var bannerAd: YFAdMixBannerAd? = null

    private var containerView: ViewGroup? = null
    private var otherView: ViewGroup? = null

    private var listener: AdSplashCallback? = null

    /**
     * Position id passed to loadOnly; it changes only through setAdId.
     */
    private var adId: String = "YOUR_BANNER_POS_ID"

    override fun setContainers(containerView: ViewGroup?, otherView: ViewGroup?): AdStrategy {
        this.containerView = containerView
        this.otherView = otherView
        return this
    }

    override fun setAdId(adId: String?): AdStrategy {
        // 可外部传入adId
        if (adId.isValid()) this.adId = adId ?: "YOUR_BANNER_POS_ID"
        return this
    }

    override fun loadAd(activity: FragmentActivity) {
        // The listener captures activity so that onAdSuccess can pass it to showAd.
        bannerAd = YFAdMixBannerAd(activity, object : YFNativeExpressListener {
            override fun onAdSuccess() {
                showAd(activity)
            }

            override fun onAdExposure(expView: ExpView) {
                Logger.i("onAdExposure " + expView)
            }

            override fun onAdFailed(yfAdError: YFAdError) {
                Logger.i("onAdFailed " + yfAdError)
            }

            override fun onAdRenderFailed() {
                Logger.i("onAdRenderFailed ")
            }

            override fun onAdClicked(expView: ExpView) {
                Logger.i("onAdClicked " + expView)
                listener?.onAdClicked()
            }

            override fun onAdRenderFailed(expView: ExpView) {
            }

            override fun onAdRenderSuccess(list: MutableList<out ExpView>) {
                Logger.i("onAdRenderSuccess：${list.size} pos = " + list[0])
                // Only the first rendered view is used, since setAdsNumbers(1) asks for a single
                // ad.
                val view = list[0]
                // A ready-made view replaces the container's contents. Without one, the ExpView
                // renders itself into the container.
                if (view.view != null) {
                    containerView?.removeAllViews()
                    containerView?.addView(view.view)
                } else {
                    view.render(containerView)
                }
            }

            override fun onAdClosed(expView: ExpView) {
                Logger.i("onAdClosed " + expView)
                listener?.onAdClicked()

                // Releases the SDK banner and clears bannerAd, so a later showAd does nothing.
                destroy()
            }

        })


        // Waits for layout because the container's width is not known before it is measured. If
        // containerView is null, no load request is made.
        containerView?.doOnGlobalLayout { _, _ ->
            val adWidth =
                DensityUtils.pxToDp(containerView?.width?.toFloat() ?: 0f)
            bannerAd?.setViewAcceptedSize(adWidth, 0)
            Logger.debug("Banner===容器宽度：$adWidth")
            bannerAd?.setAdsNumbers(1)
            // loadOnly fetches the ad without showing it; display happens through onAdSuccess
            // calling showAd.
            bannerAd?.loadOnly(adId)
        }

    }

    override fun setListener(listener: AdSplashCallback?): AdStrategy {
        this.listener = listener
        return this
    }

    override fun destroy() {
        super.destroy()
        // Once bannerAd is null, repeated calls only run super.destroy.
        bannerAd?.let {
            it.destroy()

            bannerAd = null
        }
    }

    fun showAd(activity: FragmentActivity) {
        if (bannerAd != null) {
            // Clears the container before the SDK shows the ad into it. onShow fires only when a
            // banner exists.
            containerView?.removeAllViews()
            bannerAd?.showAds(activity,containerView)
            listener?.onShow()
        }
    }
}
