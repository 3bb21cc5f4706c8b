/*
 * Builds a centered ad dialog from an AdInfo: manage entries with an image become banners, and the
 * dialog is wired to the view's close and button listeners. It is shown at once, or a countdown on
 * the activity's lifecycle scope is started with an action holding the builder; the close-button
 * position and exposure report follow.
 */
package lvcc.charge.cloud.common.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import lvcc.charge.cloud.common.dialog.AdvCenterDialog
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.framework.ext.countDown
import unnamed.Logger

/**
 * 显示广告弹窗
 * mContext :  上下文
 * waitingTime :  广告等待显示时间(>0  先倒计时, <=0 直接显示)
 * closeBtnLocation :  关闭按钮位置
 */
fun AdvCustomView.showDialogAdContent(
    adInfo: AdInfo,
    mContext: FragmentActivity,
    waitingTime: Int,
    closeBtnLocation: Int
) {
    val arrayList = mutableListOf<AdvertisementManageInfo>()
    // A null manage list counts as empty; entries with a null or empty image are dropped, so three
    // entries with one blank image give two banners.
    for (adManager in adInfo.advertisementManageList.orEmpty()) {
        if (!adManager.advertisementImg.isNullOrEmpty()) {
            arrayList.add(adManager)
        }
    }

    val bannerList = arrayList.map {
        Banner().apply {
            imagePath = it.advertisementImg
            url = it.advertisementUrl
            type = it.jumpType
            jumpFunc = it.jumpFunc
            advertisementManageInfo = it
        }
    }
    val advReq = bannerList.toList()

    val builderCenter = AdvCenterDialog.Builder(mContext)
    builderCenter.loadAdvImage(advReq)
    builderCenter.closeClickListener = AdDialogCloseClickHandler(builderCenter, onCloseListener)
    builderCenter.dismissClickListener = { onButtonClickListener?.invoke() }

    //先倒计时
    if (waitingTime > 0) {
        Logger.debug("TAG=====${waitingTime}")
        countDown(waitingTime, mContext.lifecycleScope, AdDialogCountNoOp, AdDialogShowAction(builderCenter))
    } else {
        //默认显示弹窗
        builderCenter.show()
    }

    // Applied after show() or after the countdown starts, so in the immediate case the dialog is
    // already visible.
    builderCenter.setCloseButtonLocation(closeBtnLocation)
    // Reports every manage entry, including those dropped for lacking an image, as a new mutable
    // list.
    AdServiceProvider.reportAdExposure(mContext, adInfo.advertisementManageList.orEmpty().toMutableList())
}
