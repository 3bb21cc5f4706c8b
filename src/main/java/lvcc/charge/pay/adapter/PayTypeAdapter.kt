/*
 * Renders a list of payment options, one row per CustomPayInfo, with a checkbox, icon, subtitle,
 * recommend badge and a discount tag whose content depends on the item's payWay. bindItem first
 * resets the shared views to a default look. A when on payWay then overrides the subtitle, the
 * discount tag and the nested bank list, with applyNoDiscount as the shared fallback for the
 * no-discount look. Selection lives in each item's checked flag: selectPosition leaves exactly one
 * item checked and rebinds everything, and getCheckedPayWay and getCheckedIndex read it back.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.adapter.SupportBankAdapter
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithCache
import lvcc.charge.pay.databinding.AdapterPayTypeItemBinding
import unnamed.StringUtils
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.invisible
import unnamed.isValidUrl
import unnamed.show

open class PayTypeAdapter : BaseRecyclerViewAdapter<CustomPayInfo, AdapterPayTypeItemBinding>() {

    var selectedIndex: Int = -1
    /**
     * Only the value 1 has an effect in bindItem, where it turns on the show/hide of the first
     * child of linearChargeInfo.
     */
    var chargeInfoMode: Int = 0

    /**
     * Returns the payWay of the first checked item, or 0 when none is checked, so 0 also means
     * nothing is selected.
     */
    fun getCheckedPayWay(): Int =
        data.firstOrNull { it.checked }?.payWay ?: 0

    /**
     * Index of the first checked item, or -1 when none is checked; unlike the recharge adapter's
     * version it is not clamped to 0.
     */
    fun getCheckedIndex(): Int {
        return data.indexOfFirst { it.checked }
    }

    /**
     * viewType is ignored, so every pay way inflates the same layout even though getItemViewType
     * keeps them apart.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterPayTypeItemBinding =
        AdapterPayTypeItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterPayTypeItemBinding>,
        item: CustomPayInfo?,
        position: Int
    ) {
        val binding = holder.binding
        // A null item leaves the holder exactly as it was last bound.
        item?.apply {

            // 重置默认状态
            binding.checkbox.show()
            binding.tvDiscounts.text = ""
            binding.tvPayTypeName.text = payName
            if (iconImgName != -1) {
                binding.ivPayIcon.show()
                binding.ivPayIcon.setImageResource(iconImgName)
            } else {
                binding.ivPayIcon.hide()
            }
            // The checkbox shows selection through isSelected, mirroring the item's checked flag.
            binding.checkbox.isSelected = checked

            // 默认副标题（优惠文案）
            if (StringUtils.hasText(preferentialText)) {
                binding.tvSubTitle.text = preferentialText
                binding.tvSubTitle.show()
            } else {
                binding.tvSubTitle.hide()
            }

            // 推荐图标
            if (item.recommend == 1) {
                binding.ivRecommend.show()
                if (recommendUrl?.isValidUrl() == true) {
                    binding.ivRecommend.loadImageWithCache(item.recommendUrl, false)
                } else {
                    binding.ivRecommend.setImageResource(R.mipmap.ic_payway_recommend)
                }
            } else {
                binding.ivRecommend.hide()
            }

            // 优惠标签，默认隐藏
            binding.tvDiscounts.hide()

            // 支付方式相关处理
            when (payWay) {
                6, 7 -> {
                    binding.rvBankArrayView.show()
                    // With banks present, tvGoRecharge becomes a small note with no background and
                    // grey 12sp text, and a new SupportBankAdapter is built on each bind.
                    if (supportBankList.isNullOrEmpty().not()) {
                        binding.tvGoRecharge.show()
                        binding.tvGoRecharge.text = "(选择以下银行卡支付立减)"
                        binding.tvGoRecharge.background = null
                        binding.tvGoRecharge.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_515a66))
                        binding.tvGoRecharge.textSize = 12f
                        binding.rvBankArrayView.show()
                        binding.rvBankArrayView.layoutManager =
                            LinearLayoutManager(holder.itemView.context)
                        binding.rvBankArrayView.isNestedScrollingEnabled = false

                        val bankAdapter = SupportBankAdapter().apply {
                            setData(supportBankList)
                        }
                        binding.rvBankArrayView.adapter = bankAdapter
                        binding.ivRecommend.hide()
                        binding.tvDiscounts.hide()
                        // 设置银行卡点击监听
                        bankAdapter.setOnItemClickListener { view, _ ->
                            holder.itemView.performClick()
                        }
                    } else {
                        // Without banks, both the note and the list are hidden and the tag falls
                        // back to the no-discount look.
                        binding.tvGoRecharge.hide()
                        binding.rvBankArrayView.hide()
                        applyNoDiscount(binding, this)
                    }
                }

                30 -> {
                    // Pay way 30 gives preferentialText priority: a red tag with that text if
                    // present, otherwise the no-discount text only when isShowDisCount is set.
                    if (!preferentialText.isNullOrBlank()) {
                        binding.tvDiscounts.show()
                        binding.tvDiscounts.text = preferentialText
                        binding.tvDiscounts.setTextColor(getColorValue(R.color.text_color_f90e00))
                        binding.tvDiscounts.setBackground(getDrawableResource(R.drawable.corner_bg_f90e00_radius_3dp))
                    } else {
                        if (this.isShowDisCount) {
                            binding.tvDiscounts.show()
                            binding.tvDiscounts.text = "无优惠"
                        } else {
                            binding.tvDiscounts.text = ""
                        }
                    }

                    // 支付时附加提示
                    if (!needTips.isNullOrBlank()) {
                        binding.tvSubTitle.text = needTips
                        binding.tvSubTitle.show()
                    } else {
                        binding.tvSubTitle.hide()
                    }
                }

                33, 34 -> {
                    // Pay ways 33 and 34 reverse that priority: isShowDisCount forces the
                    // no-discount text even when preferentialText exists.
                    if (this.isShowDisCount) {
                        binding.tvDiscounts.show()
                        binding.tvDiscounts.text = "无优惠"
                    } else {
                        if (!preferentialText.isNullOrBlank()) {
                            binding.tvDiscounts.show()
                            binding.tvDiscounts.text = preferentialText
                            binding.tvDiscounts.setTextColor(getColorValue(R.color.text_color_f90e00))
                            binding.tvDiscounts.setBackground(getDrawableResource(R.drawable.corner_bg_f90e00_radius_3dp))
                        } else {
                            binding.tvDiscounts.hide()
                        }
                    }

                    // 支付时附加提示
                    if (!needTips.isNullOrBlank()) {
                        binding.tvSubTitle.text = needTips
                        binding.tvSubTitle.show()
                    } else {
                        binding.tvSubTitle.hide()
                    }
                }

                // Pay way 35 only hides the bank list; the tag stays hidden from the reset above.
                35 -> {
                    binding.rvBankArrayView.hide()
                }

                else -> {
                    // A positive deductibleAmount is shown as its StringUtils.formatNumber text
                    // between 立减 and 元, with 6dp of horizontal padding and the red tag style.
                    if (deductibleAmount > 0) {
                        binding.tvDiscounts.show()
                        binding.tvDiscounts.text =
                            "立减${StringUtils.formatNumber(deductibleAmount.toString())}元"
                        val dpPadding = getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_6)
                        binding.tvDiscounts.setPadding(dpPadding, 0, dpPadding, 0)
                        binding.tvDiscounts.setTextColor(getColorValue(R.color.text_color_f90e00))
                        binding.tvDiscounts.setBackground(getDrawableResource(R.drawable.corner_bg_f90e00_radius_3dp))
                    } else {
                        applyNoDiscount(binding, item)
                    }
                }
            }

            // 充电信息模式下切换首个子视图的显隐
            if (chargeInfoMode == 1) {
                if (item.checked && item.payWay == 5) {
                    if (binding.linearChargeInfo.childCount > 0) {
                        val view = binding.linearChargeInfo.getChildAt(0)
                        view.show()
                    }
                } else {
                    if (binding.linearChargeInfo.childCount > 0) {
                        val view = binding.linearChargeInfo.getChildAt(0)
                        view.hide()
                    }
                }
            }

            // 最后一项不显示下划线
            if (position == data.size - 1) {
                holder.binding.lineView.invisible()
            }
        }
    }

    // 设置无优惠状态
    fun applyNoDiscount(binding: AdapterPayTypeItemBinding, item: CustomPayInfo) {
        if (item.isShowDisCount) {
            binding.tvDiscounts.show()
            binding.tvDiscounts.text = "无优惠"
        }
        binding.tvDiscounts.setTextColor(getColorValue(R.color.text_color_8e95a2))
        binding.tvDiscounts.setBackground(null)
    }

    /**
     * Clears every checked flag and then checks one, so at most one item is checked afterwards. An
     * out-of-range position throws after the flags are already cleared and before
     * notifyDataSetChanged runs.
     */
    fun selectPosition(position: Int) {
        data.forEach { it.checked = false }
        data[position].checked = true
        notifyDataSetChanged()
    }

    /**
     * Each payWay becomes its own view type, or -1 when the item is missing, so RecyclerView only
     * recycles a row into a row with the same pay way.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.payWay ?: -1
}
