/*
 * Shows a charging reservation that is waiting to start, driven by polling in
 * CarChargingViewModel. initView injects the route extra, styles the status bar, builds the bottom
 * tab menu, wires the click handlers and then starts polling the appointment order. initData
 * observes the polled order: status 6 fills in the scheduled start and window, while status 7 or
 * any other status stops polling and leaves the screen. Cancelling goes through a confirm dialog
 * to cancelReservationCharging, and a true cancelSuccess closes the activity. tvChargeStatus.tag
 * carries the formatted window from the observer to the detail button.
 */
package lvcc.charge.chargedetail.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.databinding.ActivityCarWaitingChargeBinding
import lvcc.charge.chargedetail.viewmodel.CarChargingViewModel
import lvcc.charge.cloud.chargepile.adapter.CarTabMenuAdapter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.model.TabNavigationMenu
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.TimeUtils
import unnamed.ViewAlphaUtils
import unnamed.getColorValue
import unnamed.hide
import unnamed.setOnClick
import unnamed.show
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/detail/activity/car_appoint_waiting")
class CarAppointWaitingActivity : BaseMvvmActivity<ActivityCarWaitingChargeBinding, CarChargingViewModel>({
    ActivityCarWaitingChargeBinding.inflate(it)
}) {

    // Filled from the orderNum route extra when ARouter.inject runs in initView; until then it
    // holds an empty string.
    @Autowired(name = "orderNum")
    @JvmField var orderNumber:String? = ""

    // Built on first use inside dispositionTabMenu. Each click passes the chosen item's resolved
    // path to navigateTab together with this activity.
    private val tabMenuAdapter by lazy {
        CarTabMenuAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                // An empty url opens the scanner, a missing one falls back to the home page
                val path = if (item?.url?.isEmpty() == true) "扫一扫" else item?.url
                mViewModel.navigateTab(this@CarAppointWaitingActivity, path?:"/pages/home/Home")
            }
        }
    }

    // Orders tab menus ascending by menuSort using compareValues.
    class MenuSortComparator : Comparator<TabNavigationMenu> {
        override fun compare(o1: TabNavigationMenu, o2: TabNavigationMenu): Int {
            return compareValues(o1.menuSort, o2.menuSort)
        }
    }

    // Works on a mutable copy of the provider's menu list, so the sort never reorders the shared
    // list. Sorting is skipped for lists of zero or one item.
    private fun dispositionTabMenu() {
        val home = MainServiceProvider.tabMenus?.toMutableList()
        if (home != null && home.size > 1) {
            home.sortWith(MenuSortComparator())
        }
        mBinding.run {
            rvTabMenu.run {
                isNestedScrollingEnabled = false
                // The span count equals the number of menus, so every menu sits in one row; for
                // example, 4 menus give 4 columns. A null or empty list leaves the layout manager
                // null.
                layoutManager = home?.takeIf { it.isNotEmpty() }?.run { GridLayoutManager(this@CarAppointWaitingActivity,size) }
                // Change animations are switched off and the animator is removed, so data updates
                // redraw without item animation.
                if (itemAnimator != null) {
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    itemAnimator = null
                }
                setHasFixedSize(true)
                adapter = tabMenuAdapter
                tabMenuAdapter.setData(home)
            }
        }
    }

    private fun showCancelAppointTipDialog(){
        with(MessageDialog.Builder(this)){
            setContent("确认取消预约吗？")
            setOnPositiveClick {
                // The cancel request is sent only when the view model already has an order number,
                // but the dialog is dismissed either way.
                if (mViewModel.currentOrderNum.isNotEmpty())
                    mViewModel.cancelReservationCharging(mViewModel.currentOrderNum)
                it?.dismiss()
            }
            setOnNegativeClick {
                it?.dismiss()
            }
            show()
        }
    }

    private fun showOrderStateChangeDialog(content: String){
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing) {
            with(CustomSingleDialog.Builder(this@CarAppointWaitingActivity)) {
                setBodyText(content)
                setExtraVisible(true)
                // The dialog cannot be cancelled, so the only way out is confirm, which opens the
                // Mine page and closes this screen.
                setCancelable(false)
                setConfirmText("我知道了")
                setOnConfirmClick {
                    it?.dismiss()
                    MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                    finish()
                }
                show()
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.run {
            currentCharging.observe(this@CarAppointWaitingActivity){
                if (it == null) {
                    // A null order is acted on only when queryCount is above 1; with a count of 0
                    // or 1 a null result is ignored.
                    if (queryCount > 1) {
                        cancelAppointPolling()
                        showOrderStateChangeDialog("订单已开始充电或已取消，请前往订单查看确认")
                    }
                } else {
                    when(it.status){
                        6 ->{
                            mBinding.run {
                                tvChargeStatus.text = "充电待启动\n将于${TimeUtils.formatSmartTime(it.appointmentChargeBeginTime)}开始充电"
                                // Stores the window as "start~end" in MM月dd日 HH:mm form. The
                                // detail button reads it back from the tag.
                                tvChargeStatus.tag = "${TimeUtils.formatTimestamp(it.appointmentChargeBeginTime, "MM月dd日 HH:mm")}~${TimeUtils.formatTimestamp(it.appointmentChargeEndTime, "MM月dd日 HH:mm")}"
                                tvLookAppointDetail.show()
                                // The insurance panel is shown and its icon rotated only when
                                // insurance equals 1; any other value hides the panel.
                                if (it.insurance == 1) {
                                    ViewAlphaUtils.startRotate(ivInsuranceRotate)
                                    clInsuranceChargeService.show()
                                } else
                                    clInsuranceChargeService.hide()
                            }
                        }
                        7 -> {
                            cancelAppointPolling()
                            showOrderStateChangeDialog("预约充电订单已取消")
                        }
                        else -> {
                            cancelAppointPolling()
                            if (!isFinishing) {
                                // Any status other than 6 or 7 stops polling, calls
                                // stopOrderWithModeCheck with an empty string and finishes, unless
                                // the activity is already finishing.
                                ChargeDetailServiceProvider.stopOrderWithModeCheck("")
                                finish()
                            }
                        }
                    }
                }
            }
            cancelSuccess.observe(this@CarAppointWaitingActivity){
                // Only an explicit true closes the screen; false or null results are ignored.
                if (it == true) {
                    TipsToast.showTips("取消预约成功")
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection runs before the route extra is read, so orderNumber holds its default value
        // until this line.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(getColorValue(R.color.color_ff181926))
            fitsSystemWindows(true)
            statusBarDarkFont(false)
            init()
        }
        dispositionTabMenu()
        mBinding.run {
            tvLookAppointDetail.run {
                setOnClick {
                    (tvChargeStatus.tag as String?)?.let {
                        with(CustomSingleDialog.Builder(this@CarAppointWaitingActivity)){
                            setMessage("预约时间")
                            setBodyText(it)
                            setExtraVisible(true)
                            setCloseVisible(true)
                            setConfirmText("我知道了")
                            setOnConfirmClick { it?.dismiss() }
                            show()
                        }
                    }
                }
            }
            llCancelCharge.setOnClick {
                showCancelAppointTipDialog()
            }
            clInsuranceChargeService.setOnClick {
                // The current order number from the view model is put into the page's query
                // string.
                WebServiceProvider.openWebPage("安心充电服务", "/subPackageE/pages/Insurance/InsuranceService?orderNum=${mViewModel.currentOrderNum}&current=0")
            }
        }
        // Polling starts only after the menu and all click handlers are set up.
        mViewModel.startAppointOrderPolling()
    }
}
