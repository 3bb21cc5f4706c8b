/*
 * Shows home-screen shortcut tiles, each with a title and a local icon taken from ItemStaticRes. A
 * tap is routed by the item's nid string to a service provider: two wash actions, the default map,
 * or a web page with the wash tutorial URL. Binding and click handling both happen in bindItem,
 * which RecyclerView calls again each time a row is recycled.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.autowash.databinding.AutoWashAdapterHomeStaticResBinding
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityHolder
import unnamed.WebUrlConfig
import unnamed.setDebouncedClick

class AutoWashHomeStaticResAdapter : BaseRecyclerViewAdapter<ItemStaticRes, AutoWashAdapterHomeStaticResBinding>() {


    override fun bindItem(
        holder: BaseBindViewHolder<AutoWashAdapterHomeStaticResBinding>,
        item: ItemStaticRes?,
        position: Int
    ) {
        // When item is null, the title and icon are not reset, so a recycled row keeps whatever it
        // showed before.
        val mHomeStaticResBinding = holder.binding
        if (item != null) {
            with(mHomeStaticResBinding) {
                tvTitle.text = item.itemTitle
                ivIcon.setImageResource(item.itemResId)
            }
        }

        // The click handler is attached even for a null item; a null or unknown nid matches no
        // branch, so the tap does nothing.
        holder.itemView.setDebouncedClick {
            // Branches match the exact nid string, so any change to these keys on the data side
            // must be mirrored here.
            when (item?.nid) {
                //洗车常用电站
                "xichechangyongdianzhan" -> {
                    //洗车常用电站
                    AutoWashServiceProvider.release()
                }
                //洗车订单
                "xichedingdan" -> {
                    //洗车订单
                    AutoWashServiceProvider.loadStations()
                }
                //设备地图
                "shebeiditu" -> {
                    //设备地图
                    val topActivity = ActivityHolder.getTopActivity() as FragmentActivity
                    // The unchecked cast requires the top activity to be a non-null
                    // FragmentActivity; otherwise the `as` throws when the tile is tapped.
                    MapServiceProvider.openDefaultMap(topActivity)
                }
                //洗车教程
                "xichejiaocheng" -> {
                    //洗车教程
                    WebServiceProvider.openWebWithData(
                        title = "洗车教程", url = WebUrlConfig.getWashTutorialUrl()
                    )
                }
            }
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AutoWashAdapterHomeStaticResBinding {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        return AutoWashAdapterHomeStaticResBinding.inflate(layoutInflater, parent, false)
    }
}
