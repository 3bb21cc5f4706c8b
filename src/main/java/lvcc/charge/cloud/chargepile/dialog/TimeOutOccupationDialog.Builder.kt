/*
 * Builds a centered dialog that lists a charging device's occupation-fee tiers or periods, along
 * with free time, cycle time, an expense cap and a tip text. The layout binding is inflated once
 * when the builder is constructed. Each setter writes straight into that binding or into the list
 * adapter and returns the builder for chaining. setOccupyType sets both the adapter's view type
 * and the list layout, and this builder assigns the list's layout manager only there. create()
 * hides an empty title and then defers to the base builder.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.TimeOutOccupationAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogTimeoutOccupationBinding
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.CycleData
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.debouncedClickListener
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.setMarginsRtl

class TimeOutOccupationDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated from the activity at construction, so every setter can change views before
         * create() is called.
         */
        private val binding: DialogTimeoutOccupationBinding =
            DialogTimeoutOccupationBinding.inflate(LayoutInflater.from(activity))

        /**
         * Created on first use, in the init block that attaches it to the list. setCycleDataList
         * and setOccupyType then feed this same instance.
         */
        private val adapter by lazy {
            TimeOutOccupationAdapter()
        }

        init {
            setContentView(binding.root)
            // Width is 80% of the screen width, truncated: a 1080 px screen gives 864 px.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setHeight(getDimensionPixelSize2((R.dimen.dp_412)))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            binding.run {
                occupyTimeList.adapter = adapter

                // Default close action. setonCancelListener registers another handler on this same
                // view.
                messageKnowText.debouncedClickListener {
                    dismiss()
                }
            }

        }

        override fun create(): BaseDialog {
            // Checked at create time rather than in init, so a title set at any point before
            // create keeps the view visible. A null or empty title hides it.
            if(binding.messageTitleText.text.isNullOrEmpty()){
                binding.messageTitleText.isVisible = false
            }
            return super.create()
        }

        fun setCycleDataList(cycleDataList: List<CycleData>) = apply {
            adapter.setData(cycleDataList)
        }

        /**
         * Type 0 gives a two-column grid with item spacing. Any other value gives a single-column
         * list with a bottom margin, bottom padding and a rounded background. The header label
         * text follows the same choice.
         */
        fun setOccupyType(type: Int) = apply {
            adapter.setViewType(type)
            if (type == 0) {
                binding.occupyTimeList.addItemDecoration(
                    GridSpacingItemDecoration(
                        2, getDimensionPixelSize2((R.dimen.dp_15)), false
                    )
                )
                binding.occupyTimeList.layoutManager = GridLayoutManager(activity, 2)
                binding.occupyTypeNameText.text = "占用费梯度收费："
            } else {
                binding.occupyTimeList.setMarginsRtl(
                    bottomMargin = getDimensionPixelSize2(
                        (R.dimen.dp_12)
                    )
                )
                binding.occupyTimeList.updatePadding(bottom = getDimensionPixelSize2((R.dimen.dp_12)))
                binding.occupyTimeList.background =
                    getDrawableResource(lvcc.charge.cloud.common.R.drawable.corner_bg_f5f6f7_radius_6dp)
                binding.occupyTimeList.layoutManager = LinearLayoutManager(activity)
                binding.occupyTypeNameText.text = "占用费时段收费："
            }
        }

        fun setTipText() = apply {
            binding.messageText.text =
                "该设备设置了充电结束后超时占用,请关注充电状态，充电结束后及时挪走设备,避免被收取超时占用费,谢谢！"
        }

        fun setFeeTime(feeTime: String) = apply {
            binding.freeTimeText.text = feeTime + "分钟"
        }

        fun setCycleTime(cycleTime: String?) = apply {
            // Only "0" and the empty string hide the line. Any other value, null included, is
            // formatted into the cycle-time string resource.
            if(cycleTime != "0" && cycleTime != ""){
                binding.cycleTimeText.text = String.format(
                    getStringResource(lvcc.charge.cloud.common.R.string.cycle_time_text),cycleTime
                )
            } else {
                binding.cycleTimeText.hide()
            }

        }

        fun setTimeoutExpense(timeoutExpense: String) = apply {
            // The check runs on the formatted amount, so the no-limit text appears only when
            // formatAmount returns exactly "0". Otherwise the unit is appended to the formatted
            // value.
            var info = StringUtils2.formatAmount(timeoutExpense)
            if (info == "0") {
                binding.timeoutExpenseText.text =
                    "无上限"
            } else {
                binding.timeoutExpenseText.text =
                    info + "元"
            }
        }

        /** 设置取消回调 */
        fun setonCancelListener(onCancel: ((dialog: Dialog) -> Unit)?) = apply {
            // Calls the caller's handler with the builder's dialog first, then dismisses. A null
            // handler just dismisses.
            binding.messageKnowText.debouncedClickListener {
                onCancel?.invoke(dialog)
                dismiss()
            }
        }

    }

}
