/*
 * A LinearLayout that shows a charging station in three tab panels: price periods, ports and
 * evaluations. A label click or setSelectedTab goes through changeTab, which reports the new tab,
 * shows one panel, bolds the chosen label and slides the indicator under it. setViewData stores
 * the estate id and station info. The lazily built adapters' click handlers and the fold toggle
 * read those values when they run, so before that call they see a null id and no station info.
 * Like clicks on evaluations are passed to onStationLikeClick. The row changes only when
 * updateStationLike is called.
 */
package lvcc.charge.chargedetail.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import lvcc.charge.chargedetail.adapter.PortListAdapter
import lvcc.charge.chargedetail.adapter.StationDetailsAdapter
import lvcc.charge.chargedetail.databinding.LayoutCarStationTabMenuBinding
import lvcc.charge.chargedetail.ext.PortTextStyleEnum
import lvcc.charge.cloud.chargepile.adapter.StationEvaluateAdapter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CarPortDetailInfo
import lvcc.charge.cloud.common.model.CarStationDetailInfo
import lvcc.charge.cloud.common.model.ListElement
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.StationEvaluationInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.Logger
import unnamed.click
import unnamed.dp2px
import unnamed.gone
import unnamed.setDrawables
import unnamed.visible

class CarStationTabMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts on the detail tab, so changeTab(TAB_STATION_DETAIL) does nothing until another tab
     * has been chosen; the first look comes from the inflated layout.
     */
    private var selectTab = TAB_STATION_DETAIL
    /**
     * False means the price list is folded down to tab 1 and tab 2 periods. Only the tvUnfold
     * click flips it.
     */
    private var isUnFold = false
    /**
     * Kept so the next tab switch can cancel a slide still running and start the new one from
     * wherever the indicator stopped.
     */
    private var indicatorAnimator: ValueAnimator? = null
    private var carStationDetailInfo: CarStationDetailInfo? = null
    private var bindEstateId: String? = null

    /**
     * Built on first use from initView, without locking. The estate id is read when the row is
     * clicked, not when the adapter is built.
     */
    private val stationDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StationDetailsAdapter().also {
            it.setOnItemClickListener { _, _ ->
                WebServiceProvider.openWebPage("电价详情", "/subPackageE/pages/Station/chargingStandard?estateId=$bindEstateId")
            }
        }
    }

    private val portDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PortListAdapter().also {
            // A null item is ignored. Free or occupied ports start charging: interconnection
            // stations pass the third-party connector id and platform type, other stations pass
            // simId and port number. A charging port and any other status only show a tip.
            it.setOnItemClickListener { _, position ->
                val portInfo = it.getItem(position)
                if (portInfo != null) {
                    when (portInfo.status) {
                        PortTextStyleEnum.LEISURE.status, PortTextStyleEnum.ALREADY_OCCUPY.status -> {
                            if (isInterconnectionStation()) {
                                PayServiceProvider.startInterconnectionCharge(portInfo.thirdConnectorId, getStationPlatformType())
                            } else {
                                PayServiceProvider.mPayService.openCarConfirmPay(portInfo.simId, portInfo.portNumber)
                            }
                        }
                        PortTextStyleEnum.RECHARGING.status -> {
                            TipsToast.showTips("当前端口正在充电中")
                        }
                        else -> {
                            TipsToast.showTips("当前端口不可用")
                        }
                    }
                }
            }
        }
    }

    private val evaluateAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StationEvaluateAdapter().also {
            // Opens the detail page of the clicked evaluation by its id; the position is not used.
            it.itemClickListener = { itemData, position ->
                WebServiceProvider.openWebPage("", "/subPackageF/pages/userEevaluate/evaluateDetail?id=${itemData.id}")
            }
            // Only forwards the click. The item's like flag and count stay as they are until
            // updateStationLike runs.
            it.likeClickListener = { itemData, position ->
                onStationLikeClick?.invoke(itemData, position)
            }
        }
    }
    var onStationLikeClick: ((ListElement, Int) -> Unit)? = null
    var onTabSelectedChangedListener: ((Int) -> Unit)? = null

    private var mBinding: LayoutCarStationTabMenuBinding

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        mBinding = LayoutCarStationTabMenuBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Centres the indicator under the target label over 300 ms. Example: a label at x=200 with
     * width 100 and an indicator 20 wide gives targetX = 200 + 50 - 10 = 240. A null target does
     * nothing.
     */
    private fun animateIndicator(indicator: View, targetTab: View?, action: (() -> Unit)? = null) {
        targetTab ?: return
        // Cancelling first stops two animators from writing indicator.x at the same time.
        indicatorAnimator?.cancel()
        val targetX = targetTab.x + targetTab.width / 2 - indicator.width / 2
        indicatorAnimator = ValueAnimator.ofFloat(indicator.x, targetX).apply {
            duration = 300
            addUpdateListener {
                indicator.x = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    action?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            start()
        }
    }

    private fun changeTab(checkedId: Int) {
        val tab = checkedId
        // Choosing the tab that is already selected returns early: no listener call, no restyle,
        // no animation.
        if (selectTab == tab) {
            return
        }
        selectTab = checkedId
        // The listener gets the new id before the panels and labels change. Any Int is accepted
        // here.
        onTabSelectedChangedListener?.invoke(selectTab)
        changeTabView()
        // All three labels go back to normal weight and colour first, so only the target keeps
        // bold text after the next step.
        mBinding.tvTabStationDetail.apply {
            setTypeface(null, Typeface.NORMAL)
            setTextColor(context.getColor(FrameworkR.color.text_color_444951))
        }
        mBinding.tvTabPortList.apply {
            setTypeface(null, Typeface.NORMAL)
            setTextColor(context.getColor(FrameworkR.color.text_color_444951))
        }
        mBinding.tvTabEvaluation.apply {
            setTypeface(null, Typeface.NORMAL)
            setTextColor(context.getColor(FrameworkR.color.text_color_444951))
        }
        // Any id other than 1 or 2 picks the evaluation label. An id of 5 would bold it and move
        // the indicator there, while changeTabView only reports an error and leaves the panels as
        // they were.
        val targetTab = when (selectTab) {
            TAB_STATION_DETAIL -> mBinding.tvTabStationDetail
            TAB_STATION_PORT -> mBinding.tvTabPortList
            else -> mBinding.tvTabEvaluation
        }
        targetTab.setTypeface(null, Typeface.BOLD)
        targetTab.setTextColor(context.getColor(FrameworkR.color.text_color_FF151C26))
        animateIndicator(mBinding.vTabIndicator, targetTab)
    }

    private fun changeTabView() {
        val backBinding = mBinding.layoutStationTabDetailRoot
        // For a valid tab, exactly one of the three panels stays visible.
        when (selectTab) {
            TAB_STATION_DETAIL -> {
                backBinding.llStationViewDetail.visible()
                backBinding.flPortListView.gone()
                backBinding.llStationEvaluation.gone()
            }
            TAB_STATION_PORT -> {
                backBinding.llStationViewDetail.gone()
                backBinding.flPortListView.visible()
                backBinding.llStationEvaluation.gone()
            }
            TAB_STATION_EVALUATION -> {
                backBinding.llStationViewDetail.gone()
                backBinding.flPortListView.gone()
                backBinding.llStationEvaluation.visible()
            }
            else -> {
                TipsToast.showErrorTips("菜单Tab位置错误")
                Logger.log("菜单Tab位置错误")
            }
        }

    }

    private fun initView() {
        mBinding.tvTabStationDetail.click(block = {
            changeTab(TAB_STATION_DETAIL)
        })
        mBinding.tvTabPortList.click(block = {
            changeTab(TAB_STATION_PORT)
        })
        mBinding.tvTabEvaluation.click(block = {
            changeTab(TAB_STATION_EVALUATION)
        })
        mBinding.layoutStationTabDetailRoot.rvStationDetail.apply {
            // Nested scrolling is switched off, so these lists do not send nested scroll events to
            // their parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = stationDetailAdapter
        }

        mBinding.layoutStationTabDetailRoot.rvPortList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = portDetailAdapter
        }

        // Each tap flips the fold state and rebuilds the price rows from the stored station info.
        // It clears the adapter before setting the new list, then swaps the label text and the
        // arrow icon.
        mBinding.layoutStationTabDetailRoot.tvUnfold.click(block = { view ->
            isUnFold = !isUnFold
            stationDetailAdapter.clear2()
            stationDetailAdapter.setData(resetStationDetailList(isUnFold))

            if (isUnFold) {
                (view as TextView).text = "收起"
                view.setDrawables(right = R.mipmap.ic_pack_up)
            } else {
                (view as TextView).text = "全部时段"
                view.setDrawables(right = R.mipmap.ic_unfold)
            }
        })
        mBinding.layoutStationTabDetailRoot.rvEvaluation.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = evaluateAdapter
        }
        // Opens the station's full evaluation page with the estate id held at click time.
        mBinding.layoutStationTabDetailRoot.flLookMoreEvaluation.click(block = {
            WebServiceProvider.openWebPage("", "/subPackageF/pages/userEevaluate/estateIndex?estateId=$bindEstateId")
        })
    }

    fun setEvaluationTabShow(isShow: Boolean) {
        // Only the label's visibility changes; selectTab and the panels stay as they are.
        mBinding.tvTabEvaluation.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setSelectedTab(tabItem: Int) {
        changeTab(tabItem)
    }

    fun getSelectedTab(): Int {
        return selectTab
    }

    private fun getStationPlatformType(): Int? {
        return carStationDetailInfo?.estateMapVO?.platformType
    }

    private fun isInterconnectionStation(): Boolean {
        return carStationDetailInfo?.estateMapVO?.interconnectionStation == 1
    }

    /**
     * 价格标准周期数据
     * */
    private fun resetStationDetailList(isUnFold: Boolean = false): List<PriceStandardElectric> {
        // A missing or empty list gives an empty result. Lists of two or fewer entries are
        // returned unchanged. Longer lists are copied whole when unfolded; when folded they keep
        // only tab 1 and tab 2 entries with tab 1 first. Example: tabs [3, 2, 1, 4] folded become
        // [2, 1] and then [1, 2].
        val electricPriceList = carStationDetailInfo?.priceStandardVO?.priceStandardElectricList
        if (electricPriceList.isNullOrEmpty()) {
            return emptyList()
        }
        val tempList: List<PriceStandardElectric> = electricPriceList.let {
            if (it.size <= 2) {
                it
            } else {
                if (isUnFold) {
                    it.toMutableList()
                } else {
                    val list = arrayListOf<PriceStandardElectric>()
                    it.forEach { listElement ->
                        if (listElement.tab == 1 || listElement.tab == 2) {
                            list.add(listElement)
                        }
                    }
                    // tab 为 1 的时段排在最前
                    list.sortedWith(PriceTabComparator())
                }
            }
        }
        return tempList
    }

    fun setStationEvaluationData(isShow: Boolean, evaluationInfo: StationEvaluationInfo?) {
        val binding = mBinding
        setEvaluationTabShow(isShow)
        if (!isShow) {
            return
        }
        // A null info object or a null list counts as zero, so the no-data image is shown.
        val dataSize = evaluationInfo?.list?.size ?: 0
        val hasEvaluationData = dataSize > 0
        binding.layoutStationTabDetailRoot.apply {
            if (hasEvaluationData) {
                llStationEvaluationData.visible()
                imgStationEvaluationNoData.gone()
                // Only reached when the list has items; on the no-data path the adapter keeps
                // whatever rows it had before.
                evaluateAdapter.setData(evaluationInfo?.list)
            } else {
                llStationEvaluationData.gone()
                imgStationEvaluationNoData.visible()
            }
        }
    }


    /**
     * The period type is set on the adapter before its rows. The call with no argument loads the
     * folded list.
     */
    fun setViewData(estateId: String, stationInfo: CarStationDetailInfo) {
        bindEstateId = estateId
        this.carStationDetailInfo = stationInfo
        portDetailAdapter.setData(stationInfo.portLists)

        stationDetailAdapter.setPeriodType(stationInfo.estateMapVO.periodType)
        stationDetailAdapter.setData(resetStationDetailList())
        val priceStandardVO = stationInfo.priceStandardVO
        val electricPriceList: List<PriceStandardElectric> =
            priceStandardVO?.priceStandardElectricList ?: ArrayList()
        mBinding.layoutStationTabDetailRoot.run {
            // The fold control only appears when there are more than two price entries, because
            // folding changes nothing at two or fewer. When it is hidden, the panel gets 16 dp of
            // bottom padding instead.
            if (electricPriceList.size <= 2) {
                flUnfold.gone()
                llStationViewDetail.setPadding(0, 0, 0, dp2px(16))
            } else {
                flUnfold.visible()
                llStationViewDetail.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * 更新端口详情数据
     * @param fastPortList 列表数据
     * @param slowPortList 列表数据
     */
    fun updateFastPortDetailData(
        fastPortList: List<CarPortDetailInfo>,
        slowPortList: List<CarPortDetailInfo>
    ) {
        // Fast ports are shown when there are any, otherwise slow ports. If both lists are empty,
        // the adapter is left empty.
        portDetailAdapter.clear2()
        if (fastPortList.isNotEmpty()) {
            portDetailAdapter.setData(fastPortList)
        } else {
            portDetailAdapter.setData(slowPortList)
        }
    }

    /**
     * 更新端口详情数据
     * @param fastPortList 列表数据
     * @param slowPortList 列表数据
     */
    fun updateSlowPortDetailData(
        fastPortList: List<CarPortDetailInfo>,
        slowPortList: List<CarPortDetailInfo>
    ) {
        // The same as the fast version but slow ports come first, falling back to fast ports when
        // there are no slow ones.
        portDetailAdapter.clear2()
        if (slowPortList.isNotEmpty()) {
            portDetailAdapter.setData(slowPortList)
        } else {
            portDetailAdapter.setData(fastPortList)
        }
    }

    private class PriceTabComparator : Comparator<PriceStandardElectric> {
        override fun compare(o1: PriceStandardElectric, o2: PriceStandardElectric): Int {
            // compareValues puts false before true, so with the arguments swapped a tab 1 entry
            // sorts ahead of any other. All non-tab-1 entries compare equal, and sortedWith is
            // stable, so they keep their order.
            return compareValues(o2.tab == 1, o1.tab == 1)
        }
    }

    companion object {
        /**
         * The same ids go to onTabSelectedChangedListener and setSelectedTab, and they choose the
         * panel in changeTabView.
         */
        const val TAB_STATION_DETAIL = 1
        const val TAB_STATION_PORT = 2
        const val TAB_STATION_EVALUATION = 3
    }

    fun updateStationLike(isLiked: Boolean, position: Int) {
        if (isLiked) {
            // A false isLiked changes nothing. Otherwise the item's like flag is flipped and its
            // count moves by one: down if it was liked, up if not. A null count stays null, and a
            // position outside the data returns early. The payload lets the adapter rebind only
            // the like part of the row.
            val itemData = evaluateAdapter.data.getOrNull(position) ?: return
            val oldLikeStatus = itemData.isLiked == true
            itemData.isLiked = !oldLikeStatus
            val oldLikeNum = itemData.likeCount
            itemData.likeCount = if (oldLikeStatus) oldLikeNum?.minus(1) else oldLikeNum?.plus(1)
            evaluateAdapter.notifyItemChanged(position, "payload_like_update")
        }
    }
}
