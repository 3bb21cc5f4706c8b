/*
 * Lists charging cards as a single-choice list, and each row shows a balance, a station name and a
 * checked or unchecked icon. A tap first passes the card to the listener stored by setOnCardClick,
 * then calls selectPosition, which marks only that index selected and rebinds every row. Cards
 * with currentEstateFlag 1 are labelled 本站 and show the warning tip in place of tvCanUse. Every
 * row except the last shows a divider.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterSelectedElectronicCardBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.UniversalChargingCard
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.formatMoney
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class ElectronicUseAdapter :
    BaseRecyclerViewAdapter<UniversalChargingCard, AdapterSelectedElectronicCardBinding>() {

    /**
     * May be null, and a tap still changes the selection when it is.
     */
    private var onCardClick: ((UniversalChargingCard) -> Unit)? = null

    fun getOnCardClick(): ((UniversalChargingCard) -> Unit)? = onCardClick

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterSelectedElectronicCardBinding {
        return AdapterSelectedElectronicCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSelectedElectronicCardBinding>,
        card: UniversalChargingCard?,
        position: Int
    ) {
        card?.let { cardInfo ->
            with(holder.binding) {
                clStationItem.setDebouncedClick {
                    // The listener runs before the selection changes, so inside it the card's
                    // isSelected still holds its previous value.
                    getOnCardClick()?.invoke(cardInfo)

                    // position is captured at bind time; selectPosition calls
                    // notifyDataSetChanged, so click handlers are rebound after every selection.
                    selectPosition(position)
                }

                // 余额
                tvStationBalance.text = "剩余￥${(cardInfo.balance ?: 0.0).formatMoney()}"

                // 本站标识
                if (cardInfo.currentEstateFlag == 1) {
                    // 当前站：显示警告提示
                    tvCanUse.hide()
                    tvStationWarningTip.show()
                    tvStationName.text = "本站(${cardInfo.estateName})"
                } else {
                    // 非当前站：显示正常名称
                    tvCanUse.show()
                    tvStationWarningTip.hide()
                    tvStationName.text = cardInfo.estateName
                }

                // 选中状态
                imgSelectState.setImageResource(
                    if (cardInfo.isSelected) {
                        R.mipmap.recharge_center_checked
                    } else {
                        R.mipmap.recharge_center_normal
                    }
                )

                // 分隔线
                if (position < data.lastIndex) {
                    vItemLine.show()
                } else {
                    vItemLine.hide()
                }
            }
        }
    }

    fun setOnCardClick(listener: ((UniversalChargingCard) -> Unit)?) {
        this.onCardClick = listener
    }

    /**
     * 选中指定位置
     */
    fun selectPosition(position: Int) {
        // Unlike a toggle, tapping the already selected card keeps it selected, and an index
        // outside the list clears every flag.
        data.forEachIndexed { index, item ->
            item.isSelected = (index == position)
        }
        notifyDataSetChanged()
    }
}
