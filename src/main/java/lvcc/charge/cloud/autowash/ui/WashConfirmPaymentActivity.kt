/*
 * Confirm-payment screen for an automatic wash. ARouter fills the route extras, and initView wires
 * clicks and payment-tab callbacks to view-model intents or calls, then starts loading data for
 * deviceId. initData collects the view model's uiState through StationStateCollector, which calls
 * back into the internal methods and fields here to redraw the screen. onResume queries the
 * vehicles again on every return, and the vehicle picker reads the current uiState snapshot when
 * it opens.
 */
package lvcc.charge.cloud.autowash.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import lvcc.charge.cloud.autowash.adapter.WashCollectFeeStandardAdapter
import lvcc.charge.cloud.autowash.databinding.ActivityWashConfirmPaymentBinding
import lvcc.charge.cloud.autowash.dialog.WashCollectFeeStandardPopWindow
import lvcc.charge.cloud.autowash.viewmodel.WashConfirmPaymentViewModel
import lvcc.charge.cloud.chargepile.dialog.SelectedCarDialogFragment
import lvcc.charge.cloud.common.model.wash.BindCarInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImage
import unnamed.CarInfoMapper
import unnamed.OperationQualificationInfo
import unnamed.StationInfo
import unnamed.StringUtils2
import unnamed.WashAction
import unnamed.WebUrlConfig
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 提交
 */
@Route(path = "/autowash/activity/confirmpayment")
class WashConfirmPaymentActivity : BaseMvvmActivity<ActivityWashConfirmPaymentBinding, WashConfirmPaymentViewModel>(ActivityWashConfirmPaymentBinding::inflate) {
    /**
     * Filled from the "portNum" extra and stays -1 when the extra is absent.
     */
    @Autowired(name = "portNum")
    @JvmField var porNum: Int = -1

    /**
     * Filled from the "simId" extra and passed to initializationData, so it stays empty if the
     * route omits the extra.
     */
    @Autowired(name = "simId")
    @JvmField var deviceId = ""

    internal val washFeeStandardAdapter: WashCollectFeeStandardAdapter by lazy { WashCollectFeeStandardAdapter() }

    /**
     * Callers use safe calls, so the fee-rule click and the collector do nothing while this is
     * still null.
     */
    internal var washCollectFeeStandardPopWindow : WashCollectFeeStandardPopWindow? = null
    private var vehiclePopWindow: SelectedCarDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection has to happen before initializationData(deviceId) below, or the view model
        // would receive the default empty id.
        ARouter.getInstance().inject(this)
        mBinding.washPaymentView.onTabSelectListener = { method ->
            mViewModel.handleIntent(WashAction.PaymentMethodSelected(method))
        }

        // The pay-deposit choice from the payment view is passed on as a RefundChanged intent.
        mBinding.washPaymentView.onPrePayPaymentListener = { payDeposit ->
            mViewModel.handleIntent(WashAction.RefundChanged(payDeposit))
        }
        // Fee standards are laid out three per row.
        mBinding.washRvCollectStandardView.layoutManager = GridLayoutManager(this@WashConfirmPaymentActivity, 3)
        mBinding.washRvCollectStandardView.adapter = washFeeStandardAdapter

        mBinding.clMyCarInfo.setDebouncedClick {
            showVehiclePopWindow()
        }

        mBinding.washTvFeeStandardRule.setDebouncedClick {
            washCollectFeeStandardPopWindow?.showPopupWindow()
        }

        mBinding.washTvStartAutoWash.setDebouncedClick {
            mViewModel.submitPayment()
        }

        mBinding.tvWashInstructions.setDebouncedClick {
            WebServiceProvider.openWebPage("", WebUrlConfig.getWashInstructionsUrl())
        }

        mBinding.tvActionBind.setDebouncedClick {
            WebServiceProvider.openWebPage("", "/subPackageE/pages/myCar/addCar")
        }

        mViewModel.initializationData(deviceId)
        // The null check inside reuses an existing pop-up rather than creating a second one.
        initCollectFeeStandardPopWindow()
    }

    override fun initData() {
        super.initData()
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            mViewModel.uiState.collect(StationStateCollector(this@WashConfirmPaymentActivity))
        }
        mViewModel.qualificationLicense.observe(this) {
            initOperatorBusiness(it)
        }
    }

    private fun initCollectFeeStandardPopWindow() {
        if (washCollectFeeStandardPopWindow == null) {
            washCollectFeeStandardPopWindow = WashCollectFeeStandardPopWindow(this)
        }
    }

    /**
     * A null stationInfo clears the name, address and parking-rule texts.
     */
    internal fun initStationBasicInfo(stationInfo: StationInfo?) {
        mBinding.washTvStationName.text = stationInfo?.stationName
        mBinding.washTvStationAddress.text = stationInfo?.address
        mBinding.washTvParkingRule.text = stationInfo?.parkingRule
        // The free-parking view is only ever shown here, never hidden, so a later state with an
        // empty condition leaves the old text visible.
        if (StringUtils2.isNotEmpty(stationInfo?.parkingReductionCondition)) {
            mBinding.tvFreeParking.show()
            mBinding.tvFreeParking.text = "减免条件：${stationInfo?.parkingReductionCondition}"
        }

    }

    override fun onResume() {
        super.onResume()
        // The vehicle query runs on every resume, so returning from the add-car page refreshes the
        // bound-car data.
        mViewModel.queryVehicleInfo()
    }

    private fun initOperatorBusiness(wv: OperationQualificationInfo?) {
        wv?.let {
            mBinding.viewQualificationModule.setOperationQualificationInfo(it)
        }
    }

    /**
     * A null info leaves both views unchanged, and an isBindCar of null is handled like false.
     */
    internal fun initVehicleInfo(info: BindCarInfo?) {
        info?.let {
            if (info.isBindCar == true) {
                mBinding.flBindCar.hide()
                mBinding.clMyCarInfo.show()

                mBinding.tvCarName.text = info.bindCarLicenseNum
                mBinding.tvCarTypeName.text = info.bindCarModelName
                mBinding.imgCarType.loadImage(info.bindCarPicUrl)
            } else {
                mBinding.flBindCar.show()
                mBinding.clMyCarInfo.hide()
            }
        }
    }

    fun showVehiclePopWindow() {
        if (vehiclePopWindow == null) {
            vehiclePopWindow = SelectedCarDialogFragment(this@WashConfirmPaymentActivity)
        }

        // The listener below captures this snapshot, so pos always indexes the same list the
        // dialog was given.
        val list = mViewModel.uiState.value.vehicles

        vehiclePopWindow?.updateCars(list)

        // The listener is replaced each time the picker opens, so only the latest snapshot is
        // used.
        vehiclePopWindow?.itemClickListener = { _, pos ->
            val info = list?.get(pos)
            info?.let {
                mViewModel.handleIntent(WashAction.BindCarChanged(CarInfoMapper().map(it)))
            }
        }

        vehiclePopWindow?.showPopupWindow()
    }
}
