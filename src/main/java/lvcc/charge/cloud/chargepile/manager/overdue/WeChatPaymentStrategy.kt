/*
 * Starts a WeChat payment for an overdue order. startPayment asks the server which pay way applies
 * to the estate. It then either hands a JSON parameter map straight to PaymentControlCenter, or
 * first requests payment data from the server and passes that on. Whether WeChat is installed
 * decides the OverdueResult returned, and every exception ends as a network Failure.
 */
package lvcc.charge.cloud.chargepile.manager.overdue

import lvcc.charge.cloud.common.model.custom.CustomOverduePaymentRequest
import lvcc.charge.cloud.common.model.custom.OverdueInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.payfea.PaymentControlCenter

import unnamed.AppConfig
import unnamed.OverdueResult
import unnamed.OverdueStrategy

/**
 * 微信支付业务
 */
class WeChatPaymentStrategy : BaseRepository(), OverdueStrategy {

    override suspend fun startPayment(overdueInfo: OverdueInfo): OverdueResult {
        try {
            // customAmount is the amount as text and crc carries the order id; payType "6" is the
            // same code that both launch paths pass to startPay.
            val paymentInfo = CustomOverduePaymentRequest(
                customAmount = overdueInfo.amount.toString(), crc = overdueInfo.orderId,
                payType = "6"
            )
            // An unsuccessful response skips the server flag and falls back to the local install
            // check below.
            ApiManager.chargeApi().checkPayWay(overdueInfo.estateId,"0").also {
                if (it.isSuccess()){
                    // Flag 1, and any other value including a null data or flag, launches directly
                    // from local parameters; only 0 goes through the server-side payForMySelf
                    // request.
                    when (it.data?.appOpenAppletFlag) {
                        1 -> {
                            // 主动拉起微信APP
                            launchPayment(paymentInfo)
                        }

                        0 -> {
                            // 服务端唤起微信小程序
                            executeWeChatPayment(paymentInfo)
                        }

                        else -> {
                            launchPayment(paymentInfo)
                        }
                    }
                }else{
                    // Without a successful server answer, payment is launched only when WeChat is
                    // installed, and the result is returned at once.
                    val canPayWay = PaymentControlCenter.isWeChatInstalled(AppConfig.getAppContext())
                    if (canPayWay){
                        launchPayment(paymentInfo)
                        return OverdueResult.Launch("拉起支付")
                    }else{
                        return OverdueResult.Failure("尚未安装微信！")
                    }
                }
            }
            
            // Reached only after a successful checkPayWay; payment has already been started above,
            // so this install check only chooses the result returned.
            return try {
                if (PaymentControlCenter.isWeChatInstalled(AppConfig.getAppContext()))OverdueResult.Launch("拉起支付") else OverdueResult.Failure("尚未安装微信！")
            }catch (e:Exception){
                OverdueResult.Failure("网络异常，请稍后重试")
            }
        } catch (e: Exception) {
            // Also catches the ApiException thrown by executeWeChatPayment, so a rejected server
            // request reports the same network message as a connection error.
            return OverdueResult.Failure("网络异常，请稍后重试")
        }
    }
    /**
     * 构建支付参数
     */
    private fun buildPayParams(paymentInfo: CustomOverduePaymentRequest): Map<String, String> {
        // Nullable fields fall back to fixed defaults ("0", "6", "5") or empty strings, so every
        // key except userCardId and the insurance keys is always present.
        return mutableMapOf<String, String>().apply {
            put("appPayType", paymentInfo.appPayType ?: "0")
            put("payType", paymentInfo.payType ?: "6")
            put("crc", paymentInfo.crc ?: "")
            put("rechargeId", paymentInfo.rechargeId ?: "")
            put("customAmount", paymentInfo.customAmount ?: "")
            put("entrance", paymentInfo.entrance ?: "5")

            // 添加用户卡ID（如果存在）
            paymentInfo.userCardId?.takeIf { it.isNotEmpty() }?.let {
                put("userCardId", it)
            }

            put("payNumber", paymentInfo.payNumber ?: "")

            // selectPos here and tabPos at the end are sent as decimal text under activeIndex and
            // currentNavtab.
            put("activeIndex", paymentInfo.selectPos.toString())
            // 添加常规参数
            put("userId", LoginServiceProvider.getUserId())
            put("ownerId", AppConfig.getOwnerId().toString())
            put("phoneNumber", UserServiceProvider.getToken())

            put("ck", paymentInfo.requestCk ?: "")

            // 添加保险相关参数（如果需要）
            if (paymentInfo.isInsuranceSelect) {
                // The insurance keys are added only when insurance is selected; a coupon record id
                // of 0 is left out.
                put("insurancePrice", paymentInfo.insurancePrice ?: "")
                put("insurance", "1")
                put("businessType", ChargePileServiceProvider.getBusinessType().toString())
                put("packageType", paymentInfo.packageType.toString())

                if (paymentInfo.insuranceCouponRecordId != 0) {
                    put("insuranceCouponRecordId", paymentInfo.insuranceCouponRecordId.toString())
                }
            }

            put("currentNavtab", paymentInfo.tabPos.toString())
        }
    }

    private fun launchPayment(paymentInfo: CustomOverduePaymentRequest) {
        // 构建支付参数
        val queryParams = buildPayParams(paymentInfo)

        // The map is serialized with toJson and handed to startPay as its payment string, with
        // channel 6 and the overdue flag set.
        val paymentUrl = queryParams.toJson()

        // 发起支付
        PaymentControlCenter.startPay(6, paymentUrl, isOverdue = true)
    }

    /**
     * 执行微信支付逻辑
     */
    private suspend fun executeWeChatPayment(paymentInfo: CustomOverduePaymentRequest) {
        // 微信支付API调用
        val response = requestResponseWithCatch {
            // Insurance is fixed off here (0 and an empty price), while the coupon record id is
            // still sent as text, so an id of 0 goes out as "0".
            ApiManager.chargeApi().payForMySelf(
                crc = paymentInfo.crc,
                rechargeId = "",
                ck = paymentInfo.requestCk,
                customAmount = paymentInfo.customAmount,
                insurance = 0,
                insurancePrice = "",
                returnUrlPagePrefix = "",
                businessType = ChargePileServiceProvider.getBusinessType(),
                packageType = paymentInfo.packageType,
                insuranceCouponRecordId = paymentInfo.insuranceCouponRecordId.toString()
            )
        }
        
        // Only a successful response that carries data starts payment, and it passes that data
        // serialized to JSON. A null response or missing data throws ApiException instead, using
        // -1 and an empty message when code or message is absent.
        if (response?.isSuccess() == true && response.data != null) {
            // 支付发起成功
            val queryParams = response.data?.toJson() ?: ""

            // 发起支付
            PaymentControlCenter.startPay(6, queryParams, isOverdue = true)
        } else {
            // 支付发起失败
            throw ApiException(response?.code ?: -1, response?.message ?: "")
        }
    }
}
