/*
 * Holds a charge port's details as one immutable value, mixing Boolean and Int flags with nullable
 * lists and messages, so it can be passed between Android components as a Parcelable.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The annotation generates the Parcelable code from the constructor properties, so every property
 * type, including DeviceBean and ElectronicCardFaceValue, must be one that Parcelize can write.
 */
@Parcelize
data class ChargePortDetailResponse(
    // 充电端口状态
    val chargingFlag: Boolean,
    val toBeStartFlag: Boolean,

    val device: DeviceBean,
    val toChargeingOrderNum: String,
    val portNumber: Int,
    val errorMsg: String,
    val isBgDevice: Boolean,
    val machineFault: Int,
    val isOfficialAccountFlag: Int,
    val ports: List<Int>?,
    val portsMonthly: List<Int>?,
    val scramDeviceFlag: Int?,
    val creditCardOnly: Int,
    val accessJudgmentFlag: Int,
    val faultType: Int,

    // 信息提示
    val accessJudgmentMsg: String?,
    val accessJudgmentHighLightMsg: String?,

    // 发票
    val businessInvoiceFlag: Boolean,

    val isMerchantBears: Int?,

    // 电子充电卡
    val isElectronicChargeCard: Boolean,
    val electronicChargeCardValue: List<ElectronicCardFaceValue>?,
    val userEstateCardBalance: Number?,

    // 发票开具风险
    val invoiceRiskTipsFlag: Int?,
    val invoiceContent: String?,
) : Parcelable
