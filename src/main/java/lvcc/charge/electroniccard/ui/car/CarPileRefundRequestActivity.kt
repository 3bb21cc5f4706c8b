/*
 * Shows a refund request form for the electronic card order passed in through ARouter, then
 * submits it as either an online or an offline refund through RefundRequestViewModel. initView
 * injects orderDetailInfo, shows the inputs that fit its refundStatus, fills in the amounts and
 * wires up the reason dialog, the refund-type dialog, the confirm button and the give-up button.
 * Confirm goes to verifyApplicationParameters, which requires a chosen reason and hands off to the
 * online or offline check; each check calls requestRefund with a callback that toggles loading and
 * the confirm button. initData watches refundResult, and a true result refreshes the order list
 * and closes the page. Two pieces of state cross methods: orderDetailInfo.refundPrice is set
 * during setup and read at submit, and the chosen reason is stored in tvRefundReasonValue.tag.
 */
package lvcc.charge.electroniccard.ui.car

import android.os.Bundle
import android.text.InputType

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import java.math.BigDecimal

import kotlin.jvm.JvmField

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CarPileElectronicCardOrderKey
import lvcc.charge.cloud.common.model.ElectronicCardOrderRefundRequestInfo
import lvcc.charge.cloud.common.model.ElectronicCardRefundType
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.model.event.UpdateElectronicCardOrderListPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.databinding.ActivityRefundRequestBinding
import lvcc.charge.electroniccard.dialog.RefundReasonSelectDialog
import lvcc.charge.electroniccard.dialog.RefundTypeSelectDialog
import lvcc.charge.electroniccard.viewmodel.RefundRequestViewModel

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.NumberParser
import unnamed.RefundReasonResult
import unnamed.StringUtils
import unnamed.StringUtils2
import unnamed.getStringResource
import unnamed.setDebouncedClick
import unnamed.show
import org.greenrobot.eventbus.EventBus

