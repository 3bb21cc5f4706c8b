/*
 * Decides whether an electronic charging card payment may go ahead, and performs it either
 * directly through the repository or in the background after the user confirms a hint dialog. On
 * the cashier page, where the current activity is named PayActivity, isPayAllowed checks the
 * amount against the card balance, the package face values and the platform subsidy. It blocks the
 * payment with a toast, a subsidy notice or the hint dialog. Confirming that dialog runs
 * asyncElectronicPay, which picks a package, builds a JSON blob with buildPayParams, checks the
 * owner balance status and hands the request to PaymentControlCenter. The dialog and its activity
 * reference are shared state, created in showChargeHintDialog and cleared by dismissHintDialog
 * when the dialog closes.
 */
package lvcc.charge.pay.strategy

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ElectronicCardConsumerEntrance
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.custom.PaymentContext
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.pay.dialog.ElectronicCardChargeHintDialog
import lvcc.charge.payfea.PaymentControlCenter
import razerdp.basepopup.BasePopupWindow
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.CardPayHelper
import unnamed.PaymentRepository
import unnamed.ScreenUtils
import unnamed.getStringResource

/**
 * 电子卡异步支付策略
 *
 * ## 终止条件
 *
 * 当前页面为 PayActivity 时：
 *
 * 1. 金额超出充电卡最大面值，TipsToast 提示，返回 false
 * 2. 平台赠送金额不小于支付金额，弹出赠送说明提示，返回 false
 * 3. 非购卡场景或卡余额小于支付金额，弹出自定义支付提示弹窗，返回 false
 * 4. 其他情况交由父类判断
 */
