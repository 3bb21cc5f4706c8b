/*
 * Shows a car-wash station's detail page for the routed estateId, filling its views from a
 * view-model state flow and an operator-license LiveData. initView injects the route extra, wires
 * clicks, lists and tabs, starts the detail request and then creates the operation-type and fee
 * popups. initData hands the state flow to StationInfoCollector, which calls back into the public
 * init methods and the fee adapter. The stored station and operator models feed the navigation and
 * qualification clicks, and the fee popup is configured both here and by the collector.
 */
package lvcc.charge.cloud.autowash.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.launch

import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.adapter.WashCarPortAdapter
import lvcc.charge.cloud.autowash.adapter.WashCollectFeeStandardAdapter
import lvcc.charge.cloud.autowash.databinding.ActivityWashStationDetailBinding
import lvcc.charge.cloud.autowash.dialog.WashCollectFeeStandardPopWindow
import lvcc.charge.cloud.autowash.dialog.WashQualificationPopWindow
import lvcc.charge.cloud.autowash.viewmodel.WashStationDetailViewModel
import lvcc.charge.cloud.chargepile.dialog.PowerStationOperationTypePopWindow
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.common.constant.LvccOperationType
import lvcc.charge.cloud.common.model.wash.BindCarInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImageWithCache

import unnamed.OperationQualificationInfo
import unnamed.ScreenUtils
import unnamed.StationInfo
import unnamed.WashStationPortModel
import unnamed.WashTagAdapter
import unnamed.WebUrlConfig
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getStringResource
import unnamed.hide
import unnamed.hasText
import unnamed.setDebouncedClick
import unnamed.show

