/*
 * Starts a payment and turns its outcome into a flow of message strings. For payWay 5, the
 * request's userCardId is filled in first, using the month card or a CardPayHelper. The request
 * and month card then go to PaymentStrategyFactory, and its flow is re-collected inside the
 * returned flow. Errors are routed by type and error code to a log line, a toast, a payment cancel
 * through PayServiceProvider, a balance dialog or BatteryCarErrorCallback. Non-empty messages are
 * passed on. The optional showLoading callback is turned on at invocation and turned off on an
 * error or on each message.
 */
package lvcc.charge.pay.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.dialog.ThemeType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.BatteryCarErrorCallback
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.pay.strategy.PaymentStrategyFactory
import lvcc.charge.pay.strategy.PaymentValidationException
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.Logger
import unnamed.isNotNullOrEmpty

/**
 * 支付（策略模式）
 */
class PaymentStrategyUseCase(
    private val chargePayInfo: ChargePayInfo?
) {
    /**
     * Assigned only on the payWay 5 path, and replaced by a new helper on each such call.
     */
    var cardHelper: CardPayHelper? = null
    
    /**
     * 发起支付
     */
    operator fun invoke(
        payRequest: PayRequest,
        monthCardInfo: MonthCardInfo? = null,
        showLoading:((Boolean) -> Unit)?=null
    ): Flow<String> {
          //路书卡支付
            if (payRequest.payWay == 5) {
                // A new helper is built for each card payment from the chargePayInfo given to the
                // constructor.
                cardHelper = CardPayHelper(chargePayInfo)
                if (monthCardInfo != null) {
                    payRequest.userCardId = monthCardInfo.userCardId
                    if (monthCardInfo.userCardId.isNotNullOrEmpty()) {
                        payRequest.userCardId = monthCardInfo.userCardId
                    } else {//当前卡没有，用默认首卡支付
                        // When the month card has a blank userCardId, the helper's card id is used
                        // instead, or "" if the helper gives null.
                        payRequest.userCardId = cardHelper?.getUserCardId()?:""
                    }
                } else {//无卡，默认拿首卡
                    // With no month card, userCardId is set only when a card is bound. Otherwise
                    // the request keeps whatever userCardId it already had.
                    if (cardHelper?.isCardBound() == true) {
                        payRequest.userCardId = cardHelper?.getUserCardId()?:""
                    }
                }
        }

        // Loading is switched on here, at invocation, before the flow is collected. Only the catch
        // block or an arriving message switches it off.
        showLoading?.invoke(true)
        return flow {
            // 创建支付策略工厂并链式调用

            PaymentStrategyFactory(chargePayInfo).withMonthCard(monthCardInfo)
                .withRequest(payRequest)
                .catch { error ->
                    showLoading?.invoke(false)
                    // This when has no else branch. An error of any other type is dropped, and the
                    // returned flow just completes without emitting.
                    when (error) {
                        is PaymentValidationException -> {
                            Logger.i("支付校验失败，抛异常了")
                        }

                        is IllegalArgumentException -> {
                            TipsToast.showTips(error.message)
                        }
                        is ApiException->{
                            val errMsg = error.errMsg
                            val errCode = error.errCode
                            // A timeout-occupancy error and an electronic-debt error both cancel
                            // the payment with the server's code and message. Both balance errors
                            // show a fixed dialog text. Every other code goes to the generic error
                            // callback.
                            when (errCode) {
                                ERROR.TIMEOUT_OCCUPANCY_ERROR.code -> {//超时占位
                                    PayServiceProvider.cancelPayWithReason(errCode, errMsg)
                                }
                                ERROR.BALANCE_NO_SUFF_ERROR.code, ERROR.FIRM_BALANCE_NO_SUFF_ERROR.code -> {//余额不足
                                    val biddingMsg = "您的余额不足，请更换其他支付方式开电，余额可前往钱包页退款"
                                    showBalanceNotEnough(biddingMsg)
                                }
                                ERROR.ELECTRONIC_DEBT.code -> {//电子欠费
                                    PayServiceProvider.cancelPayWithReason(errCode, errMsg)
                                }
                                else -> {
                                    BatteryCarErrorCallback().onError(errCode, errMsg)
                                }
                            }
                        }
                    }
                }
                .collect { message ->
                    showLoading?.invoke(false)
                    // Empty messages are not emitted, but loading is still hidden for them.
                    if (message.toString().isNotNullOrEmpty()) {
                        emit(message.toString())
                    }
                }
                
            
        }
    }
    /**
     * Private entry used by the error handler. The dialog method itself stays public.
     */
    private fun showBalanceNotEnough(biddingMsg: String) {
        showBalanceNotEnoughDialog(biddingMsg)
    }
    fun showBalanceNotEnoughDialog(biddingMsg: String) {

        try {
            // If there is no current activity, or it is not a FragmentActivity, the cast throws.
            // The catch then shows the same text as a toast.
            val fragmentActivity = ActivityHolder.instance?.currentActivity() as FragmentActivity
            CustomDialogFactory.createCustomSingleDialog(
                fragmentActivity,
                "温馨提示",
                biddingMsg,
                "确定",
                false,
                false,
                ThemeType.DEFAULT, {
                    // Each of the two dialog callbacks records its own burial-point event key.
                    BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_226C0004.key)
                }, { BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_226T0001.key) }
            )
        }catch (e:Exception){
            // Toast fallback with the same text whenever the dialog cannot be created.
            TipsToast.showTips(biddingMsg)
        }

    }
}