internal class ElectronicCardAsyncPaymentStrategy(
    val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository,
) : PaymentStrategy() {
    /** 电子卡充值提示弹窗 */
    private var hintDialog: ElectronicCardChargeHintDialog? = null

    /** 弱引用FragmentActivity，避免内存泄漏 */
    private var activityRef: WeakReference<FragmentActivity>? = null

    /** 电子卡辅助实例 */
    private val cardHelper = CardPayHelper(payInfo)

    /**
     * execute writes this value into payRequest.payWay, while the dialog-confirmed async path sets
     * both payWay and the dispatch type to 6 instead.
     */
    override fun getPayType(): Int = 35

    override fun isSupported(): Boolean = true

    /** 是否保留充电保险信息 */
    val isChargeInsuranceEnabled: Boolean
        get() = false

    /**
     * 执行支付逻辑
     *
     * 流程：
     * 1. 构建支付请求（设置支付方式、入口类型、保险信息等）
     * 2. 调用 repository.submitPay() 执行支付
     * 3. 统一异常处理，按错误码重新抛出 ApiException
     *
     * @param payRequest 支付请求参数
     * @return 支付响应结果
     */
    override suspend fun execute(payRequest: PayRequest): PayResponse {
        // The request is changed in place, so the caller sees the new payWay, entrance type and
        // insurance fields after the call.
        payRequest.apply {
            payWay = getPayType()
            // The entrance type is set to 1 only when the current activity's simple class name is
            // exactly PayActivity; otherwise the request keeps whatever value it already had.
            if (ActivityHolder.currentActivity()?.javaClass?.getSimpleName() == "PayActivity") {
                electricCardPayEntranceType = 1
            }
            // isChargeInsuranceEnabled is always false, so insurance is always switched off here:
            // flag 0, price 0.0, type -1.
            if (!isChargeInsuranceEnabled) {
                isChargeInsurance = 0
                insurancePrice = 0.0
                chargeInsuranceType = -1
            }
        }
        // A null response becomes an UNKNOWN ApiException inside the try, so it also passes
        // through ExceptionHandler in the catch below.
        try {
            // 执行实际的支付请求
            return repository.requestPay(payRequest) ?: throw ApiException(ERROR.UNKNOWN.code, ERROR.UNKNOWN.errMsg)
        } catch (e: Throwable) {
            // 统一异常处理，区分错误码
            val errorResponse = ExceptionHandler.handleException(e)
            // These three codes are rethrown with only code and message; every other code also
            // carries dataError, or an empty string when that is null. Every path out of the catch
            // throws, so execute never returns a fallback response.
            if (errorResponse.errCode == ERROR.SCAN_CODE_ERROR.code ||
                errorResponse.errCode == ERROR.ELECTRONIC_DEBT.code ||
                errorResponse.errCode == ERROR.TIMEOUT_OCCUPANCY_ERROR.code) {
                throw ApiException(errorResponse.errCode, errorResponse.errMsg)
            } else {
                throw ApiException(errorResponse.errCode, errorResponse.errMsg, errorResponse.dataError ?: "")
            }
        }
    }

    /**
     * 拦截支付是否继续
     *
     * 当前页面为 PayActivity 时检查金额、余额和弹窗显示条件：
     * 1. 金额超出充电卡最大面值 → TipsToast提示，返回false
     * 2. 平台赠送金额不小于支付金额 → 弹出赠送说明提示，返回false
     * 3. 非购卡场景或卡余额小于支付金额 → 弹出自定义支付提示弹窗，返回false
     *
     * 其余情况交由父类判断。
     *
     * @param context 支付上下文
     * @return true表示继续；false表示中断
     */
    override fun isPayAllowed(context: PaymentContext): Boolean {
        try {
            // The nullable equals gives false when there is no current activity, so off the
            // cashier page all three checks are skipped and only the parent rule applies.
            if (ActivityHolder.currentActivity()?.javaClass?.getSimpleName().equals("PayActivity")) {
                // max is the amount being paid: the helper's fixed amount when it reports one,
                // otherwise the context's payMoney.
                val max = if (cardHelper.isAmountFixed()) {
                    cardHelper.fixedAmount().toDouble()
                } else {
                    // 普通场景，直接用上下文中的支付金额
                    context.payMoney.toDouble()
                }
                val addElectronicCardResult = payInfo?.electronicPayWayInfo
                val money = addElectronicCardResult?.userEstateCardBalance?.toDouble() ?: 0.0
                // faceValue is the largest amount plus gift over all packages. Strings that do not
                // parse count as 0, and an empty or missing list gives 0. Example: with a balance
                // of 10 and packages 30+0 and 50+5, faceValue is 55, so a payment of 70 exceeds 65
                // and is blocked, while 60 passes.
                val faceValue =
                    addElectronicCardResult?.chargingPackages?.maxByOrNull {
                        (it.amount.toDoubleOrNull() ?: 0.0) + (it.giftAmount.toDoubleOrNull() ?: 0.0)
                    }?.let { (it.amount.toDoubleOrNull() ?: 0.0) + (it.giftAmount.toDoubleOrNull() ?: 0.0) }
                        ?: 0.0
                // 检查金额是否超出充电卡最大面值
                if (max > money + faceValue) {
                    // 提示金额超出面值
                    TipsToast.show("支付金额超出充电卡最大面值")
                    return false
                }
                // 针对平台赠送提窗条件，走自己的弹窗
                if (payInfo?.isShowSubsidyAmount == 1) {
                    // A missing setting gives a subsidy of 0.0, which blocks only a max of 0 or
                    // less. Example: a subsidy of 20 blocks payments of 20 or less but lets 25
                    // through.
                    val subsidyAmount = payInfo.chargeCardSubsidyAmountSetting?.subsidyAmount ?: 0.0
                    if (subsidyAmount >= max) {
                        showSubsidyTips()
                        return false
                    }
                }
                // 检查卡余额是否满足支付条件
                if (!context.isBuyElectronicCard || max > cardBalance) {
                    // 显示充值提示弹窗
                    showChargeHintDialog(context, max.toString())
                    // Reached when the context is not a card purchase or max exceeds cardBalance,
                    // the same balance as money above. Example: when buying a card with a balance
                    // of 30, a payment of 25 goes on to the parent check, while 35 shows the
                    // dialog with "35.0", the Double's string form. So on the cashier page the
                    // parent rule is reached only for a card purchase that the balance already
                    // covers.
                    return false
                }
            }
        } catch (e: Exception) {
            // Any exception in these checks is only printed and falls through to
            // super.isPayAllowed, so the PayActivity checks are skipped.
            e.printStackTrace()
        }
        // 未触发终止条件，继续执行后续逻辑
        return super.isPayAllowed(context)
    }

    /**
     * 异步支付流程
     *
     * 用户在弹窗确认后，通过 Flow 异步构建支付请求并分发。
     */
    private fun asyncElectronicPay(request: PayRequest){
        // dismissHintDialog does not cancel this job, so the payment carries on after the dialog
        // closes.
        AppConfig.appScope.launch {
            // The catch below shows any exception from this block as a toast, and the failure
            // ends the flow without a dispatch.
            flow {
                // Unlike execute, this path marks the request as a charging card payment with pay
                // way 6 and the card number from payInfo, which may be null.
                request.payWay = 6
                request.isChargingCardPay = true
                request.chargingCardNo = payInfo?.electronicPayWayInfo?.chargingCardNo
                if (!isChargeInsuranceEnabled) {
                    request.isChargeInsurance = 0
                    request.insurancePrice = 0.0
                    request.chargeInsuranceType = -1
                }
                // totalFee is the request's payMoney string, or 0.0 if it does not parse.
                val totalFee = request.payMoney.toDoubleOrNull() ?: 0.0
                val addElectronicCardResult = payInfo?.electronicPayWayInfo
                // Takes the first package in list order, not the smallest, whose amount plus gift
                // plus cardBalance covers totalFee. Example: with a balance of 5, packages 20+0
                // and 50+5 and a totalFee of 30, the first gives 25 and fails, and the second
                // gives 60 and is chosen.
                val chargingPackage = addElectronicCardResult?.chargingPackages?.firstOrNull() {
                    (it.amount.toDoubleOrNull() ?: 0.0) +
                            (it.giftAmount.toDoubleOrNull() ?: 0.0) +
                            cardBalance >= totalFee
                } ?: run {
                    TipsToast.show("支付金额超出充电卡最大面值")
                    // When no package fits, or there are no packages or no card info, the flow
                    // ends without emitting and nothing is dispatched. A null
                    // addElectronicCardResult also ends here, so the !! below cannot fail.
                    return@flow
                }
                if (ActivityHolder.currentActivity()?.localClassName == "PayActivity") {
                    request.electricCardPayEntranceType = 1
                }
                // Both pay price and pre-price are the package amount, and rechargeId is the
                // package gearId. The card-purchase flag is true whenever the cashier returned a
                // card balance.
                request.electricCardPayParamsJson = buildPayParams(
                    chargingPackage.amount,
                    chargingPackage.amount, // 金额
                    chargingPackage.giftAmount,
                    "${addElectronicCardResult!!.electronicChargeCardEstateId}",
                    "${chargingPackage.gearId}",
                    "${addElectronicCardResult.chargingCardManagementId}",
                    addElectronicCardResult.userEstateCardBalance != null
                )
                // If the balance call throws, getOrNull yields null and the flow ends with no
                // toast and no dispatch, because the catch below never sees that error.
                runCatching {
                    ApiManager.chargeApi().getUserTotalOwnerBalance()
                }.getOrNull()?.let { response ->
                    if (response.code == 200 && response.success) {
                        // 状态为0就显示超时占用错误弹窗
                        if (response.data?.status == 0) {
                            // Status 0 cancels the payment with the timeout-occupancy code and the
                            // response data as JSON instead of dispatching it. Any other status, a
                            // non-200 code or success false all emit the request JSON.
                            PayServiceProvider.cancelPayWithReason(
                                ERROR.TIMEOUT_OCCUPANCY_ERROR.code,
                                response.data?.toJson() ?: ""
                            )
                        } else {
                            // 只在状态非0时发送支付请求
                            emit(request.toJson()) // request本身就是最终的支付请求对象
                        }
                    } else {
                        // 接口请求失败，也发送支付请求
                        emit(request.toJson())
                    }
                }
            }.catch { e ->
                TipsToast.show(ExceptionHandler.handleException(e).errMsg)
            }.collect {
                // The emitted string is the whole serialised request, dispatched as pay type 6
                // with the electronic card flag set.
                PaymentControlCenter.dispatchPay(
                    6,
                    it,
                    isElectronicCardPay = true
                )
            }
        }
    }

    /**
     * 关闭并清理弹窗释放资源
     */
    fun dismissHintDialog() {
        try {
            if (hintDialog != null) {
                hintDialog?.dismiss()
            }
        } catch (e: Exception) {
            // 异常捕获：dismiss() 可能因弹窗已关闭或状态异常而抛错，此处静默处理
        }
        // Runs even if dismiss() throws, so the next show always starts with no dialog.
        hintDialog = null
        // Together with nulling hintDialog, this makes the next showChargeHintDialog build a new
        // dialog for the activity current at that time, instead of reusing one bound to an old
        // page.
        activityRef?.clear()
        activityRef = null
    }

    /**
     * 构建电子卡支付参数 JSON
     */
    private fun buildPayParams(
        payPrice: String,
        prePrice: String,
        giftPrice: String,
        estateId: String,
        rechargeId: String,
        chargingElectricId: String?,
        isBuyElectronicCard: Boolean,
    ) = run {
        // The map mixes strings, ints and a nullable user id; it is serialised with toJson at the
        // end, and that JSON string is the result.
        val payParams = HashMap<String, Any?>()
        payParams["payPrice"] = payPrice // 充值金额
        payParams["appPayType"] = 12
        payParams["businessType"] = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type // 业务类型
        payParams["electricCardId"] =
            chargingElectricId ?: "" // 卡id
        payParams["prePrice"] = prePrice
        payParams["giftPrice"] = giftPrice
        payParams["payWay"] = 6
        payParams["initialEntrance"] = "11"
        payParams["rechargeId"] = rechargeId
        // packageType is 0 for a card purchase and 1 otherwise, and payInitialEntrance below is
        // chosen by the same flag.
        payParams["packageType"] = if (isBuyElectronicCard) 0 else 1
        payParams["estateId"] = estateId
        // The channel message is the prefix, the encoded channel id and the version name, joined
        // with underscores.
        payParams["channelMessage"] =
            "LVCC-A-PH_${ScreenUtils.encode(AppConfig.channelId)}_${AppConfig.versionName}"
        payParams["ownerId"] = AppConfig.ownerId
        payParams["userId"] = LoginServiceProvider.getUserId()
        payParams["payInitialEntrance"] = if (!isBuyElectronicCard)
            ElectronicCardConsumerEntrance.BICYCLE_CASH_REGISTER_ASYNC_BUY_CARD_PAGE.key
        else
            ElectronicCardConsumerEntrance.BICYCLE_CASH_REGISTER_ASYNC_RENEW_CARD_PAGE.key
        payParams["mediaEntrance"] = 14
        // userGroupId is added only when the subsidy display flag is 1 and the setting carries a
        // group id; otherwise the key is left out.
        if (isShowSubsidyAmount && userGroupId != null) {
            payParams["userGroupId"] = userGroupId ?: -1
        }
        payParams.toJson()
    }

    private val userGroupId
        get() = payInfo?.chargeCardSubsidyAmountSetting?.userGroupId

    // 从收银台接口返回的卡内余额信息
    private val cardBalance
        get() = payInfo?.electronicPayWayInfo?.userEstateCardBalance?.toDouble() ?: 0.0

    // 隐藏微信
    private val isHideWxPayment get() = payInfo?.isHideWxPayment ?: false

    // 充电卡平台赠送金额配置，是否展示
    private val isShowSubsidyAmount
        get() = payInfo?.isShowSubsidyAmount != null && payInfo.isShowSubsidyAmount == 1

    /**
     * 显示充值提示弹窗
     *
     * 根据上下文构建并显示电子卡充值提示弹窗，处理确认回调和生命周期回调。
     */
    private fun showChargeHintDialog(context: PaymentContext, fixedAmount: String) {
        try {
            // The cast fails for an activity that is not a FragmentActivity, and the !! below
            // fails when there is no current activity. Either error goes to the silent catch, so
            // no dialog appears while isPayAllowed still returns false.
            activityRef = WeakReference(ActivityHolder.currentActivity() as FragmentActivity?)
            if (hintDialog == null) {
                // A dialog lives until dismissHintDialog clears it, so a repeat call while it is
                // open reuses it and only rebinds the data and callbacks below.
                hintDialog = ElectronicCardChargeHintDialog(activityRef!!.get()!!)
            }
            hintDialog?.bindPayInfo(
                fixedAmount,
                payInfo?.electronicPayWayInfo,
                payInfo?.customContentList,
                payInfo?.chargingCardAlertButtonAmountPosition
            )
            // The callback is replaced on every call, so it uses the most recent context's
            // payRequest. When WeChat payment is hidden, it only shows a toast and starts no
            // payment.
            hintDialog?.confirmCallback = { _, _ ->
                if (isHideWxPayment) {
                    TipsToast.show(getStringResource(R.string.payment_support_hint))
                } else {
                    // 执行异步支付流程
                    asyncElectronicPay(context.payRequest!!)
                }
            }
            // However the dialog is closed, this runs dismissHintDialog, which resets the shared
            // dialog and activity reference.
            hintDialog?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // 弹窗关闭时清理资源
                    dismissHintDialog()
                }
            })
            hintDialog?.showPopupWindow()
        } catch (e: Exception) {
            // 异常捕获：弹窗创建/显示过程中可能因Activity状态异常抛错，此处静默处理
        }
    }

    /**
     * 显示平台赠送金额专用提示
     *
     * 当充电卡平台赠送金额满足条件时调用，弹出赠送说明提示。
     */
    private fun showSubsidyTips() {
        try {
            // With no current activity nothing is shown; a failed cast to FragmentActivity falls
            // through to the toast below.
            ActivityHolder.currentActivity()?.let { activity ->
                CustomDialogFactory.createCustomSingleDialog(
                    activity as FragmentActivity,
                    "温馨提示",
                    "当前电子充电卡余额为平台赠送，请续卡后使用！",
                    "我知道了",
                    false,
                    true
                )
            }
        } catch (e: Exception) {
            // 异常回退：弹窗创建失败时使用TipsToast提示
            TipsToast.show("当前电子充电卡余额为平台赠送，请续卡后使用！")
        }
    }
}
