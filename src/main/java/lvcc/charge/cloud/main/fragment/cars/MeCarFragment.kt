/*
 * Builds the car-charging "me" page: user header, balance, points, active charging order count,
 * default car, insurance card, ads and two grids of service buttons. initView wires the scroll
 * zoom, pull-to-refresh, click handlers and a navigation listener that records whether the mine
 * tab is current. initData binds any cached user info, then subscribes to the view model's
 * LiveData and its button-info flow so each response redraws its own part of the page. refreshData
 * starts all view-model loads, but only when logged in; it runs on pull-to-refresh and whenever
 * the fragment becomes visible while the mine tab is selected. The needsHeaderPhoto flag is
 * shared: refreshData clears it, the ad and new-user observers set it, and showHeaderPhotoDialog
 * reads it before asking the view model for the avatar dialog.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.SelectBusinessPopWindow
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CarMineCenter
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ChargeServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.common.view.AlphaScrollView
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadCircleImage
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholders
import lvcc.charge.cloud.main.adapter.MeMoreServiceAdapter
import lvcc.charge.cloud.main.databinding.FragmentMeCarBinding
import lvcc.charge.cloud.main.ui.CarChargeMainActivity
import lvcc.charge.cloud.main.viewmodel.MeCarViewModel
import unnamed.AppConfig
import unnamed.PhoneMasker
import unnamed.StringUtils2
import unnamed.animateFloatText
import unnamed.formatCount
import unnamed.getStringResource
import unnamed.hide
import unnamed.invisible
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 我的
 */
class MeCarFragment : BaseMvvmFragment<FragmentMeCarBinding, MeCarViewModel>() {

    companion object

    private var businessPopWindow: SelectBusinessPopWindow? = null
    private var adCustomView: AdvCustomView? = null
    /**
     * Set by the destination listener in initView; onFragmentVisible refreshes only while this is
     * true.
     */
    private var isMineTab: Boolean = true
    /**
     * Id of the default car as text, or empty when the user has no car; the car row click opens
     * the edit page only when this is non-empty.
     */
    private var currentCarId: String? = ""
    /**
     * Copied from each wallet emission. The charging button compares it with 0, so a null count
     * counts as nonzero and still starts the order handling.
     */
    private var chargeOrderCount: Int? = 0
    //是否需要头像弹窗
    private var needsHeaderPhoto: Boolean = false


