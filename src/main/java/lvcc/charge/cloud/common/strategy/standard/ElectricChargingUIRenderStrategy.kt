/*
 * Renders a charging station's standard price and service fee into host views, picking a layout by
 * the billing mode in CustomBatteryCarStandardPriceInfo and by whether peak/flat/valley periods
 * are on. renderStandardPrice clears a ViewGroup container and fills it with an inflated price
 * header, a grid of price units, or both, then optionally appends a country hint. renderServiceFee
 * writes a per-hour or per-use service fee line into a TextView for the time and count modes. A
 * single lazily built ChargingStandardAdapter is shared by every RecyclerView this object creates.
 * The click callback from setOnItemClick is read on each click, so it can be set before or after
 * rendering.
 */
package lvcc.charge.cloud.common.strategy.standard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.adapter.ChargingStandardAdapter
import lvcc.charge.cloud.common.databinding.IncludeStandardCountryHintBinding
import lvcc.charge.cloud.common.databinding.LayoutConsumptionStandardPowerViewBinding
import lvcc.charge.cloud.common.databinding.LayoutStandardPowerViewOpenPeakFlatBinding
import lvcc.charge.cloud.common.databinding.LayoutTwoWheelServiceFeeBinding
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.ServiceModeTypeEnum
import lvcc.charge.cloud.common.model.custom.CustomBatteryCarStandardPriceInfo
import lvcc.charge.cloud.framework.R as FrameworkR
import unnamed.UIRenderStrategy
import unnamed.divide
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.hide
import unnamed.invisible
import unnamed.setOnClick
import unnamed.show

class ElectricChargingUIRenderStrategy : UIRenderStrategy {

