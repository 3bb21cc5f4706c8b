/*
 * Binds DeviceBean station records into charge-pile rows showing an operator badge, name, address,
 * port totals, an optional minimum price, a charge-card promotion and a free or busy state.
 * Availability decides most of the row: usable stations are enabled and show free-port counts,
 * while others are disabled and tagged as not usable. Because rows are recycled, each branch sets
 * visibility, text and constraints for its own outcome. Taps reach callers through the two
 * listener properties along with the bound position, and a tap on the card area also starts the
 * card purchase flow through ElectronicCardServiceProvider.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.AdapterNearChargePileItemBinding
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithCache
import unnamed.formatAmount
import unnamed.formatDecimal
import unnamed.hide
import unnamed.isValidAmount
import unnamed.setDebouncedClick
import unnamed.setOnClick
import unnamed.show

class FrequentlyUseDeviceAdapter :
    BaseRecyclerViewAdapter<DeviceBean, AdapterNearChargePileItemBinding>() {

    /**
     * Called with the tapped view and the adapter position when the navigation entry is clicked;
     * while it is null, those taps do nothing.
     */
    var itemClickListener: ((View?, Int) -> Unit)? = null

    /**
     * Invoked before the purchase flow when the charge-card area is tapped; the purchase flow
     * starts whether or not this is set.
     */
    var buyCardListener: ((View?, Int) -> Unit)? = null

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
        holder.binding?.run {
            // run is inline, so this return exits bindItem itself, and a null bean leaves the row
            // exactly as it was last bound.
            if (bean == null) {
                return
            }
            // Values "0" and "1" each load a remote badge with its own local fallback image. Any
            // other value hides the badge and clears its drawable, so a recycled row cannot show
            // an earlier station's badge.
            when (bean.cooperationType) {
                "0" -> {
                    operationType.show()
                    operationType.loadImageWithCache(
                        url = "https://static.example/cdn/img/appapi/static/image/self-operated-top.png",
                        error = lvcc.charge.cloud.common.R.mipmap.icon_operation_self_station_list_item
                    )
                }
                "1" -> {
                    operationType.show()
                    operationType.loadImageWithCache(
                        url = "https://static.example/cdn/img/appapi/static/image/other-operated-top.png",
                        error = lvcc.charge.cloud.common.R.mipmap.icon_operation_other_station_list_item

                    )
                }
                else -> {
                    operationType.hide()
                    operationType.setImageDrawable(null)
                }
            }
            itemName.text = bean.name
            itemAddress.text = bean.address
            // portNumber is substituted into the main_home_total_receptacle format string.
            chargeTotalCount.text =
                String.format(
                    unnamed.getStringResource(lvcc.charge.cloud.common.R.string.main_home_total_receptacle),
                    bean.portNumber
                )
            // The price line and divider appear only when isValidAmount accepts the amount.
            // formatDecimal(4) gets "0" instead if the price is null.
            if (bean.minChargePrice.isValidAmount()) {
                viewLine.show()
                minCharge.show()
                singlePrice.text = (bean.minChargePrice ?: "0").formatDecimal(4)
                // Types 1 and 2 both give the 起/时 suffix; every other value gets 起/度.
                priceUnit.text = when {
                    bean.priceStandardUnitType == 1 -> "起/时"
                    bean.priceStandardUnitType == 2 -> "起/时"
                    else -> "起/度"
                }
                // Anchor the navigation entry below the price line
                val mapNavigationLP =
                    mapNavigation.layoutParams as ConstraintLayout.LayoutParams
                // All three anchors and the margin are set in both branches, so a recycled view
                // drops the constraints left by the other branch. Assigning layoutParams back
                // applies the change.
                mapNavigationLP.topToBottom = R.id.view_line
                mapNavigationLP.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                mapNavigationLP.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                mapNavigationLP.topMargin =
                    unnamed.getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_13)
                mapNavigation.layoutParams = mapNavigationLP
            } else {
                minCharge.hide()
                viewLine.hide()
                // Anchor the navigation entry below the address
                val mapNavigationLP =
                    mapNavigation.layoutParams as ConstraintLayout.LayoutParams
                mapNavigationLP.topToBottom = R.id.tv_item_address
                mapNavigationLP.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                mapNavigationLP.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                mapNavigationLP.topMargin =
                    unnamed.getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_6)
                mapNavigation.layoutParams = mapNavigationLP
            }

            // A station is usable only when online is 1 and status is 0, 1 or 5. For example,
            // status 5 with online 0 goes to the disabled branch.
            if ((bean.status == 1 || bean.status == 0 || bean.status == 5) && bean.online == 1) {
                holder.binding!!.root.isEnabled = true
                notUseTag.hide()
                if (bean.isElectronicChargeCard) {
                    chargeCard.show()
                    if (bean.electronicChargeCardValue != null
                        && bean.electronicChargeCardValue!!.isNotEmpty()
                    ) {
                        val stringBuilder = StringBuilder()
                        stringBuilder.append("·")
                        // Only the first two card offers are listed
                        bean.electronicChargeCardValue!!.forEachIndexed { index, it ->
                            if (index <= 1) {
                                stringBuilder.append("充").append(it.amount.formatAmount())
                                    .append("送").append(it.giftAmount.formatAmount())
                                    .append("，")
                            }
                        }
                        stringBuilder.append("充电更划算")
                        electronicChargeCardContent.text = stringBuilder.toString()
                    } else {
                        electronicChargeCardContent.text = "·站点支持购买充电卡，充电更划算"
                    }
                } else {
                    chargeCard.hide()
                }
                chargeState.show()
                chargeState.text = unnamed.getStringResource(
                    if (bean.freePortCount > 0) lvcc.charge.cloud.common.R.string.power_station_status_free
                    else lvcc.charge.cloud.common.R.string.power_station_status_busy
                )
                chargeState.setBackgroundResource(
                    if (bean.freePortCount > 0) lvcc.charge.cloud.common.R.drawable.corner_bg_30bf62_radius_3dp
                    else lvcc.charge.cloud.common.R.drawable.corner_bg_ff8d3a_radius_3dp
                )
                // A freePortCount of zero or less shows 0 and uses the busy text, background and
                // color. For example, -1 is shown as 0 free.
                val chargePortCount = if (bean.freePortCount > 0) bean.freePortCount else 0
                chargeIdleCount.text = String.format(
                    unnamed.getStringResource(lvcc.charge.cloud.common.R.string.main_home_online_receptacle),
                    chargePortCount
                )
                chargeIdleCount.setTextColor(
                    unnamed.getColorValue(
                        if (bean.freePortCount > 0) lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62
                        else lvcc.charge.cloud.framework.R.color.text_color_FF8D3A
                    )
                )
            } else {
                // Unusable stations hide the card and state badge and disable the root view. The
                // idle-count text becomes the not-usable message in a neutral color.
                chargeCard.hide()
                holder.binding!!.root.isEnabled = false
                notUseTag.show()
                chargeIdleCount.setTextColor(unnamed.getColorValue(lvcc.charge.cloud.framework.R.color.text_color_303133))
                chargeIdleCount.text =
                    unnamed.getStringResource(lvcc.charge.cloud.common.R.string.main_home_not_use_receptacle)
                chargeState.hide()
            }
            // Listeners are reattached on every bind so that the captured position and bean match
            // the row's current content.
            mapNavigation.setOnClick {
                itemClickListener?.invoke(it, position)
            }
            chargeCard.setDebouncedClick {
                buyCardListener?.invoke(it, position)
                // The purchase call uses the bean captured at this bind, so it carries this row's
                // estateId as a string.
                ElectronicCardServiceProvider.buyElectronicCard(
                    type = ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                    estateId = bean.estateId.toString(),
                    cardFromPage = ElectronicCardPage.ELECTRONIC_CHARGE_STATION_BUY_CARD.type
                )
            }
            // When isMerchantBears is 1, businessSafe is shown; GONE otherwise, which also removes
            // it from the layout.
            businessSafe.visibility = if (bean.isMerchantBears == 1) View.VISIBLE else View.GONE
        }
    }
}
