package lvcc.charge.cloud.common.view

import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider

/**
 * 控制悬浮广告的回调
 */
internal class FloatingMagnetAdListener(private val info: AdvertisementManageInfo, private val customView: AdvCustomView) : FloatingMagnetView.MagnetListener {

    /**
     * Passes the tap to the default handling only. Clicks trigger the jump.
     */
    override fun onMagnetTap(view: FloatingMagnetView?) {
        super.onMagnetTap(view)
    }

    override fun onMagnetClick(view: FloatingMagnetView?) {
        // Uses the same field mapping as BannerClickListener: jumpFunc goes to jumpType, jumpType
        // goes to packName.
        val bean = CustomAdJumpInfoBean(
            id = info.id, signType = info.signType, jumpType = info.jumpFunc, packName = info.jumpType,
            advertisementUrl = info.advertisementUrl, advertisementName = info.advertisementName,
            advertisementImg = info.advertisementImg, popupImage = info.popupImag,
            popupCloseBtnLocation = info.popupCloseBtnLocation,
            uninstalledAppUrl = info.uninstalledAppUrl, installedAppUrl = info.installedAppUrl
        )
        // The context is passed as it is, with no FragmentActivity cast.
        WebServiceProvider.openAdJump(bean, customView.context)
    }
}
