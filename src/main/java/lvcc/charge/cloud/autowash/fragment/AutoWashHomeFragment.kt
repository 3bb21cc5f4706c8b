/*
 * Drives the auto-wash home screen. At startup it either starts location tracking or stores the
 * main provider's map info and loads at once. After that, each map update with a known location,
 * each pull-to-refresh and each wash-model login asks the view model for data through a Touch
 * behavior. The uiState flow fills the nearby-station list and the ad banner, washingCarInfo fills
 * the in-progress order card, and stationTabs fills the resource grid. orderCount, set while
 * binding orders, later decides what the action button does. The agreement hint runs straight from
 * checkAppUpdate outside fleet mode, and also whenever the version-finish bus event arrives.
 */
package lvcc.charge.cloud.autowash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

import lvcc.charge.cloud.autowash.adapter.AutoWashHomeStaticResAdapter
import lvcc.charge.cloud.autowash.adapter.AutoWashNearPileAdapter
import lvcc.charge.cloud.autowash.databinding.AutoWashViewHomeFooterBinding
import lvcc.charge.cloud.autowash.databinding.FragmentHomeAutoWashBinding
import lvcc.charge.cloud.autowash.factory.WashDialogFactory
import lvcc.charge.cloud.autowash.viewmodel.AutoWashHomeViewModel
import lvcc.charge.cloud.chargepile.dialog.LoginAgreementDialog
import lvcc.charge.cloud.chargepile.dialog.task.UserAgreementHintDialogTask
import lvcc.charge.cloud.chargepile.ext.CustomUpdatePrompter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.LiveDataBusEnum
import lvcc.charge.cloud.common.dialog.manager.DialogQueueManager
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.event.LoginSuccessEvent
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.network.response.OkUpdateHttpServiceImpl

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppConfig
import unnamed.AppUpdateHandler
import org.greenrobot.eventbus.EventBus
import unnamed.LiveEventBus
import unnamed.LocationConfig
import unnamed.Logger
import unnamed.PermissionChecker
import unnamed.ScreenUtils
import unnamed.StringUtils2
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import unnamed.UserBehavior
import lvcc.charge.cloud.common.model.wash.WashingOrderInfo
import unnamed.getLocationPermissions
import unnamed.hide
import unnamed.applyHighlightSpan
import unnamed.setDebouncedClick
import unnamed.show

class AutoWashHomeFragment : BaseMvvmFragment<FragmentHomeAutoWashBinding, AutoWashHomeViewModel>() {