    /**
     * Callback for "view more" grid items and for taps on the peak-period card; it stays null
     * until setOnItemClick is called, and the safe-call invocations make clicks do nothing in that
     * case.
     */
    private var onItemClick: (() -> Unit)? = null
    /**
     * Built on first use and then reused, so each RecyclerView created by a render points at this
     * same instance, and setData replaces whatever list the previous render showed.
     */
    private val chargingAdapter by lazy {
        ChargingStandardAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, position ->
                val item = adapter.getItem(position)
                // Only an item whose customDisTitle is exactly "查看更多" fires the callback; when the
                // item or its title is null, the nullable equals gives false, so ordinary price
                // items are not clickable in effect.
                if (item?.customDisTitle.equals("查看更多")) {
                    onItemClick?.invoke()
                }
            }
        }
    }

    /**
     * Precondition for any output: containerView must be a ViewGroup, otherwise the call does
     * nothing. includeCountryHint controls only the trailing hint view, which is added after
     * whichever mode layout was built.
     */
    override fun renderStandardPrice(
        containerView: View,
        includeCountryHint: Boolean,
        costDetails: CustomBatteryCarStandardPriceInfo
    ) {
        // 判断是否为设备币价格, 不是出价格信息界面
        if (costDetails.isDeviceCoins) {
            // Returns before removeAllViews, so device-coin prices leave whatever the container
            // showed from a previous render.
            return
        }

        if (containerView is ViewGroup) {
            // Clearing first lets the same container be rendered repeatedly without stacking old
            // headers, grids and hints.
            containerView.removeAllViews()
            // A serviceModelType that matches none of the four modes adds no price content, yet
            // the country hint below is still appended.
            when (costDetails.serviceModelType) {
                // 模式 功率（kwh）计费
                ServiceModeTypeEnum.MODE_POWER.type -> {
                    // 标准电价背景
                    containerView.setBackgroundResource(R.drawable.two_wheel_standard_content_bg)
                    // 动态标准电价单位
                    val powerUnitText =
                        if (costDetails.isStandardUnitCustomShow == true)
                            "元/千瓦时" else "元/度"
                    // 有峰平谷时段
                    if (costDetails.isOpenPeakFlat) {
                        // Inflated with attachToRoot false so the container supplies layout
                        // params, then attached explicitly by addView at the end of the branch.
                        val binding = LayoutStandardPowerViewOpenPeakFlatBinding.inflate(
                            LayoutInflater.from(containerView.context),
                            containerView,
                            false
                        )
                        // 动态标准电价单位
                        binding.powerUnit.text = powerUnitText
                        // 电价单位
                        if (costDetails.customTitle?.isNullOrEmpty() == false)  {
                            binding.tvElectricityPriceUnit.show()
                            binding.tvElectricityPriceUnit.text = costDetails.customTitle
                        } else  {
                            binding.tvElectricityPriceUnit.hide()
                        }
                        // 当前价格时间
                        if (costDetails.customSubTitle?.isNullOrEmpty() == false) {
                            binding.tvPriceCurrentTime.show()
                            binding.tvPriceCurrentTime.text = costDetails.customSubTitle
                        } else {
                            // Unlike the unit label, an absent sub-title uses invisible instead of
                            // hide.
                            binding.tvPriceCurrentTime.invisible()
                        }
                        // 站点优惠
                        if (costDetails.isShowPreferentialPrice == true) {
                            binding.cardStationDiscounts.show()
                            binding.stationDiscountsType.text = getStringResource(R.string.str_discounted_price)
                            binding.stationDiscounts.text = costDetails.showPreferentialPriceValue
                        } else {
                            binding.cardStationDiscounts.hide()
                        }
                        containerView.addView(binding.root)
                    } else {// 没有峰平谷时段
                        // Same fields as the peak layout except that this layout has no
                        // current-period time view to fill.
                        val binding = LayoutConsumptionStandardPowerViewBinding.inflate(
                            LayoutInflater.from(containerView.context),
                            containerView,
                            false
                        )
                        // 动态标准电价单位
                        binding.powerUnit.text = powerUnitText
                        // 电价单位
                        if (costDetails.customTitle?.isNullOrEmpty() == false) {
                            binding.tvElectricityPriceUnit.show()
                            binding.tvElectricityPriceUnit.text = costDetails.customTitle
                        } else {
                            binding.tvElectricityPriceUnit.hide()
                        }
                        // 站点优惠
                        if (costDetails.isShowPreferentialPrice == true) {
                            binding.cardStationDiscounts.show()
                            binding.stationDiscountsType.text = getStringResource(R.string.str_discounted_price)
                            binding.stationDiscounts.text = costDetails.showPreferentialPriceValue
                        } else {
                            binding.cardStationDiscounts.hide()
                        }
                        containerView.addView(binding.root)
                    }


                    // In power mode the grid is added under the header from either branch, so the
                    // container ends with header, then a one-column list, then the optional hint.
                    val recyclerView = RecyclerView(containerView.context).apply {
                        // Only the top padding is replaced with dp_10; the other three sides keep
                        // the RecyclerView's own padding.
                        setPadding(
                            paddingLeft,
                            FrameworkR.dimen.dp_10.getDimensionPixelSize2(),
                            paddingRight,
                            paddingBottom
                        )
                        // Nested scrolling is turned off so the list does not scroll on its own
                        // inside the surrounding layout.
                        isNestedScrollingEnabled = false
                        // Span count 1 in both the decoration and the GridLayoutManager keep
                        // spacing in step with the single column; the two-column grids below pass
                        // 2 to both for the same reason.
                        addItemDecoration(GridSpacingItemDecoration(1, FrameworkR.dimen.dp_10.getDimensionPixelSize2(), false))
                        layoutManager = GridLayoutManager(context, 1)
                        adapter = chargingAdapter
                    }
                    chargingAdapter.setData(costDetails.includeLoadMorePriceUnitList)
                    containerView.addView(recyclerView)
                }
                // 模式 电量（元/度）计费
                ServiceModeTypeEnum.MODE_ELECTRIC.type -> {
                    // 检查是否有峰平谷时段
                    if (costDetails.isOpenPeakFlat) {
                        // 标准电价内容布局
                        val binding = LayoutTwoWheelServiceFeeBinding.inflate(
                            LayoutInflater.from(containerView.context),
                            containerView,
                            false
                        )
                        // 动态标准电价单位
                        val priceUnitText =
                            if (costDetails.isStandardUnitCustomShow == true) "元/千瓦时" else "元/度"
                        // The unit text follows isStandardUnitCustomShow: true gives "元/千瓦时",
                        // while false or null gives "元/度".
                        binding.tvPriceUnit.text = priceUnitText
                        // 动态标准电价
                        binding.tvCurrentUnitPrice.text = costDetails.customTitle
                        // 动态标准电价时间
                        binding.tvCurrentPriceTime.text = costDetails.customSubTitle
                        // 显示站点优惠
                        if (costDetails.isShowPreferentialPrice == true) {
                            binding.cardStationDiscounts.show()
                            // This mode uses a literal discount label, while power mode reads its
                            // label from the string resource str_discounted_price.
                            binding.tvStationDiscountsType.text = "限时优惠"
                            binding.tvStationDiscounts.text = costDetails.showPreferentialPriceValue
                        } else {
                            binding.cardStationDiscounts.hide()
                        }
                        // 点击回调
                        binding.root.setOnClick {
                            onItemClick?.invoke()
                        }
                        containerView.addView(binding.root)
                    } else {
                        // Here the background is set only in the no-peak branch, whereas power
                        // mode sets it for both branches.
                        containerView.setBackgroundResource(R.drawable.two_wheel_standard_content_bg)
                        // 没有峰平谷时段
                        val recyclerView = RecyclerView(containerView.context).apply {
                            isNestedScrollingEnabled = false
                            addItemDecoration(GridSpacingItemDecoration(2, FrameworkR.dimen.dp_10.getDimensionPixelSize2(), false))
                            layoutManager = GridLayoutManager(context, 2)
                            adapter = chargingAdapter
                        }
                        chargingAdapter.setData(costDetails.includeLoadMorePriceUnitList)
                        containerView.addView(recyclerView)
                    }
                }
                //  模式 时间（元/小时）
                ServiceModeTypeEnum.MODE_TIME.type -> {
                    // 检查是否有峰平谷时段
                    if (costDetails.isOpenPeakFlat) {
                        // 标准电价内容布局
                        val binding = LayoutTwoWheelServiceFeeBinding.inflate(
                            LayoutInflater.from(containerView.context),
                            containerView,
                            false
                        )
                        // 动态标准电价单位
                        val priceUnitText =
                            if (costDetails.isStandardUnitCustomShow == true) "元/千瓦时" else "元/度"
                        binding.tvPriceUnit.text = priceUnitText
                        // Overrides the layout's default caption for textview1; the electric mode
                        // branch leaves that caption as inflated.
                        binding.textview1.text = "当前时段电价"
                        // 动态标准电价
                        binding.tvCurrentUnitPrice.text = costDetails.customTitle
                        // 动态标准电价时间
                        binding.tvCurrentPriceTime.text = costDetails.customSubTitle
                        // 点击回调
                        binding.root.setOnClick {
                            onItemClick?.invoke()
                        }
                        // Unlike electric mode, the time mode peak card has no discount card
                        // handling, so its visibility stays as the layout declares it.
                        containerView.addView(binding.root)
                    } else {
                        // 标准电价背景
                        containerView.setBackgroundResource(R.drawable.two_wheel_standard_content_bg)
                        // 没有峰平谷时段
                        val recyclerView = RecyclerView(containerView.context).apply {
                            isNestedScrollingEnabled = false
                            addItemDecoration(GridSpacingItemDecoration(2, FrameworkR.dimen.dp_10.getDimensionPixelSize2(), false))
                            layoutManager = GridLayoutManager(context, 2)
                            adapter = chargingAdapter
                        }
                        chargingAdapter.setData(costDetails.includeLoadMorePriceUnitList)
                        containerView.addView(recyclerView)
                    }
                }
                // 模式 次数（元/次）
                ServiceModeTypeEnum.MODE_COUNT.type -> {
                    // 标准电价背景
                    containerView.setBackgroundResource(R.drawable.two_wheel_standard_content_bg)
                    // 检查是否有峰平谷时段
                    if (costDetails.isOpenPeakFlat) {
                        // 标准电价内容布局
                        val binding = LayoutTwoWheelServiceFeeBinding.inflate(
                            LayoutInflater.from(containerView.context),
                            containerView,
                            false
                        )
                        // 动态标准电价单位
                        val priceUnitText =
                            if (costDetails.isStandardUnitCustomShow == true) "元/千瓦时" else "元/度"
                        binding.tvPriceUnit.text = priceUnitText
                        binding.textview1.text = "当前时段电价"
                        // The horizontal padding becomes dp_10 on both sides while top and bottom
                        // keep the view's current values.
                        val horizontalPadding = FrameworkR.dimen.dp_10.getDimensionPixelSize2()
                        binding.textview1.setPadding(
                            horizontalPadding,
                            binding.textview1.paddingTop,
                            horizontalPadding,
                            binding.textview1.paddingBottom
                        )
                        // 动态标准电价
                        binding.tvCurrentUnitPrice.text = costDetails.customTitle
                        // 动态标准电价时间
                        binding.tvCurrentPriceTime.text = costDetails.customSubTitle
                        // 点击回调
                        binding.root.setOnClick {
                            onItemClick?.invoke()
                        }
                        containerView.addView(binding.root)
                    } else {
                        // 没有峰平谷时段
                        val recyclerView = RecyclerView(containerView.context).apply {
                            isNestedScrollingEnabled = false
                            addItemDecoration(GridSpacingItemDecoration(2, FrameworkR.dimen.dp_10.getDimensionPixelSize2(), false))
                            layoutManager = GridLayoutManager(context, 2)
                            adapter = chargingAdapter
                        }
                        // With peak periods off, time, count and electric modes all build the same
                        // two-column grid over includeLoadMorePriceUnitList.
                        chargingAdapter.setData(costDetails.includeLoadMorePriceUnitList)
                        containerView.addView(recyclerView)
                    }
                }
            }
            // 国家提示
            if (includeCountryHint) {
                // Inflated without a parent, so the hint gets the container's default layout
                // params when added; it is always the last child.
                val binding =
                    IncludeStandardCountryHintBinding.inflate(LayoutInflater.from(containerView.context))
                containerView.addView(binding.root)
            }
        }
    }

    /**
     * Writes text only when containerView is a TextView, serviceModelType is the time or count
     * mode, and isOpenPeakFlat is true; in every other case the view's text and visibility are
     * left as they were.
     */
    override fun renderServiceFee(containerView: View, costDetails: CustomBatteryCarStandardPriceInfo) {
        if (containerView is TextView) {
            // 峰平谷时段价格列表
            val highMinValleyFeeVOByNow = costDetails.peakFlatValleyList

            when (costDetails.serviceModelType) {
                ServiceModeTypeEnum.MODE_TIME.type -> { // 模式 时间（元/小时）
                    if (costDetails.isOpenPeakFlat) {
                        var serviceFee = ""
                        try {
                            // The fee is stringified before division, so a null list, an empty
                            // list or a null fee passes the text "null" to divide along with "100"
                            // and 4.
                            serviceFee = divide(
                                highMinValleyFeeVOByNow?.firstOrNull()?.serviceFee.toString(),
                                "100",
                                4
                            )
                        } catch (_: Exception) {
                        }
                        // The view is shown explicitly, since nothing in this class hides it when
                        // this branch is skipped.
                        containerView.show()
                        val serviceFeeText = "服务费单价:$serviceFee" + "元/小时"
                        containerView.text = serviceFeeText
                    }
                }

                ServiceModeTypeEnum.MODE_COUNT.type -> { // 模式 次数（元/次）
                    if (costDetails.isOpenPeakFlat) {
                        var serviceFee = ""
                        try {
                            // Same derivation as the time mode: the first period's fee, passed as
                            // text with "100" and 4, and an empty string if divide throws.
                            serviceFee = divide(
                                highMinValleyFeeVOByNow?.firstOrNull()?.serviceFee.toString(),
                                "100",
                                4
                            )
                        } catch (_: Exception) {
                        }
                        containerView.show()
                        // Only the unit suffix differs from the time mode, "元/次" per use instead
                        // of "元/小时" per hour.
                        val serviceFeeText = "服务费单价:$serviceFee" + "元/次"
                        containerView.text = serviceFeeText
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Replacing the callback affects listeners already bound, because both the adapter listener
     * and the card clicks read this field when the click happens.
     */
    override fun setOnItemClick(onItemClick: () -> Unit) {
        this.onItemClick = onItemClick
    }
}
