/*
 * Shows a popup that slides up from the bottom, where the user picks a start and end date to
 * filter fleet charge orders, and passes the chosen range to a registered callback. One date
 * picker serves both fields, and the selectingStart flag set by the tapped field decides which
 * value a picked date updates. A pick that conflicts with the other end of the range is rejected
 * with a toast. startTime and endTime hold epoch milliseconds, with 0 meaning unset, and are
 * shared by the picker handler, reset, confirm and applyFilter.
 */
package lvcc.charge.cloud.order.pop

import android.content.Context
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.annotation.RequiresApi
import java.util.Calendar
import java.util.Date
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.common.model.ChargeFilterSelectInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import com.bigkoo.pickerview.view.TimePickerView
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.order.databinding.CarFleetChargeOrderRecordFilterBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.formatMillis
import unnamed.isWithinMonths
import unnamed.setDebouncedClick

@RequiresApi(Build.VERSION_CODES.O)
class CarFleetChargeOrderFilterPopWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Epoch milliseconds of the chosen start date; 0 means no start has been chosen, and the range
     * checks rely on that.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    private var picker: TimePickerView? = null
    private var binding: CarFleetChargeOrderRecordFilterBinding? = null
    private val serviceId = ChargePileServiceProvider.getBusinessType()

    init {
        setContentView(lvcc.charge.order.R.layout.car_fleet_charge_order_record_filter)
        setAlignBackground(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = CarFleetChargeOrderRecordFilterBinding.bind(contentView)
        // Both date fields close any picker that is open before reopening the shared picker with
        // the flag switched to their side.
        binding?.apply {
            reset.setDebouncedClick { resetFilter() }
            confirm.setDebouncedClick { confirmFilter() }
            startTime.setDebouncedClick {
                dismissPicker()
                selectingStart = true
                picker?.show()
            }
            endTime.setDebouncedClick {
                dismissPicker()
                selectingStart = false
                picker?.show()
            }
            orderFilter.setDebouncedClick {
                dismissPopup()
            }
            root.setDebouncedClick {
                dismissPopup()
            }
        }
        // Built after binding is set, because the picker uses binding.root as its decor view and
        // would get null before this point.
        buildPicker()
    }

    private var selectingStart = true // 标识当前选择的是开始时间还是结束时间

    private fun buildPicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 1 makes the earliest selectable date 1 February
        // 2019.
        startDate[2019, 1] = 1
        val endDate = Calendar.getInstance()
        // The latest selectable date is the current day.
        endDate.set(endDate[Calendar.YEAR], endDate[Calendar.MONTH], endDate[Calendar.DAY_OF_MONTH])

        picker = TimePickerBuilder(context) { date: Date, v: View? ->
            onTimeSelected(
                date,
                v
            )
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time
            ) { view: View -> this.bindPickerButtons(view) }
            .setContentTextSize(18)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(0xdb5263)
            .setDecorView(binding?.root)
            .build()
    }

    /**
     * Wires the custom layout's finish and cancel buttons, so the picker reports a date only
     * through onFinishClick.
     */
    private fun bindPickerButtons(view: View) {
        val finishBtn = view.findViewById<View>(R.id.tv_finish) as TextView
        val cancelBtn = view.findViewById<View>(R.id.tv_cancel) as TextView
        finishBtn.setOnClickListener { v -> onFinishClick(v) }
        cancelBtn.setOnClickListener { v -> onCancelClick(v) }
    }

    fun onTimeSelected(date: Date, v: View?) {
        binding?.let { b ->
            if (selectingStart) {
                // 选择开始时间
                val time = date.time
                // Picking a start later than an existing end is refused and leaves startTime
                // unchanged; with no end yet, any start is accepted.
                if (endTime != 0L && endTime - time < 0) {
                    TipsToast.show("开始时间应小于结束时间!")
                    return
                }
                // The 3-month check only runs once an end exists, and a true result from
                // isWithinMonths rejects the pick.
                if (endTime != 0L && isWithinMonths(formatMillis(time, "yyyy-MM-dd"), formatMillis(endTime, "yyyy-MM-dd"), 3)) {
                    TipsToast.show("最长选择时间不能超过3个月!")
                    return
                }
                startTime = time
                b.startTime.text = formatMillis(time, "yyyy-MM-dd")
            } else {
                // 选择结束时间
                val time = date.time
                // While startTime is still 0, any end date passes this check, since time minus 0
                // is never negative.
                if (time - startTime < 0) {
                    TipsToast.show("结束时间应大于开始时间!")
                    return
                }
                // 验证时间段是否超过 3 个月
                val startLocalDate =
                    isWithinMonths(
                        formatMillis(startTime, "yyyy-MM-dd"),
                        formatMillis(time, "yyyy-MM-dd"),
                        3
                    )
                // The month check is ignored while no start has been chosen, so an end date alone
                // is always accepted.
                if (startLocalDate && startTime != 0L) {
                    TipsToast.show("最长选择时间不能超过3个月!")
                    return
                }

                endTime = time
                b.endTime.text = formatMillis(time, "yyyy-MM-dd")
            }
        }
    }

    fun onFinishClick(v: View) {
        // returnData sends the date on the wheels to the builder's listener, which is
        // onTimeSelected, and then the picker closes.
        picker?.returnData()
        picker?.dismiss()
    }

    fun onCancelClick(v: View) {
        picker?.dismiss()
    }

    private fun resetFilter() {
        startTime = 0
        endTime = 0
        binding?.apply {
            startTime.text = ""
            endTime.text = ""
        }
    }

    /**
     * Receives an order filter list, the start time and the end time; confirmFilter always passes
     * null for the list.
     */
    private var filterCallback: ((List<ChargeFilterSelectInfo>?, Long?, Long?) -> Unit)? = null

    private fun confirmFilter() {
        dismissPicker()
        // Zero values reach the callback unchanged, so a receiver has to treat 0 as no bound; if
        // no callback is set, nothing is reported.
        filterCallback?.invoke(null, startTime, endTime)

        dismissPopup()
    }

    fun applyFilter(
        orderFilterList: List<ChargeFilterSelectInfo>,
        startTime: Long?,
        endTime: Long?
    ) {
        // A null argument is stored as 0, and a label is only rewritten for a positive time.
        this.startTime = startTime ?: 0
        this.endTime = endTime ?: 0
        if (this.startTime > 0) {
            binding?.startTime?.text = formatMillis(startTime, "yyyy-MM-dd")
        }
        if (this.endTime > 0) {
            binding?.endTime?.text = formatMillis(endTime, "yyyy-MM-dd")
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * The picker is closed first so that it does not stay on screen over a dismissed popup.
     */
    private fun dismissPopup() {
        dismissPicker()
        this.dismiss()
    }

    fun dismissPicker() {
        // 关闭 TimePickerView
        if (picker != null && picker!!.isShowing()) {
            picker?.dismiss()
        }
    }

    fun setFilterCallback(callback: ((List<ChargeFilterSelectInfo>?, Long?, Long?) -> Unit)?) {
        this.filterCallback = callback
    }
}
