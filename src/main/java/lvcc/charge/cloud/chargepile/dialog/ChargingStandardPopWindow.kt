/*
 * Shows a bottom-sliding popup that lays out a charging station's price standard. It picks a list,
 * a header and an adapter from the charging method and the service mode. Callers set state through
 * setChargingStyle and setShowCountryTip, which return the popup for chaining, and then call
 * bindData. bindData reads chargingMethod to choose per-electricity, per-power or per-time
 * binding, and the per-electricity path branches again on serviceModelType and isCustomMode. Two
 * RecyclerViews share the body: chargingStandardList, fed by dialogAdapter, and
 * standardElectricList, whose adapter is swapped among several lazily created price adapters. The
 * header row above them is re-inflated into tabTitleLayout on each bind, so header labels are
 * written only after that.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import razerdp.basepopup.BasePopupWindow
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.adapter.ChargingStandardDialogAdapter
import lvcc.charge.cloud.chargepile.adapter.StandardElectricityServiceWithPerTimeAdapter
import lvcc.charge.cloud.chargepile.adapter.StandardElectricityServiceWithPowerDefaultAdapter
import lvcc.charge.cloud.chargepile.adapter.StandardElectricityServiceWithPowerElectricityPriceAdapter
import lvcc.charge.cloud.chargepile.adapter.StandardElectricityServiceWithPowerServicePriceAdapter
import lvcc.charge.cloud.chargepile.adapter.TwoWheelStandardPriceAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogFragmentChargingStandardBinding
import lvcc.charge.cloud.chargepile.databinding.IncludeAdapterHeadView1Binding
import lvcc.charge.cloud.chargepile.databinding.IncludeAdapterHeadViewBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.ChargingMethodType
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.ServiceModeTypeEnum
import lvcc.charge.cloud.common.model.UserChargerConfig
import lvcc.charge.cloud.common.model.getChargingStyleByType
import lvcc.charge.cloud.framework.R as FrameworkR
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.DensityUtils
import unnamed.ListUtils
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setCountryTipStyle
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.show

class ChargingStandardPopWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Set in onViewCreated; until then every dialogBinding?. call in the binding methods does
     * nothing, so data bound before the view exists is not shown.
     */
    private var dialogBinding: DialogFragmentChargingStandardBinding? = null
    /**
     * Replaced by a freshly inflated header each time resetAndGetList or a custom-mode branch
     * runs. Label writes through it reach only the header currently attached to tabTitleLayout.
     */
    private var headViewBinding: IncludeAdapterHeadViewBinding? = null
    /**
     * Header used only by the custom electricity-mode layout, where tvAdapter*Unit texts switch
     * between the kWh and 度 unit captions.
     */
    private var headView1Binding: IncludeAdapterHeadView1Binding? = null
    /**
     * Chooses the 千瓦时 unit over 度. Price adapters read it only once, when they are first created,
     * so a later change does not reach an adapter that already exists.
     */
    private var isUnitCustom = false
    /**
     * Reapplied to the price adapters on every bind and tab switch, and also decides whether the
     * discount card is shown in the power mode.
     */
    private var isSupportDiscount = false
    private var isShowCountryTip = false
    private var isCustomMode = false
    private var twoWheelAdapter: TwoWheelStandardPriceAdapter? = null
    private var dialogAdapter: ChargingStandardDialogAdapter? = null
    /**
     * Set by setChargingStyle and read by onViewCreated and bindData; while it is null, bindData
     * matches no method and binds no list.
     */
    private var chargingMethod: ChargingMethodType? = null
    private var perTimeAdapter: StandardElectricityServiceWithPerTimeAdapter? = null
    private var electricPriceAdapter: StandardElectricityServiceWithPowerElectricityPriceAdapter? = null
    private var servicePriceAdapter: StandardElectricityServiceWithPowerServicePriceAdapter? = null
    private var defaultAdapter: StandardElectricityServiceWithPowerDefaultAdapter? = null
    /**
     * Kept so selectPriceTab can rebuild the electricity-price tab without the caller passing the
     * list again.
     */
    private var priceStandardList: List<PriceStandardElectric>? = null
    /**
     * Kept for the service-price tab of the power custom mode.
     */
    private var customItemList: List<CustomItemViewBean>? = null
    /**
     * Starts at -1 so that, until setChargingStyle runs, bindPriceData falls through to its else
     * branch.
     */
    private var serviceModelType: Int? = -1

    init {
        // Inflates the layout that onViewCreated later binds; the background drawable and bottom
        // alignment make the popup sit against the screen bottom.
        setContentView(R.layout.dialog_fragment_charging_standard)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(CommonR.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Every view reference in this class comes through this binding, so it must exist before
        // bindData can show anything.
        dialogBinding = DialogFragmentChargingStandardBinding.bind(contentView)
        dialogBinding?.run {
            closeImage.setDebouncedClick { dismiss() }
            dialogAdapter = ChargingStandardDialogAdapter()
            twoWheelAdapter = TwoWheelStandardPriceAdapter()
            chargingStandardList.apply {
                // Nested scrolling is turned off on both lists, so they do not take part in nested
                // scrolling with a parent.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this.context)
                adapter = dialogAdapter
            }
            standardElectricList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this.context)
                adapter = twoWheelAdapter
            }

            // Covers the case where setChargingStyle ran before the view existed: only the text is
            // restored here, while colours and margins are set solely in setChargingStyle.
            chargingMethod?.run {
                subStandard.text = typeName ?: ""
            }
            // Tab 0 is the electricity-price tab and tab 1 the service-price tab; both are used
            // only by the power-mode custom layout.
            electricUnitPrice.setDebouncedClick { selectPriceTab(0) }
            serviceUnitPrice.setDebouncedClick { selectPriceTab(1) }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // The popup slides in from the bottom and slides back down on dismissal.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * Restyles the two tabs, relabels the header and swaps standardElectricList's adapter.
     * headViewBinding must already be the power-range header inflated by bindPriceData, or the
     * label writes go to a detached view.
     */
    private fun selectPriceTab(i: Int) {
        dialogBinding?.run {
            val electric = i == 0
            setTabStyle(electricUnitPrice, electric)
            setTabStyle(serviceUnitPrice, !electric)
            headViewBinding?.run {
                // The labels toggle between the period and electricity-price pair and the power
                // and service-price pair.
                tvTimePowerRange.setText(if (i == 0) "时段" else "功率")
                tvPricePowerRange.setText(if (i == 0) "电费单价" else "服务费单价")
            }
            if (i == 0) {
                // Created once and reused; the unit flag is fixed at creation.
                if (electricPriceAdapter == null) {
                    electricPriceAdapter = StandardElectricityServiceWithPowerElectricityPriceAdapter()
                        .apply {
                            setUseKwh(isUnitCustom)
                        }
                }
                electricPriceAdapter?.apply {
                    setShowDiscount(isSupportDiscount)
                    standardElectricList.adapter = this
                    var mData = priceStandardList ?: emptyList<PriceStandardElectric>()
                    if (mData.isNotEmpty()) {
                        //存在tab为1的数据时调整顺序
                        val index = mData.indexOfFirst { it.tab == 1 }
                        if (index > 0 && index < mData.lastIndex) {
                            mData = ListUtils.plus(
                                ListUtils.drop(mData, index),
                                ListUtils.take(mData, index)
                            )
                        }
                    }
                    setData(mData)
                }
            } else {
                // The service tab shows customItemList, the fixed-price items bindData received,
                // not the time-period list.
                if (servicePriceAdapter == null) {
                    servicePriceAdapter = StandardElectricityServiceWithPowerServicePriceAdapter()
                        .apply {
                            setServiceFlag(isUnitCustom)
                        }
                }
                servicePriceAdapter?.setShowDiscount(isSupportDiscount)
                standardElectricList.adapter = servicePriceAdapter
                servicePriceAdapter?.setData(this@ChargingStandardPopWindow.customItemList)
            }
        }
    }

    /**
     * @param dataList 标准充电后续数据  根据充电类型区分
     * @param priceStandardList 自定义数据源 里面包含多个时段
     * @param isCustomMode 是否是自定义模式 true 自定义模式(即取priceStandardElectric数据源)  false 固定单价(即dataList)
     */
    fun bindData(
        dataList: List<CustomItemViewBean>? = ArrayList(),
        priceStandardList: List<PriceStandardElectric>? = null,
        isCustomMode: Boolean = false,
        config : UserChargerConfig? = null
    ) {
        //是否是自定义模式
        this.isCustomMode = isCustomMode
        config?.run {
            val minWatt = minWatt ?: 0
            val fullTime = fullTime ?: 0L
            //满断电标准这个UI显示
            if (minWatt > 0 && fullTime > 0) {
                val content = "充满断电标准：当充电功率降至${minWatt}瓦以下，并持续${fullTime}分钟"
                dialogBinding?.fullPowerTip?.text = content
                dialogBinding?.fullPowerTip?.show()
            }else {
                dialogBinding?.fullPowerTip?.hide()
            }
        } ?: run {
            dialogBinding?.fullPowerTip?.hide()
            // Adds a bottom margin to the visible list when it has three rows or fewer. A null
            // list counts as 0 rows. In custom mode with more than three periods, the check moves
            // on to dataList and may pad chargingStandardList instead.
            if (isCustomMode && (priceStandardList?.size ?: 0) <= 3) {
                dialogBinding?.standardElectricList?.setMargins(bottomMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_34))
            } else if ((dataList?.size ?: 0) <= 3) {
                dialogBinding?.chargingStandardList?.setMargins(bottomMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_34))
            }
        }

        // Compares the stored method's type with each enum's type, so a null chargingMethod
        // matches none and nothing is bound.
        val method = chargingMethod?.type
        when (method) {
            ChargingMethodType.CHARGING_METHOD_ELECTRIC.type -> {
                dialogBinding?.standardElectricityTip?.run {
                    // isShowCountryTip is read here, so setShowCountryTip must be called before
                    // bindData to take effect.
                    setCountryTipStyle(this,isShowCountryTip)
                }
                bindPriceData(dataList, priceStandardList)
            }

            ChargingMethodType.CHARGING_METHOD_POWER.type -> {
                bindPowerData(dataList)
            }

            ChargingMethodType.CHARGING_METHOD_TIME.type -> {
                bindChargeTimeData(dataList)
            }
        }

    }

    fun setShowCountryTip(showCountryTip: Boolean): ChargingStandardPopWindow {
        isShowCountryTip = showCountryTip
        return this
    }


    /**
     * Stores the style and flags that bindData and the adapters read, so it is meant to run before
     * bindData. View styling happens only if the view is already bound; otherwise onViewCreated
     * restores just the text. A dataType that getChargingStyleByType maps to null leaves
     * chargingMethod null.
     */
    fun setChargingStyle(
        dataType: Int?,
        serviceType: Int?,
        isStandardUnitCustomShow: Boolean,
        isSupportDiscountUI: Boolean,
    ): ChargingStandardPopWindow {
        val chargingStyle = getChargingStyleByType(dataType)
        chargingMethod = chargingStyle
        serviceModelType = serviceType
        isUnitCustom = isStandardUnitCustomShow
        isSupportDiscount = isSupportDiscountUI
        if (dialogBinding != null) {
            dialogBinding?.run {
                chargingStyle?.let {
                    subStandard.text = it.typeName
                    when (it.type) {
                        // The electricity method uses a fixed green-tinted rounded background
                        // instead of the style's own bgResId, and it leaves messageTitle's margin
                        // untouched.
                        ChargingMethodType.CHARGING_METHOD_ELECTRIC.type -> {
                            subStandard.setTextColor(getColorValue(it.textResColorId))
                            subStandard.background =
                                (getDrawableResource(CommonR.drawable.radius_3dp_color_ddf7e6))
                        }

                        ChargingMethodType.CHARGING_METHOD_POWER.type -> {
                            // The power method and every other method set messageTitle's margin to
                            // dp_34 and use the style's own colour and background.
                            messageTitle.setMargins(getDimensionPixelSize2(FrameworkR.dimen.dp_34))
                            subStandard.setTextColor(getColorValue(it.textResColorId))
                            subStandard.background = (getDrawableResource(it.bgResId))
                        }

                        else -> {
                            messageTitle.setMargins(getDimensionPixelSize2(FrameworkR.dimen.dp_34))
                            subStandard.setTextColor(getColorValue(it.textResColorId))
                            subStandard.background = (getDrawableResource(it.bgResId))
                        }
                    }

                }
            }
        }
        return this
    }

    /**
     * The selected tab gets dark bold text on a white rounded background; the unselected tab gets
     * grey normal text and no background.
     */
    private fun setTabStyle(view: TextView, selected: Boolean) {
        if (selected) {
            view.setTextColor(getColorValue(FrameworkR.color.text_color_FF151C26))
            view.setBackgroundResource(CommonR.drawable.corner_8dp_color_white)
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTextColor(getColorValue(FrameworkR.color.text_color_tint_909399))
            view.background = null
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun bindPowerData(dataList: List<CustomItemViewBean>?) {
        // resetAndGetList replaces headViewBinding, so the labels below are written to the newly
        // attached header, not to the old one.
        val currentDataList = resetAndGetList()
        headViewBinding?.run {
            tvTime.setText("功率")
            tvPrice.setText("价格")
        }
        // A null list leaves the adapter with an empty list instead of skipping setData, which
        // clears earlier rows.
        dataList?.let { currentDataList.addAll(it) }
        dialogAdapter?.setData(currentDataList)

    }

    private fun bindChargeTimeData(dataList: List<CustomItemViewBean>?) {
        val currentDataList = resetAndGetList()
        headViewBinding?.run {
            tvTime.setText("充电时长")
            tvPrice.setText("价格")
        }
        dataList?.let { currentDataList.addAll(it) }
        dialogAdapter?.setData(currentDataList)
    }

    /**
     * Binds the per-electricity standard. serviceModelType picks the power, electricity or
     * fallback layout, and isCustomMode picks the period table or the fixed-price rows within
     * each. The two custom branches that call return end bindPriceData right away, because run is
     * inline.
     */
    private fun bindPriceData(
        dataList: List<CustomItemViewBean>?,
        priceStandardList: List<PriceStandardElectric>?
    ) {
        Logger.log("dataList=====${dataList}")
        dialogBinding?.run {
            //设备是否是度为单位
            var unit = "度"
            // Default visibility for the custom branches; the fixed-price branches flip it back
            // through resetAndGetList.
            standardElectricList.show()
            chargingStandardList.hide()
            when (serviceModelType) {
                ServiceModeTypeEnum.MODE_POWER.type -> {
                    if (isCustomMode) {
                        //自定义模式
                        val screenWidth = ScreenUtils.getScreenWidth()
                        // In power custom mode the list container spans the screen width and is
                        // fixed at 265 dp tall, which holds the tab menu and the period table.
                        listRoot?.layoutParams?.run {
                            width = screenWidth
                        }
                        listRoot.layoutParams?.height = DensityUtils.dpToPx(265)
                        headViewBinding = IncludeAdapterHeadViewBinding
                            .inflate(LayoutInflater.from(context))
                        tabTitleLayout.run {
                            removeAllViews()
                            headViewBinding?.run {
                                addView(root)
                            }
                            this.layoutParams.width = screenWidth
                        }
                        headViewBinding?.run {
                            rootContainer.layoutParams.width = ScreenUtils.getScreenWidth()
                            // Hides the two-column header and shows the power-range header, whose
                            // labels selectPriceTab rewrites.
                            llDefaultHeadTitle.hide()
                            clPowerRangeHeadTitle.show()
                        }
                        this@ChargingStandardPopWindow.priceStandardList = priceStandardList
                        this@ChargingStandardPopWindow.customItemList = dataList
                        unitPriceMenu.show()
                        // Opens on the electricity-price tab; the stored lists above must be set
                        // first because selectPriceTab reads them.
                        selectPriceTab(0)
                        return
                    } else {
                        //非自定义模式
                        val currentDataList = resetAndGetList()
                        headViewBinding?.run {
                            tvTime.setText("功率")
                            tvPrice.setText("服务费单价")
                        }
                        unit =
                            if (isUnitCustom) {
                                "千瓦时"
                            } else "度"
                        electricityPriceUnit.show()
                        // The electricity price comes from the item ListUtils.getSecondItem
                        // returns, not the first.
                        val priceStandardElectric = priceStandardList?.let { ListUtils.getSecondItem(it) }
                        // Shows the pre-discount electricity fee when present, else the price,
                        // divided by 100 (a stored 150 becomes 1.5). Any exception becomes an
                        // empty string, so the text reads with a blank amount.
                        val price = try {
                            StringUtils2.divide(
                                priceStandardElectric?.run {
                                    if (beforeDiscountElectricFee != null) {
                                        beforeDiscountElectricFee
                                    } else {
                                        price
                                    }
                                }, "100", 4
                            )
                        } catch (e: Exception) {
                            ""
                        }
                        // The discounted figure always uses price, so with a discount the caption
                        // shows beforeDiscountElectricFee and the card shows price.
                        val discountPrice = try {
                            StringUtils2.divide(
                                priceStandardElectric?.price, "100", 4
                            )
                        } catch (e: Exception) {
                            ""
                        }
                        if (isSupportDiscount){
                            stationDiscountsCard.show()
                            stationDiscountsType.text = "优惠价"
                            stationDiscountsText.text = discountPrice
                        } else {
                            stationDiscountsCard.hide()
                        }
                        val servicePriceDesc = "电费单价 ${price}元/${unit}"
                        electricityPriceUnit.text = servicePriceDesc
                        dataList?.run {
                            currentDataList.addAll(this)
                        }
                        if (defaultAdapter == null) {
                            defaultAdapter = StandardElectricityServiceWithPowerDefaultAdapter()
                                .apply {
                                    setPowerFlag(isUnitCustom)
                                }
                        }
                        defaultAdapter?.setShowDiscount(isSupportDiscount)
                        // Shows standardElectricList again after resetAndGetList hid it, since the
                        // power fixed-price rows go through defaultAdapter on that list.
                        standardElectricList.show()
                        standardElectricList.adapter = defaultAdapter
                        defaultAdapter?.setData(currentDataList)
                    }
                }

                ServiceModeTypeEnum.MODE_ELECTRIC.type -> {
                    if (isCustomMode) {
                        //自定义模式
                        electricityPriceUnit.hide()
                        twoWheelAdapter?.setShowPreferential(isSupportDiscount)
                        // The two-wheel adapter is cleared before new data is set, and the list is
                        // filled before the header is attached.
                        twoWheelAdapter?.clear2()
                        twoWheelAdapter?.setData(priceStandardList)
                        headView1Binding = IncludeAdapterHeadView1Binding
                            .inflate(LayoutInflater.from(context))
                        tabTitleLayout.run {
                            removeAllViews()
                            headView1Binding?.run {
                                addView(root)
                            }
                            layoutParams.width = ScreenUtils.getScreenWidth()
                        }
                        headView1Binding?.run {
                            // The longer 千瓦时 caption is drawn at 11sp against 12sp for 度.
                            if (isUnitCustom) {
                                tvAdapterPriceUnit.text = "(元/千瓦时)"
                                tvAdapterElectricUnit.text = "(元/千瓦时)"
                                tvAdapterServiceUnit.text = "(元/千瓦时)"
                                tvAdapterPriceUnit.textSize = (11f)
                                tvAdapterElectricUnit.textSize = (11f)
                                tvAdapterServiceUnit.textSize = (11f)
                            } else {
                                tvAdapterPriceUnit.text = "(元/度)"
                                tvAdapterElectricUnit.text = "(元/度)"
                                tvAdapterServiceUnit.text = "(元/度)"
                                tvAdapterPriceUnit.textSize = (12f)
                                tvAdapterElectricUnit.textSize = (12f)
                                tvAdapterServiceUnit.textSize = (12f)
                            }
                            rootContainer.layoutParams.width = ScreenUtils.getScreenWidth()
                        }
                        chargingStandardList.hide()
                        return
                    } else {
                        //非自定义模式
                        val currentDataList = resetAndGetList()
                        headViewBinding?.run {
                            tvTime.setText("电费单价")
                            tvPrice.setText("服务费单价")
                        }

                        electricityPriceUnit.hide()
                        // Merges the first two fixed-price items into one row. The title comes
                        // from item 1 and the subtitle from item 0, while the flag pair and the
                        // price pair keep item 0 first. Example: item 0 shown at 0.8 and item 1
                        // hidden at 0.5 give customDisTitle "1,0" and preferentialPrice "0.8,0.5".
                        // With fewer than two items the row list stays empty, and items after the
                        // second are ignored.
                        if (dataList != null && dataList.size > 1) {
                            val item1 = if (dataList[0].isShowPreferentialPrice) "1" else "0"
                            val item2 = if (dataList[1].isShowPreferentialPrice) "1" else "0"
                            val item3 = dataList[0].preferentialPrice
                            val item4 = dataList[1].preferentialPrice
                            val newStr = "$item1,$item2"
                            val discountValue = "$item3,$item4"
                            currentDataList.add(
                                CustomItemViewBean(
                                    customTitle = dataList[1].customTitle, customSubTitle = dataList[0].customTitle,
                                    customDisTitle = newStr, preferentialPrice = discountValue
                                )
                            )
                        }
                        Logger.log("currentDataList=====${currentDataList}")
                        // The unit flag is passed on every bind because dialogAdapter is shared by
                        // all methods.
                        dialogAdapter?.setKwhUnit(isUnitCustom)
                        dialogAdapter?.setData(currentDataList)
                    }
                }

                else -> {
                    // Fallback for any other service mode, including the initial -1 and MODE_TIME.
                    if (isCustomMode) {
                        //自定义模式
                        standardElectricList.show()
                        chargingStandardList.hide()
                        electricityPriceUnit.show()
                        var servicePrice = ""
                        // Takes the service fee from the first period entry and divides it by 100.
                        // If divide throws, servicePrice stays empty and the caption shows no
                        // amount.
                        try {
                            servicePrice = StringUtils2.divide(
                                priceStandardList?.let { ListUtils.getFirstItem(it) }?.serviceFee.toString(),
                                "100", 4
                            )
                        } catch (e: Exception) {
                        }
                        // Every mode except MODE_TIME is labelled per use (次), and MODE_TIME is
                        // labelled per hour.
                        val servicePriceDesc = if (serviceModelType != ServiceModeTypeEnum.MODE_TIME.type) {
                            "服务费单价：${servicePrice}元/次"
                        } else {
                            "服务费单价：${servicePrice}元/小时"
                        }
                        electricityPriceUnit.text = servicePriceDesc
                        headViewBinding = IncludeAdapterHeadViewBinding
                            .inflate(LayoutInflater.from(context))
                        tabTitleLayout.run {
                            removeAllViews()
                            headViewBinding?.run {
                                addView(root)
                                rootContainer.layoutParams.width = ScreenUtils.getScreenWidth()
                            }
                            layoutParams.width = ScreenUtils.getScreenWidth()
                        }
                        headViewBinding?.run {
                            llDefaultHeadTitle.hide()
                            clPowerRangeHeadTitle.show()
                            tvTimePowerRange.setText("时段")
                            tvPricePowerRange.setText("电费单价")
                        }
                        // Stored so the field and the adapter share the same list as the
                        // power-mode tabs use.
                        this@ChargingStandardPopWindow.priceStandardList = priceStandardList
                        // Built once; its unit flag keeps whatever value isUnitCustom had at first
                        // use.
                        if (perTimeAdapter == null) {
                            perTimeAdapter = StandardElectricityServiceWithPerTimeAdapter()
                                .apply {
                                    setUseKwh(isUnitCustom)
                                }
                        }
                        standardElectricList.adapter = perTimeAdapter
                        perTimeAdapter?.setData(this@ChargingStandardPopWindow.priceStandardList)
                    } else {
                        //非自定义模式
                        val currentDataList = resetAndGetList()
                        electricityPriceUnit.hide()
                        headViewBinding?.run {
                            tvTime.setText("电费单价")
                            tvPrice.setText("服务费单价")
                        }
                        // Same two-item merge as the electricity mode, without the discount flags
                        // or prices, and again title from item 1 and subtitle from item 0.
                        if (dataList != null && dataList.size > 1) {
                            currentDataList.add(
                                CustomItemViewBean(
                                    customTitle = dataList[1].customTitle, customSubTitle = dataList[0].customTitle
                                )
                            )
                        }
                        dialogAdapter?.setData(currentDataList)
                    }
                }
            }
        }

    }

    /**
     * Shared reset for the fixed-price layouts. It shows chargingStandardList instead of
     * standardElectricList, attaches a new default header sized to the screen width, and returns a
     * new empty list for the caller to fill. Each call discards the previous header binding, so
     * callers set labels only after it returns.
     */
    private fun resetAndGetList(): MutableList<CustomItemViewBean> {
        dialogBinding?.standardElectricList?.hide()
        dialogBinding?.chargingStandardList?.show()
        val currentDataList = mutableListOf<CustomItemViewBean>()
        headViewBinding = IncludeAdapterHeadViewBinding
            .inflate(LayoutInflater.from(context))
        dialogBinding?.tabTitleLayout?.run {
            removeAllViews()
            headViewBinding?.run {
                addView(root)
            }
            layoutParams.width = ScreenUtils.getScreenWidth()
        }
        headViewBinding?.run {
            rootContainer.layoutParams.width = ScreenUtils.getScreenWidth()
        }
        return currentDataList
    }
}
