/*
 * Loads a station's payment configuration for car charging piles and keeps the latest result for
 * later queries. observePaymentConfig is the only writer of paymentConfigInfo: it fetches the
 * config, orders the pay ways through the service, attaches bank lists for pay ways 6 and 7,
 * builds the activity UI bean, stores the result and emits it once. Until a collector has run that
 * flow, the getters and isOpenActionForPayWay return their fallback values.
 */
package lvcc.charge.pay.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.custom.EnterPaymentConfigInfo
import lvcc.charge.cloud.common.model.custom.SafeChargeActionConfigUIBean

import unnamed.PayWayConfigProvider
import unnamed.CardPayHelper

/**
 * 汽车充电支付方式排序逻辑
 */
class CarPilePaymentSortConfigUseCase(
    private val repo: PayWayConfigProvider,
    private val carPilePaymentService: CarPilePaymentService,
) {

    /**
     * Read once when the use case is built, so isSortEnabled checks whatever object payStatus
     * returned at that point.
     */
    private val payConfig: CardPayHelper = carPilePaymentService.payStatus

    /**
     * Folds package types 0 and 1 into code 1 and keeps 2 as 2. Before any config is loaded,
     * actionPackageType is -1, so this yields null. Once loaded, a missing activity config stores
     * type 0 and this yields 1.
     */
    val packageTypeCode: Int?
        get() = when (actionPackageType) {
            0,
            1 -> 1
            2 -> 2
            else -> null
        }

    private var paymentConfigInfo: EnterPaymentConfigInfo? = null

    val safeChargeActionId: String
        get() = paymentConfigInfo?.safeChargeActionViewInfo?.id ?: ""

    /**
     * Gives -1 only while paymentConfigInfo is unset, because the UI bean itself defaults the
     * package type to 0.
     */
    val actionPackageType: Int
        get() = paymentConfigInfo?.safeChargeActionViewInfo?.actionPackageType ?: -1

    val actionPrice: String
        get() = paymentConfigInfo?.safeChargeActionViewInfo?.actionPrice ?: "0"

    /**
     * 活动是否可开启
     */
    private fun isSortEnabled(isInActivity: Boolean): Boolean {
        // Enabled only when all four checks pass: the activity is running,
        // updateMonthCardRestDays() returns true, createMonthCardPay is false and shownPayInfos is
        // false. The first failing check returns false.
        return if (!isInActivity) {
            false
        } else if (!payConfig.updateMonthCardRestDays()) {
            false
        } else if (payConfig.createMonthCardPay) {
            false
        } else !payConfig.shownPayInfos
    }

    fun observePaymentConfig(
        simId: String
    ): Flow<EnterPaymentConfigInfo> = flow {

        val applyStationInfo = repo.fetchPayWayConfigExtension(ChargeDeviceType.CARS_CHARGE_TYPE.type, simId)
        val isHideWechatPay = applyStationInfo.isHideWxPayment

        // Stores the hide flag on the shared service before applyPaySort runs.
        carPilePaymentService.hideWechatPay = isHideWechatPay

        //获取支付方式
        val paySortList = carPilePaymentService.applyPaySort(applyStationInfo.payWaySort)
        // Mutates the sorted entries in place: pay way 6 gets the WeChat extension list and 7 the
        // Alipay one, with an empty list when the source is null. Other pay ways keep their own
        // supportBankList.
        paySortList.forEach {
            if ((it.payWay == 6)) {
                // 微信
                it.supportBankList = applyStationInfo.wechatExtensionList?.toMutableList() ?: arrayListOf()
            }else if ((it.payWay == 7)) {
                // 支付宝
                it.supportBankList = applyStationInfo.alipayExtensionList?.toMutableList() ?: arrayListOf()
            }
        }

        val actionConfigBean = applyStationInfo.safeChargeActionConfig

        // A null activity config still yields a bean, built from defaults such as an empty title,
        // price "0" and businessType -1. isOpenAction is then false because status must equal 2.
        val uiBean = SafeChargeActionConfigUIBean(
            id = actionConfigBean?.id,
            businessType = actionConfigBean?.businessType ?: -1,
            title = actionConfigBean?.title ?: "",
            subtitle = actionConfigBean?.subtitle ?: "",
            rightTitle = actionConfigBean?.rightTitle ?: "",
            activityName = actionConfigBean?.activityName ?: "",
            themePictureUrl = actionConfigBean?.themePictureUrl ?: "",
            actionPackageType = actionConfigBean?.packageType ?: 0,
            actionPrice = actionConfigBean?.packagePrice ?: "0",
            counts = actionConfigBean?.times ?: 0,
            isOpenAction = isSortEnabled(actionConfigBean?.status == 2),
        )

        // Assigned before emit so that the getters already see the new config when a collector
        // receives it.
        paymentConfigInfo = EnterPaymentConfigInfo(
            payTypeList = paySortList,
            safeChargeActionViewInfo = uiBean,
            prePayStandardList = carPilePaymentService.getPriceStandards(),
            isHideAsyncWxPayment = applyStationInfo.isHideAsyncWxPayment
        )
        emit(paymentConfigInfo!!)
    }

    fun isOpenActionForPayWay(selectPayWay: Int): Boolean {
        // True only when the loaded activity is open and the chosen pay way is 6 or 7. For
        // example, pay way 6 with an open activity gives true, while any other pay way gives
        // false.
        val isOpenAction = paymentConfigInfo?.safeChargeActionViewInfo?.isOpenAction ?: false
        return isOpenAction && isExtensionPayWay(selectPayWay)
    }

    fun isExtensionPayWay(payWay: Int): Boolean = (payWay == 7 ||
            payWay == 6)

}
