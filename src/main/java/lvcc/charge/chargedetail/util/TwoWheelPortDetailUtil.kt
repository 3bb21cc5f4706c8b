/*
 * Shows one of three inflated "port unavailable" notices inside a container supplied by the
 * caller, and sends device, order, card-purchase and guide actions to the app's service providers.
 * The caller must pass a container through setPortNumFailView before showPortNumFail can add
 * anything. showPortNumFail first removes the current notice, so at most one notice view sits in
 * the container at a time. currentView and container are the shared state: isPortNumFailShowing
 * reads currentView and removeCurrentView clears it. The other methods set up the tab menu, the
 * status bar and the nearby-device adapter, or forward calls to providers.
 */
package lvcc.charge.chargedetail.util

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.chargedetail.databinding.TwoWheelPortDetailNonePortNumBinding
import lvcc.charge.chargedetail.databinding.TwoWheelPortDetailOnlySwipeCardBinding
import lvcc.charge.chargedetail.databinding.TwoWheelPortDetailUnAppChargeBinding
import lvcc.charge.cloud.chargepile.adapter.NearbyChargeAdapter
import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter
import lvcc.charge.cloud.chargepile.dialog.OperateGuideDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarClickBuy
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.OperateGuideType
import lvcc.charge.cloud.common.model.event.NewNoticeDotTipEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import org.greenrobot.eventbus.EventBus
import unnamed.dp
import unnamed.getColorValue
import unnamed.SpanUtils

class TwoWheelPortDetailUtil(val activity: FragmentActivity) {

    /**
     * Each binding is inflated once, on first use, and then reused, so repeated showPortNumFail
     * calls re-add the same root view rather than creating a new one.
     */
    private val nonePortNumBinding by lazy { TwoWheelPortDetailNonePortNumBinding.inflate(LayoutInflater.from(activity)) }

    private val onlySwipeCardBinding by lazy { TwoWheelPortDetailOnlySwipeCardBinding.inflate(LayoutInflater.from(activity)) }

    private val unAppChargeBinding by lazy { TwoWheelPortDetailUnAppChargeBinding.inflate(LayoutInflater.from(activity)) }

    /**
     * The notice view now added to container, or null when none is showing; isPortNumFailShowing
     * depends only on this.
     */
    private var currentView: View? = null

    /**
     * Set only by setPortNumFailView; while it is null, showPortNumFail still sets currentView but
     * adds nothing.
     */
    private var container: ViewGroup? = null

    /**
     * 插座不可用的类型
     */
    enum class PortNumFailType(val type: Int, val typeName: String) {
        /**
         * showPortNumFail switches on the constant itself, never on type or typeName.
         */
        NONE_PORT_NUM(0, "暂无插座可用，请选择附近空闲插座"),
        ONLY_SWIPE_CARD(1, "此设备仅支持刷卡充电 请选择其他设备扫码充电"),
        UN_APP_CHARGE(2, "此设备仅支持微信公众号、微信小程序、支付宝生活号、 支付宝小程序扫码充电")
    }

    fun createNearbyChargeAdapter(): NearbyChargeAdapter {
        // Adds 10dp start and end padding. A row click starts charging on that device, while the
        // separate item click opens the pile's detail page.
        return NearbyChargeAdapter().apply {
            //边距
            setStartPadding(10f.dp)
            setEndPadding(10f.dp)
            //推荐设备点击
            setOnItemClickListener { _, position -> startCharge(getItem(position)) }
            //设备跳转
            setItemClickListener { _, position -> openChargePile(getItem(position)) }
        }
    }

    //购买二轮车电子卡
    fun buyElectronicCard(estateId: String) {
        //埋点统计
        BurialPointProvider.onPageCollectionEvent(ElectronicCardBatteryCarClickBuy.KEY_132C0000.key)
        ElectronicCardServiceProvider.openElectronicCardBuy(
            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
            estateId,
            ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type
        )
    }

    //打开订单详情
    fun openOrderDetail(orderNum: String) {
        WebServiceProvider.openWebWithData(
            "订单详情",
            "/subPackageD/pages/OrderRecords/ChargeDetail",
            hashMapOf(
                "orderNum" to orderNum
            ).toJson()
        )
    }

    /**
     * Posts a dot-tip event built from info. showType is passed only when isShow is true,
     * otherwise -1, so a null info yields (false, -1, -1).
     */
    fun postNewNoticeDotTip(info: BottomMenuItemDotShowInfo?) {
        EventBus.getDefault()
            .post(
                NewNoticeDotTipEvent(
                    info?.isShow ?: false,
                    if (info?.isShow == true) info.showType else -1,
                    info?.estateId ?: -1
                )
            )
    }

