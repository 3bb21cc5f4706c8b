/*
 * Binds static menu entries into rows with a title and an icon. The icon comes either from a local
 * drawable resource or from an image loaded by address.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageDetectGif
import lvcc.charge.cloud.main.databinding.AdapterMoreServiceItemBinding

class MeMoreServiceAdapter : BaseRecyclerViewAdapter<ItemStaticRes, AdapterMoreServiceItemBinding>() {

	override fun createBinding(
			layoutInflater: LayoutInflater,
			parent: ViewGroup,
			viewType: Int
	): AdapterMoreServiceItemBinding {
		return AdapterMoreServiceItemBinding.inflate(layoutInflater, parent, false)
	}

	override fun bindItem(
			holder: BaseBindViewHolder<AdapterMoreServiceItemBinding>,
			staticRes: ItemStaticRes?,
			position: Int
	) {
		val binding = holder.binding
		binding.tvItemTitle.text = staticRes?.itemTitle
		// An itemResId of -1 marks an entry whose icon is loaded through loadImageDetectGif, with
		// itemSubTitle as the image source. A true comparison also proves staticRes is non-null,
		// which lets the next line use it without a safe call.
		if (staticRes?.itemResId == -1) {
			binding.ivItemIcon.loadImageDetectGif(staticRes.itemSubTitle)
		} else {
			// Any other itemResId is used directly as a drawable resource id.
			binding.ivItemIcon.setImageResource(staticRes!!.itemResId)
		}
	}
}
