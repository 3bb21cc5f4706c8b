/*
 * Jump handler for floating magnet clicks whose body matches FloatingMagnetAdListener. It copies
 * the ad info's id, jump settings, urls, images and popup close position into a
 * CustomAdJumpInfoBean, then opens the jump through WebServiceProvider.
 */
package lvcc.charge.cloud.common.view

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider

/**
 * 跳转处理逻辑
 */
internal class FloatingMagnetJumpListener(private val info: AdvertisementManageInfo, private val customView: AdvCustomView) : FloatingMagnetView.MagnetViewListener {

    override fun onClick(magnetView: FloatingMagnetView?) {
        val bean = CustomAdJumpInfoBean(
            id = info.id, signType = info.signType, jumpFunc = info.jumpFunc, jumpType = info.jumpType,
            advertisementUrl = info.advertisementUrl, advertisementName = info.advertisementName,
            advertisementImg = info.advertisementImg, popupImag = info.popupImag,
            popupCloseBtnLocation = info.popupCloseBtnLocation,
            uninstalledAppUrl = info.uninstalledAppUrl, installedAppUrl = info.installedAppUrl
        )
        // as? lets openAdJump receive null when the view's context is not a FragmentActivity.
        WebServiceProvider.openAdJump(bean, customView.context as? FragmentActivity)
    }
}