    /**
     * 设置标签样式
     */
    fun setupTabMenu(rvTabMenu:RecyclerView, tabMenuAdapter: TabMenuAdapter){
        /**
         * 设置底部标签样式
         */
        // Sorted by ascending menuSort.
        val tabMenus = MainServiceProvider.tabMenus?.sortedBy { it.menuSort }
        rvTabMenu.isNestedScrollingEnabled = false
        // One grid column per tab so all tabs fit in one row; coerceAtLeast(1) keeps an empty list
        // from giving zero spans, and a null list leaves no layout manager set.
        rvTabMenu.layoutManager = tabMenus?.let { GridLayoutManager(activity, it.size.coerceAtLeast(1)) }
        // Change animations are switched off and then the animator is removed entirely, so data
        // updates redraw without item animation.
        if (rvTabMenu.itemAnimator != null) {
            (rvTabMenu.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvTabMenu.itemAnimator = null
        }
        rvTabMenu.setHasFixedSize(true)
        rvTabMenu.adapter = tabMenuAdapter
        // tabMenus may be null here and is passed on as is.
        tabMenuAdapter.setData(tabMenus)
    }

    /**
     * 设置状态栏与导航栏样式
     */
    fun setupStatusBar() {
        ImmersionBar.with(activity, false).apply {
            fitsSystemWindows(true)
            navigationBarColor(R.color.white)
            statusBarColorInt(getColorValue(R.color.white))
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoNavigationBarDarkModeEnable(true, 0.2f)
            // init() comes after every option so that all of them are applied together.
            init()
        }
    }

    /**
     * 是否有显示
     */
    fun isPortNumFailShowing() = currentView != null

    /**
     * 不同类型的设备，调用不同的充电接口
     * @param it 设备信息
     */
    private fun startCharge(it: DeviceBean?) {
        // Login comes first: when not logged in, the tapped device is dropped and the login page
        // opens, so the user must tap again afterwards.
        if (!LoginServiceProvider.isLoggedIn()) {//如果未登录，优先登录
            LoginServiceProvider.openLogin()
        } else {
            // A null device does nothing.
            it?.run {
                // routeType 2 goes to the SIM payment flow with the two-wheel device type and 0 as
                // the last argument; any other value uses the generic start-charge call with the
                // device family.
                if (routeType == 2) {
                    PayServiceProvider.payForSim(
                        ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
                        simId,
                        0
                    )
                } else {
                    ChargeDetailServiceProvider.startCharge(
                        deviceFamily,
                        simId
                    )
                }
            }
        }
    }

    /**
     * 移除当前View
     */
    fun removeCurrentView() {
        // Acts only when a notice is showing; clearing currentView makes isPortNumFailShowing
        // return false.
        currentView?.also {
            container?.removeView(it)
            currentView = null
        }
    }

    /**
     * 设置插座不可用提示的容器
     */
    fun setPortNumFailView(portNumFailView: ViewGroup) {
        container = portNumFailView
    }

    /**
     * isWeChat and isPayMini are used only for UN_APP_CHARGE; a null type just removes the current
     * notice and shows nothing.
     */
    fun showPortNumFail(portNumFailType: PortNumFailType?, isWeChat: String? = null, isPayMini: String? = null) {
        removeCurrentView()
        when (portNumFailType) {
            PortNumFailType.NONE_PORT_NUM -> {
                currentView = nonePortNumBinding.root
            }

            PortNumFailType.ONLY_SWIPE_CARD -> {
                currentView = onlySwipeCardBinding.root
            }

            PortNumFailType.UN_APP_CHARGE -> {
                highlightText(isWeChat, isPayMini)
                currentView = unAppChargeBinding.root
            }

            else -> {

            }
        }
        // With a null container, currentView stays set, so isPortNumFailShowing returns true even
        // though nothing was added.
        currentView?.also {
            container?.addView(it)
        }
    }

    /**
     * isWeChat is the full message and isPayMini the part to colour. An empty message clears the
     * text, and a missing part, or one not found in the message, leaves the message plain.
     */
    private fun highlightText(
        isWeChat: String?,
        isPayMini: String?,
    ) {
        if (isWeChat.isNullOrEmpty()) {
            unAppChargeBinding.failMsg.text = ""
            return
        }
        if (isPayMini.isNullOrEmpty()) {
            unAppChargeBinding.failMsg.text = isWeChat
            return
        }
        if (!isWeChat.contains(isPayMini)) {
            unAppChargeBinding.failMsg.text = isWeChat
            return
        }
        unAppChargeBinding.failMsg.apply {
            text = isWeChat
            // The range starts at the part's first index, e.g. index 2 and part length 2 give
            // IntRange(2, 4).
            val index = text.indexOf(isPayMini)
            text = SpanUtils.highlight(
                text,
                IntRange(index, index + isPayMini.length),
                getColorValue(R.color.color_ff2c2c)
            )
            // LinkMovementMethod lets clickable spans in the text receive taps, and the
            // transparent highlight colour hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }
    }

    /**
     * 跳转充电桩详情
     */
    fun openChargePile(it: DeviceBean?) {
        // A null device is ignored.
        it?.also {
            ChargePileServiceProvider.openPile(activity,it)
        }
    }

    /**
     * Each call builds and shows a new guide dialog.
     */
    fun showOperateGuide() {
        //调用充电操作引导
        OperateGuideDialog(
            activity,
            OperateGuideType.TWO_WHEEL_DETAIL_GUIDE_TYPE
        ).showPopupWindow()
    }
}
