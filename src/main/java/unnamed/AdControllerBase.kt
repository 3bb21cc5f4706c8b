/*
 * Subclasses supply loadAd and, if needed, release and setContainers. The base routes AdStrategy's
 * start, setViews and destroy to them.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * SDK 广告策略的基类：start 即 loadAd，destroy 即 release。
 */
abstract class AdControllerBase : AdStrategy {

    abstract fun loadAd(activity: FragmentActivity)

    override fun start(activity: FragmentActivity) {
        loadAd(activity)
    }

    /**
     * The ad id is ignored and the strategy returns itself, so a call chain goes on unchanged.
     */
    override fun setAdId(adId: String?): AdStrategy = this

    open fun setContainers(containerView: ViewGroup?, otherView: ViewGroup?): AdStrategy = this

    override fun setViews(contentView: ViewGroup?, others: ViewGroup?): AdStrategy = setContainers(contentView, others)

    open fun release() {
    }

    override fun destroy() {
        release()
    }
}
