/*
 * Renders the price-unit list for billing by charge amount as a three-column grid inside a
 * container view, and shows nothing when the price info is in device-coin payment mode. One lazily
 * built adapter is shared by every render call, while each call empties the container and adds a
 * new RecyclerView bound to that adapter. Taps go to the listener given to setOnItemClickListener,
 * but only for the item titled "查看更多".
 */
package lvcc.charge.cloud.common.strategy.standard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.cloud.common.adapter.ChargingStandardAdapter
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.custom.CustomBatteryCarStandardPriceInfo
import lvcc.charge.cloud.framework.R
import unnamed.ChargingUIRenderStrategy
import unnamed.getDimensionPixelOffset2

/**
 * 按电量计费的UI渲染策略
 */
class PowerChargingUIRenderStrategy : ChargingUIRenderStrategy {

    /**
     * This is read when a tap happens, not when the adapter is built, so a listener set after the
     * first render still gets later taps. While it is null, taps do nothing.
     */
    var itemClickListener: (() -> Unit)? = null

    override fun setOnItemClickListener(onItemClick: () -> Unit) {
        this.itemClickListener = onItemClick
    }

    /**
     * This is created on first use and reused by every render, so each setData replaces the list
     * the adapter already holds.
     */
    val chargingAdapter: ChargingStandardAdapter by lazy {
        ChargingStandardAdapter().apply {
        setOnItemClickListener { _, position ->
            val item = getItem(position)
            // The nullable equals returns false when the item or its title is null, so only an
            // item whose title is exactly "查看更多" fires the callback.
            if (item?.customDisTitle.equals("查看更多")) itemClickListener?.invoke()
        }
    } }

    override fun render(
        containerView: View,
        isCharge: Boolean,
        costDetails: CustomBatteryCarStandardPriceInfo
    ) {
        // 如果是积分支付模式,不显示计费模式
        if (costDetails.isDeviceCoins) {
            // An early return leaves the container's current children as they are, so an earlier
            // list stays visible.
            return
        }

        // A container that is not a ViewGroup is skipped without error.
        val parent: ViewGroup = containerView as? ViewGroup ?: return
        // Clearing first stops repeated render calls from stacking several grids in the container.
        parent.removeAllViews()

        // 渲染充电费单价列表
        val recyclerView = RecyclerView(parent.context).apply {
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpacingItemDecoration(spanCount, R.dimen.dp_10.getDimensionPixelOffset2(), false))
            // This uses the same spanCount as the spacing decoration, so the gaps line up with the
            // three columns.
            layoutManager = GridLayoutManager(parent.context, spanCount)
            adapter = chargingAdapter
        }
        chargingAdapter.setData(costDetails.includeLoadMorePriceUnitList)
        parent.addView(recyclerView)

    }

    override fun renderBottom(
        containerView: View,
        costDetails: CustomBatteryCarStandardPriceInfo
    ) {

    }

    private val spanCount = 3
}
