/*
 * Reads the view model's ad info on each call and passes its first advertisement to block.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.AdvertisementManageInfo


/**
 * 定义广告回调函数
 */
internal class AdConfigInfoCallback(
    private val block: (AdvertisementManageInfo?) -> Unit,
    private val model: CarPilePayViewModel
) : () -> Unit {
    override fun invoke() {
        val adInfo = model.getAdInfo()
        // A null ad info, a null list or an empty list all give null.
        val ad = adInfo?.advertisementManageList?.takeIf { it.isNotEmpty() }?.let { list ->
            list.first()
        }
        block(ad)
    }
}
