/*
 * Renders the price-unit list for billing by charging time as a three-column grid inside a
 * container view. A lazily built adapter is shared across render calls, and each call empties the
 * container and adds a new RecyclerView bound to it. Only a tap on the item titled "查看更多" reaches
 * the listener set through setOnItemClickListener.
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
 * 按时长计费的UI渲染策略
 */
class TimeChargingUIRenderStrategy : ChargingUIRenderStrategy {
    /**
     * This is read at tap time, so it can be set before or after render. While it is null, taps
     * are ignored.
     */
    var itemClickListener: (() -> Unit)? = null

    override fun setOnItemClickListener(onItemClick: () -> Unit) {
        this.itemClickListener = onItemClick
    }
    /**
     * This single adapter outlives each RecyclerView that render creates, so new data always goes
     * to the same instance.
     */
    val chargingAdapter: ChargingStandardAdapter by lazy {
        ChargingStandardAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                // If the item or its title is null, the equals check is false and nothing is
                // invoked.
                if (item?.customDisTitle.equals("查看更多")) itemClickListener?.invoke()
            }
        }
    }

    override fun render(
        containerView: View,
        isCharge: Boolean,
        costDetails: CustomBatteryCarStandardPriceInfo
    ) {
        // If the container is not a ViewGroup, render returns without drawing anything.
        val parent: ViewGroup = containerView as? ViewGroup ?: return
        // Without this, each render would add one more grid beside the ones from earlier calls.
        parent.removeAllViews()

        // 渲染充电费单价列表
        val recyclerView = RecyclerView(parent.context).apply {
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpacingItemDecoration(spanCount, R.dimen.dp_10.getDimensionPixelOffset2(), false))
            layoutManager = GridLayoutManager(parent.context, spanCount)
            adapter = chargingAdapter
        }
        // The adapter gets its data after the new RecyclerView is bound. The grids from earlier
        // renders were already removed above.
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
