/*
 * Shows a popup anchored to the bottom where the user picks a start and end day, then exports
 * charging orders for that range or opens the export records. onViewCreated binds the layout,
 * wires the clicks and fills in a default seven-day range. Each date field opens a picker built on
 * demand, and its result comes back through applyPickedDate, which checks it against the other
 * bound. Export calls rangeCallback only when isRangeValid accepts both dates, and the popup stays
 * open.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import java.util.Calendar
import java.util.Date

import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.DialogFragmentExportChargingOrdersBinding
import com.bigkoo.pickerview.view.TimePickerView
import lvcc.charge.cloud.framework.toast.TipsToast

import razerdp.basepopup.BasePopupWindow

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.TimeUtils
import unnamed.setDebouncedClick

class ExportChargingOrdersPopWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Null until onViewCreated binds the content view, so every access uses a safe call.
     */
    private var binding: DialogFragmentExportChargingOrdersBinding? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var picker: TimePickerView? = null
    var lookRecordCallback: (() -> Unit)? = null
    var rangeCallback: ((Date?, Date?) -> Unit)? = null
    init {
        setContentView(R.layout.dialog_fragment_export_charging_orders)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
        // Outside touches do not close the popup; only the close image, dialogLayout or the record
        // link call dismiss.
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFragmentExportChargingOrdersBinding.bind(contentView)
        binding?.let { b ->
            b.closeImage.setDebouncedClick { dismiss() }
            b.dialogLayout.setDebouncedClick { dismiss() }
            // Consume clicks on the panel itself so they do nothing
            b.contentRoot.setDebouncedClick {  }
            b.lookExportRecord.setDebouncedClick {
                lookRecordCallback?.invoke()
                dismiss()
            }
            // Passes 1000 as the debounce argument, unlike the other clicks; a valid export leaves
            // the popup open.
            b.exportText.setDebouncedClick(1000) {
                if (!isRangeValid(startDate, endDate)) {
                    TipsToast.show("选择的时间范围不允许超过1年")
                    return@setDebouncedClick
                }
                rangeCallback?.invoke(startDate, endDate)
            }
            b.filterStartTime.setDebouncedClick {
                showDatePicker(picker = 1)
            }
            b.filterEndTime.setDebouncedClick {
                showDatePicker(picker = 2)
            }
        }

        initDefaultRange()
    }

    /**
     * Accepts only non-null bounds where start is not after end and end is at most one calendar
     * year after start. For a start on the 10th of a month, an end on the 10th of that month a
     * year later passes, and the 11th fails.
     */
    private fun isRangeValid(start: Date?, end: Date?): Boolean {
        if (start == null || end == null) return false
        if (start.after(end)) return false
        val cal = Calendar.getInstance()
        cal.time = start
        cal.add(Calendar.YEAR, 1)
        return !end.after(cal.time)
    }

    /**
     * Public so a caller can reset both bounds and their labels to the default range.
     */
    fun initDefaultRange() {
        setDefaultRange()
    }

    // End is today at midnight, start is seven days before it
    private fun setDefaultRange() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        endDate = cal.time

        // The same calendar is moved back, so the start is also at midnight; an end on the 15th
        // gives a start on the 8th.
        cal.add(Calendar.DATE, -7)
        startDate = cal.time
        binding?.let { b ->
            b.filterStartTime.text = TimeUtils.formatMillis(startDate?.time, "yyyy-MM-dd")
            b.filterEndTime.text = TimeUtils.formatMillis(endDate?.time, "yyyy-MM-dd")
        }
    }

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss()

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow()

    // picker: 1 selects the start date, 2 the end date
    private fun showDatePicker(picker: Int) {
        // Preselects the bound being edited, or now when that bound is null.
        val selectDate = Calendar.getInstance()
        when (picker) {
            1 -> startDate?.let { selectDate.time = it }
            2 -> endDate?.let { selectDate.time = it }
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Resetting only year, month and day keeps the current time, so the upper limit is today
        // and later days cannot be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH))
        // Calendar months are zero-based, so the lower limit is the first day of 2019.
        startDate.set(2019, 0, 1)
        val popWindow = this
        this.picker = TimePickerBuilder(context) { date, v ->
            applyPickedDate(picker, date)
        }
            .setDate(selectDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvFinish.setOnClickListener {
                    // returnData hands the selected date to the builder callback, which runs
                    // applyPickedDate with the same picker index.
                    popWindow.picker?.returnData()
                }
                tvCancel.setOnClickListener {
                    popWindow.picker?.dismiss()
                }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.0f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCyclic(false)
            .setDividerColor(0xDB5263)
            .setDecorView(binding?.root)
            .build()
        this.picker?.show()
    }

    private fun applyPickedDate(picker: Int, date: Date) {
        // The picker closes before validation, so a rejected date means reopening it.
        this.picker?.dismiss()
        when (picker) {
            1 -> {
                // Equal dates pass; a later start shows a tip and leaves startDate and its label
                // unchanged.
                if (this.endDate != null && this.endDate!!.time < date.time) {
                    TipsToast.show("开始日期不能大于结束日期")
                    return
                }
                this.startDate = date
                binding?.filterStartTime?.text = TimeUtils.formatMillis(this.startDate?.time, "yyyy-MM-dd")
            }
            2 -> {
                // Mirrors the start check: an earlier end is rejected and an equal one is kept.
                if (this.startDate != null && this.startDate!!.time > date.time) {
                    TipsToast.show("结束日期不能小于开始日期")
                    return
                }
                this.endDate = date
                binding?.filterEndTime?.text = TimeUtils.formatMillis(this.endDate?.time, "yyyy-MM-dd")
            }
        }
    }
}
