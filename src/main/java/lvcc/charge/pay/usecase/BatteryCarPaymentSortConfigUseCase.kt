/*
 * Builds the pay configuration for a two-wheel charging device as a cold flow. It fetches the
 * pay-way config by sim id, pushes the sort order and WeChat visibility into
 * PaymentChannelService, and adjusts the pay list: bank lists, the default selection and the
 * estate-card entry. The list and the activity settings are then stored as enterPaymentConfigInfo
 * and emitted. The activity getters and isSafeChargeActionAvailable read that stored value, so
 * they return their defaults until the flow has been collected.
 */
package lvcc.charge.pay.usecase

import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.chargepile.service.internal.PaymentChannelService
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.custom.EnterPaymentConfigInfo
import lvcc.charge.cloud.common.model.custom.PayWayConfigExtension
import lvcc.charge.cloud.common.model.custom.SafeChargeActionConfigUIBean
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.ChargePortHelper
import unnamed.PayConfigRepository

/**
 * 电瓶车充电桩业务支付逻辑收敛 useCase
 *
 * 主要包含
 *    1. 活动支付逻辑计算
 *    2. 房产卡余额取值处理
 *    3. 支付方式组装
 *
 * @param chargePayInfo 入参的电瓶车充电桩详情; 主要影响充电口信息和支付方式
 */
