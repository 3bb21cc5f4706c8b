/*
 * Click handler for a coupon advertisement. On each click it copies the ad's fields into a
 * jump-info bean and passes that bean, with the pay activity as context, to
 * WebServiceProvider.openAdJump.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider

/** 优惠券广告点击跳转：拼装跳转信息并打开广告跳转逻辑 */
internal class AdCouponClickAction(
    private val adInfo: AdvertisementManageInfo,
    private val activity: PayActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The arguments are positional, so their order must match the bean constructor's parameter
        // order.
        val adJumpInfo = CustomAdJumpInfoBean(
            adInfo.id,
            adInfo.signType,
            adInfo.jumpFunc,
            adInfo.advertisementUrl,
            adInfo.advertisementName,
            adInfo.advertisementImg,
            adInfo.appletId,
            adInfo.jumpType,
            adInfo.popupImag,
            adInfo.popupCloseBtnLocation
        )
        WebServiceProvider.openAdJump(adJumpInfo, activity)
    }
}