@Route(path = "/electric_card/activity/car_pile_refund_request")
open class CarPileRefundRequestActivity :
    BaseMvvmActivity<ActivityRefundRequestBinding, RefundRequestViewModel>(ActivityRefundRequestBinding::inflate) {

    /**
     * The caller must put the order under exactly this extra name; if it is absent the field stays
     * null and the setup methods return without doing anything.
     */
    @Autowired(name = "electronic_card_refund_order_detail")
    @JvmField
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null

    /**
     * 初始化4种类型的金额信息
     */
    private fun initRefundPriceUIData() {
        // With no order the amount views keep their layout defaults.
        val orderDetailInfo = orderDetailInfo ?: return
        val binding = mBinding
        // Both labels get the currency tag as a prefix, followed by the formatted amount.
        binding.tvConfirmPrice.text = "${getStringResource(R.string.money_tag)}${StringUtils2.formatAmount(orderDetailInfo.payPrice)}"
        binding.tvGivePriceValue.text = "${getStringResource(R.string.money_tag)}${StringUtils2.formatAmount(orderDetailInfo.givePrice)}"

        // For an offline refund flagged isOfflineRefund, refundPrice is left as the order supplied
        // it; every other case recomputes it below.
        if (orderDetailInfo.refundStatus == ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type &&
            orderDetailInfo.isOfflineRefund
        ) {
            //线下退款
        } else {
            // The refund is capped at what was paid. For example, amount 30 with payPrice 20 gives
            // a refund of 20, and amount 15 with payPrice 20 gives 15.
            if (BigDecimal(orderDetailInfo.amount).compareTo(
                    BigDecimal(orderDetailInfo.payPrice)
                ) >= 0
            ) {
                orderDetailInfo.refundPrice = BigDecimal(orderDetailInfo.payPrice).toDouble()
            } else {
                orderDetailInfo.refundPrice = BigDecimal(orderDetailInfo.amount).toDouble()
                // The value kept is the parsed amount, or 0.0 when amount is null.
                orderDetailInfo.refundPrice = orderDetailInfo.amount?.let {
                    NumberParser.parseDouble(it)
                } ?: 0.0
            }
        }
        // A null refundPrice is shown as "0".
        binding.tvRefundPriceValue.text =
            StringUtils2.formatAmount(orderDetailInfo.refundPrice?.toString() ?: "0")

        // Used amount = payPrice − refundPrice. For example, paid 50 and refund 30 shows 20 used.
        val usedPriceValue = StringUtils.toBigDecimal(orderDetailInfo.payPrice).subtract(
            StringUtils.toBigDecimal(orderDetailInfo.refundPrice.toString())
        )
        binding.tvUsedPriceValue.text = StringUtils2.formatAmount(usedPriceValue.toPlainString())
    }

    /**
     * 初始化退款类型
     */
    private fun initRefundTypeUI() {
        val orderDetailInfo = orderDetailInfo ?: return
        val binding = mBinding
        // Online and 7-day-after refunds only show the refund address block. Offline and
        // 7-day-in-failed refunds show the payee, contact and refund-type inputs, which
        // verifyOffLineRequestParameters later reads.
        when (orderDetailInfo.refundStatus) {
            ElectronicCardRefundType.REFUND_TYPE_ONLINE.type,
            ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type -> {
                binding.clRefundAddress.show()
            }

            ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type,
            ElectronicCardRefundType.REFUND_TYPE_7_DAY_IN_FAILED.type -> {
                binding.tvNameOfPayee.show()
                binding.etNameOfPayeeInput.show()
                binding.tvContactInformation.show()
                binding.etContactInformationInput.show()
                binding.tvSelectRefundType.show()
                binding.llSelectRefundTypeRoot.show()
                // When the order has a phone, it is prefilled and locked, so the order's own
                // number is the one submitted.
                if (StringUtils2.isNotEmpty(this.orderDetailInfo?.userPhone)) {
                    binding.etContactInformationInput.setText(this.orderDetailInfo?.userPhone)
                    binding.etContactInformationInput.isEnabled = false
                }
            }

            else -> {
                // finish() only marks the page for closing. initView still goes on to fill the
                // prices and attach the listeners afterwards.
                TipsToast.showTips("请更新最新版本")
                finish()
                return
            }
        }

    }

    /**
     * Does nothing when there is no order. It logs a tracking event, requires a reason, then sends
     * the request to the online or the offline check according to refundStatus.
     */
    private fun verifyApplicationParameters() {
        val binding = mBinding
        val orderDetailInfo = orderDetailInfo
        if (orderDetailInfo != null) {
            // The tracking event fires on every confirm tap, before any check, so taps that are
            // then rejected are counted too.
            if (orderDetailInfo.refundStatus == ElectronicCardRefundType.REFUND_TYPE_ONLINE.type) {
                //埋点
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1302C00.key)
            } else if (orderDetailInfo.refundStatus == ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type) {
                //埋点
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1302C03.key)
            }
            // The text is only set by the reason dialog, so empty text means no reason has been
            // picked yet.
            if (binding.tvRefundReasonValue.text.isNullOrEmpty()) {
                TipsToast.showWarningTips("请选择退款原因")
                return
            }
            val refundReason = binding.tvRefundReasonValue.tag
            // A tag of any other type gives null, and the request then carries an empty reason.
            val refundReasonInfo = if (refundReason is RefundReasonResult) {
                refundReason as? RefundReasonResult
            } else null
            // Statuses outside these four send nothing, although initRefundTypeUI has already
            // closed the page for them.
            if (orderDetailInfo.refundStatus == ElectronicCardRefundType.REFUND_TYPE_ONLINE.type ||
                orderDetailInfo.refundStatus == ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type
            ) {
                //提交线上订单
                verifyOnlineRequestParameters(this.orderDetailInfo, refundReasonInfo)
            } else if (orderDetailInfo.refundStatus == ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type ||
                orderDetailInfo.refundStatus == ElectronicCardRefundType.REFUND_TYPE_7_DAY_IN_FAILED.type
            ) {
                //提交线下订单
                verifyOffLineRequestParameters(this.orderDetailInfo, refundReasonInfo)
            }
        }
    }

    /**
     * 验证线下订单的请求资格
     * @param orderDetailInfo MyElectronicOrderDetailInfo?
     * @param refundReasonInfo RefundReasonResult?
     */
    private fun verifyOffLineRequestParameters(
        orderDetailInfo: MyElectronicOrderDetailInfo?,
        refundReasonInfo: RefundReasonResult?
    ) {
        // The checks run in order: payee name, then phone, then refund account. The first failure
        // shows a warning and returns, so no request is sent.
        val orderDetailInfo = orderDetailInfo ?: return
        val binding = mBinding
        //订单ID
        val electronicCardOrderNo = orderDetailInfo.orderNum
        // With no reason info the reason is sent as an empty string.
        val refundReason = refundReasonInfo?.reason ?: ""
        //退款金额
        val refundPrice = orderDetailInfo.refundPrice?.toString() ?: "0"
        //退款理由 or 退款其他理由
        val refundOtherReason: String? = if (refundReason == "其他" && refundReasonInfo != null) {
            // otherReason is only sent when the chosen reason is "其他"; in every other case null is
            // sent.
            refundReasonInfo.otherReason
        } else {
            null
        }
        // Offline requests always use refundType 1. The channel below comes from the label text,
        // so anything other than "支付宝", including the untouched default label, is sent as 2.
        val refundType = 1 //默认
        //payChannel  1:为支付宝， 2:银行卡
        val payChannel = if (binding.tvSelectRefundTypeValue.text.toString() == "支付宝") 1 else 2
        //退款账号
        val refundAccount = binding.etRefundAccountInput.text.toString().trim()
        //收款人姓名
        val payeeName = binding.etNameOfPayeeInput.text.toString().trim()
        // An empty name, which also covers input that was only spaces since the value is trimmed,
        // is cleared after 200 ms and given focus. Names longer than 100 characters are rejected.
        if (payeeName.isEmpty()) {
            val message = "请输入收款人姓名"
            TipsToast.showWarningTips(message)
            binding.etNameOfPayeeInput.postDelayed({
                binding.etNameOfPayeeInput.setText("")
                binding.etNameOfPayeeInput.requestFocus()
            }, 200)
            return
        } else if (payeeName.length > 100) {
            val message = "收款人姓名字数不能超过100"
            TipsToast.showWarningTips(message)
            return
        }
        //联系方式
        val phone = binding.etContactInformationInput.text.toString().trim()
        // The phone is checked the same way for emptiness, and then for format with isPhoneNumber.
        if (phone.isEmpty()) {
            val message = "请输入联系方式"
            TipsToast.showWarningTips(message)
            binding.etContactInformationInput.postDelayed({
                binding.etContactInformationInput.setText("")
                binding.etContactInformationInput.requestFocus()
            }, 200)
            return
        } else if (!StringUtils2.isPhoneNumber(phone)) {
            val message = "联系方式格式不正确"
            TipsToast.showWarningTips(message)
            return
        }
        // The warning reuses the field's hint. After a type is picked the hint names Alipay or
        // bank card; before that it is the layout's hint.
        if (refundAccount.isEmpty()) {
            val message = binding.etRefundAccountInput.hint.toString()
            TipsToast.showWarningTips(message)
            binding.etRefundAccountInput.postDelayed({
                binding.etRefundAccountInput.setText("")
                binding.etRefundAccountInput.requestFocus()
            }, 200)
            return
        } else {
            // The account format is checked against whichever type the label currently shows.
            if (binding.tvSelectRefundTypeValue.text.toString() == "支付宝") {
                if (!StringUtils2.isAlipayAccount(binding.etRefundAccountInput.text.toString())) {
                    TipsToast.showWarningTips("请输入正确的支付宝账号")
                    return
                }
            } else {
                if (!StringUtils2.isBankCardNumber(binding.etRefundAccountInput.text.toString())) {
                    TipsToast.showWarningTips("请输入正确的银行卡号")
                    return
                }
            }
        }
        // Only the offline path passes isOfflineRefund. A true callback flag shows loading and
        // disables confirm so the request can't be sent twice; false hides loading and enables
        // confirm again.
        mViewModel.requestRefund(
            ElectronicCardOrderRefundRequestInfo(
                orderNum = electronicCardOrderNo,
                refundMoney = refundPrice,
                refundReason = refundReason,
                refundType = refundType,
                refundWay = payChannel,
                refundAccount = refundAccount,
                refundAccountName = payeeName,
                userPhone = phone,
                otherReasons = refundOtherReason
            ),
            orderDetailInfo.isOfflineRefund
        ) {
            if (it) {
                showLoading("处理中...")
                binding.tvActionConfirm.isEnabled = false
            } else {
                hidingDialog()
                binding.tvActionConfirm.isEnabled = true
            }
        }
    }

    /**
     * 验证线上订单的请求资格
     * @param orderDetailInfo MyElectronicOrderDetailInfo?
     * @param refundReasonInfo RefundReasonResult?
     */
    private fun verifyOnlineRequestParameters(
        orderDetailInfo: MyElectronicOrderDetailInfo?,
        refundReasonInfo: RefundReasonResult?
    ) {
        // Online requests carry no payee, account or phone. Those fields are sent empty, with
        // refundWay fixed at 3.
        val orderDetailInfo = orderDetailInfo ?: return
        //电子券退款原因
        val refundReason = refundReasonInfo?.reason ?: ""
        //退款金额
        val refundPrice = orderDetailInfo.refundPrice.toString()
        val refundOtherReason: String? = if (refundReason == "其他" && refundReasonInfo != null) {
            refundReasonInfo.otherReason
        } else {
            null
        }
        // refundType is 2 when refundStatus equals 1, and 3 otherwise.
        val refundType = if (orderDetailInfo.refundStatus == 1) 2 else 3
        val request = ElectronicCardOrderRefundRequestInfo(
            orderNum = orderDetailInfo.orderNum,
            refundMoney = refundPrice,
            refundReason = refundReason,
            refundType = refundType,
            refundWay = 3,
            refundAccount = "",
            refundAccountName = "",
            userPhone = "",
            otherReasons = refundOtherReason
        )
        // The loading and button handling is the same as on the offline path.
        mViewModel.requestRefund(request) {
            if (it) {
                showLoading("处理中...")
                mBinding.tvActionConfirm.isEnabled = false
            } else {
                hidingDialog()
                mBinding.tvActionConfirm.isEnabled = true
            }
        }
    }

    /**
     * Only a true result acts. false or null leave the page open, and the callback has already
     * enabled confirm again so the user can retry.
     */
    override fun initData() {
        super.initData()
        mViewModel.refundResult.observe(this) {
            it?.let {
                if (it) {
                    val message = "退款申请已提交，请留意退款信息"
                    TipsToast.showSuccessTips(message)
                    // The list-refresh event is posted before finish so that list pages can reload
                    // the order's new state.
                    EventBus.getDefault()
                        .post(UpdateElectronicCardOrderListPage(true)) //退款成功，更新电子券列表
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must happen before the two init calls below, because both read orderDetailInfo
        // and return early while it is null.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).apply {
            navigationBarColor(FrameworkR.color.bg_color_f5f6f7)
        }.init()
        // The refund type UI runs first, so an unsupported status is caught before the prices are
        // filled in.
        initRefundTypeUI()
        initRefundPriceUIData()
        val binding = mBinding
        binding.titleBar.setMiddleText(getStringResource(FrameworkR.string.str_refund_request))

        // The dialog is not opened while the page is finishing. markSelectedReasons uses the
        // stored tag to preselect the previous choice.
        binding.tvRefundReasonValue.setDebouncedClick {
            if (!this@CarPileRefundRequestActivity.isFinishing) {
                val refundReasonDialogBuilder =
                    RefundReasonSelectDialog.Builder(this@CarPileRefundRequestActivity)
                        .apply {
                            markSelectedReasons(
                                mViewModel.refundReasons,
                                binding.tvRefundReasonValue.tag
                            )
                            // The whole result is kept in the tag for submission. The label shows
                            // the custom text when otherReason is filled, and the reason
                            // otherwise.
                            itemClickListener = { _, reasonInfo ->
                                binding.tvRefundReasonValue.tag = reasonInfo
                                if (reasonInfo.otherReason.isNotEmpty()) {
                                    binding.tvRefundReasonValue.text = reasonInfo.otherReason
                                } else {
                                    binding.tvRefundReasonValue.text = reasonInfo.reason
                                }
                            }
                            dismissListener = {
                            }
                        }
                refundReasonDialogBuilder.create().show()
            }
        }

        // Position 0 means Alipay and 1 means bank card. The label text set here decides
        // payChannel and the account check at submit, and the hint becomes the empty-account
        // warning.
        binding.tvSelectRefundTypeValue.setDebouncedClick {
            val dialog = RefundTypeSelectDialog.Builder(this@CarPileRefundRequestActivity)
                .apply {
                    typeSelectListener = { _, position ->
                        when (position) { //0 支付宝 1 银行卡
                            0 -> {
                                binding.tvSelectRefundTypeValue.text = "支付宝"
                                binding.etRefundAccountInput.hint = "请输入支付宝账号"
                                //把智能建议也去掉
                                binding.etRefundAccountInput.inputType =
                                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            }

                            1 -> {
                                binding.tvSelectRefundTypeValue.text = "银行卡"
                                binding.etRefundAccountInput.hint = "请输入银行卡账号"
                                //把智能建议也去掉
                                binding.etRefundAccountInput.inputType =
                                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            }

                            else -> {}
                        }
                    }
                }.create()
            if (!this@CarPileRefundRequestActivity.isFinishing) {
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        }

        // Confirm only runs the checks; the request goes out only if every check passes.
        binding.tvActionConfirm.setDebouncedClick {
            verifyApplicationParameters()
        }
        // Giving up logs a tracking event for online or offline refunds, then closes the page
        // without sending any request.
        binding.tvActionGiveUp.setDebouncedClick {
            orderDetailInfo?.let {
                if (it.refundStatus == ElectronicCardRefundType.REFUND_TYPE_ONLINE.type) {
                    // 线上取消退款 -- 埋点
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1302C01.key)
                } else if (it.refundStatus == ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type) {
                    // 线下取消退款 -- 埋点
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1302C04.key)
                }
            }
            finish()
        }
    }
}