internal class BatteryCarPaymentSortConfigUseCase(
    private val repo: PayConfigRepository,
    private val paymentChannelService: PaymentChannelService,
    private val chargePayInfo: ChargePayInfo?
) {

    /**
     * Built once from the constructor's port info; resolvePayCode reads its available ports.
     */
    private val chargePortState = ChargePortHelper(chargePayInfo?.chargePortInfo)

    private val payState = CardPayHelper(chargePayInfo)

    /**
     * Stays null until loadPayConfig's flow is collected; each collection overwrites it.
     */
    private var enterPaymentConfigInfo: EnterPaymentConfigInfo? = null

    fun checkResultPay() {
        // A null config counts the same as an empty list, so a call before loading also shows the
        // dialog.
        val noPayType = (enterPaymentConfigInfo?.payTypeList?.size ?: 0) <= 0
        if (noPayType) {
            val message =
                if (payState.isAlipayDevice()) "该设备暂不支持APP充电，请使用支付宝扫一扫充电" else "该设备暂不支持APP充电，请使用微信扫一扫充电"
            // Closing the dialog finishes the current activity, if there is one.
            paymentChannelService.showNotSupportPaymentDialog(
                "温馨提示",
                message,
                "关闭",
                true
            ) { _ ->
                ActivityHolder.instance.getCurrentActivity()?.finish()
            }
        }
    }

    fun loadPayConfig(
        simId: String,
    ) = flow {
        val extension = repo.getPayWayConfig(
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
            simId
        )

        paymentChannelService.setPayWaySortList(extension.payWaySort ?: ArrayList())

        // When payState reports WeChat hidden, the service's flag is left untouched and
        // isHidePrompt is forced false, e.g. config true with hidden true gives false.
        val inactive = payState.isWechatHidden()
        val isHideAsyncWxPayment = extension.isHideAsyncWxPayment && !inactive
        if (!inactive) {
            paymentChannelService.isHideWechatPay = extension.isHideWxPayment
        }
        val payList = paymentChannelService.getPayList();
        payList.forEach {
            // Only entries 6 and 7 get a bank list, from the WeChat and Alipay extensions; a null
            // extension becomes an empty list.
            if (it.payWay == 6) {
                it.supportBankList = extension.wechatExtensionList ?: ArrayList();
            } else if (it.payWay == 7) {
                it.supportBankList = extension.alipayExtensionList ?: ArrayList();
            }
        }

        // 优先支付逻辑计算
        val payCode = resolvePayCode()
        // -1 means no default, so the checked state returned by the service is kept.
        if (payCode != -1) {
            checkPayWay(payList, payCode)
        }
        // 房产卡支付方式：可用时写入余额，否则移除
        applyEstateCardPay(payList, extension)

        // Writes into the shared chargePayInfo object; this does nothing when it is null.
        chargePayInfo?.electronicPayWayInfo = extension.electronicPayWayInfo

        val safeChargeActionConfig = extension.safeChargeActionConfig
        // Missing activity fields fall back to defaults (-1 business type, 0 package type, "0"
        // price). The action is open only when status is 2 and canPayInActivity passes.
        val safeConfig = SafeChargeActionConfigUIBean(
            safeChargeActionConfig?.id,
            safeChargeActionConfig?.activityName ?: "",
            safeChargeActionConfig?.title ?: "",
            safeChargeActionConfig?.subtitle ?: "",
            safeChargeActionConfig?.rightTitle ?: "",
            safeChargeActionConfig?.businessType ?: -1,
            safeChargeActionConfig?.packageType ?: 0,
            safeChargeActionConfig?.packagePrice ?: "0",
            safeChargeActionConfig?.themePictureUrl ?: "",
            isOpenAction = canPayInActivity(isInActivity = safeChargeActionConfig?.status == 2),
            safeChargeActionConfig?.times ?: 0
        )

        enterPaymentConfigInfo = EnterPaymentConfigInfo(
            payTypeList = payList,
            safeChargeActionViewInfo = safeConfig,
            isSystemFiledCouponSwitch = extension.isSystemFiledCouponSwitch,
            isHidePrompt = isHideAsyncWxPayment
        )
        // Runs before emit, so an empty list both shows the dialog and is still emitted.
        checkResultPay()
        emit(requireNotNull(enterPaymentConfigInfo))
    }

    fun isSafeChargeActionAvailable(selectPayWay: Int): Boolean {
        // False before loading; otherwise the action must be open and the pay way must be 7, 6 or
        // 1.
        return (enterPaymentConfigInfo?.safeChargeActionViewInfo?.isOpenAction ?: false
                && isActionSupportedPayWay(selectPayWay))
    }

    /**
     * 活动是否可开启
     */
    private fun canPayInActivity(isInActivity: Boolean): Boolean {
        // All four payState conditions must hold; the first one that fails returns false.
        if (!isInActivity) return false
        if (!payState.isPayAllowed()) return false
        if (payState.isInactive()) return false
        return !payState.isPayBlocked()
    }

    /**
     * 当前支付方式是否支持活动支付
     *
     * 目前只支持 payWay 为 7、6、1 的支付方式
     */
    fun isActionSupportedPayWay(payWay: Int): Boolean {
        return payWay == 7 || payWay == 6 || payWay == 1
    }

    /**
     * 根据充电口状态和支付状态计算默认选中的支付方式
     *
     * @return 默认选中的 payWay，-1 表示不指定
     */
    private fun resolvePayCode(): Int {
        // The first matching branch wins. For example, with a free port and app charging allowed,
        // the result is 5 even if the card balance is positive.
        return if (chargePortState.getAvailablePorts().size > 0 && !payState.isAppChargeDisabled()) {
            5
        } else if (payState.isChargeDisabled()) {
            23
        } else if (payState.getCardBalance() > 0) {
            9
        } else if (payState.isCardUsable() && payState.getEstateCardBalance() > 0) {
            1
        } else {
            -1
        }
    }

    /**
     * 根据活动套餐类型换算对应的类型码
     *
     * @return 套餐类型 0、1 返回 1，2 返回 2，其余返回 null
     */
    fun getActionPackageCode() : Int? {
        // Before loading, the package type is -1, so this returns null.
        return when (getActionPackageType()) {
            0 -> {
                1
            }

            1 -> {
                1
            }

            2 -> {
                2
            }

            else -> {
                null
            }
        }
    }

    /**
     * 获取活动id
     */
    fun getSafeChargeActionId():String {
        return enterPaymentConfigInfo?.safeChargeActionViewInfo?.id ?: ""
    }

    /**
     * 获取当前活动套餐类型
     *
     * @return 套餐类型，无活动配置时为 -1
     */
    fun getActionPackageType(): Int {
        return enterPaymentConfigInfo?.safeChargeActionViewInfo?.actionPackageType ?: -1
    }

    /**
     * 获取活动套餐价格
     */
    fun getActionPrice():String {
        return enterPaymentConfigInfo?.safeChargeActionViewInfo?.actionPrice ?: "0"
    }

    /**
     * 选中指定的支付方式，其余取消选中
     *
     * @param list 目前充电设备支持的支付方式
     */
    private fun checkPayWay(list: MutableList<CustomPayInfo>, payWay: Int) {
        // All entries are unchecked first, then every entry with a matching payWay is checked; if
        // none matches, all stay unchecked.
        for (i in list) i.isChecked = false
        for (pay in list) {
            if (pay.payWay == payWay) {
                pay.isChecked = true
            }
        }
    }

    /**
     * 房产卡支付是否可用
     */
    fun isAvailable(resp: PayWayConfigExtension): Boolean {
        val limit = payState.getCardPayLimit()
        val estateBalance =
            resp.electronicPayWayInfo?.userEstateCardBalance ?: "0"
        val enable = resp.electrionChargingCardPay == 1 && (
                resp.electronicPayWayInfo?.isElectronicChargeCard == true
                        || (estateBalance.toDouble() > 0F &&
                        estateBalance.toDouble() >= limit.toDouble())
                )
        return enable
    }

    /**
     * 房产卡余额取值/逻辑处理
     */
    private fun applyEstateCardPay(
        list: MutableList<CustomPayInfo>,
        extension: PayWayConfigExtension
    ) {
        // Only the first entry with payWay 35 is handled. It is removed when unavailable;
        // otherwise its count becomes the balance, or 0.0 when absent.
        list.firstOrNull { it.payWay == 35 }?.let {
            if (isAvailable(extension)) {
                val estateBalance = extension.electronicPayWayInfo?.userEstateCardBalance
                it.count = estateBalance?.toDouble() ?: 0.0
            } else {
                list.remove(it)
            }
        }
    }


}
