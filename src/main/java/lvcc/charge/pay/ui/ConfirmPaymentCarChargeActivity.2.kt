package lvcc.charge.pay.ui

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Ref
import lvcc.charge.cloud.chargepile.dialog.CouponDialogFragment
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.ElectricType
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.model.custom.CustomCarPilePortInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.IntRange2
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDrawableLeft
import unnamed.show
import unnamed.toLinkSpan

@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity : BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {

    //预支付信息的按钮类型
    var actionBtn: Int = 0

    private var advCustomView: AdvCustomView? = null
    private var couponDialogFragment: CouponDialogFragment.Builder? = null

    /**
     * 接收路由传递的端口参数
     */
    @Autowired(name = "portNum")
    @JvmField
    var porNum = -1


    internal fun goStandardConfigDetailPage() {
        mViewModel.payInfoLiveData.value?.run {
            device?.let {
                // actionBtn 1 is electric-card charging and adds isEleCardCharge=1. For device id
                // 5 the URL ends in "deviceId=5&isEleCardCharge=1".
                val url = when (this@ConfirmPaymentCarChargeActivity.actionBtn) {
                    1 -> {
                        //电卡充电时附带isEleCardCharge参数
                        "/subPackageE/pages/Station/chargingStandard?deviceId=${it.id}&isEleCardCharge=1"
                    }
                    else -> "/subPackageE/pages/Station/chargingStandard?deviceId=${it.id}"
                }
                WebServiceProvider.openWebPage("电价详情", url)
            }
        }
    }


    private fun initCouponDialog() {
        // Created once and reused by later calls.
        if (couponDialogFragment == null) {
            couponDialogFragment = CouponDialogFragment.Builder(this)
        }
    }


    private fun onCustomAdInfoLoaded(activity: ConfirmPaymentCarChargeActivity, info: CustomAdInfo?) {

        activity.advCustomView?.setAdInfo(info)
        activity.mBinding.run {
            activity.advCustomView?.apply {
                addBannerViews(mutableListOf<ViewGroup>(advBannerView), isAutoLoop = true)
                bindFloatingView(advFloatingMagnetView, floatingBannerView, 100)
                setProxy("customerService", customerServiceListener(this@run, activity))
            }
        }
    }

    private fun onShowAdDialogChanged(activity: ConfirmPaymentCarChargeActivity, isShowAdDialog: Boolean) {
        if (isShowAdDialog) {
            // The ad dialog is shown only when dialog ad info has been loaded. A false flag does
            // nothing.
            if (activity.advCustomView?.getDialogAdInfo() != null) {
                activity.advCustomView?.apply {
                    showAdDialog()
                    updateAdDialog()
                }
            }
        }
    }

    private fun onPortListChanged(activity: ConfirmPaymentCarChargeActivity, list: MutableList<Int>?) {
        if (list != null) {
            // The port selection dialog appears only for multi-port piles. Whenever a list
            // arrives, the loading dialog is hidden in either case.
            if (activity.mViewModel.multiPortLiveData.value == true) {
                activity.showSelectPortDialog(list)
            }
            // A null list leaves the loading dialog showing.
            activity.hidingDialog()
        }
    }

    private fun onChargeOrderChanged(activity: ConfirmPaymentCarChargeActivity, bean: ProgressChargeOrdersBean?) {
        bean?.let {
            //充电中或待启动充电
            val tv = if (it.progressOrderTypes == 0) "正在充电中" else "待启动充电"
            activity.mBinding.tvRechargeStateTip.setText(tv)
            activity.mBinding.linearChargingInfo.show()
            activity.alreadyOrderDialogHint(it)
        } ?: activity.mBinding.linearChargingInfo.hide()
    }


    private fun onPortNumChanged(activity: ConfirmPaymentCarChargeActivity, integer: Int) {
        // Keeps the routed port number in step with the view model's value.
        activity.porNum = integer
    }


    private fun onPortInfoChanged(activity: ConfirmPaymentCarChargeActivity, info: CustomCarPilePortInfo?) {
        info?.run {
            val maxWatt = maxWatt
            val electricType = electricType
            // maxWatt is compared as text, so only the exact string "0KW" hides the power label.
            if (maxWatt != "0KW") {
                activity.mBinding.tvElectricCount.show()
                //最大功率
                activity.mBinding.tvElectricCount.text = maxWatt
                //充电类型，如：“快”、“慢”
                if (electricType == ElectricType.CHARGE_FAST.type) {
                    activity.mBinding.tvElectricCount.setTextColor(
                        getColorValue(
                            lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62
                        )
                    )
                    activity.mBinding.tvElectricCount.background =
                        getDrawableResource(R.drawable.storke_line_1dp_radius_3dp_apptheme)
                } else {
                    activity.mBinding.tvElectricCount.background =
                        getDrawableResource(R.drawable.storke_line_1dp_radius_3dp_ff983f)
                    activity.mBinding.tvElectricCount.setTextColor(
                        getColorValue(lvcc.charge.cloud.framework.R.color.text_color_tint_ff983f)
                    )
                }
            } else {
                activity.mBinding.tvElectricCount.hide()
            }

            //快充或慢充
            if (electricType == ElectricType.CHARGE_FAST.type) {
                activity.mBinding.tvChargeStatus.text = ElectricType.CHARGE_FAST.text
                activity.mBinding.tvChargeStatus.getText()
                activity.mBinding.tvChargeStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_apptheme)
            } else {
                activity.mBinding.tvChargeStatus.text = ElectricType.CHARGE_SLOW.text

                activity.mBinding.tvChargeStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_ff983f)
            }
        }
        // A null info leaves all labels below as they were.
        if (info == null) return
        //停车收费说明
        activity.mBinding.tvStopCarInstructions.text = info.stopCarExpense
        //减免条件
        if (StringUtils2.isNotEmpty(info.subConditions)) {
            activity.mBinding.linearReliefCondition.show()
            activity.mBinding.tvReliefCondition.text = info.subConditions
        } else {
            activity.mBinding.linearReliefCondition.hide()
        }
    }

    private fun onPriceStandardChanged(
        activity: ConfirmPaymentCarChargeActivity,
        electric: PriceStandardElectric?
    ) {
        // A null price standard leaves the service fee UI unchanged.
        electric?.let {
            activity.updateServiceFeeUI(it)
        }
    }

    private fun onPayBtnTypeChanged(activity: ConfirmPaymentCarChargeActivity, beforeChargeType: Ref.IntRef, integer: Int?) {
        Logger.log("payBtnEnableLiveData===type==$integer")
        // The pay button is disabled only for type 0. Null and every other value enable it.
        activity.mBinding.tvPay.isEnabled = integer == null || integer != 0
        activity.mViewModel.updatePayItem(
            activity.actionBtn,
            activity.getPayWayType(),
            activity.mBinding.insuranceView.getSelectInsuranceType()
        )
        //1、2:已插枪 0:未插枪
        when (integer) {
            1 -> {
                activity.mBinding.tvUseStatus.show()
                activity.mBinding.tvUseStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_ff5400)
                activity.mBinding.tvUseStatus.setTextColor(getColorValue(R.color.text_color_FF5400))
                activity.mBinding.tvUseStatus.text = "已插枪"
                activity.mBinding.tvUseStatus.setDrawableLeft(R.mipmap.link_icon)
                // Only when the previous type was 0, i.e. the gun has just been plugged in. "-1"
                // is passed when the price has not arrived yet.
                if (beforeChargeType.element == 0) {
                    activity.setChargeConsBottomStyle(activity.mViewModel.payPriceLiveData2.value ?: "-1")
                }
                // The electric-card info pop is shown only for card charging (actionBtn 1) that is
                // not free.
                if (activity.actionBtn == 1 && !activity.mViewModel.isFreeCharge()) {
                    activity.mBinding.tvElectronicInfoPop.show()
                }
            }
            2 -> {
                activity.mBinding.tvUseStatus.show()
                activity.mBinding.tvUseStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_ff5400)
                activity.mBinding.tvUseStatus.setTextColor(getColorValue(R.color.text_color_FF5400))
                activity.mBinding.tvUseStatus.text = "已插枪"
                activity.mBinding.tvUseStatus.setDrawableLeft(R.mipmap.link_icon)
                if (beforeChargeType.element == 0) {
                    activity.setChargeConsBottomStyle(activity.mViewModel.payPriceLiveData2.value ?: "-1")
                }
                if (activity.actionBtn == 1 && !activity.mViewModel.isFreeCharge()) {
                    activity.mBinding.tvElectronicInfoPop.show()
                }

                when (integer) {
                    2 -> {
                        activity.mBinding.tvUseStatus.hide()
                        activity.mBinding.tvDetectionStatus.hide()
                    }
                }
            }

            0 -> {
                activity.mBinding.tvUseStatus.show()
                activity.mBinding.tvUseStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_e8eaed)
                activity.mBinding.tvUseStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_8E95A2))
                activity.mBinding.tvUseStatus.text = "未插枪"
                activity.mBinding.tvUseStatus.setDrawableLeft(R.mipmap.unlike_icon)
                activity.mBinding.tvElectronicInfoPop.hide()
                activity.mBinding.tvPaymentHintText.show()
                activity.mBinding.tvPaymentHintText.text =
                    activity.getString(R.string.car_enter_payment_hint)
                // Each link range spans the 4-character phrase, e.g. a phrase found at index 10
                // gives 10..14. Both phrases must exist in car_enter_payment_hint.
                val spanString = activity.mBinding.tvPaymentHintText.text.toLinkSpan(
                    indexRange = IntRange2(
                        activity.mBinding.tvPaymentHintText.text.indexOf("点击刷新"),
                        activity.mBinding.tvPaymentHintText.text.indexOf("点击刷新") + 4
                    ),
                    linkListener = activity.refreshLinkListener(activity),
                    defColor = true,
                )
                // Builds on spanString so the "点击刷新" link is kept. The text still holds the plain
                // string set above, so the indexes match.
                activity.mBinding.tvPaymentHintText.text = spanString.toLinkSpan(
                    indexRange = IntRange2(
                        activity.mBinding.tvPaymentHintText.text.indexOf("点击这里"),
                        activity.mBinding.tvPaymentHintText.text.indexOf("点击这里") + 4
                    ),
                    linkListener = activity.callLinkListener,
                    defColor = true,
                )
                // Without LinkMovementMethod the spans draw but do not react to taps. The
                // transparent highlight removes the pressed background.
                activity.mBinding.tvPaymentHintText.movementMethod =
                    LinkMovementMethod.getInstance()
                activity.mBinding.tvPaymentHintText.highlightColor =
                    Color.TRANSPARENT
            }
            else -> {
                activity.mBinding.tvUseStatus.hide()
                activity.mBinding.tvDetectionStatus.show()
                // Types other than 0, 1 and 2 show the detection label. Here the bottom price
                // style also needs card charging that is not free.
                if (activity.actionBtn == 1 && !activity.mViewModel.isFreeCharge()) {
                    activity.mBinding.tvElectronicInfoPop.show()
                    if (beforeChargeType.element == 0) {
                        activity.setChargeConsBottomStyle(activity.mViewModel.payPriceLiveData2.value ?: "-1")
                    }
                }
            }
        }
        // Keeps this type for the next call, so the bottom price style is applied only when the
        // type changes from 0 (not plugged in) to another value.
        beforeChargeType.element = integer!!
    }

    private fun onMyCarListChanged(activity: ConfirmPaymentCarChargeActivity, list: MutableList<MyCarInfo>?) {
        activity.mBinding.run {
            if (list != null && list.size > 0) {
                flBindCar.hide()
                clMyCarInfo.show()
                // With no default car, the first one is used. If several cars have defaultCar 1,
                // the last one wins: for flags [1, 0, 1], index 2 is chosen.
                var mIndex = 0
                list.forEachIndexed { index, bean ->
                    if (bean.defaultCar == 1) {
                        // 优先展示默认车辆
                        mIndex = index
                    }
                }
                list[mIndex].isSelect = true
                // The selected car's id is stored as a string.
                activity.mViewModel.priceLiveData.value = list[mIndex].id.toString()
                activity.refreshCarInfo(list[mIndex])
            } else {
                flBindCar.show()
                clMyCarInfo.hide()
            }
        }
    }


    private fun onCarScramRequested(activity: ConfirmPaymentCarChargeActivity, value: Boolean) {
        if (value) {
            // Only a true value opens the dialog. False does nothing, so the dialog is never
            // closed from here.
            activity.showCarScramDialog()
        }
    }

    private fun onCarScramAlertShown(activity: ConfirmPaymentCarChargeActivity, value: Boolean) {
        if (value) {
            // The alert variant of the same dialog. It opens only on true.
            activity.showCarScramDialog(true)
        }
    }

    private fun onDisCountChanged(activity: ConfirmPaymentCarChargeActivity, value: Boolean) {
        activity.updateDisCountUI()
    }
}
