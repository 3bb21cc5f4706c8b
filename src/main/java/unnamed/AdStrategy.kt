/*
 * show and showSplashAd both just call start, and bind forwards to setViews. An implementation
 * therefore needs only the five abstract members.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * 一种广告的加载和展示（开屏、横幅、信息流、插屏、激励视频），由 AdStrategyFactory 创建。
 * 设置方法返回自身，可以链式调用，最后 show。
 */
interface AdStrategy {

    fun setAdId(adId: String?): AdStrategy

    fun setListener(callback: AdSplashCallback?): AdStrategy

    fun setViews(contentView: ViewGroup?, others: ViewGroup?): AdStrategy

    fun start(activity: FragmentActivity)

    fun destroy()

    /**
     * 绑定展示广告的容器。
     */
    fun bind(containerView: ViewGroup?, otherView: ViewGroup?): AdStrategy? = setViews(containerView, otherView)

    fun show(activity: FragmentActivity) {
        start(activity)
    }

    fun showSplashAd(activity: FragmentActivity) {
        start(activity)
    }
}
