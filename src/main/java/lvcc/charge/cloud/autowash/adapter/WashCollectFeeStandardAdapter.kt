/*
 * Lists fee standard entries in one of two row layouts, chosen once by the constructor's
 * orientation. createBinding inflates the vertical layout for orientation 0 and the horizontal
 * layout otherwise. bindItem tells the layouts apart by the binding's type, then maps the item's
 * type code to a WashFeeEnum display name and icon. The horizontal layout knows three fee types
 * and shows price and description in separate views. The vertical layout knows six types, uses the
 * small icons and joins the description onto the price text.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import lvcc.charge.cloud.autowash.contacts.WashFeeEnum
import lvcc.charge.cloud.autowash.databinding.AdapterWashCollectFeeStandardHorizontalBinding
import lvcc.charge.cloud.autowash.databinding.AdapterWashCollectFeeStandardVerticalBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseMultiItemAdapter
import unnamed.StringUtils2
import unnamed.WashPriceItem
import unnamed.setDrawables

/**
 * The default orientation of 1 selects the horizontal layout.
 */
class WashCollectFeeStandardAdapter(private val orientation: Int = 1) :
    BaseMultiItemAdapter<WashPriceItem>() {
    companion object {}

    override fun bindItem(holder: BaseBindViewHolder<ViewBinding>, item: WashPriceItem?, position: Int) {
        // Branching on the binding's type rather than on orientation relies on createBinding and
        // bindItem agreeing. Every holder of one adapter has the same binding type because
        // orientation never changes.
        if (holder.binding is AdapterWashCollectFeeStandardHorizontalBinding) {
            val binding = holder.binding as AdapterWashCollectFeeStandardHorizontalBinding
            // A null item skips binding completely, so the row's views are left as they are.
            item?.let {
                // Type codes are compared against each enum constant's type field, and the
                // displayed name comes from the same constant's names field.
                when (it.type) {
                    WashFeeEnum.WATER.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.WATER.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_water_icon)
                    }

                    WashFeeEnum.FROTH.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.FROTH.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_bubble_icon)
                    }

                    WashFeeEnum.DUST.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.DUST.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_vacuuming_icon)
                    }

                    else -> {
                        // Here WASH, AIR and STERILIZE also land in this branch, because the
                        // horizontal layout matches only water, froth and dust, so their name
                        // shows empty.
                        binding.washTvCollectName.text = ""
                    }
                }
                // The price is formatted by StringUtils2.formatAmount with argument 4, and the
                // description goes into its own text view.
                binding.washTvCollectPrice.text = StringUtils2.formatAmount(it.price, 4)
                binding.washTvCollectDesc.text = it.desc
            }
        } else {
            val binding = holder.binding as AdapterWashCollectFeeStandardVerticalBinding
            item?.let {
                when (it.type) {
                    // WASH, AIR and STERILIZE appear only in this vertical branch, each paired
                    // with its small icon.
                    WashFeeEnum.WASH.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.WASH.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_hand_icon_small)
                    }
                    WashFeeEnum.WATER.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.WATER.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_water_icon_small)
                    }

                    WashFeeEnum.FROTH.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.FROTH.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_bubble_icon_small)
                    }

                    WashFeeEnum.DUST.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.DUST.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_vacuuming_icon_small)
                    }

                    WashFeeEnum.AIR.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.AIR.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_dusting_icon_small)
                    }

                    WashFeeEnum.STERILIZE.type -> {
                        binding.washTvCollectName.text = WashFeeEnum.STERILIZE.names
                        binding.washTvCollectName.setDrawables(R.mipmap.wash_disinfect_icon_small)
                    }

                    else -> {
                        binding.washTvCollectName.text = ""
                    }
                }
                // The description is appended straight after the formatted price with no
                // separator, so any spacing has to come from the description itself.
                binding.washTvCollectPrice.text = StringUtils2.formatAmount(it.price, 4) + it.desc
            }
        }
    }

    // orientation 0 uses the vertical item layout, anything else the horizontal one
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        // viewType is ignored, so a single adapter never mixes the two layouts.
        return if (orientation == 0) {
            AdapterWashCollectFeeStandardVerticalBinding.inflate(layoutInflater, parent, false)
        } else {
            AdapterWashCollectFeeStandardHorizontalBinding.inflate(layoutInflater, parent, false)
        }
    }
}
