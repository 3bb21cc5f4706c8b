/*
 * Shows a failure screen whose image, texts and buttons depend on an error code and a reason
 * string passed in through the router. The router fills pageTitle, reason and reasonType. initView
 * then tidies reason: for the unknown-order code it takes the "message" value out of a JSON body
 * and keeps the parsed map. Next it sets the default button actions, and initUIWithCode hands off
 * to one handler per code. Some handlers replace the scan button's action with a payment or a card
 * renewal. A payment's outcome comes back through onPayResult, which marks the event handled and
 * closes the screen on success.
 */
package lvcc.charge.pay.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicDebtBean
import lvcc.charge.cloud.common.model.OverdueOrderBean
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.ext.isJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.pay.databinding.ActivityPayFailedBinding
import lvcc.charge.pay.viewmodel.RechargeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger
import unnamed.formatMoney
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.invisible
import unnamed.isNotNullOrEmpty
import unnamed.isWholeNumber
import unnamed.setMarginsRtl
import unnamed.setOnClick
import unnamed.show

@Route(path = "/pay/activity/pay_failed")
class PayFailedActivity :
    BaseMvvmActivity<ActivityPayFailedBinding, RechargeViewModel>(ActivityPayFailedBinding::inflate) {

    companion object {
        const val SCAN_CAR_PAY_DETAIL = 1
    }

    @JvmField
    @Autowired(name = "page_title")
    var pageTitle: String = ""

    /**
     * Holds either plain text or a JSON body. For the unknown-order code, initView replaces it
     * with the body's "message" value. The two debt handlers parse it as JSON instead.
     */
    @JvmField
    @Autowired(name = "reason")
    var reason: String = ""

    /**
     * Chooses the branch in initUIWithCode and stays -1 when no "id" extra is routed.
     */
    @JvmField
    @Autowired(name = "id")
    var reasonType: Int = -1
    /**
     * Holds the whole parsed JSON body of reason. It is set only in initView for the unknown-order
     * code and read by handleUniversalErrorCode for its "data" node. It stays null otherwise, and
     * also when parsing throws.
     */
    private var jsonMessage: HashMap<String, Any>? = null


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Must run before reasonType, reason and pageTitle are read below, because until then they
        // hold their default values.
        ARouter.getInstance().inject(this)

        if (reasonType == ERROR.UNKNOW_ORDER_ERROR.code) {
            // 解析接口返回的各种错误格式数据
            if (reason.isJson()) {
                // A reason that passes isJson but can't be read as an object throws here; the
                // catch logs it and reason keeps the raw text. For example, a body with
                // "message":"x" sets reason to "x".
                try {
                    val mType = object : TypeToken<HashMap<String, Any>>() {}.type
                    jsonMessage =
                        getGson(true).fromJson<HashMap<String, Any>>(reason, mType)
                    jsonMessage?.let {
                        it["message"]?.let { message -> reason = message.toString() }
                    }
                } catch (e: Exception) {
                    Logger.error("解析失败数据失败：${reason}")
                }
            }

        } else if (reasonType == ERROR.CHARGE_PAY_PRICE_ERROR.code) {
            // Hides the title bar's left icon for this code, and nothing later shows it again.
            mBinding.tvTitle.getLeftIcon().hide()
        }


        with(mBinding) {
            if (pageTitle.isNotEmpty()) {
                tvTitle.setMiddleText(pageTitle)
            }
            tvBackHome.setOnClick {

                // Only the timeout-occupancy code logs a collection event before going home. The
                // event key depends on whether the current business type is two-wheel.
                if (reasonType == ERROR.TIMEOUT_OCCUPANCY_ERROR.code) {
                    if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                        BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_227C0001.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_229C0001.key)
                    }
                }

                //回首页
                MainServiceProvider.navigateToMain(autoJump = true)
            }
            //扫一扫继续充电
            tvScanCharge.setOnClick {
                // This is the default scan action; handlers that relabel tvScanCharge replace it
                // with their own.
                ScanServiceProvider.scanWithFilter(this@PayFailedActivity)
            }
        }

        // Runs after the default click handlers are set, so the per-code handlers can override the
        // scan button's handler.
        initUIWithCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with scanWithFilter, which the scan button can start from this screen.
        ScanServiceProvider.destroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new extras are stored and injected first, so the views are rebuilt for the new error.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        initUIWithCode()
    }


    private fun initUIWithCode() {
        // Kotlin takes the first matching branch, so the literal codes 1, 3, 51 and -51 win over
        // any ERROR constant with the same value further down. Any unmatched code shows reason as
        // the main text with the generic image.
        when (reasonType) {
            // 设备离线
            1 -> {
                mBinding.tvFailContent.text = "请选择其他设备充电"
                mBinding.tvReason.text = reason
                mBinding.ivFailImg.setImageResource(R.mipmap.ic_pay_failed_offline)
            }
            // 扫码错误
            ERROR.SCAN_CODE_ERROR.code -> {
                setDefaultUI()
            }

            // 无效订单 unknow_order_error
            ERROR.UNKNOW_ORDER_ERROR.code -> {
                handleUniversalErrorCode()
            }
            // 充电枪未连接
            3, 51, -51 -> {
                handleChargingNotConnected()
            }
            // 扫码不是自己的桩
            ERROR.SCAN_CODE_NOT_OUR_PILE.code -> {
                handlePrivatePowerStation()
            }
            // 超时占位费 TIMEOUT_OCCUPANCY_ERROR
            ERROR.TIMEOUT_OCCUPANCY_ERROR.code -> {
                handleTimeoutOccupancy()
            }
            // 电子充电卡欠费 ELECTRONIC_DEBT
            ERROR.ELECTRONIC_DEBT.code -> {
                handleElectronicDebt()
            }
            // 洗车扫码错误
            ERROR.WASH_SCAN_CODE_ERROR.code -> {
                handleWashFailed()
            }
            else -> {
                mBinding.linearReason.invisible()
                mBinding.ivFailImg.setImageResource(R.mipmap.chargedetail_bg_hint_only_scan_app)
                mBinding.tvFailContent.text = reason
            }
        }
    }

    /**
     * Shared fallback for the scan-code error and for unknown-order bodies without a usable
     * recharge config. If reason starts with or contains either of the two phrases checked here,
     * it goes in the reason row with the offline image, a new title and 18sp text. Any other
     * reason becomes the main text, and the reason row is made invisible.
     */
    private fun setDefaultUI() {
        if (reason.isNotNullOrEmpty() && (reason.startsWith("端口正在充电") || reason.contains("设备离线"))) {
            mBinding.tvReason.text = reason
            mBinding.tvTitle.setMiddleText("确认支付")
            mBinding.ivFailImg.setImageResource(R.mipmap.ic_pay_failed_offline)
            mBinding.tvFailContent.text = "请选择其他设备充电"
            mBinding.tvFailContent.textSize =18f
            mBinding.linearReason.show()
        } else {
            mBinding.linearReason.invisible()
            mBinding.ivFailImg.setImageResource(R.mipmap.chargedetail_bg_hint_only_scan_app)
            mBinding.tvFailContent.text = reason
        }
    }

    private fun handleUniversalErrorCode() {
        mBinding.tvFailContent.text = reason
        mBinding.linearReason.invisible()
        // The click lambda below captures this and reads it when tapped; by then the config branch
        // has already assigned it.
        var estateId: Int? = null
        var isOnlineRecharge: Int? = null
        // Passes the body on only when its "data" value has a non-empty string form that passes
        // isJson. Otherwise null makes getEstateConfig return null, and the screen falls back to
        // setDefaultUI.
        var jsonArray: HashMap<String, Any>? =
            if (jsonMessage?.get("data")?.toString()?.isNotEmpty() == true &&
                jsonMessage?.get("data").toString().isJson()
            ) {
                jsonMessage
            } else {
                null
            }

        // 运营商充值配置：0 展示立即充值入口，1 隐藏扫码按钮，其余走默认样式
        getEstateConfig(jsonArray)?.let {
            estateId = it["estateId"] as? Int
            isOnlineRecharge = it["isOnlineRecharge"] as? Int
            Logger.debug("运营商充值配置====estateId：${estateId},isOnlineRecharge=${isOnlineRecharge}")
            // 0 turns the scan button into a recharge entry and 1 hides and disables it. Any other
            // value, including null from a failed conversion, uses setDefaultUI.
            when (isOnlineRecharge) {
                0 -> {
                    mBinding.tvScanCharge.text = "立即充值"
                    mBinding.tvScanCharge.setOnClick {
                        var eventId: String =
                            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                                TwoWheelConfirmPay.KEY_227C0002.key
                            } else {
                                CarConfirmPay.KEY_229C0002.key
                            }
                        BurialPointProvider.onPageCollectionEvent(eventId)
                        // Recharge always starts with the car business type and scanType 1, even
                        // though the event id above depends on the current business type.
                        PayServiceProvider.payWithLogin(
                            estateId.toString(),
                            ChargeDeviceType.CARS_CHARGE_TYPE.type,
                            scanType = 1
                        )
                    }
                }
                1 -> {
                    mBinding.tvScanCharge.invisible()
                    mBinding.tvScanCharge.setEnabled(false)
                }
                else -> {
                    setDefaultUI()
                }
            }

        } ?: setDefaultUI()


    }

    // 解析 data 节点中的运营商配置，并把 estateId、isOnlineRecharge 统一转成 Int
    private fun getEstateConfig(jsonArray: HashMap<String, Any>?): HashMap<String, Any?>? {
        // Returns null when the body or its "data" node is missing, when Gson yields null, or when
        // either key is absent. A key that is present but can't be converted stays in the map with
        // a null value.
        val dataRaw = jsonArray?.get("data")?.toString() ?: return null //data节点
        val dataNode: HashMap<String, Any?> =
            getGson(true)
                .fromJson<HashMap<String, Any?>>(dataRaw, object : TypeToken<HashMap<String, Any>>() {}.type)
                ?: return null

        if (!dataNode.containsKey("estateId") || !dataNode.containsKey("isOnlineRecharge")) return null

        // Gson reads untyped JSON numbers as Double by default, so estateId usually arrives as
        // something like 1234.0. A whole Double becomes 1234 and 12.5 becomes null; other Number
        // types are truncated. The string "1234.0" fails toIntOrNull, loses its ".0" and becomes
        // 1234.
        dataNode["estateId"] = when (val raw = dataNode["estateId"]) {
            is Int -> raw
            is Double -> if (raw.isWholeNumber()) raw.toInt() else null
            is Number -> raw.toInt()
            is String -> raw.toIntOrNull() ?: raw.takeIf { it.endsWith(".0") }?.let {
                it.substring(0, it.length - 2).toIntOrNull()
            }

            else -> null
        }

        // Uses the same conversion as estateId, so values such as 0.0 or "1.0" give the 0 or 1 the
        // switch in handleUniversalErrorCode expects.
        dataNode["isOnlineRecharge"] = when (val raw = dataNode["isOnlineRecharge"]) {
            is Int -> raw
            is Double -> if (raw.isWholeNumber()) raw.toInt() else null
            is Number -> raw.toInt()
            is String -> raw.toIntOrNull() ?: raw.takeIf { it.endsWith(".0") }?.let {
                it.substring(0, it.length - 2).toIntOrNull()
            }

            else -> null
        }

        return dataNode
    }

    private fun handleWashFailed() {
        // Only the image and main text change; the buttons keep the home and scan actions set in
        // initView.
        mBinding.ivFailImg.setImageResource(R.mipmap.wash_scan_failed_bg)
        mBinding.tvFailContent.text = reason
    }

    private fun handlePrivatePowerStation() {
        mBinding.ivFailImg.setImageResource(R.mipmap.bg_not_our_pile)
        // Moves the image down by the dp_120 dimension. With the scan button hidden, the restyled
        // back-home button is the only action left.
        mBinding.ivFailImg.setMarginsRtl(topMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_120))
        mBinding.tvScanCharge.hide()
        mBinding.linearReason.invisible()
        mBinding.tvSubContent.show()
        mBinding.tvFailContent.text = "此充电桩为私人桩不对外开放"
        mBinding.tvSubContent.text = "请选择其他充电桩进行充电"
        mBinding.tvBackHome.setTextColor(getColorValue(R.color.white))
        mBinding.tvBackHome.background = getDrawableResource(R.drawable.corner_bg_30bf62_radius_24dp)
    }

    private fun handleTimeoutOccupancy() {
        // reason carries the overdue order as JSON. Without it, only a warning toast appears and
        // the layout keeps its initial texts.
        if (reason.isJson()) {
            val model = getGson(true)
                .fromJson(reason, object : TypeToken<OverdueOrderBean>() {}.type) as OverdueOrderBean
            mBinding.linearReason.invisible()
            mBinding.ivFailImg.setImageResource(R.mipmap.chargedetail_bg_hint_only_scan_app)

            // formatMoney is used only for display; goPay receives the unformatted rechargeMoney.
            var message = "您的账户欠款${model.rechargeMoney.formatMoney()}元，请先支付后再充电"
            mBinding.tvFailContent.text = message
            mBinding.tvScanCharge.text = "微信支付"
            mBinding.tvScanCharge.setOnClick {

                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_227C0000.key)
                } else {
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_229C0000.key)
                }

                if (reason.isEmpty()) {
                    TipsToast.showWarning("服务器数据异常")
                    return@setOnClick
                } else {
                    // Pays the overdue order by its crc and amount. The callback shows the loading
                    // dialog on true and hides it on false. The payment result itself arrives
                    // through onPayResult.
                    mViewModel.goPay(
                        this@PayFailedActivity, 0, model.crc, "", model.rechargeMoney, "", -1, false, "", -1, ""
                    ) {
                        if (it) {
                            this.showLoading()
                        } else {
                            this.hidingDialog()
                        }
                    }
                }
            }
        } else {
            TipsToast.showWarning("欠费数据异常~")
        }
    }

    private fun handleElectronicDebt() {
        if (reason.isJson()) {
            val model = getGson(true)
                .fromJson(reason, object : TypeToken<ElectronicDebtBean>() {}.type) as ElectronicDebtBean
            mBinding.linearReason.invisible()
            mBinding.ivFailImg.setImageResource(R.mipmap.chargedetail_bg_hint_only_scan_app)

            // The bean's own message takes priority; the fixed renewal prompt is used only when it
            // is null.
            mBinding.tvFailContent.text = model.message ?: "您的电子充电卡存在欠款，请续卡后再充电"
            mBinding.tvScanCharge.text = "立即续卡"
            mBinding.tvScanCharge.setOnClick {
                model.estateId?.let {
                    val estateId = it.toInt()
                    // deviceFamily goes through the same Double, Number and String to Int
                    // conversion as getEstateConfig. A null or unconvertible value counts as car,
                    // so only an exact two-wheel type opens the two-wheel renewal.
                    var deviceType: Int? = null
                    (model.deviceFamily)?.let { familyType ->
                        deviceType = when (val raw: Any = familyType) {
                            is Int -> raw
                            is Double -> if (raw.isWholeNumber()) raw.toInt() else null
                            is Number -> raw.toInt()
                            is String -> raw.toIntOrNull() ?: raw.takeIf { raw.endsWith(".0") }?.let {
                                    it.substring(0, it.length - 2).toIntOrNull()
                                }
                            else -> null
                        }
                    }
                    val twoType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
                    if (deviceType == null || deviceType!! != twoType) {
                        // 小车充电续卡
                        ElectronicCardServiceProvider.openElectronicCard(
                            ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                            "${estateId}",
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type
                        )
                    } else {
                        //两轮续卡
                        ElectronicCardServiceProvider.openElectronicCardPay(
                            ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                            "${estateId}",
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type
                        )
                    }
                } ?: TipsToast.showWarning("欠费数据异常~")
                // Runs after either renewal page opens or after the missing-estateId toast, so
                // every tap closes this screen.
                finish()
            }
        } else {
            TipsToast.showWarning("充电卡欠费数据异常~")
        }

    }

    /**
     * Back-home is hidden, and the relabelled scan button only closes this screen.
     */
    private fun handleChargingNotConnected() {
        mBinding.tvFailContent.text = reason
        mBinding.ivFailImg.setImageResource(R.mipmap.bg_join_charge_gun)
        mBinding.linearReason.show()
        mBinding.tvScanCharge.text = "重新充电"
        mBinding.tvReason.text = "未连接充电枪！"
        mBinding.tvBackHome.hide()
        mBinding.tvTitle.setMiddleText("充电失败")
        mBinding.tvScanCharge.setOnClick { finish() }
    }

    /**
     * Priority 2 makes EventBus deliver to this subscriber before lower-priority subscribers in
     * the same thread mode. isHandled is set before the result is checked, so later subscribers
     * that honour the flag skip the event even when payment failed.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        if (event == null) return
        if (event.isHandled == true) return
        event.isHandled = true
        // payType 0 counts as paid only when message contains "paySuccess=1", and payType 1 only
        // when code is 0. Any other outcome leaves the screen open.
        if (event.payType == 0) {
            event.message?.let {
                if (it.contains("paySuccess=1")) {
                    TipsToast.showSuccess("您已缴清欠款")
                    finish()
                }
            }

        } else if (event.payType == 1) {
            if (event.code == 0) {
                TipsToast.showSuccess("您已缴清欠款")
               finish()
            }
        }
    }

    /**
     * Returns true. onPayResult above is an EventBus subscriber and receives events only while
     * this activity is registered.
     */
    override fun userEventBus(): Boolean = true


}
