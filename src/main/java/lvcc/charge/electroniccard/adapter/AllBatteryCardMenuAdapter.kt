/*
 * Binds electronic charging cards into RecyclerView rows and styles every row as active or greyed
 * out according to the adapter-wide isEnabled flag. bindItem reads each MyElectronicCardInfo and
 * fills in the colours, backgrounds, card number, balance, pre-deducted charging amount and
 * applicable-site line, then wires two debounced clicks. A renew click goes to the listener given
 * through setMenuClickListener, together with isEnabled as it is when the click happens. A click
 * on the site line opens ElectronicApplicableSiteDialog with the card's estate list. isEnabled is
 * read both at bind time and at click time, so after changing it the visible rows must be rebound
 * to keep their styling in step.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.model.UniversalCommunity
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.cloud.framework.R.dimen
import lvcc.charge.cloud.framework.R.string
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterAllBatteryCardItemBinding
import lvcc.charge.electroniccard.dialog.ElectronicApplicableSiteDialog
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.hide
import unnamed.positivePrice
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.setVisible
import unnamed.show

class AllBatteryCardMenuAdapter : BaseRecyclerViewAdapter<MyElectronicCardInfo, AdapterAllBatteryCardItemBinding>() {

    /**
     * Called with the card and the adapter's isEnabled value; it stays null until
     * setMenuClickListener is called, and until then renew taps do nothing.
     */
    private var menuClickListener: ((cardInfo: MyElectronicCardInfo, isCardEnabled: Boolean) -> Unit)? = null

    fun setMenuClickListener(listener: (cardInfo: MyElectronicCardInfo, isCardEnabled: Boolean) -> Unit) {
        menuClickListener = listener
    }

    /**
     * A plain var with no refresh logic: it selects the active or greyed styling and hides the
     * pre-deducted amount when false, so set it before binding or refresh the rows afterwards.
     */
    var isEnabled: Boolean = true

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): AdapterAllBatteryCardItemBinding {
        return AdapterAllBatteryCardItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterAllBatteryCardItemBinding>,
        info: MyElectronicCardInfo?,
        i: Int
    ) {
        // Null items are skipped, so the recycled holder keeps whatever the previously bound item
        // left in its views.
        if (info == null) return
        holder.binding.run {
            //item 布局
            setItemPadding(i, clItemRoot)
            if (isEnabled) {
                tvTitle.setTextColor(getColorValue(color.color_F2FFF7))
                setApplySiteIcon(tvApplySite, R.mipmap.icon_charging_card_location_can_used, getColorValue(color.color_E5FFEE))
                tvApplySite.setTextColor(getColorValue(color.color_E5FFEE))
                tvRenew.setTextColor(getColorValue(color.color_2AA655))
                // cardStatus 1 is the only renewable value; any other value shows the halted-sales
                // text with the mask overlay, and the renew click handler then does nothing.
                if (info.cardStatus == 1) {
                    tvRenew.setText(getStringResource(string.str_go_renew))
                    vMask.hide()
                } else {
                    tvRenew.setText(getStringResource(string.str_is_halt_sales))
                    vMask.show()
                }
                tvRenew.setBackgroundResource(R.drawable.shape_white_radius_14dp)
                tvCardNo.setTextColor(getColorValue(color.color_2AA655))
                clItemRoot.setBackgroundResource(R.mipmap.bg_electronic_charging_card_can_used)
                layoutBottom.setBackgroundResource(R.drawable.bg_electronic_charging_card_bottom_used)
                info.givenValue?.let { value ->
                    tvGiftAmount.run {
                        // The string is compared exactly, so "0.00" gives empty text and hides the
                        // view, while "12.50" shows the gift note containing 12.50. A null
                        // givenValue also clears and hides it.
                        val text = if (value == "0.00") {
                            ""
                        } else {
                            "（含${value}元赠送金额）"
                        }
                        setText(text)
                        visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                    }
                } ?: tvGiftAmount.run {
                    text = ""
                    hide()
                }
            } else {
                tvTitle.setTextColor(getColorValue(color.white))
                // The same location icon is used as in the enabled branch, but it is tinted white
                // instead.
                setApplySiteIcon(tvApplySite, R.mipmap.icon_charging_card_location_can_used, getColorValue(color.white))
                tvApplySite.setTextColor(getColorValue(color.white))
                tvRenew.setTextColor(getColorValue(color.white))
                tvRenew.setBackgroundResource(R.drawable.shape_a9adb2_radius_14dp)
                if (info.cardStatus == 1) {
                    tvRenew.setText(getStringResource(string.str_go_renew))
                    vMask.hide()
                } else {
                    tvRenew.setText(getStringResource(string.str_is_halt_sales))
                    vMask.show()
                }
                tvCardNo.setTextColor(getColorValue(color.color_B8BCC2))
                clItemRoot.setBackgroundResource(R.mipmap.bg_electronic_charging_card_invalid)
                layoutBottom.setBackgroundResource(R.drawable.bg_electronic_charging_card_bottom_invalid)
            }
            //卡号
            tvCardNo.text = info.userEstateCardId
            //适用小区
            val isSubsidyModuleEnabled = info.isSubsidyModule == 1
            // With isSubsidyModule equal to 1, a fixed text replaces the estate list, the expand
            // arrow is dropped, and clicks on this line are ignored.
            if (isSubsidyModuleEnabled) {
                tvApplySite.text = "适用站点：90%以上的小区可使用此赠送金额"
                // This runs after setApplySiteIcon and replaces the compound drawables that it
                // set.
                tvApplySite.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_charging_card_location_can_used, 0, 0, 0)
            } else {
                // Two or more estates are joined with "、", one estate gives its name, and an empty
                // list gives "". Only a null list falls back to info.estateName. Null names become
                // empty, so [A, null, B] gives "A、、B".
                val content = info.applyGeneralEstateList?.let { list ->
                    if (list.isNotEmpty()) {
                        if (list.size > 1) list.joinToString(separator = "、") { it.estateName ?: "" }
                        else list.first().estateName ?: ""
                    } else ""
                } ?: info.estateName ?: ""
                tvApplySite.text = "适用站点：$content"
                tvApplySite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.icon_charging_card_location_can_used, 0, R.mipmap.ic_apply_site_expand, 0
                )
            }
            // The handler captures the info and subsidy flag from this bind; a null estate list
            // opens nothing.
            tvApplySite.setDebouncedClick {
                if (isSubsidyModuleEnabled) return@setDebouncedClick
                info.applyGeneralEstateList?.let {
                    // The item view's context must be a FragmentActivity, otherwise this cast
                    // throws a ClassCastException.
                    showApplicableSitesOf(holder.itemView.context as FragmentActivity, it)
                }
            }
            //余额
            tvBalance.text = info.amount.positivePrice()
            tvChargingAmount.setBackgroundResource(if (isEnabled) R.mipmap.bg_card_charging_price else R.mipmap.bg_card_charging_invalid_price)
            // A value of "0.00" hides the view, and so does isEnabled being false even when the
            // amount is non-zero; a null chargingOrderAmount clears and hides it.
            info.chargingOrderAmount?.let { chargingOrderAmount ->
                tvChargingAmount.run {
                    val text = if (chargingOrderAmount == "0.00") {
                        ""
                    } else {
                        "充电中预扣${chargingOrderAmount.positivePrice()}元"
                    }
                    setText(text)
                    setVisible(text.isNotEmpty() && isEnabled)
                }
            } ?: tvChargingAmount.run {
                text = ""
                hide()
            }
            //续费
            tvRenew.setDebouncedClick {
                // Only renewable cards reach the listener, which receives isEnabled read at tap
                // time and not at bind time.
                if (info.cardStatus == 1) {
                    menuClickListener?.invoke(info, isEnabled)
                }
            }
            // This runs after both styling branches, so canBuy being null or false hides the renew
            // button whatever its status text is.
            if (info.canBuy == true)
                tvRenew.show()
            else
                tvRenew.hide()
        }
    }

    /**
     * Tints the given icon and places it at the start edge, with the expand arrow at the end edge.
     * If the first icon cannot be loaded, the view is left unchanged.
     */
    private fun setApplySiteIcon(view: TextView, icon: Int, color: Int) {
        val drawable = ContextCompat.getDrawable(view.context, icon)
            ?: return
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val navIcon = ContextCompat.getDrawable(view.context, R.mipmap.ic_apply_site_expand)?.apply {
            setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        drawable.setTint(color)
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, navIcon, null)
    }

    /**
     * 设置Item布局边距
     * @param position Int
     * @param group ViewGroup
     */
    private fun setItemPadding(position: Int, group: ViewGroup) {
        // Only the first row gets a 12dp top margin; later rows get 0, so the gap between rows
        // comes from the 12dp bottom margins alone.
        if (position == 0)
            group.setMargins(
                getDimensionPixelSize2(dimen.dp_12),
                getDimensionPixelSize2(dimen.dp_12),
                getDimensionPixelSize2(dimen.dp_12),
                getDimensionPixelSize2(dimen.dp_12)
            )
        else
            group.setMargins(
                getDimensionPixelSize2(dimen.dp_12),
                getDimensionPixelSize2(dimen.dp_0),
                getDimensionPixelSize2(dimen.dp_12),
                getDimensionPixelSize2(dimen.dp_12)
            )
    }

    private fun showApplicableSitesOf(activity: FragmentActivity, reasonList: List<UniversalCommunity>) {
        // Returns without a dialog while the activity is finishing, so nothing is shown on a
        // window that is closing.
        if (activity.isFinishing) return
        ElectronicApplicableSiteDialog.Builder(activity)
            .apply { setReasonList(reasonList) }
            .create()
            .show()
    }

}
