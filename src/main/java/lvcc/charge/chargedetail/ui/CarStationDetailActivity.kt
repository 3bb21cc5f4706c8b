/*
 * Shows the detail page of one car charging station, identified by the routed estateId. initView
 * injects that id, makes the status bar transparent and wires every click handler, then starts the
 * view-model loads. initData registers observers that fill the page as each view-model value
 * arrives, and the detail observer re-runs its whole body on every emission. Parking-fee display
 * always goes through setCarParkingFeesTextWithPower, which asks the view model for quick or slow
 * parking info and then hands the fee text to setCarParkingFeesText. onResume rechecks the user's
 * car on each return, and onDestroy releases the scan provider.
 */
package lvcc.charge.chargedetail.ui

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import lvcc.charge.chargedetail.databinding.ActivityCarStationDetailBinding
import lvcc.charge.chargedetail.databinding.LayoutStationTagItemBinding
import lvcc.charge.chargedetail.viewmodel.CarStationDetailViewModel
import lvcc.charge.cloud.chargepile.dialog.CarVipTipPopWindow
import lvcc.charge.cloud.chargepile.dialog.OperateGuideDialog
import lvcc.charge.cloud.chargepile.dialog.PowerStationOperationTypePopWindow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.LvccOperationType
import lvcc.charge.cloud.common.model.CarPileElectronicCardBatteryClickKey
import lvcc.charge.cloud.common.model.CarStationDetailInfo
import lvcc.charge.cloud.common.model.CarStationDetailKey
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.OperateGuideType
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.GroundLockServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.FloatingMagnetView
import lvcc.charge.cloud.common.view.flowview.FlowLayout
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadDrawable
import lvcc.charge.cloud.imageloader.loadImage
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppConfig
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.ScreenUtils
import unnamed.Logger
import unnamed.NumberFormatUtils
import unnamed.TagAdapter
import unnamed.dp
import unnamed.ClickUtils.gone as hide
import unnamed.setOnClick as setClickListener
import unnamed.ClickUtils.setMargins
import unnamed.ClickUtils.show

/**
 * ARouter opens this screen by this route path. mBinding and mViewModel are not declared here and
 * come from BaseMvvmActivity, which receives the binding's inflate function.
 */