    private var adView: AdvCustomView? = null
    /**
     * Order count from the last non-null washingCarInfo; a null emission leaves the previous value
     * in place.
     */
    private var orderCount = 0
    /**
     * Kept so repeated taps reuse one builder; the result callback clears it so the next call
     * builds a fresh one.
     */
    private var agreementDialog: LoginAgreementDialog.Builder? = null
    /**
     * Passed to the agreement hint task; true until the first pull-to-refresh, after which it
     * stays false.
     */
    private var firstLoad = true
    /**
     * Lazy, so it is inflated on first use in initView while the activity is attached; it is added
     * once as the list footer.
     */
    private val footerBinding by lazy {
        AutoWashViewHomeFooterBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    private val staticResAdapter by lazy {
        AutoWashHomeStaticResAdapter()
    }

    private val nearPileAdapter by lazy {
        AutoWashNearPileAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                // If getItem returns null, the safe call yields null and toString() passes the
                // text "null" to bindEstate.
                AutoWashServiceProvider.bindEstate(item?.deviceId.toString())
            }
        }
    }

    override fun initData() {
        super.initData()
        // Each map emission calls setLocationTracking with false, unlike the true used when a fix
        // is requested. Data loads only when a location is known, but the hint layout is refreshed
        // either way.
        MapServiceProvider.getMapInfoLiveData().observe(this, Observer {
            MapServiceProvider.setLocationTracking(null, this, false)
            if (LocationConfig.isLocated()) {
                loadData()
            }
            refreshLocationLayout()
        })
        // Collection runs in lifecycleScope, so it ends with the fragment's lifecycle. A non-empty
        // list shows the list and footer and hides the empty view, and an empty list does the
        // reverse.
        lifecycleScope.launch {
            mViewModel.uiState.collect {
                mBinding?.run {
                    if (it.stationList.isNotEmpty()) {
                        nearPileAdapter.setData(it.stationList)
                        washRvNearChargeView.show()
                        emptyView.hide()
                        classicsFooter.root.show()
                    } else {
                        washRvNearChargeView.hide()
                        emptyView.show()
                        classicsFooter.root.hide()
                    }
                }
                // Runs for every state regardless of the list; showAd ignores null, so an earlier
                // banner stays.
                showAd(it.adInfo)
            }
        }

        mViewModel.washingCarInfo.observe(this) {
            bindOrderInfo(it)
        }

        mViewModel.stationTabs.observe(this) {
            mBinding?.run { bindStaticResList(this, it) }
        }
    }

    /**
     * Null info changes nothing. With 3 orders the card is visible and "3笔" is formatted into the
     * hint text, then highlighted.
     */
    private fun bindOrderInfo(it: WashingOrderInfo?) {
        if (it != null) {
            val innerList = it.orders
            orderCount = innerList.size
            mBinding?.washCvOrderInfo?.visibility = if (orderCount > 0) View.VISIBLE else View.GONE
            mBinding?.run {
                tvChargeTime.text = "开始洗车时间：" + it.washingStartTime
                val washTimeText = getString(R.string.auto_wash_washing_content).format("${innerList.size}笔")
                tvOrderStateHint.text = washTimeText
                // For 3 orders this searches the just-set text for "3笔" and builds an IntRange
                // from its index to that index plus 2.
                tvOrderStateHint.text = tvOrderStateHint.text.applyHighlightSpan(
                    IntRange(
                        tvOrderStateHint.text.indexOf("${innerList.size}笔"),
                        tvOrderStateHint.text.indexOf("${innerList.size}笔") + "${innerList.size}笔".length
                    )
                )
            }
        }
    }

    private fun bindStaticResList(binding: FragmentHomeAutoWashBinding, list: List<ItemStaticRes>) {
        // One column per resource, so every item fits in one row; an empty list falls back to 4
        // columns. For example, 3 tabs give 3 spans.
        val spanCount = if (list.size > 0) list.size else 4
        binding.washRvLocalResView.run {
            isNestedScrollingEnabled = false
            // A new GridLayoutManager is set on each emission so the span count follows the
            // current list size.
            layoutManager = GridLayoutManager(requireActivity(), spanCount)
            setHasFixedSize(true)
            adapter = staticResAdapter
        }
        staticResAdapter.setData(list)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            adView = AdvCustomView(requireActivity())
            refreshLayout.run {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setEnableOverScrollDrag(true)
                setOnRefreshListener {
                    // The spinner closes at once instead of waiting for data, and firstLoad
                    // becomes false for all later hint tasks.
                    finishRefresh()
                    firstLoad = false
                    loadData()
                }
            }
            alphaScroll.bindTitleBar(titleBar)
            washRvNearChargeView.run {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = nearPileAdapter
                nearPileAdapter.addFootView(footerBinding.root)
            }
            // Requests tracking directly, without the agreement check that washTvResetLocation
            // performs.
            washLocationOpenBtn.setDebouncedClick { MapServiceProvider.setLocationTracking(null, this@AutoWashHomeFragment, true) }
            locationOpenCloseImg.setDebouncedClick {
                washLocationOpenLayout.hide()
                LocationConfig.setLocationHintClosed(true)
            }
            washTvResetLocation.setDebouncedClick { locateOrShowAgreement() }
            washCvOrderInfo.setDebouncedClick {
                AutoWashServiceProvider.openOrderDetail()
            }
            washTvActionLook.setDebouncedClick {
                // With more than one order the user chooses one in order detail. With one or none,
                // a confirmation dialog sends the Finish behavior.
                if (orderCount > 1) {
                    AutoWashServiceProvider.openOrderDetail()
                } else {
                    WashDialogFactory.instance.showTipsDialog(requireActivity(), "确定要结束洗车吗？"){
                        mViewModel.onUserBehavior(UserBehavior.Finish)
                    }
                }
            }
        }
        // The bus observer is registered before checkAppUpdate, which may show the hint
        // immediately outside fleet mode.
        observeEventBus()
        requestLocationPermission()
        checkAppUpdate()
    }

    private fun observeEventBus() {
        LiveEventBus.get().with("car_home_event_bus", String::class.java)
            .observe(this) {
                Logger.log("登录回调$it")
                // Only the HOME_LOAD_VERSION_FINISH key opens the hint; any other string is only
                // logged.
                if (StringUtils2.isNotEmpty(it) && it == LiveDataBusEnum.HOME_LOAD_VERSION_FINISH.key) {
                    showUserAgreementHint()
                }
            }
    }

    /**
     * Tracking starts only once agreement is recorded; otherwise the dialog's accept result
     * re-enters this method.
     */
    private fun locateOrShowAgreement() {
        if (LocationConfig.isAgreed()) {
            MapServiceProvider.setLocationTracking(
                null,
                this@AutoWashHomeFragment,
                true
            )
        } else {
            showAgreementDialog()
        }
    }

    /**
     * 刷新定位的布局
     */
    private fun refreshLocationLayout() {
        if (PermissionShowUtil.shouldShowLocationHint(requireActivity())) {
            mBinding?.washLocationOpenLayout?.show()
        } else {
            mBinding?.washLocationOpenLayout?.hide()
        }
    }

    /**
     * Sticky, so a login posted before registration is still delivered on the main thread. Events
     * for other models are ignored, and a handled event is removed so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent?) {
        if (event == null || event.loginTag != BusinessModelType.WASH_MODEL.type) return
        ChargePileServiceProvider.setVisible(true)
        loadData()
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onResume() {
        super.onResume()
        refreshLocationLayout()
        // Reloads the order card on every resume, so a wash finished elsewhere is reflected.
        mViewModel.getWashingCarOrderInfo()
    }

    private fun checkAppUpdate() {
        // In fleet mode XUpdate runs with this module's HTTP service, parser and prompter.
        // Otherwise the flow goes straight to the agreement hint.
        if (ChargePileServiceProvider.isFleetMode()) {
            XUpdate.get().setIUpdateHttpService(OkUpdateHttpServiceImpl())
            XUpdate.newBuild(requireActivity())
                .updateUrl(AppConfig.getUpdateUrl())
                .updateChecker(UpdateListener())
                .updateParser(AppUpdateHandler(requireActivity()))
                .updatePrompter(CustomUpdatePrompter(requireActivity()))
                .update()
        } else {
            showUserAgreementHint()
        }
    }

    private fun showUserAgreementHint() {
        ChargePileServiceProvider.setVisible(true)
        // A new queue manager is made on each call, so every trigger starts its own queue.
        val dialogQueueManager = DialogQueueManager(requireActivity())
        val task = UserAgreementHintDialogTask(firstLoad)
        dialogQueueManager.addTask(task)
        dialogQueueManager.start()
    }

    override fun getViewBinding(): FragmentHomeAutoWashBinding {
        return FragmentHomeAutoWashBinding.inflate(layoutInflater)
    }


    private fun showAd(adInfo: CustomAdInfo?) {
        if (adInfo != null) {
            adView?.setAdInfo(adInfo)
            mBinding?.run {
                washFlAdContent.show()
            }
            mBinding?.run {
                // The tag is set before showBannerAd receives the container.
                washFlAdContent.tag = "Ad_Home_Banner_Container"
                adView?.showBannerAd(listOf(washFlAdContent))
            }
        }
    }

    private fun showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = LoginAgreementDialog.Builder(requireActivity()).apply {
                resultCallback = {
                    if (it == 1) locateOrShowAgreement()
                    agreementDialog = null
                }
            }
        }
        agreementDialog?.show()
    }

    private fun requestLocationPermission() {
        // With permission and GPS on, loading waits for the map observer. Otherwise stored map
        // info is published and data loads at once, without a fix.
        if (PermissionChecker.hasPermissions(
                requireActivity(),
                *getLocationPermissions()
            ) && ScreenUtils.isGpsEnabled(requireActivity())
        ) {
            MapServiceProvider.setLocationTracking(
                null,
                this,
                true
            )
        } else {
            MapServiceProvider.setMyMapInfo(MainServiceProvider.getMapInfo())
            loadData()
        }
    }

    /**
     * Uses DefaultUpdateChecker's behaviour unchanged.
     */
    class UpdateListener : DefaultUpdateChecker()

    /**
     * Every reload path goes through this single Touch behavior.
     */
    private fun loadData() {
        mViewModel.onUserBehavior(UserBehavior.Touch)
    }

    companion object {
    }

    /**
     * Returns true to the base class; onLoginSuccess can only receive events while this fragment
     * is registered with EventBus.
     */
    override fun userEventBus(): Boolean {
        return true
    }

}
