/*
 * Turns a click on the insurance ad into an ad jump: the ad's fields are copied into a jump bean,
 * which is handed with the activity to WebServiceProvider.
 */
package lvcc.charge.chargedetail.ui

import android.view.View
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider

internal class InsuranceAdClickListener(adInfo: AdvertisementManageInfo, activity: TwoWheelChargingActivity) :
    (View) -> Unit {
    private val adInfo = adInfo
    private val activity = activity
    override fun invoke(view: View) {
        // The ad url gets the current charging order number appended as its orderNum query
        // parameter, e.g. a url ending /ins becomes /ins?orderNum=A1.
        val bean = CustomAdJumpInfoBean(
            adInfo.id,
            adInfo.signType,
            adInfo.jumpFunc,
            "${adInfo.advertisementUrl}?orderNum=${activity.chargingInfo?.orderNum}",
            adInfo.advertisementName,
            adInfo.advertisementImg,
            null,
            adInfo.jumpType,
            adInfo.popupImag, adInfo.popupCloseBtnLocation
        )
        WebServiceProvider.handleAdJump(bean, activity)
    }
}
