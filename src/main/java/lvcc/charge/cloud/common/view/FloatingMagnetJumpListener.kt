package lvcc.charge.cloud.common.view

import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider

/**
 * 跳转处理逻辑
 */
internal class FloatingMagnetJumpListener(private val info: AdvertisementManageInfo, private val customView: AdvCustomView) : FloatingMagnetView.MagnetListener {

    /**
     * Passes the tap to the default handling. The jump happens in onMagnetClick.
     */
    override fun onMagnetTap(view: FloatingMagnetView?) {
        super.onMagnetTap(view)
    }

    override fun onMagnetClick(view: FloatingMagnetView?) {
        // Fields map the same way as the other ad jumps: jumpFunc goes to jumpType, jumpType goes
        // to packName.
        val bean = CustomAdJumpInfoBean(
            id = info.id, signType = info.signType, jumpType = info.jumpFunc, packName = info.jumpType,
            advertisementUrl = info.advertisementUrl, advertisementName = info.advertisementName,
            advertisementImg = info.advertisementImg, popupImage = info.popupImag,
            popupCloseBtnLocation = info.popupCloseBtnLocation,
            uninstalledAppUrl = info.uninstalledAppUrl, installedAppUrl = info.installedAppUrl
        )
        WebServiceProvider.openAdJump(bean, customView.context)
    }
}