@Route(path = "/autowash/activity/washstationdetail")
class WashStationDetailActivity :
    BaseMvvmActivity<ActivityWashStationDetailBinding, WashStationDetailViewModel>(
        ActivityWashStationDetailBinding::inflate
    ) {
    @Autowired(name = "estateId")
    @JvmField
    var estateId: String = "0"
    private var stationOperateTypePopWindow: PowerStationOperationTypePopWindow? = null
    private var stationQualificationPopWindow: WashQualificationPopWindow? = null
    /**
     * Public so StationInfoCollector can pass it the full price list; it stays null until
     * initCollectFeeStandardPopWindow runs, and every use goes through a safe call, so any setting
     * made before then is skipped.
     */
    var washCollectFeeStandardPopWindow: WashCollectFeeStandardPopWindow? = null
    /**
     * Kept from the latest station info so the navigation click can read its coordinates and name.
     */
    private var washStationBasicModel: StationInfo? = null
    /**
     * Kept for the qualification popup, which rebinds it each time it opens.
     */
    private var operatorBusinessModel: OperationQualificationInfo? = null
    private val washPortAdapter: WashCarPortAdapter by lazy {
        WashCarPortAdapter()
    }
    val washFeeStandardAdapter: WashCollectFeeStandardAdapter by lazy {
        WashCollectFeeStandardAdapter()
    }

    /**
     * Creates the operation-type popup once and fills its fixed title and texts; the operation
     * icon click shows it only after this has run.
     */
    private fun initBusinessTagInformationPop() {
        if (stationOperateTypePopWindow == null) {
            stationOperateTypePopWindow = PowerStationOperationTypePopWindow(this)
            stationOperateTypePopWindow?.setTitleText("洗车站运营类型")
            stationOperateTypePopWindow?.setSecondaryText(getStringResource(R.string.wash_our_operation_content))
            stationOperateTypePopWindow?.setContentText(getStringResource(R.string.wash_other_operation_content))
        }
    }

    private fun initCollectFeeStandardPopWindow() {
        if (washCollectFeeStandardPopWindow == null) {
            washCollectFeeStandardPopWindow = WashCollectFeeStandardPopWindow(this)
        }
    }

    /**
     * Stores the license info for the qualification popup and reveals the operator row only when
     * the info is non-null; a null leaves the views as they were.
     */
    private fun initOperatorBusiness(operatorBusinessModel: OperationQualificationInfo?) {
        this.operatorBusinessModel = operatorBusinessModel
        mBinding.apply {
            operatorBusinessModel?.apply {
                tvStationBusiness.text = operatorName
                tvServicePhoneNum.text = servicePhone
                washOperatorView.visibility = View.VISIBLE
            }
        }
    }

    fun initBindCarInfo(
        info: BindCarInfo?
    ) {
        mBinding.apply {
            info?.apply {
                // The bind-car prompt shows only when no car is bound; a null info leaves its
                // visibility unchanged.
                linearBindCar.visibility = if (!info.isBindCar) View.VISIBLE else View.GONE
            }
        }
    }

    fun initPortInfo(portModel: WashStationPortModel?) {
        mBinding.apply {
            // Clearing first means a null model leaves the port grid empty instead of showing the
            // previous ports.
            washPortAdapter.clear2()
            // The two count views read together as a ratio, e.g. freeCount 2 and totalCount 5 give
            // "2" and "/5".
            portModel?.let {
                "/${it.totalCount}".also { totalCount.text = it }
                "${it.freeCount}".also { freePort.text = it }
                washPortAdapter.setData(it.portList)
            }
        }
    }

    /**
     * Fills the station header and configures the fee popup and operation badge; the model is
     * stored even when null, in which case the navigation click does nothing.
     */
    fun initStationBasicInfo(washStationBasicModel: StationInfo?) {
        this@WashStationDetailActivity.washStationBasicModel = washStationBasicModel
        mBinding.apply {
            washStationBasicModel?.let {
                tvWashStationName.text = it.stationName
                tvWashStationAddress.text = it.address
                // The distance text appears only when fine location is granted and location
                // services are on; otherwise a prompt to enable location takes its place.
                if (ContextCompat.checkSelfPermission(
                        this@WashStationDetailActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ScreenUtils.isLocationEnabled(this@WashStationDetailActivity)
                ) {//有定位权限
                    tvWashStationMap.text = "距您${it.distanceDesc}"
                } else {//无定位权限
                    tvWashStationMap.text = "开启定位权限获取当前位置"
                }
                tvBusinessTime.text = "${it.businessTime}营业"

                // Applies only if the fee popup already exists; minChargeSwitch 1 sets the
                // minimum-charge flag, and minCharge is passed through toPlainString, or as null.
                washCollectFeeStandardPopWindow?.apply {
                    val isFreeMinimal = it.minChargeSwitch == 1
                    val decimalMinimalFeeVal = it.minCharge
                    setMinFeeNotice(isFreeMinimal, decimalMinimalFeeVal?.toPlainString())
                }

                // Own-operation stations get the self icon, no popup footer and no label; types 2,
                // 3 and 4 get the other icon, a footer and the label; any other type hides the
                // icon but shows the label.
                it.cooperationType.let { stationType ->
                    if (stationType == LvccOperationType.OUR_OPERATION.type) {//自营洗车站
                        washIvStationOperation.apply {
                            show()
                            loadImageWithCache(
                                "https://images.example/cdn/img/appapi/static/image/carWasher/car_washer_icon_self.png",
                                error = mipmap.wash_our_business_icon
                            )
                        }
                        washCollectFeeStandardPopWindow?.setFooterVisible(false)
                        labelTextView.hide()
                    } else if (stationType == 2 || stationType == 3 || stationType == 4) {//其他洗车站
                        washIvStationOperation.apply {
                            show()
                            loadImageWithCache(
                                "https://images.example/cdn/img/appapi/static/image/carWasher/car_washer_icon_camp.png",
                                error = mipmap.wash_other_business_icon
                            )
                        }
                        washCollectFeeStandardPopWindow?.setFooterVisible(true)
                        labelTextView.show()
                    } else {
                        washIvStationOperation.hide()
                        labelTextView.show()
                    }
                }

                val tagList = it.estateServiceList
                // The tag row shows with a top margin of 6 only when the list has entries; an
                // empty list hides the whole row.
                if (tagList.isNotEmpty()) {
                    washClTabRoot.show()
                    //标签
                    val tagAdapter = WashTagAdapter(
                        this@WashStationDetailActivity,
                        tagList
                    )
                    washClTabRoot.setMargin(0f, 6f, 0f, 0f)
                    washClTabRoot.adapter = tagAdapter
                } else {
                    washClTabRoot.hide()
                }

                //停车费
                tvParkFee.text = it.parkingRule
                //停车优惠信息
                if (it.parkingReductionCondition.hasText()) {
                    tvFreeParking.show()
                    tvFreeParking.text = "减免条件：${it.parkingReductionCondition}"
                }
            }

        }
    }

    /**
     * Creates the qualification popup on first use, then rebinds the latest operator info on every
     * open, so a license that arrived later still shows.
     */
    private fun initStationQualificationPopWindow() {
        if (stationQualificationPopWindow == null) {
            stationQualificationPopWindow = WashQualificationPopWindow(this@WashStationDetailActivity)
        }
        stationQualificationPopWindow?.bindQualificationInfo(operatorBusinessModel)
        stationQualificationPopWindow?.showPopupWindow()
    }

    override fun initData() {
        // Collection runs in lifecycleScope and is cancelled with the activity; each emitted state
        // is handled by StationInfoCollector.
        lifecycleScope.launch {
            mViewModel.detailState.collect(StationInfoCollector(this@WashStationDetailActivity))
        }
        //企业资质
        mViewModel.licenseLiveData.observe(this) {
            initOperatorBusiness(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Draws the page under a transparent status bar, letting ImmersionBar switch the status
        // and navigation bar icon colours automatically.
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            transparentStatusBar()
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoNavigationBarDarkModeEnable(true, 0.2f)
            init()
        }

        // Injection sets estateId from the route extras, so it has to precede the detail request
        // below.
        ARouter.getInstance().inject(this@WashStationDetailActivity)
        mBinding.apply {
            scrollView.bindTitleBar(titleBar)
            washTvScanCode.setDebouncedClick {
                ScanServiceProvider.scanWithFilter(this@WashStationDetailActivity)
            }
            //运营类型
            washIvStationOperation.setDebouncedClick {
                stationOperateTypePopWindow?.showPopupWindow()
            }
            // Nested scrolling is off on both grids so they move with the outer scroll view; ports
            // sit five per row and fees three per row, which matches the collector's cap of three
            // fee items, so the preview fills one row.
            rcvStationPort.setNestedScrollingEnabled(false)
            rcvStationPort.layoutManager = GridLayoutManager(this@WashStationDetailActivity, 5)
            rcvStationPort.adapter = washPortAdapter
            rcvStandardFee.setNestedScrollingEnabled(false)
            rcvStandardFee.layoutManager = GridLayoutManager(this@WashStationDetailActivity, 3)
            rcvStandardFee.adapter = washFeeStandardAdapter

            //运营资质
            washOperatorView.setDebouncedClick {
                initStationQualificationPopWindow()
            }

            washTvNavigation.apply {
                setDebouncedClick {
                    // Does nothing until station info has been stored by initStationBasicInfo.
                    washStationBasicModel?.let {
                        ChargePileServiceProvider.openPile(
                            this@WashStationDetailActivity,
                            latitude = it.lat,
                            longitude = it.lng,
                            estateName = it.stationName
                        )
                    }
                }
            }

            linearBindCar.setDebouncedClick {
                //绑定车辆
                WebServiceProvider.openWebWithData(
                    "",
                    "/subPackageE/pages/myCar/addCar?backType=1"
                )
            }
            // Tab index 1 shows the collect-fee section and hides parking; any other index does
            // the reverse.
            tabLayout.onTabSelectedListener = {
                if (it == 1) {
                    linearParkingFree.hide()
                    washLinearCollectFee.show()
                } else {
                    linearParkingFree.show()
                    washLinearCollectFee.hide()
                }
            }
            // The popup holds the full price list, while the grid shows at most three items.
            tvMoreCollectFee.setDebouncedClick {
                //总计费说明
                washCollectFeeStandardPopWindow?.showPopupWindow()
            }
            washTvGuide.setDebouncedClick {
                WebServiceProvider.openWebWithData("洗车教程", WebUrlConfig.WASH_TUTORIAL_URL)
            }
        }

        // The callback shows the loading dialog on true and hides it on false, relaunched in
        // lifecycleScope so the dialog is touched on the main thread.
        mViewModel.getWashStationDetailInfo(estateId) {
            lifecycleScope.launch {
                if (it) showLoading(true) else hidingDialog()
            }
        }

        // Both popups are created after the detail request starts; fee-popup settings from data
        // that lands earlier are skipped by the safe calls.
        initBusinessTagInformationPop()
        initCollectFeeStandardPopWindow()
    }

    override fun onResume() {
        super.onResume()
        // Re-queries vehicle info on every resume, not only when the page is first created.
        mViewModel.queryVehicleInfo()
    }
}
