/*
 * Binds a list of map apps to rows, each row showing only the app's name, using the shared
 * RecyclerView adapter that works through view binding.
 */
package lvcc.charge.cloud.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.databinding.AdapterMapSelectBinding
import lvcc.charge.cloud.common.model.MapAppInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

/**
 * 地图应用选择列表，每行显示应用名称
 */
class MapSelectAdapter : BaseRecyclerViewAdapter<MapAppInfo, AdapterMapSelectBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterMapSelectBinding {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return AdapterMapSelectBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterMapSelectBinding>, item: MapAppInfo?, position: Int) {
        // A null item sets the text to null, so a recycled row does not keep an old name.
        holder.binding.tvMapName.text = item?.appName
    }
}