    /**
     * Adapter for the common-feature grid. Clicks are routed by comparing the item's display title
     * with localized string resources, so changing a resource text changes which branch runs.
     * Titles that match no branch show a tip built from the item's itemResId.
     */
    private val mCommonFeatureAdapter: MeMoreServiceAdapter by lazy {
        MeMoreServiceAdapter().apply {
            setOnItemClickListener { _, position ->
                getItem(position)?.apply {
                    when (itemTitle) {
                        getStringResource(R.string.main_me_service_station_title) -> {
                            ChargeServiceProvider.openServiceStation(requireActivity())
                        }
                        getStringResource(R.string.main_me_monthly_package_title) -> {
                            WebServiceProvider.openWebWithData("", "/subPackageE/pages/ElectricCardMonPay/ElectricCardMonPay")
                        }
                        getStringResource(R.string.main_me_my_power_card_title) -> {
                            ElectronicCardServiceProvider.openPage(ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type)
                        }
                        //充电订单
                        getStringResource(R.string.main_me_charging_order_title) -> {//直接请求订单
                            ChargeOrderServiceProvider.queryOrderIfLoggedIn()
                        }
                        //我的订单
                        getStringResource(R.string.main_me_my_order) -> {
                            ChargeOrderServiceProvider.refreshIfReady()
                        }
                        else -> {
                            TipsToast.showTips(itemResId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapter for the more-services grid. Titles that match no branch do nothing, but the
     * help-center nid check after the when runs for every clicked item, independently of its
     * title.
     */
    private val mMoreServiceAdapter: MeMoreServiceAdapter by lazy {
        MeMoreServiceAdapter().apply {
            setOnItemClickListener { _, position ->
                getItem(position)?.apply {
                    when (itemTitle) {

                        getStringResource(R.string.main_me_recharge_order_title) -> {
                            ChargeOrderServiceProvider.queryOrderList()
                        }
                        getStringResource(R.string.main_me_my_twocar_title) -> {
                            WebServiceProvider.openWebWithData("", "/subPackageE/pages/myCar/myCar?backType=1")
                        }
                        getStringResource(R.string.main_me_setting_title) -> {
                            MainServiceProvider.release()
                        }
                        getStringResource(R.string.main_me_header_pendant) -> {
                            WebServiceProvider.openWebWithData("头像装扮", "/subPackageC/pages/NewHeadPendant")
                        }
                        getStringResource(R.string.main_me_personal_car_pile) -> {
                            mViewModel.checkBindPrivatePile()
                        }
                        getStringResource(R.string.main_me_message_setting) -> {
                            MainServiceProvider.startService()
                        }
                        getStringResource(R.string.main_me_car_health_title) -> {
                            val openUrl: String = AppConfig.getH5Host() + "/pages/car-battery/List"
                            // Same item as the apply receiver, read again and cast nullable so its
                            // title can be passed as the page title.
                            val itemStaticRes = getItem(position) as ItemStaticRes?
                            WebServiceProvider.openWebPage(url = openUrl, title = itemStaticRes?.itemTitle, context = requireActivity())

                        }
                        getStringResource(R.string.fleet_balance) -> {
                            // No bound fleet customers means nothing happens. Exactly one opens
                            // updateLocation with the ids stored on the clicked item. Two or more
                            // pass the whole list to setBigCustomers.
                            val bigCustomers = mViewModel.getBindBigCustomerList()
                            if (bigCustomers.isNotEmpty()) {
                                if (bigCustomers.size == 1) {
                                    val itemStaticRes = getItem(position) as ItemStaticRes?
                                    MainServiceProvider.updateLocation(itemStaticRes?.bigCustomerBindUserId, itemStaticRes?.onlyOneBigCustomerId)
                                } else {
                                    MainServiceProvider.setBigCustomers(bigCustomers)
                                }
                            }

                        }
                        getStringResource(R.string.str_car_pile_activity) -> {
                            WebServiceProvider.openWebWithData("", "/subPackageF/pages/carPromotionLimited")
                        }
                        getStringResource(R.string.main_me_feedback_menu) -> {
                            val feedbackUrl = "/subPackageF/pages/userFeedback/index?deviceType=${ChargeDeviceType.CARS_CHARGE_TYPE.type}"
                            WebServiceProvider.openWebWithData("", feedbackUrl)
                        }
                        else -> {

                        }
                    }
                    // Matched on nid rather than title, so it can fire in addition to a branch of
                    // the when above.
                    if (nid == getStringResource(R.string.main_me_helper_center_title_nid)) {
                        WebServiceProvider.openWebWithData("", itemLoadUrl)
                    }
                }
            }
        }
    }

    override fun getViewBinding(): FragmentMeCarBinding {
        return FragmentMeCarBinding.inflate(layoutInflater)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            //监听滚动到顶部，下拉头像放大
            svContent.setOnReboundChangeListener(object : AlphaScrollView.OnReboundChangeListener {
                override fun onReboundChanged(dragDistance: Int) {
                    // Pull distance maps linearly to header scale, clamped to [1, 2.5]. For
                    // example, 300 px gives 1.75, 800 px gives 3.0 which is clamped to 2.5, and
                    // -100 gives 0.75 which is raised to 1.
                    val scaleFactor = 1 + (dragDistance / 400f)
                    val finalScale = if (scaleFactor < 1f) 1f else if (scaleFactor > 2.5f) 2.5f else scaleFactor
                    // 直接获取可空对象安全调用
                    mBinding?.ivHeaderBg?.apply {
                        scaleX = finalScale
                        scaleY = finalScale
                    }
                }

            })
            smartRefresh.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setDragRate(0.5f)
                setHeaderHeight(100f)
                setOnRefreshListener {
                    refreshData()
                    // Closes the refresh header right after the loads are started, without waiting
                    // for any response.
                    smartRefresh.finishRefresh()
                }
            }
            rvMoreService.apply {
                isNestedScrollingEnabled = false
                // A fixed four-column grid for more services; the common-feature grid gets its
                // column count from the data instead.
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = mMoreServiceAdapter
            }
            tvUserId.text = LoginServiceProvider.getUserId()


            // Switching to two-wheeler charging sends the event first, then toggles the business
            // type, tags the user, navigates to the mine page and confirms with a toast.
            tvCarTypeView.setOnClickListener {
                //切换为电瓶车
                BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111C03.key)
                ChargePileServiceProvider.toggleBusinessType()
                mViewModel.updateUserChargeTypeTag(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                TipsToast.showSuccess("已切换到电瓶车充电业务")

            }
            tvReplaceBusinessType.setDebouncedClick {
                showBusinessSelectPopup()
            }
            linearCharging.setDebouncedClick {
                //订单数不为0时处理充电中订单，否则提示暂无充电中订单
                if (chargeOrderCount!=0) {
                    ChargeDetailServiceProvider.stopOrderWithModeCheck("")
                }else{
                    TipsToast.showTips("暂无充电中订单")
                }

            }
            linearBalance.setDebouncedClick {
                // Requires the fragment to be hosted by CarChargeMainActivity; any other host
                // makes this cast throw.
                val activity: CarChargeMainActivity = requireActivity() as CarChargeMainActivity
                activity.selectTabIndex("/pages/Wallet/Wallet")
            }
            linearPoints.setDebouncedClick {
                val url = AppConfig.getH5Host() + "/pages/score-system/MyScore"
                WebServiceProvider.openWebPage(url = url,  title="我的积分",context = requireActivity())
            }
            linearMyCard.setDebouncedClick {
                WebServiceProvider.openWebWithData("", "/subPackageA/pages/mine/Wallet/CouponList")

            }
            flBindCar.setDebouncedClick {
                WebServiceProvider.openWebWithData("", "/subPackageE/pages/myCar/addCar?backType=1")
            }
            //头像点击
            flHeaderImg.setDebouncedClick {
                openPersonalCenter()
            }
            //保险点击
            clSafeTool.setDebouncedClick {
                WebServiceProvider.openWebWithData("安心充电防护服务", "/subPackageE/pages/Insurance/BuyChargeInsurance")
            }
            linearCompleteUserinfo.setDebouncedClick {
                // Does the same as openPersonalCenter, except that it logs the KEY_111U04 event
                // instead of KEY_111U03.
                val hasPermission = mViewModel.hasButtonPermission(getStringResource(R.string.main_me_header_pendant_nid))
                MainServiceProvider.setAvatarConfig(hasPermission)
                BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U04.key)
            }
            tvAddCarCount.setDebouncedClick {
                WebServiceProvider.openWebWithData("", "/subPackageE/pages/myCar/myCar?backType=1")
            }
            carLinearLayout.setDebouncedClick {
                if (StringUtils2.isNotNullOrEmpty(currentCarId)) {
                    WebServiceProvider.openWebWithData("编辑车辆", "/subPackageE/pages/myCar/editCar?type=edit&id=${currentCarId}")
                }
            }
        }
        // Created once per view setup; every observer that uses it reads it through safe calls.
        adCustomView = AdvCustomView(requireActivity())
        //获取NavController
        val navController = NavHostFragment.findNavController(this)
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            //只有"我的"标签下才需要切换时调用刷新接口，防止其他标签下一进来就调用刷新接口
            isMineTab = (destination.id == lvcc.charge.cloud.main.R.id.navi_mine)
        }
    }

    override fun initData() {
        super.initData()
        //初始化接口
        //拿取保存本地的用户信息
        val userInfo2 = UserServiceProvider.getUserInfo2()
        //判断登录状态 已登录 执行刷新操作
        if (userInfo2 != null) {
            //绑定用户信息
            bindUserInfo(userInfo2)
        }
        mViewModel.apply {
            getUserInfoLiveData().observe(this@MeCarFragment) {
                if (it != null) {
                    //绑定用户信息
                    bindUserInfo(it)
                    //检查是否需要显示特殊弹窗
                    val checkShow: Boolean = it.individualWindowsFlag == 1 && it.sex==null
                    if (checkShow) {
                        mViewModel.checkNewUserReminder()
                    }
                }
            }
            //安心充保险liveData
            getInsuranceChargeLiveData().observe(this@MeCarFragment) { it ->
                //加载广告图片
                mBinding?.apply {
                    // Ad containers are refilled on every insurance emission, whether or not the
                    // emitted value is null.
                    adCustomView?.showBannerAd(listOf(flAdContent, flInsuranceAd))
                    adCustomView?.showFloatAd(mBinding?.flPopupAd)
                }
                //动态增加UI
                it?.apply {
                    mBinding?.clSafeTool?.apply {
                        // Reads the ad flag as it stands at this moment, defaulting to false if it
                        // has not been set yet.
                        val hasAd: Boolean = mViewModel.getHasAdLiveData().value ?: false
                        // The chain is null-safe, so if initData returns null, the layout behavior
                        // and the status update are both skipped.
                        initData(it, hasAd)?.behaviorLayout(behaviorView = mBinding?.flInsuranceContainer)?.updateInsuranceUIByStatus()
                    }
                }
            }
            getInsuranceTagLiveData().observe(this@MeCarFragment) {
                mBinding?.clSafeTool?.updateInsuranceSubTitle(it.orEmpty())
            }
            //检查是否显示是新用户填信息弹窗
            getShowPersonalDialogLiveData().observe(this@MeCarFragment) { it ->
                lifecycleScope.launch {
                    // After a 200 ms wait, visibility follows the current login state, not the
                    // emitted value.
                    delay(200)
                    //如果登录了 显示完信息
                    val completeView = mBinding
                    if (UserServiceProvider.isLoggedIn()) {
                        completeView?.linearCompleteUserinfo?.show()
                    } else {
                        completeView?.linearCompleteUserinfo?.hide()
                    }
                }
            }

            getUserScoreLiveData().observe(this@MeCarFragment) { it ->
                if (it != null) {
                    mBinding?.apply {
                        formatCount(tvPoints, it.score)
                        linearPoints.visibility = if (it.isShow == 1) View.VISIBLE else View.GONE
                        // The sign-in dot shows when redPointTip is 1, or otherwise when the score
                        // is 0. In all other cases it becomes invisible, so it still keeps its
                        // space in the layout.
                        if (it.redPointTip == 1) {
                            ivNotSignIn.show()
                        } else {
                            if (it.score == 0) {
                                ivNotSignIn.show()
                            } else {
                                ivNotSignIn.invisible()
                            }
                        }
                    }
                }
            }
            //充电订单充电中需要
            getWalletLiveData().observe(this@MeCarFragment) { it ->
                if (it != null) {
                    chargeOrderCount = it.chargeOrderCount
                    mBinding?.apply {
                        tvChargeOrderCount.text = "$chargeOrderCount"
                    }
                }
            }

            lifecycleScope.launch {
                // Each emission rebuilds the layout manager before loading data. The column count
                // therefore equals the number of common buttons: 3 buttons give 3 columns.
                mViewModel.checkAndProcess().collect { combinedButtonInfo ->
                    mBinding?.apply {
                        rvCommonFeature.apply {
                            isNestedScrollingEnabled = false
                            // 列数至少为1，空列表时按4列
                            layoutManager = GridLayoutManager(requireActivity(), combinedButtonInfo.buttonInfoList?.size?.takeIf { size -> size > 0 } ?: 4)
                            adapter = mCommonFeatureAdapter
                        }

                    }
                    mCommonFeatureAdapter.setData(combinedButtonInfo.buttonInfoList)
                    // Both grids are filled from the same emission, the first list to common
                    // features and the second to more services.
                    mMoreServiceAdapter.setData(combinedButtonInfo.buttonInfoList2)
                }
            }
            getMineCarLiveData().observe(this@MeCarFragment) {
                if (it != null && it.isNotEmpty()) {
                    val myCarInfo = mBinding?.apply {
                        clCarInfo.show()
                        flBindCar.hide()
                    }
                    //找寻车辆默认的车号
                    val defaultCar = it.find { myCar -> myCar.defaultCar == 1 } ?: it[0]
                    currentCarId = defaultCar.id.toString()
                    defaultCar.licenseNum?.let { licenseNum ->
                        val firstTwo = licenseNum.substring(0, 2)
                        val rest = licenseNum.substring(2, licenseNum.length)
                        val formatted = "$firstTwo·$rest"
                        myCarInfo?.tvCarNumber?.text = formatted
                    } ?: myCarInfo?.tvCarNumber?.setText("")
                    myCarInfo?.tvAddCarCount?.text = "已添加${it.size}辆"

                    //设置车辆车型名称
                    if (defaultCar.name.isNullOrEmpty() && defaultCar.fullName.isNullOrEmpty()) {
                        myCarInfo?.tvCarTypeName?.hide()
                        myCarInfo?.tvCarTypeName?.setText("")
                    } else {
                        myCarInfo?.tvCarTypeName?.show()
                        // Shows fullName followed directly by name, with no separator between
                        // them.
                        myCarInfo?.tvCarTypeName?.text = defaultCar.fullName + defaultCar.name
                    }
                    //设置汽车图标
                    myCarInfo?.apply {
                        imgCarType.loadImageWithPlaceholders(defaultCar.carTypePicUrl)
                    } ?: run {
                        currentCarId = ""
                        myCarInfo?.tvCarNumber?.setText("")
                        myCarInfo?.tvCarTypeName?.setText("")
                    }

                } else {
                    currentCarId = ""
                    mBinding?.apply {
                        clCarInfo.hide()
                        flBindCar.show()
                    }
                }
            }
            getAdLiveData().observe(this@MeCarFragment) {
                if (it == null) {
                    //检查弹窗
                    // needsHeaderPhoto is assigned only after this call, so
                    // showHeaderPhotoDialog sees the value left by refreshData (false) or by
                    // an earlier emission of another observer, not the one set below.
                    showHeaderPhotoDialog()
                    needsHeaderPhoto = true
                } else {
                    adCustomView?.setAdInfo(it)
                    // A pop ad is absent only when both the regular and the SDK pop-ad details are
                    // null.
                    val noPopAd = adCustomView?.adInfo?.popAdDetail == null && adCustomView?.adInfo?.sdkPopAdDetail == null
                    //没有弹窗广告时检查头像弹窗
                    if (noPopAd) {
                        showHeaderPhotoDialog()
                    }
                    // Only when no pop ad exists is the avatar dialog allowed for later calls, so
                    // the avatar dialog and a pop ad are not both requested from this path.
                    needsHeaderPhoto = noPopAd
                }
            }
            getNewUserLiveData().observe(this@MeCarFragment) {
                //新人填入信息弹窗触发
                if (it == true && LoginServiceProvider.isLogin()) {
                    showHeaderPhotoDialog()
                    needsHeaderPhoto = true
                }
            }
        }
    }

    override fun onFragmentVisible(isVisible: Boolean) {
        super.onFragmentVisible(isVisible)
        // Both conditions are required, which keeps other tabs from triggering the loads when this
        // fragment becomes visible.
        if (isVisible && isMineTab) {
            refreshData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Counts as visible only when the fragment is not hidden and is resumed.
        onFragmentVisible(!hidden && isResumed)
    }

    /**
     * Does nothing while logged out, which leaves needsHeaderPhoto and every displayed value
     * unchanged.
     */
    private fun refreshData() {
        //登录状态
        if (LoginServiceProvider.isLoggedIn()) {
            // Cleared before the loads, so the dialog checks caused by this refresh start from
            // false.
            needsHeaderPhoto = false
            mViewModel.loadPersonInfoConfig()
            //刷新用户信息
            mViewModel.loadUserInfo()
            //刷新余额和积分
            mViewModel.loadUserPurse()
            //刷新用户积分
            mViewModel.loadUserScoreDetails()
            //刷新车型
            mViewModel.showMineCar()

            // 广告和底部功能按钮
            mViewModel.loadAdData(requireActivity(),AdvPageTypeId.ADV_TYPE_ID_16.pageTypeId)
            mViewModel.fetchUserButtonInfo()

            //保险开关改变
            mViewModel.loadInsuranceConfigTag()

            //加载业务类型
            mViewModel.loadBusinessTypes()
        }

    }

    /**
     * Called with both the cached user info and each LiveData emission, so it has to be safe to
     * repeat. It resets every field it sets and re-registers the click handlers each time.
     */
    private fun bindUserInfo(userInfo: UserInfo) {
        mBinding?.apply {
            //用户名
            tvUserName.text = userInfo.userName
            if (userInfo.userName.isNullOrEmpty()) {
                // An empty user name falls back to the masked phone number, or to a fixed label
                // when there is no phone number.
                tvUserName.text = userInfo.phone?.let { PhoneMasker.mask(it) } ?: "充电用户"
            } else {
                tvUserName.text = userInfo.userName
            }
            tvUserName.setDebouncedClick {
                openPersonalCenter()
            }
            if (userInfo.headPendant.isNotEmpty()) {
                ivAvatar.loadImageWithPlaceholders(userInfo.headPendant)
            } else {
                ivAvatar.setImageBitmap(null)
            }
            //我的余额
            val balance = tvOurBalance
            val money = userInfo.myPurse.totalBalance
            // The balance string must be numeric or BigDecimal throws. For example, "12.50" is
            // shown as 12.50 and then animated from 0 to 12.5.
            balance.text = BigDecimal(money ?: "0").toPlainString()
            animateFloatText(balance, 0f, balance.text.toString().toFloat())
            //积分
            tvOurPoints.text = (mViewModel.getUserScoreLiveData().value?.score ?: 0).toString()
            tvUserId.text = LoginServiceProvider.getUserId()
            tvUserId.setDebouncedClick {
                openPersonalCenter()
            }
            //头像显示
            if (userInfo.headUrl.isNullOrEmpty()) {
                // Without a head URL, sex 1 gets the male placeholder, 0 the female one, and
                // anything else, including null, the default avatar.
                when (userInfo.sex) {
                    1 -> {
                        headImageView.setImageResource(R.mipmap.bg_man_avatar)
                    }

                    0 -> {
                        headImageView.setImageResource(R.mipmap.bg_women_avatar)
                    }

                    else -> {
                        headImageView.setImageResource(lvcc.charge.cloud.framework.R.mipmap.personal_default_avatar)
                    }
                }
            } else {
                headImageView.loadCircleImage(userInfo.headUrl)
            }
            //是否有电瓶车先服务商
            val userStatus: Int = UserServiceProvider.getUserStatus()
            // The replace-business button shows only when carWasherUserTag is 1 and the user
            // status is 2 or 3. For example, tag 1 with status 3 shows it, while tag 1 with status
            // 1 shows the car-type toggle.
            if (userInfo.carWasherUserTag != 1 || (userStatus != 3 && userStatus != 2)) {
                tvCarTypeView.show()
                tvReplaceBusinessType.hide()
            } else {
                tvCarTypeView.hide()
                tvReplaceBusinessType.show()
            }
        }

    }

    /**
     * Proceeds only while needsHeaderPhoto is true. The view model's callback supplies an image
     * resource that replaces the head image.
     */
    private fun showHeaderPhotoDialog() {
        //是否需要显示特殊弹窗
        if (!needsHeaderPhoto)
            return
        mViewModel.showHeaderPhotoDialog(requireActivity()) { source ->
            // 直接获取可空对象安全调用
            mBinding?.headImageView?.setImageResource(source)
        }
    }

    private fun openPersonalCenter() {
        // Passes the header-pendant button permission on to setAvatarConfig, then logs the
        // KEY_111U03 event.
        val hasPermission = mViewModel.hasButtonPermission(getStringResource(R.string.main_me_header_pendant_nid))
        MainServiceProvider.setAvatarConfig(hasPermission)
        BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U03.key)
    }

    private fun showBusinessSelectPopup() {
        // The popup is created lazily once and then reused. Each showing reloads the business
        // types from LiveData, using an empty list if there are none, and installs a fresh
        // listener.
        if (businessPopWindow == null) {
            businessPopWindow = SelectBusinessPopWindow(requireActivity())
        }
        businessPopWindow?.setBusinessTypes(mViewModel.getBusinessTypeLiveData().value ?: arrayListOf())
        businessPopWindow?.setOnSwitchListener { chargingType ->
            mViewModel.updateUserChargeTypeTag(chargingType)
            businessPopWindow?.dismiss()
        }
        businessPopWindow?.show()
    }
}
