/*
 * Turns a tap on an advertisement into a jump. The ad record's fields are copied into a
 * CustomAdJumpInfoBean, which is handed with the charging activity to
 * WebServiceProvider.jumpAdvertisement to decide the destination.
 */
package lvcc.charge.chargedetail.ui

import android.view.View
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider

internal class AdvertisementJumpClick(
    private val adInfo: AdvertisementManageInfo,
    private val activity: TwoWheelChargingActivity
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // The clicked View is ignored, so only the captured ad record feeds the bean.
        val bean = CustomAdJumpInfoBean(
            adInfo.id,
            adInfo.signType,
            adInfo.jumpFunc,
            adInfo.advertisementUrl,
            adInfo.advertisementName,
            adInfo.advertisementImg,
            jumpType = adInfo.jumpType,
            popupImag = adInfo.popupImag,
            popupCloseBtnLocation = adInfo.popupCloseBtnLocation
        )
        WebServiceProvider.jumpAdvertisement(bean, activity)
    }
}
