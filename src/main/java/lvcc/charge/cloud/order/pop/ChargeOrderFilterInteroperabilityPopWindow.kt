/*
 * Bottom-sheet popup for picking an order filter's start and end dates and handing them to a
 * listener. startTime and endTime hold epoch milliseconds, with 0 meaning unset. The two date
 * fields share one date-only picker, and selectingStart tells its callback which bound to fill.
 * The picker callback rejects choices that invert the range or fail the three-month check before
 * storing them. Confirming passes both values to the listener and dismisses the popup.
 */
package lvcc.charge.cloud.order.pop

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import java.util.Calendar
import lvcc.charge.cloud.chargepile.R
import com.bigkoo.pickerview.view.TimePickerView
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.order.databinding.PopChargeOrderFilterBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.DateUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.setDebouncedClick

/**
 * The popup background is aligned to the anchor view passed to showPopupWindow.
 */
class ChargeOrderFilterInteroperabilityPopWindow(context: Context) : BasePopupWindow(context) {

    private var binding: PopChargeOrderFilterBinding? = null

    /**
     * Both bounds use 0 for "not chosen", and that 0 is passed unchanged to the listener on
     * confirm.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var onConfirm: ((start: Long, end: Long) -> Unit)? = null

    private var picker: TimePickerView? = null
    /**
     * The shared picker's callback reads this flag at selection time, so it must be set before
     * picker.show().
     */
    private var selectingStart = true

    init {
        setContentView(lvcc.charge.order.R.layout.pop_charge_order_filter)
        setAlignBackground(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The picker is built only after binding exists, because its callback writes the text
        // views and it attaches to binding.root. Until then picker is null and the date-field taps
        // do nothing.
        binding = PopChargeOrderFilterBinding.bind(contentView)
        binding?.let { binding ->
            binding.tvFilterReset.setDebouncedClick { resetFilter() }
            binding.tvFilterConfirm.setDebouncedClick { applyFilter() }
            binding.tvFilterStartTime.setDebouncedClick {
                // Any open picker is closed first, so the flag is not switched while a picker for
                // the other field is showing.
                hidePicker()
                selectingStart = true
                picker?.show()
            }
            binding.tvFilterEndTime.setDebouncedClick {
                hidePicker()
                selectingStart = false
                picker?.show()
            }
            binding.tvOrderFilter.setDebouncedClick { hideAll() }
            // Taps on the root view, like taps on tvOrderFilter, close the picker and then the
            // popup.
            binding.root.setDebouncedClick {
                hideAll()
            }
        }
        createPicker()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    private fun resetFilter() {
        // The state is cleared as well as the text, so a later confirm reports 0 for both bounds.
        startTime = 0L
        endTime = 0L
        binding?.apply {
            tvFilterStartTime.text = ""
            tvFilterEndTime.text = ""
        }
        // 只重置不关闭
    }

    private fun hideAll() {
        hidePicker()
        dismiss()
    }

    fun setFilterListener(listener: ((Long, Long) -> Unit)?) {
        onConfirm = listener
    }

    // 供外部回显时调用（根据时间戳回显）
    fun setTimes(start: Long?, end: Long?) {
        // A null or zero argument clears that bound in state but leaves its text as it is.
        startTime = start ?: 0L
        endTime = end ?: 0L
        if (startTime > 0L) binding?.tvFilterStartTime?.text = DateUtils.formatDate(start, "yyyy-MM-dd")
        if (endTime > 0L) binding?.tvFilterEndTime?.text = DateUtils.formatDate(end, "yyyy-MM-dd")
    }

    private fun applyFilter() {
        hidePicker()
        // The listener runs before dismissal, with whatever bounds are set, including 0 for an
        // unset one.
        onConfirm?.invoke(startTime, endTime)
        hideAll()
    }

    fun showWithReset(wrapper: View?) {
        // 清空未选过的时间显示
        binding?.let { b ->
            if (startTime == 0L) b.tvFilterStartTime.text = ""
            if (endTime == 0L) b.tvFilterEndTime.text = ""
        }
        showPopupWindow(wrapper)
    }

    fun hidePicker() {
        picker?.let { p ->
            if (p.isShowing()) p.dismiss()
        }
    }

    private fun createPicker() {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // This is the earliest date the picker can reach.
        startDate.set(2019, 1, 1)
        val endDate: Calendar = Calendar.getInstance()
        // The end limit is set to the current calendar day, so future dates cannot be chosen.
        endDate.set(
            endDate[Calendar.YEAR], endDate[Calendar.MONTH],
            endDate[Calendar.DAY_OF_MONTH]
        )
        val builder = TimePickerBuilder(
            context
        ) { date, v ->
            binding?.apply {
                if (selectingStart) {
                    // With an end date set, a start later than it is rejected with a toast, and
                    // the previous start is kept.
                    if (endTime != 0L && endTime - date.time < 0) {
                        TipsToast.show("开始时间应小于结束时间!")
                        return@TimePickerBuilder
                    }
                    if (endTime != 0L && DateUtils.isOverMonths(
                            DateUtils.formatDate(date.time, "yyyy-MM-dd"),
                            DateUtils.formatDate(endTime, "yyyy-MM-dd"), 3
                        )
                    ) {
                        TipsToast.show("最长选择时间不能超过3个月!")
                        return@TimePickerBuilder
                    }
                    startTime = date.time
                    tvFilterStartTime.text = DateUtils.formatDate(startTime, "yyyy-MM-dd")
                } else {
                    // When no start is set, startTime is 0, so this difference is positive and any
                    // end date passes. The three-month check is then skipped because startTime !=
                    // 0L is false.
                    if (date.time - startTime < 0) {
                        TipsToast.show("结束时间应大于开始时间!")
                        return@TimePickerBuilder
                    }
                    // Spans that DateUtils.isOverMonths reports as over 3 months are refused here,
                    // as in the start branch.
                    if (DateUtils.isOverMonths(
                            DateUtils.formatDate(startTime, "yyyy-MM-dd"),
                            DateUtils.formatDate(date.time, "yyyy-MM-dd"), 3
                        ) && startTime != 0L
                    ) {
                        TipsToast.show("最长选择时间不能超过3个月!")
                        return@TimePickerBuilder
                    }
                    endTime = date.time
                    tvFilterEndTime.text = DateUtils.formatDate(endTime, "yyyy-MM-dd")
                }
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvFinish.setOnClickListener {
                    picker?.let {
                        // returnData() delivers the current wheel date to the builder callback before
                        // the picker closes.
                        it.returnData()
                        it.dismiss()
                    }
                }
                tvCancel.setOnClickListener {
                    picker?.dismiss()
                }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.0f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(0xDB5263)

        // The picker is attached inside the popup's root view, so it appears within the popup.
        picker = builder.setDecorView(binding?.root).build()

    }
}
