/*
 * When invoked, takes the first entry of the page coupon ad's advertisement list and passes it to
 * block.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.AdvertisementManageInfo

/**
 * @Description: 页面广告配置返回
 */
internal class PageCouponAdConfigCallback(
    private val block: (advertisementManageInfo: AdvertisementManageInfo?) -> Unit,
    private val viewModel: PayViewModel
) : (() -> Unit) {

    override fun invoke() {
        // block receives null when there is no page ad or when its list is null or empty.
        val advertisementManageInfo =
            viewModel.getPageCouponAdInfo()?.takeIf { it.advertisementManageList?.isNotEmpty() == true }
                ?.advertisementManageList?.first()
        block.invoke(advertisementManageInfo)
    }

}
