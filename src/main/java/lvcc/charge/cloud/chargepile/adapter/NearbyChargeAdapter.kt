/*
 * Renders each nearby charging-station row from a DeviceBean. A row shows a badge, name, address,
 * distance, port totals, an optional starting price, availability, a charge-card promotion and a
 * merchant tag. The host sets the two click callbacks and the side margins through the setters.
 * The click lambdas read the callback fields when clicked, so a callback set after binding is
 * still used, but margins reach only rows bound later. Because rows are recycled, each branch in
 * bindItem resets the visibility, text, margins, constraints or listeners that the opposite branch
 * changes.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.AdapterNearChargePileItemBinding
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImage
import unnamed.StringUtils
import unnamed.dp
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.setMarginsRtl
import unnamed.setOnClick
import unnamed.show
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.framework.R as FrameworkR

class NearbyChargeAdapter :
    BaseRecyclerViewAdapter<DeviceBean, AdapterNearChargePileItemBinding>() {

    /**
     * Receives the clicked view and bound position from the map-navigation view, which is wired
     * only for rows that pass the usable-status check.
     */
    private var itemClickListener: ((View, Int) -> Unit)? = null
    private var cardClickListener: ((View, Int) -> Unit)? = null

    /**
     * Horizontal margins in pixels, applied to each row's root on bind; zero until set.
     */
    private var startPadding = 0
    private var endPadding = 0

    /**
     * 获取卡片点击事件
     */
    fun getCardClickListener(): ((View, Int) -> Unit)? {
        return cardClickListener
    }

    /**
     * 获取充电桩点击事件
     */
    fun getItemClickListener(): ((View, Int) -> Unit)? {
        return itemClickListener
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterNearChargePileItemBinding {
        return AdapterNearChargePileItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterNearChargePileItemBinding>,
        bean: DeviceBean?,
        position: Int
    ) {
        val binding = holder.binding
        // The bottom gap is a fixed 10dp, while the start and end values come from the setters.
        binding.rootContent.setMargins(startPadding, 0, endPadding, 10f.dp)
        // A null bean leaves every child view as the recycled row last had it; only the root
        // margins are updated.
        bean?.let { item ->
            binding.operationType.apply {
                // The title sits flush at the top when a badge shows; the else branch pushes it
                // down 14dp in place of the badge.
                binding.itemTitle.setMarginsRtl(topMargin = 0.dp)
                // Cooperation types "0" and "1" each load their own badge image with a matching
                // local placeholder; any other value hides the badge.
                if (item.cooperationType == "0"){
                    //自营站
                    show()
                    loadImage(
                        "https://static.example/cdn/img/appapi/static/image/self-operated-top.png",
                        placeholder = CommonR.mipmap.icon_operation_self_station_list_item
                    )
                }else if  (item.cooperationType == "1"){
                    //三方
                    show()
                    loadImage(
                        "https://static.example/cdn/img/appapi/static/image/other-operated-top.png",
                        placeholder = CommonR.mipmap.icon_operation_other_station_list_item
                    )
                }else{
                    hide()
                    // Clearing the drawable stops a recycled view from showing the previous row's
                    // badge.
                    this.setImageDrawable(null)
                    binding.itemTitle.setMarginsRtl(topMargin = 14.dp)
                }
            }
            binding.itemName.text = item.name
            binding.itemAddress.text = item.address
            // At 1 km or more the raw value is shown with "km". Below that it goes to
            // StringUtils.multiply with "1000" and a scale of 0, and the result is shown with "m".
            binding.chargeDistance.text = if (item.distance >= 1) {
                "距你" + item.distance + "km"
            } else {
                "距你" + StringUtils.multiply(item.distance.toString(), "1000", 0) + "m"
            }
            binding.chargeTotalCount.text =
                getStringResource(CommonR.string.main_home_total_receptacle).format(
                    item.portNumber
                )
            // With a minimum price, the price block and divider appear and navigation is anchored
            // below the divider. Without one, both hide and navigation is anchored below the
            // address.
            if (StringUtils.isNotEmpty(item.minChargePrice)) {
                binding.viewLine.show()
                binding.minCharge.show()
                // "0" replaces a null price before formatting, with 4 passed as the second
                // argument.
                binding.singlePrice.text =
                    StringUtils.formatDecimal(item.minChargePrice ?: "0", 4)
                // Unit types 1 and 2 both get the per-hour suffix, and every other value gets the
                // per-kWh suffix.
                binding.priceUnit.text =
                    if (item.priceStandardUnitType == 1) {
                        "起/时"
                    } else if  (item.priceStandardUnitType == 2) {
                        "起/时"
                    }else {
                        "起/度"
                    }
                binding.mapNavigation.apply {
                    // Constraints are rewritten on every bind because a recycled row keeps the
                    // anchor and margins of its previous bind. Reassigning layoutParams applies
                    // the change.
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.topToBottom = R.id.view_line
                    lp.bottomToBottom = ConstraintSet.PARENT_ID
                    lp.endToEnd = ConstraintSet.PARENT_ID
                    lp.topMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_13)
                    lp.bottomMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_13)
                    layoutParams = lp
                }
            } else {
                binding.minCharge.hide()
                binding.viewLine.hide()
                binding.mapNavigation.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.topToBottom = R.id.tv_item_address
                    lp.bottomToBottom = ConstraintSet.PARENT_ID
                    lp.endToEnd = ConstraintSet.PARENT_ID
                    lp.topMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_6)
                    layoutParams = lp
                }
            }
            // Only status 1, 0 or 5 together with online == 1 counts as usable; anything else
            // takes the unavailable branch.
            if ((item.status == 1 || item.status == 0 || item.status == 5) && item.online == 1) {
                if (item.isElectronicChargeCard) {
                    binding.chargeCard.show()
                    val cardBean = item.electronicChargeCardValue
                    if(cardBean!=null){
                        // Only the first two offers are appended, each ending in a comma, for
                        // example "·充A送B，充C送D，充电更划算" with formatted amounts. An empty or null list
                        // shows the fixed sentence instead.
                        if(cardBean.size > 0){
                            val stringBuilder = StringBuilder()
                            stringBuilder.append("·")
                            cardBean.forEachIndexed { index, faceValue ->
                                if (index <= 1) {
                                    stringBuilder.append("充" + StringUtils.formatAmount(faceValue.amount) + "送" + StringUtils.formatAmount(faceValue.giftAmount) + "，")
                                }
                            }
                            stringBuilder.append("充电更划算")
                            binding.electronicChargeCardContent.setText(stringBuilder.toString())
                        }else{
                            binding.electronicChargeCardContent.setText("·站点支持购买充电卡，充电更划算")
                        }

                    }else{
                        binding.electronicChargeCardContent.setText("·站点支持购买充电卡，充电更划算")
                    }
                } else {
                    binding.chargeCard.hide()
                }
                binding.notUseTag.hide()
                binding.chargeState.show()
                // Uses whatever itemClickListener is set at click time, with the position captured
                // at this bind.
                binding.mapNavigation.setOnClick {
                    itemClickListener?.invoke(it, position)
                }
                // A positive freePortCount selects the free text, green background and green
                // count. Zero or below selects the busy text and orange.
                binding.chargeState.setText(
                    getStringResource(
                        if (item.freePortCount > 0) {
                            CommonR.string.power_station_status_free
                        } else {
                            CommonR.string.power_station_status_busy
                        }
                    )
                )
                binding.chargeState.setBackgroundResource(
                    if (item.freePortCount > 0) {
                        CommonR.drawable.corner_bg_30bf62_radius_3dp
                    } else {
                        CommonR.drawable.corner_bg_ff8d3a_radius_3dp
                    }
                )
                // Negative counts are clamped, so -2 displays as 0.
                val freeCount = if (item.freePortCount > 0) item.freePortCount else 0
                binding.chargeIdleCount.text =
                    getStringResource(CommonR.string.main_home_online_receptacle).format(
                        freeCount
                    )
                binding.chargeIdleCount.setTextColor(
                    getColorValue(
                        if (item.freePortCount > 0) {
                            FrameworkR.color.app_theme_text_color_30BF62
                        } else {
                            FrameworkR.color.text_color_FF8D3A
                        }
                    )
                )
            } else {
                binding.chargeCard.hide()
                // Removing the listener stops an unusable recycled row from firing the navigation
                // callback of the row it last showed.
                binding.mapNavigation.setOnClickListener(null)
                binding.notUseTag.show()
                binding.chargeIdleCount.setTextColor(getColorValue(FrameworkR.color.text_color_303133))
                binding.chargeIdleCount.text = getStringResource(CommonR.string.main_home_not_use_receptacle)
                binding.chargeState.hide()
            }

            //卡片点击
            binding.chargeCard.setDebouncedClick {
                // Attached on every bind, even when the card view is hidden; the callback field is
                // read at click time.
                cardClickListener?.invoke(it, position)
            }
            // The tag shows only when isMerchantBears == 1, and GONE otherwise takes no space.
            binding.businessSafe.visibility =  if (item.isMerchantBears == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置卡片左边padding
     */
    fun setStartPadding(padding: Int) {
        // Triggers no refresh, so existing rows keep their old margins until rebound.
        this.startPadding = padding
    }

    /**
     * 设置卡片右边padding
     */
    fun setEndPadding(padding: Int) {
        this.endPadding = padding
    }

    /**
     * 设置卡片点击事件
     */
    fun setCardClickListener(listener: ((View, Int) -> Unit)?) {
        // Rows that are already bound pick up the new callback too, since their lambdas read this
        // field when clicked.
        this.cardClickListener = listener
    }

    /**
     * 设置充电桩点击事件
     */
    fun setItemClickListener(listener: ((View, Int) -> Unit)?) {
        this.itemClickListener = listener
    }

}
