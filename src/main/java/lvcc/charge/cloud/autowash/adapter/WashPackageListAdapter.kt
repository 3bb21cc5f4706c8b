/*
 * Binds wash packages into selectable list rows and builds a one-line text summary of a package.
 * For each row, PackageTextFormatter turns the package into up to three text pieces, and each
 * piece has its own view that is hidden when the piece is empty. The adapter holds one selected
 * index and compares it with each row's position at bind time. Changing the index through
 * updateSelectedPosition therefore rebinds only the old and new rows.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.databinding.ItemWashPackageBinding
import lvcc.charge.cloud.autowash.model.WashPackageType
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

import unnamed.AppResources
import unnamed.PackageTextFormatter
import unnamed.WashPackage
import unnamed.applyTextColor
import unnamed.setTextFormat

class WashPackageListAdapter :
    BaseRecyclerViewAdapter<WashPackage, ItemWashPackageBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemWashPackageBinding {
        return ItemWashPackageBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemWashPackageBinding>,
        item: WashPackage?,
        i: Int
    ) {
        if (item == null) return

        val format = PackageTextFormatter().format(item)

        val binding = holder.binding
        binding.tvPackageName.text = item.name

        // Only the two card types set the tag; other types leave the tag's text and background
        // unchanged.
        when (item.type) {
            WashPackageType.TIMES_CARD -> {
                binding.tvPackageTag.text = "次卡"
                binding.tvPackageTag.background =
                    AppResources.getDrawable(R.drawable.shape_package_count_card_tag)
            }

            WashPackageType.MONTHLY_CARD -> {
                binding.tvPackageTag.text = "月卡"
                binding.tvPackageTag.background =
                    AppResources.getDrawable(R.drawable.shape_package_monthly_card_tag)
            }

            else -> {}
        }

        // GONE rather than INVISIBLE means an empty piece takes no room in the row.
        binding.tvFirstText.apply {
            visibility = if (format.firstText.isNotEmpty()) View.VISIBLE else View.GONE
            text = format.firstText
            setTextFormat()
        }

        binding.tvSecondText.apply {
            visibility = if (format.secondText.isNotEmpty()) View.VISIBLE else View.GONE
            text = format.secondText
            applyTextColor(AppResources.getColor(FrameworkR.color.text_color_FF2C2C))
        }

        binding.tvThirdText.apply {
            visibility = if (format.thirdText.isNotEmpty()) View.VISIBLE else View.GONE
            text = format.thirdText
            applyTextColor(AppResources.getColor(FrameworkR.color.text_color_FF2C2C))
        }

        // The row highlights through the layout's selected state when its position equals
        // selectedPosition, which starts at 0, so the first row is marked before any call.
        binding.layoutPackage.isSelected = i == selectedPosition
    }

    /**
     * 当前选中项下标
     */
    private var selectedPosition: Int = 0

    /**
     * Changes the index without notifying, so rows already shown keep their old highlight until
     * they are rebound.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun updateSelectedPosition(position: Int) {
        val oldSelectedPosition = this.selectedPosition
        setSelectedPosition(position)

        // Equal positions skip rebinding; moving from 0 to 2 rebinds rows 0 and 2 only.
        if (oldSelectedPosition != position) {
            notifyItemChanged(oldSelectedPosition)
            notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * Joins the non-empty pieces in order and adds a full-width comma only after earlier text;
         * "A", "", "C" give "A，C", and three empty pieces give an empty string.
         */
        fun buildSummary(info: WashPackage): String {
            val format = PackageTextFormatter().format(info)

            val builder = StringBuilder()
            if (format.firstText.isNotEmpty()) {
                builder.append(format.firstText)
            }
            if (format.secondText.isNotEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append("，")
                }
                builder.append(format.secondText)
            }
            if (format.thirdText.isNotEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append("，")
                }
                builder.append(format.thirdText)
            }

            return builder.toString()
        }
    }
}
