/*
 * Shows the user's cars with license, name and photo, and marks the chosen one using the isSelect
 * flag stored on each MyCarInfo rather than in the adapter. selectCar changes that flag: it clears
 * it on every entry, sets it on one and rebinds all rows.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterSelectedCarBinding
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholders
import unnamed.invisible
import unnamed.show

class SelectedCarAdapter
    : BaseRecyclerViewAdapter<MyCarInfo, AdapterSelectedCarBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterSelectedCarBinding {
        return AdapterSelectedCarBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSelectedCarBinding>,
        info: MyCarInfo?,
        i: Int
    ) {
        // A null item returns without touching the recycled views.
        info ?: return
        holder.binding.run {
            if (info.isSelect) {
                imgSelectTag.show()
            } else {
                imgSelectTag.invisible()
            }

            // Inserts a middle dot after the first two characters, so "AB12345" becomes
            // "AB·12345". A null license shows empty text.
            tvCarLicense.text = info.licenseNum?.run {
                "${substring(0, 2)}·${substring(2, length)}"
            } ?: ""
            val carName = info.name
            val carNameFull = info.fullName
            // 名称与全称都为空时不显示
            this.tvCarName.text = if (carName.isNullOrEmpty() && carNameFull.isNullOrEmpty()) {
                ""
            } else {
                // The full name comes first, separated from name by a space.
                info.fullName + " " + info.name
            }
            ivCarPhoto.loadImageWithPlaceholders(info.carTypePicUrl)
        }
    }

    fun selectCar(i:Int) {
        // Clearing every item first leaves exactly one car selected after this call.
        data.map { it.isSelect = false }
        data[i].isSelect = true
        notifyDataSetChanged()
    }
}
