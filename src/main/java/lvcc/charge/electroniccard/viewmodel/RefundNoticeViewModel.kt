/*
 * Builds the refund notice for an order before its card is returned: one applicable site, the gift
 * amount text and the warning line. loadData publishes this on refundNoticeInfo, and
 * openSiteDetail reads it there, so the site dialog stays closed until an order has been loaded.
 * fetchPageConfig is separate and returns the page config through a callback instead of LiveData.
 */
package lvcc.charge.electroniccard.viewmodel

import android.text.SpannableString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.CustomRefundNoticeInfo
import lvcc.charge.cloud.common.model.ElectricCardRefundPageConfig
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.model.UniversalCommunity
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.dialog.ElectronicApplicableSiteDialog
import lvcc.charge.electroniccard.repository.ElectronicRepository
import unnamed.StringUtils2

/**
 * 退款须知：订单的适用站点、赠送金额提示，及页面配置图片。
 */
class RefundNoticeViewModel : BaseViewModel() {
    private val electronicCardRepository by lazy { ElectronicRepository() }

    val refundNoticeInfo = MutableLiveData<CustomRefundNoticeInfo?>()

    /** 汽车桩页面读取的同一份数据 */
    val noticeInfo: MutableLiveData<CustomRefundNoticeInfo?> get() = refundNoticeInfo

    fun loadData(orderInfo: MyElectronicOrderDetailInfo?) {
        // A null order clears the notice, which also keeps the site dialog from opening.
        val info = orderInfo ?: run {
            refundNoticeInfo.value = null
            return
        }
        val giftPrice = StringUtils2.formatAmount(info.givePrice)
        // A givePrice that is not a number counts as 0. For example, "0.00" and "abc" both give
        // hasGiftPrice false and the general warning.
        val hasGiftPrice = (info.givePrice.toDoubleOrNull() ?: 0.0) > 0
        // The site list always holds exactly this order's estate.
        val site = UniversalCommunity(info.estateId, info.estateName)
        refundNoticeInfo.value = CustomRefundNoticeInfo(
            siteList = listOf(site),
            hasGiftPrice = hasGiftPrice,
            giftPrice = giftPrice,
            titleAmountContent = "含赠送金额${giftPrice}元",
            giftContent = SpannableString(
                if (hasGiftPrice) "退卡后赠送金额${giftPrice}元将一并失效，且不可恢复" else "退卡后电子充电卡权益将失效，且不可恢复"
            ),
            estateName = info.estateName.orEmpty()
        )
    }

    fun setOrderDetail(orderInfo: MyElectronicOrderDetailInfo?) = loadData(orderInfo)

    /** 适用站点弹窗 */
    fun openSiteDetail(activity: FragmentActivity) {
        val sites = refundNoticeInfo.value?.siteList
        // Does nothing when no notice is loaded or its site list is empty.
        if (sites.isNullOrEmpty()) return
        ElectronicApplicableSiteDialog.Builder(activity).apply { setReasonList(sites) }.show()
    }

    fun selectSite(activity: FragmentActivity) = openSiteDetail(activity)

    fun fetchPageConfig(callback: (ElectricCardRefundPageConfig?) -> Unit, loadingCallback: (Boolean) -> Unit) {
        loadingCallback(true)
        launchUI(errorBlock = { _, _ ->
            loadingCallback(false)
            callback(null)
        }) {
            val response = electronicCardRepository.queryElectricCardRefundPage()
            loadingCallback(false)
            // An error and an unsuccessful response both end with loading turned off and the
            // callback given null.
            callback(if (response?.isSuccess() == true) response.data else null)
        }
    }
}