@Route(path = "/detail/activity/carsport")
class CarStationDetailActivity :
    BaseMvvmActivity<ActivityCarStationDetailBinding, CarStationDetailViewModel>(
        ActivityCarStationDetailBinding::inflate
    ) {

    private val logTag = "CarStationDetailActivity"

    @JvmField
    @Autowired(name = "estateId")
    var estateId: String = ""

    /**
     * Holds the title-bar background alpha, from 0 to 255, recomputed on every scroll event.
     */
    private var mAlpha = 0

    /**
     * Created lazily by showCarVipBottomBanner and then reused, so repeated detail emissions do
     * not build new pop-up windows.
     */
    private var carVipTipPopWindow: CarVipTipPopWindow? = null
    /**
     * Created lazily in updateStationName, only for cooperation types 0, 1 and 2. It is opened
     * from the clickable icon at the start of the station name.
     */
    internal var powerStationOperateTypePopWindow: PowerStationOperationTypePopWindow? = null
    /**
     * Built only on the first detail emission, so later emissions keep showing the first tag list.
     */
    private var mStationTagAdapter: TagAdapter<String>? = null

    /**
     * Order matters here: estateId must be injected before the loads at the end read it, and all
     * listeners are attached before those loads so that results land on views that are already
     * wired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Gives a transparent status bar with dark icons and no system-window fitting, so content
        // draws under the status bar. For that reason the title bar starts transparent and fades
        // in while scrolling.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true, 0f)
        immersionBar.fitsSystemWindows(false)
        immersionBar.transparentStatusBar()
        immersionBar.init()

        // A null business detail is ignored. Otherwise the license is requested by its
        // qualification id, with image loading toggled through the callback. The popup opens at
        // once, and the image URL reaches it later through the companyLicense observer.
        mBinding.stationQualificationView.onBusinessLicenseRequestListener = {
            it?.let { businessDetail ->
                mViewModel.queryCompanyLicense(businessDetail.companyQualificationId) { isLoading ->
                    mBinding.stationQualificationView.showImageLoading(isLoading)
                }
                mBinding.stationQualificationView.showPopupWindow()
            }
        }

        // Tab changes are only logged; no data is reloaded here.
        mBinding.stationTabMenu.onTabSelectedChangedListener = { selectedIndex ->
            Logger.log("菜单切换--->$selectedIndex")
        }

        mBinding.tvOperateGuide.setClickListener {
            OperateGuideDialog(
                this@CarStationDetailActivity, OperateGuideType.CAR_DETAIL_GUIDE_TYPE
            ).showPopupWindow()
        }
        mBinding.tvScanCode.setClickListener {
            ScanServiceProvider.scanWithFilter(this@CarStationDetailActivity)
        }

        // Both the fast and the slow rows switch the tab menu to index 2 and pass both port lists.
        // They differ only in which update method is called.
        mBinding.linearFastCarge.setClickListener {
            val easyStationTabMenu = mBinding.stationTabMenu
            easyStationTabMenu.setSelectedTab(2)
            easyStationTabMenu.updateFastPortDetailData(
                mViewModel.fastPorts, mViewModel.slowPorts
            )
        }
        mBinding.linearSlowCharge.setClickListener {
            val easyStationTabMenu = mBinding.stationTabMenu
            easyStationTabMenu.setSelectedTab(2)
            easyStationTabMenu.updateSlowPortDetailData(
                mViewModel.fastPorts, mViewModel.slowPorts
            )
        }
        // If the detail has not loaded yet, navigation falls back to coordinates 0.0, 0.0 and an
        // empty station name.
        mBinding.tvChargeDistance.setClickListener {
            val stationInfoNewSimple = mViewModel.detailInfo.value
            ChargePileServiceProvider.startNavigation(
                this@CarStationDetailActivity,
                lat = stationInfoNewSimple?.estateMapVO?.lat ?: 0.0,
                lng = stationInfoNewSimple?.estateMapVO?.lng ?: 0.0,
                estateName = stationInfoNewSimple?.estateMapVO?.estateName ?: ""
            )
        }

        // 充电卡
        mBinding.linearChargeCard.setClickListener {
            // Two tracking events are sent before the card purchase flow opens for this station.
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBatteryClickKey.KEY_1204C00.key)
            BurialPointProvider.onPageCollectionEvent(CarStationDetailKey.KEY_1204C0000.key)
            ElectronicCardServiceProvider.toBuyElectronicCard(
                ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type, estateId
            )
        }

        // 绑定车辆
        mBinding.linearBindCar.setClickListener {
            // Opens the add-car web page by its relative path; no station id is passed.
            WebServiceProvider.openWeb(
                "", "/subPackageE/pages/myCar/addCar"
            )
        }

        // 根据滚动距离渐变标题栏背景
        mBinding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            var totalHeight = mBinding.titleBar.measuredHeight
            // Before the title bar is measured its height reads 0, so 500 is used as the fade
            // distance instead.
            totalHeight = if (totalHeight == 0) {
                500
            } else totalHeight
            val scrollY = mBinding.nestedScrollView.scrollY
            // Alpha is 0 up to 50px of scroll and 255 past the title height; in between it rises
            // linearly. Example: with the 500 fallback and scrollY 275, the alpha is (225*255)/450
            // = 127. The value is read from the view's current scrollY.
            mAlpha =
                if (scrollY <= 50) 0 else if (scrollY > totalHeight) 255 else ((scrollY - 50) * 255) / (totalHeight - 50)
            // Only the alpha changes; the colour stays white.
            mBinding.titleBar.setAllBackground(
                Color.argb(
                    if (mAlpha <= 0) 0 else mAlpha, 255, 255, 255
                )
            )
        }

        // Navigates to a peripheral service, using an empty name when its address is null.
        mBinding.viewPeripheralService.onNavigationListener = {
            ChargePileServiceProvider.startNavigation(
                this@CarStationDetailActivity,
                lat = it.lat,
                lng = it.lng,
                estateName = it.address ?: ""
            )
        }
        mBinding.viewPeripheralService.onTellListener = { telephone ->
            NumberFormatUtils.callPhone(telephone)
        }
        // Forwards the tag JSON and the tapped index together with this station's estateId.
        mBinding.viewPeripheralService.onServiceLookMoreClick = { tagMenuJson, index ->
            ChargeDetailServiceProvider.submitEstateTags(estateId, tagMenuJson, index)
        }

        // Tapping either tab reloads parking info for that power type and restyles both tabs.
        mBinding.tvParkingFeesQuick.setClickListener {
            setCarParkingFeesTextWithPower(true)
        }
        mBinding.tvParkingFeesSlow.setClickListener {
            setCarParkingFeesTextWithPower(false)
        }

        // The flow is collected in lifecycleScope, so collection stops with the activity. Loading
        // shows the dialog. Error only hides it, without any message. Success hides it and opens
        // the ground-lock page only when the config is enabled.
        mBinding.linearGroundLock.setClickListener {
            lifecycleScope.launch {
                GroundLockServiceProvider.getGroundLockConfig(estateId).collect { result ->
                    when (result) {
                        is Result.Loading -> showLoading()
                        is Result.Error -> hidingDialog()
                        is Result.Success -> {
                            hidingDialog()
                            if (result.data.enabled) {
                                GroundLockServiceProvider.toGroundLock(estateId)
                            }
                        }
                    }
                }
            }
        }

        mBinding.floatingGoEvaluateView.setFloatingFitsSystemWindows(false)
        // post runs after layout, so measuredHeight is the real height. The floating button then
        // sits at 10% of it from the bottom; for example, a 1800px content height gives a 180px
        // bottom margin.
        mBinding.contentLayout.post {
            val totalHeight = mBinding.contentLayout.measuredHeight
            val bottom = (totalHeight * 0.1).toInt()
            setMargins(mBinding.floatingGoEvaluateView, bottom = bottom)
        }
        // Opens the evaluation form with estateId in the query string.
        mBinding.floatingGoEvaluateView.setMagnetViewListener(object : FloatingMagnetView.MagnetViewListener {
            override fun onClick(magnetView: FloatingMagnetView?) {
                val url = "/subPackageF/pages/userEevaluate/submitEvaluate?estateId=$estateId"
                WebServiceProvider.openWeb("", url)
            }
        })

        val easyStationTabMenu = mBinding.stationTabMenu
        // Sends the inverse of the current like state, and a null isLiked counts as not liked, so
        // the request is to like. The callback updates the item at selectIndex and then hides the
        // loading dialog.
        easyStationTabMenu.onStationLikeClick = { item, selectIndex ->
            showLoading(false)
            val like = item.isLiked == true
            mViewModel.likeStationEvaluation(
                item.id, !like
            ) { data ->
                easyStationTabMenu.updateStationLike(data, selectIndex)
                hidingDialog()
            }
        }

        mBinding.washDiscountLayout.setClickListener {
            val couponStr = mViewModel.couponContent.value
            // An activityStatus of 0 selects the preheating page. Any other status, or a null
            // coupon, selects the index page. String.format puts estateId in place of %s.
            val webUrl = if (couponStr?.activityStatus == 0) {
                "subPackageG/pages/CouponActivity/Preheating?estateId=%s"
            } else {
                "subPackageG/pages/CouponActivity/Index?estateId=%s"
            }
            val url = String.format(webUrl, estateId)
            WebServiceProvider.openWeb("", url)
        }

        // Starts the loads. The detail result arrives through the observers in initData, while
        // evaluate-button visibility and evaluation data come back through callbacks.
        mViewModel.loadCarStationDetail(estateId)
        mViewModel.requestEvaluateEnable { visible ->
            mBinding.floatingGoEvaluateView.visibility = if (visible) View.VISIBLE else View.GONE
        }
        mViewModel.requestStationEvaluation(estateId) { hasEvaluation, evaluationInfo ->
            mBinding.stationTabMenu.setStationEvaluationData(hasEvaluation, evaluationInfo)
        }
    }

    /**
     * Registers observers on this activity. Each one refreshes only its part of the page.
     */
    override fun initData() {
        super.initData()
        // A null detail shows a toast and returns early, leaving the page as it was.
        mViewModel.detailInfo.observe(this) {
            if (it == null) {
                TipsToast.showTips("站点不可用")
                return@observe
            }
            mBinding.stationTabMenu.setViewData(estateId, it)
            // The ground-lock row is shown only when the flag equals 1.
            mBinding.linearGroundLock.visibility = if (it.showGroundLockFlag == 1) {
                View.VISIBLE
            } else View.GONE
            val stationInfo = it.estateMapVO
            // Both branches set the station name and the operation label in the same way and
            // differ only in the business-hour text. The formatted case shows the hours as given.
            // Otherwise a value containing "-" gets " 营业" appended; for example, "08:00-22:00"
            // becomes "08:00-22:00 营业".
            if (mViewModel.isBusinessHourFormatted()) {
                updateStationName(it)
                // The label is hidden for the OUR_OPERATION source type and shown for any other
                // type.
                if (stationInfo.cooperationTypeSource == LvccOperationType.OUR_OPERATION.type) {
                    hide(mBinding.labelTextView)
                } else {
                    show(mBinding.labelTextView)
                }

                mBinding.tvBusinessHour.text = stationInfo.businessHour
            } else {
                updateStationName(it)
                if (stationInfo.cooperationTypeSource == LvccOperationType.OUR_OPERATION.type) {
                    hide(mBinding.labelTextView)
                } else {
                    show(mBinding.labelTextView)
                }
                mBinding.tvBusinessHour.text = if (stationInfo.businessHour.contains("-")) {
                    "${stationInfo.businessHour} 营业"
                } else {
                    stationInfo.businessHour
                }
            }

            if (mStationTagAdapter == null) {
                val tagList = mViewModel.getServiceTags().toList()
                // Each tag is a separately inflated item view. Only the exact tags "预约充电" and
                // "支持开票" get the green colour, and every other tag is drawn in the dark grey
                // colour.
                mStationTagAdapter = object : TagAdapter<String>(tagList) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                        val layoutStationTagItemBinding =
                            LayoutStationTagItemBinding.inflate(
                                LayoutInflater.from(
                                    this@CarStationDetailActivity
                                )
                            )
                        layoutStationTagItemBinding.tvStationTag.text = t
                        if (t == "预约充电" || t == "支持开票") {
                            layoutStationTagItemBinding.tvStationTag.setTextColor(
                                ColorUtils.getColor(
                                    R.color.color_30bf62
                                )
                            )
                        } else {
                            layoutStationTagItemBinding.tvStationTag.setTextColor(
                                ColorUtils.getColor(
                                    R.color.color_444951
                                )
                            )
                        }
                        return layoutStationTagItemBinding.root
                    }
                }
                // Tag margins and the adapter are set once, together with the adapter's creation.
                mBinding.tagFlowLayout.setMargin(0f, 6f, 6f, 0f)
                mBinding.tagFlowLayout.setAdapter(mStationTagAdapter)
            }

            // A null result from the formatter hides both the recent-charge text and its divider
            // line.
            val chargingRelativeTime =
                DateUtils.formatRecentCharge(stationInfo.nowTime, stationInfo.lasteCharge)
            if (chargingRelativeTime != null) {
                show(mBinding.tvChargingRecently)
                show(mBinding.vChargingRecentlyLine)
                mBinding.tvChargingRecently.text = chargingRelativeTime
            } else {
                hide(mBinding.vChargingRecentlyLine)
                hide(mBinding.tvChargingRecently)
            }

            // A null invoice message shows as empty text. When the invoice card is shown, the
            // address block is pushed down 10dp; when it is hidden, 4dp is used.
            mViewModel.checkInvoiceRisk { operationInvoice, invoiceMessage ->
                // 开票详情
                mBinding.tvInvoicingTips.text = invoiceMessage ?: ""
                if (operationInvoice) {
                    show(mBinding.cardInvoicingTips)
                    setMargins(mBinding.clStationAddress, top = 10.dp())
                } else {
                    hide(mBinding.cardInvoicingTips)
                    setMargins(mBinding.clStationAddress, top = 4.dp())
                }
            }
            // 车辆停车费用
            val parkingFreeDurationList = stationInfo.parkingFreeDurationList
            // A null or empty per-power list shows the single fee text and hides the quick/slow
            // switch. Otherwise the quick tab is selected by default.
            if (parkingFreeDurationList.isNullOrEmpty()) {
                setCarParkingFeesText(stationInfo.parkingFreeDuration)
                hide(mBinding.cardParkingFeesType)
            } else {
                setCarParkingFeesTextWithPower(true)
                show(mBinding.cardParkingFeesType)
            }

            // String templates turn the counts into text. If the counts are Ints, passing them
            // directly to setText would select the resource-id overload.
            mBinding.tvQuickFree.text = "${stationInfo.quickFree}"
            mBinding.tvQuickAll.text = "${stationInfo.quickAll}"
            mBinding.tvSlowFree.text = "${stationInfo.slowFree}"
            mBinding.tvSlowAll.text = "${stationInfo.slowAll}"

            /**地址**/
            mBinding.tvStationAddress.text = stationInfo.address
            // The distance is shown only when fine-location permission is granted and location is
            // enabled on the device. Otherwise the label reads "导航".
            val isAllowLocation = ContextCompat.checkSelfPermission(
                this@CarStationDetailActivity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ScreenUtils.isLocationEnabled(
                this@CarStationDetailActivity
            )
            if (isAllowLocation) {
                // Distances below 1 go to formatMeters with "1000" and get an "m" suffix. Values
                // of 1 and above go to formatKm and get a "Km" suffix.
                val distanceText = if (stationInfo.distance.toDouble() < 1) {
                    "${NumberFormatUtils.formatMeters(stationInfo.distance.toString(), "1000", 0)}m"
                } else {
                    val formattedString =
                        NumberFormatUtils.formatKm(stationInfo.distance.toString())
                    "${formattedString}Km"
                }
                mBinding.tvChargeDistance.text = distanceText
            } else {
                mBinding.tvChargeDistance.text = "导航"
            }

            // The exposure event fires on every detail emission while the card row is visible.
            if (it.isElectronicChargeCard) {
                show(mBinding.linearChargeCard)
                BurialPointProvider.onPageCollectionEvent(CarStationDetailKey.KEY_1204U0000.key)
                val electronicChargeCardValue = it.electronicChargeCardValue
                if (electronicChargeCardValue != null) {
                    if (electronicChargeCardValue.isNotEmpty()) {
                        val sb = StringBuilder()
                        // Only the first two tiers are used, and a null tier or amount counts as
                        // "0". With two tiers the text reads "充A送B，充C送D，充电更划算", where A to D are
                        // the formatted prices.
                        electronicChargeCardValue.take(2).forEachIndexed { index, item ->
                            val amount = item?.amount ?: "0"
                            val giftAmount = item?.giftAmount ?: "0"
                            sb.append("充")
                            sb.append(NumberFormatUtils.formatPrice(amount))
                            sb.append("送")
                            sb.append(NumberFormatUtils.formatPrice(giftAmount))
                            sb.append("，")
                        }
                        sb.append("充电更划算")
                        mBinding.tvChargeCardDesc.text = sb.toString()
                    } else {
                        mBinding.tvChargeCardDesc.text = "站点支持购买充电卡，充电更划算"
                    }
                } else {
                    mBinding.tvChargeCardDesc.text = "站点支持购买充电卡，充电更划算"
                }
            } else {
                hide(mBinding.linearChargeCard)
            }

            // This runs on every detail emission, so the banner check repeats each time.
            showCarVipBottomBanner()
        }

        // The bind-car row is visible only while the view model reports that no car is bound.
        // onResume refreshes this value.
        mViewModel.mineCarEmpty.observe(this) {
            if (it) {
                show(mBinding.linearBindCar)
            } else {
                hide(mBinding.linearBindCar)
            }
        }

        mViewModel.qualifications.observe(this) {
            // A null qualification leaves the previous data in place.
            if (it != null) {
                mBinding.stationQualificationView.setOperationQualificationInfo(it)
            }
        }

        mViewModel.companyLicense.observe(this) {
            // This delivers the image for the popup that the business-license listener already
            // opened.
            mBinding.stationQualificationView.setStationQualificationImageUrl(it)
        }

        mViewModel.peripheralServices.observe(this) {
            // A null or empty list hides the peripheral-service block.
            if (it.isNullOrEmpty()) {
                hide(mBinding.viewPeripheralService)
            } else {
                mBinding.viewPeripheralService.setViewTagData(it)
                show(mBinding.viewPeripheralService)
            }
        }

        // 优惠券活动
        mViewModel.couponContent.observe(this) {
            // A null coupon hides the discount block. The click handler in initView reads the same
            // value again.
            if (it != null) {
                show(mBinding.washDiscountLayout)
                mBinding.washDiscountLayout.initBindView(it.couponStr)
            } else {
                hide(mBinding.washDiscountLayout)
            }
        }
    }

    /**
     * 根据合作类型在站点名称前展示运营标签
     */
    private fun updateStationName(it: CarStationDetailInfo) {
        // The plain name with two leading spaces is set at once; the icon replaces the first space
        // later, in the drawable callback.
        val stationInfo = it.estateMapVO
        val cooperationType = stationInfo.cooperationType
        // Only cooperation types 0, 1 and 2 get an icon with a tappable popup; null or any other
        // type shows the bare name.
        if (cooperationType != null && setOf(0, 1, 2).contains(cooperationType)) {
            if (powerStationOperateTypePopWindow == null) {
                powerStationOperateTypePopWindow = PowerStationOperationTypePopWindow(this@CarStationDetailActivity)
            }

            // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
            // highlight hides the tap colouring.
            mBinding.tvStationName.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvStationName.highlightColor = Color.TRANSPARENT
            // The first space is covered by the image span at range 0..1, and the second space
            // keeps a gap between the icon and the name.
            val stationNameString = "  ${stationInfo.estateName}"
            mBinding.tvStationName.text = stationNameString

            // Each type pairs a remote image with a local mipmap, which is passed to loadDrawable
            // together with the image.
            val costResIcon = when (cooperationType) {
                0 -> Pair(
                    "https://assets.example/cdn/img/appapi/static/image/car-self-operated-cq.png",
                    R.mipmap.icon_operation_self_car_station_page
                )
                1 -> Pair(
                    "https://assets.example/cdn/img/appapi/static/image/car-other-operated-cq.png",
                    R.mipmap.icon_operation_other_car_station_page
                )
                2 -> Pair(
                    "https://assets.example/cdn/img/appapi/static/image/interconnect/icon_interconnection.png",
                    R.mipmap.icon_operation_interoperability_car_station_page
                )
                else -> Pair(
                    "https://assets.example/cdn/img/appapi/static/image/car-self-operated-cq.png",
                    R.mipmap.icon_operation_self_car_station_page
                )
            }
            val sp = SpannableString(stationNameString)
            loadDrawable(this@CarStationDetailActivity, costResIcon.first, costResIcon.second) {
                // A null drawable leaves the plain name that was already set.
                val drawable = it ?: return@loadDrawable
                // 设置宽高
                drawable.setBounds(0, 0, 43.dp(), 18.dp())
                drawable.setBounds(0, 0, 43.dp(), 18.dp())
                // This span covers the same first character as the icon, so tapping the icon opens
                // the operation-type popup.
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        powerStationOperateTypePopWindow?.showPopupWindow()
                    }
                }
                sp.setSpan(clickSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // DynamicDrawableSpan.ALIGN_CENTER exists only from API 29 (Q), so older devices
                // fall back to baseline alignment.
                val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 设置居中对齐
                    ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                }
                sp.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvStationName.text = sp
            }
        } else {
            mBinding.tvStationName.text = stationInfo.estateName
        }
    }

    /**
     * Asks the view model for the chosen power type's parking info. Both tab labels get the same
     * limitStr, the chosen tab is highlighted, and the fee text is applied last.
     */
    private fun setCarParkingFeesTextWithPower(quick: Boolean) {
        mViewModel.getParkingInfo(quick) { limitStr, parkingFee ->
            mBinding.tvParkingFeesQuick.text = getString(
                R.string.str_car_station_page_device_power_quick, limitStr
            )
            mBinding.tvParkingFeesSlow.text = getString(
                R.string.str_car_station_page_device_power_slow, limitStr
            )

            // The selected tab gets white text on green and the other gets grey on white. The
            // quick tab pads its left side and the slow tab its right side, with 7dp when selected
            // and 6dp otherwise. The icon is also swapped.
            if (quick) {
                mBinding.tvParkingFeesQuick.setTextColor(
                    ColorUtils.getColor(
                        R.color.white
                    )
                )
                mBinding.tvParkingFeesQuick.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.color_30bf62
                    )
                )
                mBinding.tvParkingFeesQuick.setPadding(7.dp(), 0, 0, 0)

                mBinding.tvParkingFeesSlow.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_62676c
                    )
                )
                mBinding.tvParkingFeesSlow.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.white
                    )
                )
                mBinding.tvParkingFeesSlow.setPadding(0, 0, 6.dp(), 0)
                mBinding.imgParkingFees.setImageResource(R.mipmap.icon_parking_fees_quick)
            } else {
                mBinding.tvParkingFeesQuick.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_62676c
                    )
                )
                mBinding.tvParkingFeesQuick.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.white
                    )
                )
                mBinding.tvParkingFeesQuick.setPadding(6.dp(), 0, 0, 0)

                mBinding.tvParkingFeesSlow.setTextColor(
                    ColorUtils.getColor(
                        R.color.white
                    )
                )
                mBinding.tvParkingFeesSlow.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.color_30bf62
                    )
                )
                mBinding.tvParkingFeesSlow.setPadding(0, 0, 7.dp(), 0)
                mBinding.imgParkingFees.setImageResource(R.mipmap.icon_parking_fees_slow)
            }
            setCarParkingFeesText(parkingFee)
        }
    }

    /**
     * Expects "price&condition". For example, "5元/小时&充电免2小时" shows the price "5元/小时" and the
     * condition "减免条件：充电免2小时". Only the first two parts are read, and a missing second part leaves
     * the condition after the prefix empty.
     */
    private fun setCarParkingFeesText(text: String?) {
        if (NumberFormatUtils.isNotEmpty(text)) {
            // 格式为 "费用&减免条件"
            if (text != null && text.contains("&")) {
                val list = text.split("&")
                if (list.isNotEmpty()) {
                    val price = list.getOrNull(0) ?: ""
                    val info = list.getOrNull(1) ?: ""
                    show(mBinding.tvStopCarExpenseContent)
                    mBinding.tvStopCarExpenseContent.text = price
                    mBinding.tvFreeCondition.text = "减免条件：$info"
                } else {
                    hide(mBinding.tvStopCarExpenseContent)
                    mBinding.tvFreeCondition.text = list.getOrNull(0) ?: ""
                }
            } else {
                hide(mBinding.tvStopCarExpenseContent)
                mBinding.tvFreeCondition.text = text
            }
        } else {
            hide(mBinding.tvStopCarExpenseContent)
            mBinding.tvFreeCondition.text = ColorUtils.getString(R.string.home_car_stop_unit)
        }
    }

    /**
     * When the view model says no, this returns without hiding a banner that is already shown.
     * Otherwise the banner is shown, a tracking event is sent and both click listeners are
     * attached again on each call.
     */
    private fun showCarVipBottomBanner() {
        if (!mViewModel.isShowCarVipBanner()) {
            return
        }
        if (carVipTipPopWindow == null) {
            carVipTipPopWindow = CarVipTipPopWindow(this@CarStationDetailActivity)
        }
        BurialPointProvider.onPageCollectionEvent(CarStationDetailKey.KEY_1204U0001.key)
        show(mBinding.llCarVipBottomBanner)
        val bottomBannerUrl =
            "https://assets.example/cdn/img/appapi/static/image/chargingMembership/station-car-membership%403x.png"
        mBinding.imgCarVipBanner.loadImage(
            bottomBannerUrl, placeholder = R.mipmap.icon_car_station_detail_bottom_banner
        )
        // Sets the pop-up window's content image each time the question icon is tapped.
        mBinding.imgCarVipSaveQa.setClickListener {
            carVipTipPopWindow?.setContentImage(
                "https://assets.example/cdn/img/appapi/static/image/chargingMembership/membership-popup@3x.png"
            )
        }

        mBinding.imgCarVipSaveOpen.setClickListener {
            // Trailing slashes are trimmed from the base URL so that joining it with the path
            // gives exactly one slash.
            val webUrl = "${AppConfig.getWebBaseUrl().trimEnd('/')}/pages/carMembership/buyCarMembership"
            WebServiceProvider.openWeb("", webUrl)
            BurialPointProvider.onPageCollectionEvent(CarStationDetailKey.KEY_1204C0001.key)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the bind-car web page updates the bind-car row.
        mViewModel.checkMineCar()
    }

    /**
     * Releases the scan provider after the base class has been destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ScanServiceProvider.destroy()
    }
}
