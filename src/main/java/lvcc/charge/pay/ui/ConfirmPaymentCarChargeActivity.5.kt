package lvcc.charge.pay.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.DateTimeServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadAutoTypeImage
import lvcc.charge.pay.R
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.dialog.CarConfirmLookPayInfoPop
import lvcc.charge.pay.dialog.MonthlyCardDialogFragment
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import razerdp.basepopup.BasePopupWindow
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDrawables
import unnamed.show

@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity :
    BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {

    @Autowired(name = "portNum")
    @JvmField
    var porNum: Int = -1

    @Autowired(name = "simId")
    @JvmField
    var simId = ""

    var actionBtn: Int = 0

    private var insuranceType: Int = -1
    private var payInfoPopWindow: CarConfirmLookPayInfoPop? = null

    //预约充电时间方式 0 自定义时间 1 固定时间
    var appointRechargeTimeInterval = 0

    companion object {
        private fun initDataLambda8(
            it: ConfirmPaymentCarChargeActivity,
            b: Boolean
        ) {
            //用户选择和取消单次保险 修改UI
            it.mBinding.flOnceInsurance.apply {
                setIvSelected(b)
            }
            // The single insurance row is redrawn first, then the pay item is recomputed with the
            // current pay way.
            it.updateSingleOnceInsurance()
            it.mViewModel.updatePayItem(
                it.actionBtn,
                it.getPayWayType(),
            )
        }

        private fun initDataLambda87(
            it: ConfirmPaymentCarChargeActivity,
            b: YKCChargePortInfo?
        ) {
            it.mBinding.apply {
                if (b != null) {
                    // For example, portNum 2 gives "-2号枪".
                    val portDesc = "-${b.portNum}" + "号枪"
                    tvSecondDeviceName.text = b.portName
                    tvSecondDevicePort.apply {
                        text = portDesc
                        setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                    }
                    tvSecondDevicePort.text = portDesc
                } else {
                    tvSecondDeviceName.text = ""
                    tvSecondDevicePort.apply {
                        text = "选择副枪"
                        setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_tint_909399))
                    }
                }
            }
        }

        private fun initDataLambda77(
            it: ConfirmPaymentCarChargeActivity,
            b: Boolean
        ) {
            // Only true is handled. A false value leaves both views as they are.
            if (b) {
                it.mBinding.insuranceView.show()
                it.mBinding.layoutNotSafeInsuranceCloseModuleActionView.hide()
                // The chosen price goes to the view model before the pay item is rebuilt, so the
                // total includes the insurance.
                it.mViewModel.chooseInsurance(it.mBinding.insuranceView.selectPosPrice)
                it.mViewModel.updatePayItem(
                    it.actionBtn,
                    it.getPayWayType(),
                    it.mBinding.insuranceView.selectInsuranceType,
                )
            }
        }

        private fun initDataLambda78(
            it: ConfirmPaymentCarChargeActivity,
            b: CustomOrderedChargeBean?
        ) {
            if (b != null) {
                it.mBinding.tvOrderlyCharge.show()
            } else {
                it.mBinding.tvOrderlyCharge.hide()
            }
        }

        private fun initDataLambda79(
            it: ConfirmPaymentCarChargeActivity,
            b: Boolean
        ) {
            if (b) {
                it.showLoading("支付结果确认中", false)
            } else {
                it.hidingDialog()
            }
        }

        private fun initDataLambda80(
            it: ConfirmPaymentCarChargeActivity,
            b: Int?
        ) {
            // -1 means there is no yearly insurance choice to apply, so the selection is left
            // unchanged.
            if (b != null && b == -1) {
                return
            }
            it.updateInsuranceSelectedWithYearly(b!!)
        }

        private fun initDataLambda81(
            it: ConfirmPaymentCarChargeActivity,
            b: Boolean
        ) {
            it.mViewModel.onWorryFreeTravelToggled(b)
            it.mViewModel.updatePayItem(
                it.actionBtn,
                it.getPayWayType(),
                it.mBinding.insuranceView.selectInsuranceType,
            )
        }

        private fun initViewLambda3Lambda2(
            it: ConfirmPaymentCarChargeActivity,
            binding: ActivityConfirmPaymentCarChargeBinding,
            grop: RadioGroup,
            checkedId: Int
        ) {
            // Any other checked id leaves appointRechargeTimeInterval and both result panels
            // unchanged.
            if (checkedId == R.id.rb_custom_time) {
                it.appointRechargeTimeInterval = 0
                binding.clCustomTimeResultRoot.show()
                binding.clFixedTimeResultRoot.hide()
            } else if (checkedId == R.id.rb_fixed_time) {
                it.appointRechargeTimeInterval = 1
                binding.clCustomTimeResultRoot.hide()
                binding.clFixedTimeResultRoot.show()
            }
        }
    }

    private fun initPayInfoPopWindow() {
        // The pop window is created once and reused. The dismiss listener is set again on every
        // call.
        if (payInfoPopWindow == null) {
            payInfoPopWindow = CarConfirmLookPayInfoPop(this)
        }
        payInfoPopWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // Closing the pop puts the pickup arrow back on the info label.
                mBinding.tvElectronicInfoPop.setDrawables(
                    compoundDrawableRight = getDrawableResource(lvcc.charge.cloud.common.R.mipmap.confirm_pay_pickup_icon),
                )
            }
        })
    }

    /**
     * 根据用户是否关闭安心充模块 切换保险视图和广告位
     */
    private fun isShowUserCloseSafeChargeModule() {
        mBinding.apply {
            // Both views are hidden first so that at most the ad view is shown afterwards. The
            // insurance view is shown again only from the observer in initDataLambda77.
            insuranceView.hide()
            layoutNotSafeInsuranceCloseModuleActionView.hide()
            if (isUpLoadSafeChargeCloseModulePoint()) {
                layoutNotSafeInsuranceCloseModuleActionView.show()
                layoutNotSafeInsuranceCloseModuleActionView.setActionImageUrl(mViewModel.getPayPictureUrl())
            }
        }
    }

    /**
     * 是否是用户关闭安心充模块 需要时上报埋点
     */
    private fun isUpLoadSafeChargeCloseModulePoint(isUpLoad: Boolean = false): Boolean {
        // This returns true only when actionBtn is not 1, the insurance module is enabled and a
        // picture URL exists. The event is reported only when isUpLoad is true, and it defaults to
        // false.
        if (actionBtn != 1) {
            if (mViewModel.isInsuranceModelEnabled()) {
                if (StringUtils2.isNotEmpty(mViewModel.getPayPictureUrl())) {
                    if (isUpLoad) {
                        BurialPointProvider.onPageCollectionEvent(
                            CarConfirmPay.KEY_228U0000.key
                        )
                    }
                    return true
                }
            }
        }
        return false
    }

    private fun monthlyCardExpireDialog(monthCardInfo: MonthCardInfo?) {
        monthCardInfo?.apply {
            val monthPackageCardCode = userCardId
            //今天是否需要提示月卡到期
            if (showTipMonthCard && DateTimeServiceProvider.needTipToday(monthPackageCardCode)) {
                val builder = CustomDialog.Builder(this@ConfirmPaymentCarChargeActivity)
                // The tip time is recorded before the dialog is shown, so it is recorded whichever
                // button is pressed, or if the dialog is dismissed.
                DateTimeServiceProvider.recordTipTime(monthPackageCardCode)
                builder.setTitle("温馨提醒")
                builder.setContent("您的月卡$monthPackageCardCode" + "还剩${StringUtils2.formatText(restDay.toString())}天到期是否前往续费?")
                    .setCancelButton("忽略", false)
                    .setConfirmButton("前往续费")
                // Inside apply, this is the MonthCardInfo and not the activity. That card is what
                // the renewal page receives.
                builder.setConfirmCallback(MonthlyCardRenewCallback(this, monthPackageCardCode))
                builder.setCancelCallback(MonthlyCardCancelCallback)
                builder.show()
            }
        }
    }

    private val MonthlyCardCancelCallback: ICallback =
        object : ICallback {
            override fun _util(dialog: CustomDialog?) {
                BurialPointProvider.onPageCollectionEvent(
                    CarConfirmPay.KEY_228U0009.key
                )
            }
        }

    private inner class MonthlyCardRenewCallback(
        private val monthCardInfo: MonthCardInfo,
        private val packageCardCode: String?
    ) : ICallback {
        override fun _util(dialog: CustomDialog?) {
            navigation(
                this@ConfirmPaymentCarChargeActivity,
                RouterUrl.ORDER_PATH_CAR_MONTHLY_CARD,
                Bundle().apply {
                    putParcelable(DataKey.DATA_OBJECT, monthCardInfo)
                },
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        // The dialog closes and the renewal event is reported only once navigation
                        // arrives. An interrupted route leaves the dialog open.
                        dialog?.dismiss()
                        BurialPointProvider.onPageCollectionEvent(
                            CarConfirmPay.KEY_228U0010.key,
                            packageCardCode
                        )
                    }

                    override fun onInterrupt(postcard: Postcard?) {
                    }
                }
            )
        }

    }

    private fun monthlyCardDialog(pos: Int) {
        val monthlyCardDialogFragment = MonthlyCardDialogFragment(this)
        monthlyCardDialogFragment.setMonthlyCards(mViewModel.getMonthCardList())
        monthlyCardDialogFragment.setItemClickCallback { _, position ->
            //选中月卡
            mViewModel.getMonthCardList()[position].let {
                it.monthlyPos = position
                updateMonthlyCarInfo(it)
                updateSelectPaymentPosition(pos)
                monthlyCardExpireDialog(it)
            }
        }
        // Any dialog already showing is dismissed before showDialog is called.
        if (monthlyCardDialogFragment.isShowing()) {
            monthlyCardDialogFragment.dismissDialog()
        }
        monthlyCardDialogFragment.showDialog()
    }

    private fun promptAppointTip(msg: String? = null, isScrollToEdit: Boolean? = false) {
        if (msg != null) {
            TipsToast.showTips(msg)
        }
        if (isScrollToEdit == true) {
            //滚动到预约编辑区域
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(0, mBinding.layoutAppointEdit.top)
            }
        }
    }

    private fun requestPermission(scanCode: String?, portInfoId: String?) {
        // Without coarse location permission, updateUserLocation is called with 0. With it,
        // uploadUserLocation is called with type 1.
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )) != PackageManager.PERMISSION_GRANTED
        ) {
            //没有定位权限
            mViewModel.updateUserLocation(
                simId,
                scanCode,
                portInfoId,
                0
            )
        } else {
            mViewModel.uploadUserLocation(simId, type = 1)
        }
    }

    fun queryPortStatus() {
        // The callback receives true while the query runs and false when it ends, and shows or
        // hides the loading dialog to match.
        mViewModel.queryPortStatus(simId, porNum) {
            if (it) {
                showLoading("刷新中...")
            } else {
                hidingDialog()
            }
        }
    }

    private fun refreshPageUI() {
        mViewModel.refreshElectronicChargeUI(porNum, simId) {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    fun refreshCarInfo(info: MyCarInfo) {
        //车牌号前两位后加点
        val carNum = info.licenseNum?.let {
            // The licence number needs at least two characters, or substring throws. For example,
            // "AB1234" becomes "AB·1234", and a null number gives "".
            val substring = it.substring(0, 2)
            val substring1 = it.substring(2, it.length)
            "$substring·$substring1"
        } ?: ""
        mBinding.tvCarName.text = carNum
        // The type name is hidden only when both name and fullName are empty. Otherwise both
        // branches show the same concatenation.
        if (info.name.isNullOrEmpty()) {
            if (info.fullName.isNullOrEmpty()) {
                mBinding.tvCarTypeName.hide()
                mBinding.tvCarTypeName.text = ""
            } else {
                //fullName有可能为空
                mBinding.tvCarTypeName.apply {
                    show()
                    text =
                        info.fullName + info.name
                }
            }
        } else {
            //fullName有可能为空
            mBinding.tvCarTypeName.apply {
                show()
                text =
                    info.fullName + info.name
            }
        }
        // LiveData.value must be set on the main thread. Observers receive the car id as a string.
        mViewModel.getPriceLiveData().value = info.id.toString()
        loadAutoTypeImage(
            mBinding.imgCarType, info.carTypePicUrl
        )
    }

    private fun resetInsuranceCouponInfo() {
        val insurancePosPrice = mBinding.insuranceView.selectPosPrice
        // -1 means no insurance type is selected, and then no coupons are looked up for the
        // service duration.
        val couponsPos = if (mBinding.insuranceView.selectInsuranceType != -1) {
            mViewModel.findCouponsByType(mBinding.insuranceView.serviceDuration)
        } else {
            emptyList()
        }
        // This is true when at least one coupon matches the selected duration.
        val couponsPos1 = !couponsPos.isNullOrEmpty()
        val couponInfo = mViewModel.getCouponInfo(
            mBinding.insuranceView.serviceDuration,
            0
        )
        val calculatePayAmount = mViewModel.calculatePayAmount(
            getPayWayType(),
            insurancePosPrice
        )
        mViewModel.getInsurancePayCoupon(
            calculatePayAmount,
            couponInfo?.id ?: 0,
            0,
            couponsPos1,
            insuranceType,
            insurancePosPrice
        ) {
            if (it) {
                showLoading(false)
            } else {
                hidingDialog()
            }
        }
    }
}
