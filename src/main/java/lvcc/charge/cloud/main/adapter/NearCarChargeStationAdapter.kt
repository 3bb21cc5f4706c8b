/*
 * Fills one charging-station row from a DeviceBean and keeps a simple client-side pager over an
 * in-memory list. bindItem sets text, visibility and margins on each branch, because reused
 * holders would otherwise keep the previous station's state. It also wires the card and distance
 * views to two nullable callbacks assigned by the host. For paging, the host fills dataList;
 * getPageData slices it and updates hasMore as a side effect, and loadNextPage advances
 * currentPage and passes the slice to the base class's addAll.
 */
package lvcc.charge.cloud.main.adapter

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.AdapterNearCarChargeStationBinding
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectricType
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithCache
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.click
import unnamed.getStringResource
import unnamed.hide
import unnamed.setMarginsRtl
import unnamed.show

class NearCarChargeStationAdapter : BaseRecyclerViewAdapter<DeviceBean, AdapterNearCarChargeStationBinding>(){

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterNearCarChargeStationBinding =
        AdapterNearCarChargeStationBinding.inflate(
            layoutInflater,
            parent,
            false
        )

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterNearCarChargeStationBinding>,
        bean: DeviceBean?,
        position: Int
    ) {
        val binding = holder.binding
        // A null bean returns before anything is touched, so the row keeps whatever the previous
        // bind set.
        if (bean == null) return
        binding.let {
            val operationTypeImage = it.operationTypeImage
            // The end margin is reset to 0 first, because only the unknown-cooperation branch
            // below widens it to 14dp and a recycled row must not keep that.
            it.chargeStationName.setMarginsRtl(endMargin = DensityUtils.dpToPx(0))
            // Types "0" and "1" each load their own remote badge and show a bundled mipmap if
            // loading fails. Any other value hides the badge, clears its drawable and gives the
            // name the extra end margin.
            when (bean.cooperationType) {
                "0" -> {
                    //自营
                    operationTypeImage.show()
                    operationTypeImage.loadImageWithCache("https://static.example/cdn/img/appapi/static/image/self-operated-top.png", error = R.mipmap.icon_operation_self_station_list_item)
                }
                "1" -> {
                    //他营
                    operationTypeImage.show()
                    operationTypeImage.loadImageWithCache("https://static.example/cdn/img/appapi/static/image/other-operated-top.png", error = R.mipmap.icon_operation_other_station_list_item)
                }
                else -> {
                    operationTypeImage.hide()
                    operationTypeImage.setImageDrawable(null)
                    it.chargeStationName.setMarginsRtl(endMargin = DensityUtils.dpToPx(14))
                }
            }
            it.chargeStationName.text = bean.estateName
            // Slow-only or fast-only shows a single layout. Any other type, including unknown
            // ones, shows both, and only then does the fast layout get an 8dp bottom margin.
            when (bean.electricType) {
                ElectricType.CHARGE_SLOW.type -> { // 只显示慢充
                    it.slowChargeLayout.show()
                    it.fastChargeLayout.hide()
                    it.fastChargeLayout.setMarginsRtl(bottomMargin = DensityUtils.dpToPx(0))
                }

                ElectricType.CHARGE_FAST.type -> { // 只显示快充
                    it.slowChargeLayout.hide()
                    it.fastChargeLayout.show()
                    it.fastChargeLayout.setMarginsRtl(bottomMargin = DensityUtils.dpToPx(0))
                }

                else -> {  // 显示快充+慢充
                    it.slowChargeLayout.show()
                    it.fastChargeLayout.show()
                    it.fastChargeLayout.setMarginsRtl(bottomMargin = DensityUtils.dpToPx(8))
                }
            }
            val chargeCardLayout = it.chargeCardLayout
            if (bean.isElectronicChargeCard) {
                chargeCardLayout.show()
                // A null tier list and an empty one both fall back to the same fixed promotional
                // sentence.
                val electronicChargeCardValues = bean.electronicChargeCardValue
                if (electronicChargeCardValues != null) {
                    if (electronicChargeCardValues.size > 0){
                        val charge = StringBuilder()
                        // Only indexes 0 and 1 are written, each as the recharge amount, the gift
                        // amount and a full-width comma. For example, three tiers yield two
                        // segments followed by the closing phrase.
                        electronicChargeCardValues.forEachIndexed { index, electronicChargeCardValue ->
                            if (index <= 1){
                                charge.append("充")
                                charge.append(StringUtils2.formatAmount(electronicChargeCardValue.amount))
                                charge.append("送")
                                charge.append(StringUtils2.formatAmount(electronicChargeCardValue.giftAmount))
                                charge.append("，")
                            }
                        }
                        charge.append("充电更划算")
                        it.electronicChargeCardContent.text = charge.toString()
                    }else{
                        it.electronicChargeCardContent.text = "站点支持购买充电卡，充电更划算"
                    }
                }else{
                    it.electronicChargeCardContent.text = "站点支持购买充电卡，充电更划算"
                }
            }else{
                chargeCardLayout.hide()
            }
            // The listener is attached again on every bind so that a click reports this row's
            // bean, even when the card is hidden.
            chargeCardLayout.click { view ->
                itemClickListener?.invoke(view, bean)
            }
            // 空闲充电枪数量
            it.slowChargeCount.text = bean.slowFree.toString()
            it.slowAllCount.text = "/${bean.slowAll.toString()}"
            it.fastChargeCount.text = bean.quickFree.toString()
            it.fastAllCount.text = "/${bean.quickAll.toString()}"
            // 对外营业 1
            if (bean.isOpen == 1){
                it.stationTag.text = getStringResource(R.string.open_outside)
            }else{
                it.stationTag.text = getStringResource(R.string.not_open_outside)
            }
            // 营业时间
            val businessHour = bean.businessHour
            if (businessHour != null){
                it.stationTag1.show()
                // Only the first and last pieces around "-" are compared, so text without "-" uses
                // the whole string for both. Only an exact 24 from TimeUtils.hoursBetween selects
                // the all-day label; any other result shows the raw hours with a suffix.
                val split = businessHour.split("-")
                val startDate = split.firstOrNull()
                val endDate = split.lastOrNull()
                if (startDate != null && endDate != null && TimeUtils.hoursBetween(startDate, endDate) == 24L) {
                    it.stationTag1.text = getStringResource(R.string.open_all_day_business)
                } else {
                    it.stationTag1.text = "${businessHour}营业"
                }
            }else{
                it.stationTag1.hide()
            }
            // 免费停车时长，含 "&" 时只取第一段
            if (StringUtils2.isNotEmpty(bean.parkingFreeDuration)) {
                // strings stays null when there is no "&", so the whole value is shown; for
                // example, "A&B" shows "A".
                val strings = bean.parkingFreeDuration?.let { util -> if (util.contains("&")) util.split("&") else null }
                it.moneyTag.text = strings?.getOrNull(0) ?: bean.parkingFreeDuration
            }else{
                it.moneyTag.text = getStringResource(R.string.home_car_stop_unit)
            }
            // 单价
            val chargePriceString = bean.chargePriceString
            // Both a real null and the literal text "null" count as no price and format "0" to
            // four decimals.
            val electricPrice =
                if ((chargePriceString == null || chargePriceString == "null")) {
                    StringUtils2.formatDecimal("0",4)
                }else{
                    StringUtils2.formatDecimal(chargePriceString,4)
                }

            // formatDecimal may yield null, so the zero price is formatted again as a second
            // fallback.
            val finalPrice = electricPrice ?: StringUtils2.formatDecimal("0",4)

            // Only a discountFlag of exactly 1 shows the discount card, whose click opens the
            // tariff page for this estateId. In that case singlePrice shows the pre-discount
            // price; otherwise it shows finalPrice.
            if (bean.discountFlag != null && bean.discountFlag == 1) {
                // 显示优惠
                it.stationDiscountsCard.show()
                it.stationDiscountsCard.click {
                    WebServiceProvider.openWebWithData("电价详情","/subPackageE/pages/Station/chargingStandard?estateId=${bean.estateId}")
                }
                    // 如果有优惠，显示优惠信息 1 为限时优惠
                    it.stationDiscountsType.text = if (bean.periodType == 1) "限时优惠" else "优惠价"

                it.stationDiscounts.text = finalPrice

                // 优惠前价格, 可能为0
                val electricPriceBefore = StringUtils2.formatDecimal(bean.beforeDiscountPrice ?: "0.0",4)

                it.singlePrice.text = electricPriceBefore
            } else {
                it.stationDiscountsCard.hide()
                it.singlePrice.text = finalPrice
            }
            // Distance needs both the fine-location permission and location turned on; without
            // either, the label reads as a navigation prompt. Below 1 the value goes through
            // StringUtils2.multiply with "1000" and scale 0 and gets an "m" suffix; otherwise it
            // is formatted and suffixed "km".
            if (ContextCompat.checkSelfPermission(
                    holder.itemView.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ScreenUtils.isLocationEnabled(holder.itemView.context)
            ) {
                // 已经获取到了定位权限
                it.chargeDistance.text = if (bean.distance < 1) StringUtils2.multiply(bean.distance.toString(), "1000", 0) + "m" else StringUtils2.formatDecimal(
                    bean.distance.toString()
                ) + "km"
            } else {
                it.chargeDistance.text = "导航"
            }
            // position is captured at bind time and is not recomputed when the click happens.
            it.chargeDistance.click { view ->
                positionClickListener?.invoke(view, position)
            }
            // The merchant badge and the offline overlay each appear only for a value of exactly
            // 1, and null or any other number hides them.
            if (bean.isMerchantBears == null || (bean.isMerchantBears ?: 0) != 1) {
                it.businessSafeImage.visibility = View.GONE
            } else {
                it.businessSafeImage.visibility = View.VISIBLE
            }
            if (bean.portOffLine == null || bean.portOffLine != 1) {
                it.clNotAvailableRoot.hide()
                it.notAvailableTip.hide()
            } else {
                it.clNotAvailableRoot.show()
                it.notAvailableTip.show()
            }
            //判断充电中状态
            val chargingStatusText = TimeUtils.chargingStatusText(bean.nowTime,bean.lasteCharge)
            if (chargingStatusText != null) {
                it.chargeTip.show()
                it.chargeTip.text = chargingStatusText
            } else {
                it.chargeTip.hide()
            }

        }
    }

    /**
     * currentPage starts at 1, so the first call requests page 2 of dataList. getPageData updates
     * hasMore before addAll runs.
     */
    fun loadNextPage() {
        currentPage++
        val newItems = getPageData(currentPage, pageSize2)
        addAll(newItems)
    }

    // 定义数据源
    var dataList: MutableList<DeviceBean> = mutableListOf()

    // 定义接口回调
    var positionClickListener: ((View, Int) -> Unit)? = null

    // 定义接口回调
    var itemClickListener: ((View, DeviceBean) -> Unit)? = null

    // 定义分页数据
    var hasMore = true
        private set
    private var currentPage = 1
    private val pageSize2 = 10

    // 获取分页数据
    fun getPageData(page: Int, pageSize: Int): List<DeviceBean> {
        // Pages are 1-based: page 2 with size 10 covers indices 10 until 20.
        val startIndex = (page - 1) * pageSize
        var endIndex = page * pageSize
        // An end index past the list is clamped to its size and clears hasMore. An end index
        // exactly equal to the size leaves hasMore true.
        if (endIndex > dataList.size) {
            hasMore = false
            endIndex = dataList.size
        } else {
            hasMore = true
        }
        // startIndex is clamped so that a page beyond the data yields an empty list. For example,
        // page 3 of 15 items gives start 20 and end 15, so the slice is 15 until 15. subList
        // returns a view backed by dataList, not a copy.
        return dataList.subList(startIndex.coerceAtMost(endIndex),endIndex)
    }
}
