/*
 * Loads one native feed ad under a fixed position id and renders it into the caller's container.
 * setContainers and setListener must run before loadAd, since the callbacks and the layout hook
 * read those fields. loadAd first destroys any earlier ad, builds the SDK object with a listener,
 * and sends the load request after the container lays out, using its dp width. SDK events map onto
 * AdSplashCallback as success, failure message, click, show after render, and close. A close
 * destroys the ad and empties the container.
 */
package lvcc.charge.cloud.advertises.manager

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.yfanads.android.core.nat.YFAdNativeExpressAds
import com.yfanads.android.core.nat.YFNativeExpressListener
import com.yfanads.android.model.ExpView
import com.yfanads.android.model.YFAdError
import unnamed.AdControllerBase
import unnamed.AdSplashCallback
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.doOnGlobalLayout

class FeedAdStrategy : AdControllerBase() {

    /**
     * Null before loadAd and after destroy.
     */
    private var feedAds: YFAdNativeExpressAds? = null

    private var containerView: ViewGroup? = null
    private var otherView: ViewGroup? = null

    private var listener: AdSplashCallback? = null


    override fun loadAd(activity: FragmentActivity) {
        // Releases any earlier ad so that one SDK instance holds the container at a time.
        destroy()

        feedAds = YFAdNativeExpressAds(
            activity,
            object : YFNativeExpressListener {
                override fun onAdSuccess() {
                    Logger.event("广告加载成功")
                    // feedAds may already be cleared by destroy when this callback runs.
                    if (feedAds != null) {
                        feedAds?.showAds(activity)
                    }
                    listener?.onAdSuccess()
                }

                override fun onAdExposure(view: ExpView?) {
                    Logger.event("onAdExposure $view")
                }

                override fun onAdFailed(yfAdError: YFAdError) {
                    // Only the error message reaches the listener.
                    listener?.onAdFailed(yfAdError.msg)
                }

                override fun onAdRenderFailed() {
                    Logger.event("广告渲染失败")
                }

                override fun onAdRenderFailed(view: ExpView?) {
                    Logger.event("信息流渲染失败")
                }

                override fun onAdClicked(view: ExpView?) {
                    Logger.event("onAdClicked $view")
                    listener?.onAdClicked()
                }

                override fun onAdRenderSuccess(list: MutableList<out ExpView>) {
                    Logger.event("广告展示")
                    // First view only, matching setAdsNumbers(1).
                    val view = list[0]
                    if (view.view != null) {
                        containerView?.removeAllViews()
                        containerView?.addView(view.view)
                    } else {
                        view.render(containerView)
                    }
                    // Here onShow fires after rendering, whereas the banner strategy fires it from
                    // showAd.
                    listener?.onShow()
                }

                override fun onAdClosed(view: ExpView?) {
                    // The ad is released before the views are removed and the listener is told
                    // about the close.
                    destroy()
                    containerView?.removeAllViews()
                    listener?.onAdClosed()
                    Logger.event("广告关闭了")
                }

            }
        )

        // The lambda's width is only logged; adWidth re-reads containerView.width.
        containerView?.doOnGlobalLayout { width, _ ->
            val adWidth =
                DensityUtils.pxToDp(containerView?.width?.toFloat() ?: 0f)
            feedAds?.setViewAcceptedSize(adWidth, 0)
            Logger.debug("信息流===容器宽度：" + adWidth + "---" + width + "----" + ScreenUtils.screenWidth())
            feedAds?.setAdsNumbers(1)
            // The position id is fixed here; this class offers no way to change it.
            feedAds?.loadOnly("YOUR_FEED_POS_ID")
        }

    }

    override fun destroy() {
        super.destroy()
        feedAds?.let {
            it?.destroy()

            feedAds = null
        }
    }

    /**
     * Returns the concrete type so that chained calls keep FeedAdStrategy.
     */
    override fun setContainers(containerView: ViewGroup?, otherView: ViewGroup?): FeedAdStrategy {
        this.containerView = containerView
        this.otherView = otherView

        return this
    }

    override fun setListener(listener: AdSplashCallback?): FeedAdStrategy {
        this.listener = listener
        return this
    }

}
