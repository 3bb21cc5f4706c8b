/*
 * Page click handler for the banner pager that looks up the clicked banner's ad info by position
 * and opens the matching ad jump. When that info is null, the click does nothing.
 */
package lvcc.charge.cloud.common.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.banner.BannerViewPager
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider

/**
 * Banner点击事件
 */
internal class BannerClickListener(
    private val list: List<Banner>,
    private val customView: AdvCustomView
) : BannerViewPager.OnPageClickListener {

    override fun onPageClick(view: View?, position: Int) {
        // position must be a valid index into list, or list[position] throws.
        val adBannerInfo = list[position].advertisementManageInfo
        adBannerInfo?.run {
            // Copies only the ad's jump-related fields into the bean that openAdJump receives.
            val bean = CustomAdJumpInfoBean(
                id = id, signType = signType, jumpFunc = jumpFunc, jumpType = jumpType,
                advertisementUrl = advertisementUrl, advertisementName = advertisementName,
                advertisementImg = advertisementImg, popupImag = popupImag,
                popupCloseBtnLocation = popupCloseBtnLocation,
                uninstalledAppUrl = uninstalledAppUrl, installedAppUrl = installedAppUrl
            )
            // The context is cast with as, so the custom view must sit in a FragmentActivity.
            WebServiceProvider.openAdJump(bean, customView.context as FragmentActivity)
        }
    }
}
