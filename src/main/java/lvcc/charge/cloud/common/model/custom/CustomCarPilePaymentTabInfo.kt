package lvcc.charge.cloud.common.model.custom

import android.text.SpannableString
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.ElectronicCardConfiguration
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.model.PriceStandardUnite

/**
 * 充电枪支付页面标签数据
 * @param viewTabType 标签类型
 * @param paymentTabTitle 支付标签标题
 * @param paymentTabSubTitle 支付标签副标题
 * @param paymentResId 标签图片
 * @param isExpand 是否展开文字提示View
 * @param refundText 退款提示SpannableString
 * @param defaultElectronic 默认的电子卡
 * @param consumptionStandardList 用户充电消费方式数据List<PriceStandardUnite>
 * @param electronicValueList 电子卡面值数据List<ElectronicCardFaceValueInfo>
 * @param userBalanceList 用户电子卡数据List<CustomPayInfo>
 * */
data class CustomCarPilePaymentTabInfo(
    val viewTabType: Int,
    val paymentTabTitle: String = "",
    val paymentTabSubTitle: String = "",
    val paymentResId: Int = -1,
    var isExpand: Boolean = false,
    val refundText: SpannableString? = null,
    val defaultElectronic: ElectronicCardConfiguration? = null,
    val consumptionStandardList: List<PriceStandardUnite> = arrayListOf(),
    val electronicValueList: List<ElectronicCardFaceValueInfo> = arrayListOf(),
    val userBalanceList: List<CustomPayInfo> = arrayListOf()
)
