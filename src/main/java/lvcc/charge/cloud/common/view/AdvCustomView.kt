/*
 * Places the ads of one CustomAdInfo, stored through setAdInfo, into views that a page hands in.
 * Each show call first needs the context to be a FragmentActivity and returns at once otherwise.
 * When an ad entry is missing, banner containers and floating views are hidden, showPopupAd calls
 * onCloseListener, and showScreenAd does nothing. Only the first AdvertisementManageInfo of each
 * AdInfo is used, except for image banners, which turn every entry that has an image into a pager
 * page. A positive waitingTime delays popups, screen ads and floating ads through countDown on the
 * activity's lifecycleScope; image banners, half-size popups and floating ads are reported through
 * AdServiceProvider.reportAdExposure.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import lvcc.charge.cloud.common.databinding.FloatAdvBannerViewBinding
import lvcc.charge.cloud.common.databinding.FloatAdvViewBinding
import lvcc.charge.cloud.common.databinding.FrameBannerViewBinding
import lvcc.charge.cloud.common.dialog.AdvCenterDialog
import lvcc.charge.cloud.common.dialog.AdvHalfSizePopDialog
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvType
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.AdvertisingFormType
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.framework.ext.countDown
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.cloud.imageloader.loadImageSize
import unnamed.dp
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.show

/**
 * 自定义广告：持有页面按广告位下发的广告配置（CustomAdInfo），把各类广告放进页面给出的位置：
 * 横幅按下标依次放进容器，弹窗（自定义、SDK、半屏），跳转页，悬浮窗。
 */
class AdvCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Ad config read by every show method. setAdInfo only replaces it and does not redraw ads
     * already shown.
     */
    private var mAdInfo: CustomAdInfo? = null

    val adInfo: CustomAdInfo?
        get() = mAdInfo

    /** 弹窗广告关闭 */
    internal var onCloseListener: (() -> Unit)? = null

    /** 弹窗广告被点开 */
    internal var onButtonClickListener: (() -> Unit)? = null

    /**
     * Null when the view's context is not itself a FragmentActivity, for example a wrapper
     * context, and then every show method returns at once.
     */
    private val activity: FragmentActivity?
        get() = context as? FragmentActivity

    fun setAdInfo(info: CustomAdInfo?) {
        mAdInfo = info
    }

    /**
     * Also called by showPopupAd when there is no popup entry at all.
     */
    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        onButtonClickListener = listener
    }

    /**
     * 横幅：adList 第 i 个广告位放进第 i 个容器；没有广告的容器隐藏
     */
    fun showBannerAd(containers: List<ViewGroup?>) {
        val activity = activity ?: return
        val adList = mAdInfo?.adList ?: return
        // Containers and adList are paired by index. For containers [A, null, C] and two AdInfo
        // entries, A gets entry 0, the null slot still uses up index 1, and C finds no entry 2 and
        // is hidden.
        containers.forEachIndexed { index, group ->
            if (group == null) return@forEachIndexed
            val manageList = adList.getOrNull(index)?.advertisementManageList
            if (manageList.isNullOrEmpty()) {
                group.hide()
                return@forEachIndexed
            }
            // Clears an earlier banner so that a repeated call does not stack frames in the
            // container.
            group.removeAllViews()
            group.show()
            val binding = FrameBannerViewBinding.inflate(LayoutInflater.from(context), group, false)
            group.addView(binding.root)
            // Only the first entry decides whether the close button shows and whether the slot
            // uses an SDK banner or image pages.
            val first = manageList[0]
            binding.ivCloseBanner.apply {
                if (first.closeButton == 1) show() else hide()
                // Closing empties and hides the container; a later showBannerAd call fills and
                // shows it again.
                setDebouncedClick {
                    group.removeAllViews()
                    group.hide()
                }
            }
            // TYPE_0 loads an SDK banner into flAd using the first entry's wechatId; the state
            // listener receives the binding, that entry and the container.
            if (first.type == AdvType.TYPE_0.advType) {
                binding.banner.hide()
                binding.flAd.show()
                AdServiceProvider.loadBannerAd(activity, binding.flAd, first.wechatId,
                    BannerAdStateListener(binding, first, group))
            } else {
                // Entries without an image are dropped from the pager. If none has one, the
                // container is hidden, though the frame just added stays inside it.
                val banners = manageList.filter { !it.advertisementImg.isNullOrEmpty() }.map { it.toBanner() }
                if (banners.isEmpty()) {
                    group.hide()
                    return@forEachIndexed
                }
                binding.flAd.hide()
                binding.banner.show()
                // The click listener gets the same filtered banners list that setData gives the
                // pager.
                binding.banner.adapter?.setPageClickListener(BannerClickListener(banners, this))
                binding.banner.setData(banners)
                // Only the first image's size is loaded, and the result is handed to
                // BannerSizeResultHandler with the binding.
                loadImageSize(context, banners[0].imagePath, BannerSizeResultHandler(binding))
                BannerAdShowListener(first, binding, group).onShow()
                // Exposure is reported for every entry of the slot, including those dropped for
                // lacking an image.
                AdServiceProvider.reportAdExposure(activity, manageList.toMutableList())
            }
        }
    }

    /**
     * 弹窗广告：自定义弹窗优先，其次 SDK 弹窗，再次半屏弹窗；都没有时直接回调关闭
     */
    fun showPopupAd() {
        val activity = activity ?: return
        val info = mAdInfo
        val popAd = info?.popAdDetail?.firstManage()
        val sdkPopAd = info?.sdkPopAdDetail?.firstManage()
        val halfSizeAd = info?.halfSizePopAdDetail?.firstManage()
        // Fixed priority: a custom popup wins even when SDK and half-size entries exist, and each
        // call shows at most one popup. With no entry the close callback still fires, but a
        // missing FragmentActivity returns earlier without it.
        when {
            // popAd being non-null implies that info and popAdDetail are non-null at this point.
            popAd != null -> showDialogAdContent(info?.popAdDetail!!, activity, popAd.waitingSeconds(),
                popAd.popupCloseBtnLocation)
            sdkPopAd != null -> showSdkPopAd(activity, sdkPopAd)
            halfSizeAd != null -> showHalfSizePopAd(activity, halfSizeAd)
            else -> onCloseListener?.invoke()
        }
    }

    private fun showSdkPopAd(activity: FragmentActivity, ad: AdvertisementManageInfo) {
        val wait = ad.waitingSeconds()
        // Form 9 puts a feed ad into the centre dialog's frame. Every other form goes to the
        // floating (interstitial) ad, which takes onCloseListener directly.
        if (ad.advertisingForm == AdvertisingFormType.ADV_FORM_TYPE_9.type) {
            // 信息流放进中部弹窗
            val builder = AdvCenterDialog.Builder(activity)
            builder.setCloseButtonLocation(ad.closeBtnLocation)
            // The close handler gets the builder and the onCloseListener value captured now, so a
            // listener set after this call is not seen.
            builder.closeClickListener = CloseSdkPopAdOnClick(builder, onCloseListener)
            val show = LoadSdkFeedAdAndShow(activity, builder.getAdvFrameLayout(), ad.wechatId, builder)
            // With a wait of 3, the feed ad loads when a three-second countDown finishes; with 0
            // it loads at once.
            if (wait > 0) countDown(wait, activity.lifecycleScope, SdkPopAdFeedTickLogger, show) else show()
        } else {
            // 插屏
            val show = LoadSdkFloatingAd(activity, onCloseListener)
            if (wait > 0) countDown(wait, activity.lifecycleScope, SdkPopAdTickIgnored, show) else show()
        }
    }

    private fun showHalfSizePopAd(activity: FragmentActivity, ad: AdvertisementManageInfo) {
        // The dialog is built before the wait, so dismissCallback holds onCloseListener as it is
        // at this call.
        val dialog = AdvHalfSizePopDialog(activity)
        dialog.dismissCallback = HalfSizePopupDismissCallback(onCloseListener)
        val show = {
            dialog.showPopupWindow()
            dialog.bindAdInfo(ad)
        }
        val wait = ad.waitingSeconds()
        if (wait > 0) countDown(wait, activity.lifecycleScope, HalfSizePopupTickIgnored, show) else show()
        // Exposure is reported at call time, even when the popup only appears after the wait.
        AdServiceProvider.reportAdExposure(activity, mutableListOf(ad))
    }

    /**
     * 跳转页广告：等待时间到后打开广告页
     */
    fun showScreenAd() {
        val activity = activity ?: return
        // With no screen-ad entry nothing happens and no callback runs.
        val ad = mAdInfo?.autoPageAdDetail?.firstManage() ?: return
        // Name and URL are read now, and the page opens with these values when the wait ends.
        val open = AutoPageAdDetailOpenPage(ad.advertisementName, ad.advertisementUrl)
        val wait = ad.waitingSeconds()
        if (wait > 0) countDown(wait, activity.lifecycleScope, AutoPageAdDetailCountLogger, open) else open()
    }

    /**
     * 悬浮广告：floatAdDetail 放进 magnetView，floatBannerAdDetail 放进 bannerView；
     * bottomMargin 为离底部的距离（dp）
     */
    fun showFloatAd(magnetView: FloatingMagnetView?, bannerView: FloatingMagnetView? = null, bottomMargin: Int = 0) {
        val activity = activity ?: return
        val floatAd = mAdInfo?.floatAdDetail?.firstManage()
        // The two slots are independent. A missing view or entry hides only that view, and a null
        // magnetView skips the first slot while the banner slot can still show.
        if (magnetView != null && floatAd != null) {
            // Inflated without attaching, then added after removeAllViews, so a repeated call
            // replaces the earlier content.
            val binding = FloatAdvViewBinding.inflate(LayoutInflater.from(context), magnetView, false)
            magnetView.removeAllViews()
            magnetView.addView(binding.root)
            binding.floatAdvImg.loadImage(floatAd.advertisementImg)
            bindFloatClose(binding.floatCloseImg, floatAd, magnetView)
            // FloatingMagnetView calls this listener only for a tap that did not become a drag.
            magnetView.setMagnetViewListener(FloatingMagnetAdListener(floatAd, this))
            showFloating(activity, magnetView, floatAd, bottomMargin, FloatFirstTickIgnored,
                ShowFloatingMagnetView(magnetView))
        } else {
            magnetView?.hide()
        }
        val floatBannerAd = mAdInfo?.floatBannerAdDetail?.firstManage()
        if (bannerView != null && floatBannerAd != null) {
            val binding = FloatAdvBannerViewBinding.inflate(LayoutInflater.from(context), bannerView, false)
            bannerView.removeAllViews()
            bannerView.addView(binding.root)
            binding.floatAdvImg.loadImage(floatBannerAd.advertisementImg)
            bindFloatClose(binding.floatCloseImg, floatBannerAd, bannerView)
            // The banner slot uses FloatingMagnetJumpListener, while the first slot uses
            // FloatingMagnetAdListener.
            bannerView.setMagnetViewListener(FloatingMagnetJumpListener(floatBannerAd, this))
            showFloating(activity, bannerView, floatBannerAd, bottomMargin, FloatSecondTickLogger,
                ShowFloatingBannerView(bannerView))
        } else {
            bannerView?.hide()
        }
    }

    private fun bindFloatClose(close: View, ad: AdvertisementManageInfo, floatView: FloatingMagnetView) {
        // closeButton 1 shows the close icon, and closing hides the whole floating view, not just
        // the image.
        if (ad.closeButton == 1) close.show() else close.hide()
        close.setDebouncedClick { floatView.hide() }
    }

    private fun showFloating(
        activity: FragmentActivity,
        floatView: FloatingMagnetView,
        ad: AdvertisementManageInfo,
        bottomMargin: Int,
        onTick: (Int) -> Unit,
        show: () -> Unit
    ) {
        // bottomMargin is in dp and converted with dp(), so 16 sets a 16dp bottom margin. It is
        // skipped when zero or negative, or when the view's params hold no margins.
        if (bottomMargin > 0 && floatView.layoutParams is MarginLayoutParams) {
            floatView.setMargins(bottomMargin = bottomMargin.dp())
        }
        val wait = ad.waitingSeconds()
        if (wait > 0) {
            // The view stays hidden during the wait, and the show lambda makes it visible once
            // countDown ends.
            floatView.hide()
            countDown(wait, activity.lifecycleScope, onTick, show)
        } else {
            show()
        }
        // Exposure is reported right away for both immediate and delayed floats.
        AdServiceProvider.reportAdExposure(activity, mutableListOf(ad))
    }

    /**
     * Null when the list is null or empty.
     */
    private fun AdInfo.firstManage(): AdvertisementManageInfo? = advertisementManageList?.firstOrNull()

    /**
     * waitingTime is text: "3" gives 3 seconds, while null or non-numeric text gives 0. A negative
     * number also fails the callers' wait > 0 checks, so the ad shows at once.
     */
    private fun AdvertisementManageInfo.waitingSeconds(): Int = waitingTime?.toIntOrNull() ?: 0

    /**
     * Builds a pager Banner and keeps the source entry on it through advertisementManageInfo.
     */
    private fun AdvertisementManageInfo.toBanner() = Banner().also {
        it.imagePath = advertisementImg
        it.url = advertisementUrl
        it.title = advertisementName
        it.type = jumpType
        it.jumpFunc = jumpFunc
        it.advertisementManageInfo = this
    }
}
