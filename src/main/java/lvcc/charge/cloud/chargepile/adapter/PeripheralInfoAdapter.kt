/*
 * Binds each nearby-service entry to a row showing a formatted distance, name, address, a phone
 * button and a navigation button, and forwards taps to the two listener properties the host sets.
 * Row styling depends on highlighted and lastItemVisible, which bindItem reads on every bind. Only
 * a change to lastItemVisible triggers a full rebind by itself, so a change to highlighted appears
 * only after the next bind.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.ItemPeripheralServiceInfoBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.StationPeripheralServiceDetailBean
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.StringUtils
import unnamed.StringUtils2
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 周边设置信息
 */
class PeripheralInfoAdapter
    : BaseRecyclerViewAdapter<StationPeripheralServiceDetailBean, ItemPeripheralServiceInfoBinding>()
{
    //地图按钮监听
    var detailClickListener: ((StationPeripheralServiceDetailBean) -> Unit)? = null

    //拨打电话监听
    var phoneClickListener: ((String) -> Unit)? = null

    //是否简易显示
    var compact = false

    //选中时是否高亮显示
    var highlighted = false

    //显示最后一项高亮了备注
    var lastItemVisible : Boolean = false
        set(value) {
            field = value
            // Rebinds every row, because whether the last row shows vAllLoad depends on this flag
            // together with the row position.
            notifyDataSetChanged()
        }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPeripheralServiceInfoBinding {
        return ItemPeripheralServiceInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<ItemPeripheralServiceInfoBinding>, bean: StationPeripheralServiceDetailBean?, i: Int) {
        holder.binding.apply{
            // A null bean returns from bindItem before any view is touched, so a recycled row
            // keeps its previous content.
            bean ?: return
            //距离转化
            val text = bean.distance?.let { var t: String
                // Distances of 1000 and above are divided by 1000 and suffixed km, and smaller
                // ones are formatted with zero decimals and suffixed m: 1500 takes the km branch
                // and 350 the m branch. A null distance shows 0m.
                if (it.toDouble() >= 1000) {
                    t = StringUtils2.divide(it.toDouble().toString(), "1000")
                    t += "km"
                } else {
                    t = StringUtils2.formatDecimal(it.toDouble().toString(), 0)
                    t += "m"
                }
                t
            } ?: "0m"
            this.tvPeripheralNavigation.text = text

            this.tvServiceName.text = bean.name
            this.tvServiceAddress.text = bean.address
            //电话号码存在则展示打电话按钮,否者隐藏
            if (bean.telephone.isNullOrEmpty()) {
                this.tvPeripheralTel.hide()
            } else {
                this.tvPeripheralTel.show()
            }

            //打电话按钮
            this.tvPeripheralTel.setDebouncedClick {
                // Only the part before the first comma is passed on, so "a,b" yields "a"; a null
                // or empty result skips the listener.
                val tel = bean.telephone?.split(",")?.getOrNull(0) ?: ""
                if(StringUtils.isNotEmpty(tel)) {
                    phoneClickListener?.invoke(tel)
                }
            }

            //导航点击按钮
            this.tvPeripheralNavigation.setDebouncedClick {
                // Hands the whole bean to the listener, which decides what to open.
                detailClickListener?.invoke(bean)
            }
            //选中时，设置背景颜色和字体
            if (highlighted) {
                tvServiceName.typeface = Typeface.DEFAULT_BOLD
                clContent.setBackgroundResource(R.drawable.corner_bg_white_radius_8dp)

                vAllLoad.run {
                    // vAllLoad shows only when lastItemVisible is true and i is the last index of
                    // data, so with three items only i == 2 shows it. Its visibility is set only
                    // in this highlighted branch.
                    visibility = if (!lastItemVisible || i != data.size - 1) View.GONE else View.VISIBLE
                }
            } else {
                tvServiceName.typeface = Typeface.DEFAULT
                clContent.setBackgroundResource(R.drawable.shape_fafbfc_radius_8dp)
            }
        }
    }
}
