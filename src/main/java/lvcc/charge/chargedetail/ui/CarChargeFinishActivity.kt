/*
 * Shows the summary screen for a finished car charging order, opened by route with an order number
 * that ARouter injects. initView injects that number and closes the screen when it is empty.
 * Otherwise it creates two ad views and starts the view model's loads. The observers registered in
 * initData fill the page as the record, ad and insurance-switch data arrive. The first ad of the
 * ad data goes to the top banner and the rest go to the lower slots and the popup, screen and
 * float ads. A scroll listener switches the title bar and status bar between transparent and
 * white.
 */
package lvcc.charge.chargedetail.ui

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.databinding.ActivityCarChargeFinishBinding
import lvcc.charge.chargedetail.viewmodel.CarChargeFinishDetailViewModel
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.CarCharging
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.DimenUtils
import unnamed.ListUtils
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.show

@Route(path = "/detail/activity/carchargefinish")
class CarChargeFinishActivity :
    BaseMvvmActivity<ActivityCarChargeFinishBinding, CarChargeFinishDetailViewModel>(ActivityCarChargeFinishBinding::inflate) {

    /**
     * Filled from the "orderNum" route extra by the inject call in initView and left empty when
     * the extra is absent, which initView treats as an invalid order.
     */
    @Autowired(name = "orderNum")
    @JvmField
    var orderNum = ""

    /**
     * Created only after the order number passes its check, so every ?. call on it does nothing
     * when the screen closes early; it receives all ads except the first.
     */
    private var advCustomView: AdvCustomView? = null

    /**
     * Holds only the first ad and places it in the top banner frame.
     */
    private var advTopView: AdvCustomView? = null

    /**
     * Shows nothing when the ad has no manage entries.
     */
    private fun dealTopBannerAd(info: AdInfo, layout: FrameLayout) {
        val advertisementManageList = info.advertisementManageList
        if (advertisementManageList.isNullOrEmpty()) {
            return
        }
        if (advertisementManageList.isNotEmpty()) {
            // Changes the entry inside info itself, so this ad carries closeButton 0; closing is
            // handled by ivAdClose on the page instead.
            advertisementManageList[0].closeButton = 0
        }
        // Wraps the single ad in a one-item CustomAdInfo so advTopView has only the top banner to
        // place into the given layout.
        val adList = arrayListOf<AdInfo>()
        adList.add(info)
        val customInfo = CustomAdInfo(adList = adList)
        advTopView?.setAdInfo(customInfo)
        mBinding.rlTopAd.show()
        mBinding.ivAdClose.show()
        advTopView?.showBannerAd(listOf<ViewGroup>(layout))
    }

    /**
     * A null result hides the tip; otherwise the view model picks the text from the pay way.
     */
    private fun setChargeCardRefundTip(info: ChargeFinishSimplifyInfo?) {
        info?.let {
            mBinding.tvRefundTip.text = mViewModel.getRefundTip(it.chargeOrder?.payWay)
            mBinding.tvRefundTip.show()
            // Pay way 35 gets a lighter tip style
            if (it.chargeOrder?.payWay != null && it.chargeOrder?.payWay == 35) {
                mBinding.tvRefundTip.background = R.drawable.corner_6dp_color_fafafa.getDrawableResource()
                mBinding.tvRefundTip.setTextColor(R.color.color_151C26.getColorValue())
            }
        } ?: mBinding.tvRefundTip.hide()
    }

    /**
     * Each observer redraws its part of the page every time its LiveData emits.
     */
    override fun initData() {
        super.initData()
        // A null record leaves the page as it is; a missing price or power shows "0" and a missing
        // time is formatted as 0 minutes.
        mViewModel.orderLiveData.observe(this) { record ->
            record?.let {
                mBinding.tvChargeDeviceName.text = record.deviceName
                mBinding.tvConsumePrice.text = record.totalChargingPrice ?: "0"
                mBinding.tvChargingTotalPower.text = record.totalChargingPower ?: "0"
                mBinding.tvChargingTime.text =
                    TimeUtils.formatMinutesSpan(record.totalChargingTime ?: 0L)
                if (record.isPrivateOrder) {
                    mBinding.tvPayMoney.hide()
                }
            }
        }

        // The top slot is cleared first so that a repeated emission does not stack banners; with
        // no ads only the popup, screen and float ads are requested.
        mViewModel.adInfoLiveData.observe(this) { adInfo ->
            adInfo?.let { info ->
                val adSize = adInfo.adList.size
                mBinding.frameLayout.removeAllViews()
                mBinding.rlTopAd.hide()
                mBinding.ivAdClose.hide()
                if (adSize == 0) {
                    advCustomView?.showPopupAd()
                    advCustomView?.showScreenAd()
                    advCustomView?.showFloatAd(mBinding.floatingMagnetView, mBinding.floatingBannerView)
                    return@let
                }
                // The first ad goes to the top banner, the rest to the lower slots
                val adList = info.adList.toMutableList()
                val topBannerAd = ListUtils.first(adList)
                dealTopBannerAd(topBannerAd, mBinding.frameLayout)
                // The first entry is removed from a copy, so advCustomView receives only the
                // remaining ads while the delivered info keeps them all for a later observer.
                adList.remove(ListUtils.first(adList))
                advCustomView?.setAdInfo(info.copy(adList = adList))
                // llAd3Root is shown when any remaining ad's position name contains "福利" and it
                // has a manage list; this block never hides it again. Example: ads [A, B, C] put A
                // in the top banner and B and C in fl2, fl3 and fl4.
                adList.forEach { ad ->
                    if (ad.positionName?.contains("福利") == true && ad.advertisementManageList != null) {
                        mBinding.llAd3Root.show()
                    }
                }
                advCustomView?.showBannerAd(
                    listOf<ViewGroup>(
                        mBinding.fl2,
                        mBinding.fl3,
                        mBinding.fl4
                    )
                )
                advCustomView?.showPopupAd()
                advCustomView?.showScreenAd()
                advCustomView?.showFloatAd(mBinding.floatingMagnetView, mBinding.floatingBannerView)
            }
        }

        // When true, the header image changes, the report link appears and the info card moves up
        // 20dp to overlap the header; false undoes all three.
        mViewModel.insuranceLiveData.observe(this) { isShowView ->
            Logger.log("展示保险报告开关：$isShowView")
            if (isShowView) {
                mBinding.ivCarBg.setImageResource(R.mipmap.img_car_safe_charge_header)
                mBinding.linearLookReport.show()
                mBinding.clChargingInfo.setMargins(
                    topMargin = DimenUtils.dpToPx(-20)
                )
            } else {
                mBinding.ivCarBg.setImageResource(R.mipmap.img_car_safe_charge_header_1)
                mBinding.linearLookReport.hide()
                mBinding.clChargingInfo.setMargins(
                    topMargin = 0
                )
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before the orderNum check below, since the field is empty until it is injected.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColorInt(R.color.transparent.getColorValue())
            transparentNavigationBar()
            init()
        }
        // Returns before the ad views are created and before any load starts.
        if (orderNum.isEmpty()) {
            TipsToast.showTips("订单编号非法！")
            finish()
            return
        }
        advCustomView = AdvCustomView(this@CarChargeFinishActivity)
        advTopView = AdvCustomView(this@CarChargeFinishActivity)
        // Loaded data returns through the LiveData observed in initData; the end result instead
        // comes back through the callback, which sets the refund tip.
        mViewModel.operateAllSwitch()
        mViewModel.loadChargeRecordDetail(orderNum)
        mViewModel.loadChargeOrderEndResult(orderNum) { simplify ->
            setChargeCardRefundTip(simplify)
        }
        mViewModel.getAdDataInfo(this@CarChargeFinishActivity)
        // fitsSystemWindows(false) lets content draw under the status bar, so the title bar is
        // padded down by its height.
        mBinding.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        mBinding.titleBar.getLeftIcon().setImageResource(R.drawable.ic_back_white)
        mBinding.titleBar.setLeftClickListener {
            MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
            finish()
        }

        // Title bar turns opaque once the content scrolls past it
        mBinding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val titleHeight = mBinding.titleBar.measuredHeight
            val scrollY = mBinding.scroll.scrollY
            // Example: with titleHeight 150, scrollY 150 keeps the bar transparent with a white
            // icon, while 151 makes it opaque white with a dark icon and dark status font; there
            // is no fade between the two.
            val alpha = if (scrollY <= titleHeight) 0 else 255
            val colorValue =
                if (alpha > 0) Color.argb(alpha, 255, 255, 255) else Color.TRANSPARENT
            val resourceId =
                if (alpha > 0) R.drawable.ic_back else R.drawable.ic_back_white
            mBinding.titleBar.setAllBackground(colorValue)
            mBinding.titleBar.getLeftIcon().setImageResource(resourceId)

            // The status bar style is applied again on every scroll event.
            ImmersionBar.with(this@CarChargeFinishActivity, false).apply {
                fitsSystemWindows(false)
                statusBarColorInt(if (alpha > 0) R.color.white.getColorValue() else R.color.transparent.getColorValue())
                statusBarDarkFont(alpha > 0)
                init()
            }
        })

        // Hides only the top banner container; advTopView keeps its ad.
        mBinding.ivAdClose.setDebouncedClick {
            mBinding.rlTopAd.hide()
        }

        // Unlike the title bar's back icon, this does not finish the activity.
        mBinding.tvBackHome.setDebouncedClick {
            MainServiceProvider.navigateToChargeService(refresh = true)
        }

        // The order number goes to the web page both in the URL query and in the JSON data.
        mBinding.tvDetailInfo.setDebouncedClick {
            val map = hashMapOf("orderNum" to orderNum)
            WebServiceProvider.openWebWithData(
                title = "充电订单详情",
                url = "/subPackageE/pages/OrderRecords/ChargeDetailOfNewEnergyCar?orderNum=$orderNum",
                jsonData = map.toJson()
            )
        }

        mBinding.linearLookReport.setDebouncedClick {
            // The click event is recorded before the report page opens.
            BurialPointProvider.onPageCollectionEvent(CarCharging.KEY_1317C0000.key)
            WebServiceProvider.openWebWithData(
                title = "",
                url = "/subPackageE/pages/OrderRecords/ProtectionReport?orderNum=$orderNum"
            )
        }

        // These placeholders show until the record observer fills in the real values.
        mBinding.tvChargingTotalPower.text = "0"
        mBinding.tvConsumePrice.text = "0"
    }

    override fun onBackPressed() {
        // super.onBackPressed() finishes the activity first, and then the app goes to the charge
        // service home page with refresh set.
        super.onBackPressed()
        MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
    }
}
