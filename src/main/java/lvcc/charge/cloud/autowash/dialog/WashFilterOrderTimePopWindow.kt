/*
 * Shows a bottom-anchored filter panel where the user picks an order start date and end date, then
 * reports both as epoch milliseconds to a listener. Tapping either date label records which end is
 * being edited in isPickingStart and opens a TimePickerPopWindow. That picker's onTimeSelected
 * callback feeds applyPickedTime, which checks the date against the other end before storing it
 * and writing a yyyy-MM-dd label. A value of 0 marks an unset end throughout: it is the initial
 * value, and setTimeRange and resetTimes also use it. confirm passes the values on unchanged.
 */
package lvcc.charge.cloud.autowash.dialog

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.annotation.RequiresApi
import java.util.Date
import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.databinding.PopwindowFilterOrderTimeBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.framework.toast.TipsToast
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.Logger
import unnamed.TimeUtil
import unnamed.getDrawableResource
import unnamed.setDebouncedClick

@RequiresApi(api = Build.VERSION_CODES.O)
class WashFilterOrderTimePopWindow(context: Context) : BasePopupWindow(context){

    private var binding: PopwindowFilterOrderTimeBinding?= null
    /**
     * Holds only the most recently opened picker, so dismissPopWindows can close it together with
     * this panel.
     */
    private var timePickerPopWindow: TimePickerPopWindow? = null

    init {
        setContentView(R.layout.popwindow_filter_order_time)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(CommonR.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(80)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopwindowFilterOrderTimeBinding.bind(contentView).apply {
            tvFilterReset.setDebouncedClick { resetTimes() }
            tvFilterConfirm.setDebouncedClick { confirm() }
            // The flag must be set before the picker opens, because applyPickedTime reads it only
            // when the picker's callback fires, to decide which end the chosen date belongs to.
            tvFilterStartTime.setDebouncedClick { isPickingStart = true; showTimePickerPopWindow() }
            tvFilterEndTime.setDebouncedClick { isPickingStart = false; showTimePickerPopWindow() }
            // Closes both the picker and this panel.
            tvOrderFilter.setDebouncedClick { dismissPopWindows() }
        }

    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun showTimePickerPopWindow() {
        TimePickerPopWindow(context).apply {
            onTimeSelected = { date ->
                applyPickedTime(date)
            }
            onDismissCallback = {

            }
            timePickerPopWindow = this
        }.showPopupWindow()
    }

    private fun applyPickedTime(date: Date) {
        // While binding is still null the picked date is dropped entirely, not even stored. Each
        // rejection returns from the let block, so the field and its label keep their previous
        // values.
        binding?.let { uiBinding ->
            val time = if (isPickingStart) {
                Logger.log("结束时间2：$endTime")
                //选择开始时间
                //当前结束时间不为0，并且结束时间 - 选中的date < 0
                if (endTime != 0L && endTime - date.time < 0) {
                    TipsToast.showTips("开始时间应小于结束时间!")
                    return@let
                }
                // The span check compares day-only strings, so times of day are ignored. When
                // TimeUtil.isWithinMonths returns true for the pair with 3, the pick is refused.
                if (endTime != 0L && TimeUtil.isWithinMonths(TimeUtil.formatLongToDateString(date.time, "yyyy-MM-dd"), TimeUtil.formatLongToDateString(endTime, "yyyy-MM-dd"), 3)) {
                    TipsToast.showTips("最长选择时间不能超过3个月!")
                    return@let
                }
                startTime = date.time
                uiBinding.tvFilterStartTime
            } else {
                Logger.log("结束时间1：$endTime")
                //选择结束时间
                if (date.time - startTime < 0) {
                    TipsToast.showTips("结束时间应大于开始时间!")
                    return@let
                }

                //起止时间跨度超过3个月时提示
                if (TimeUtil.isWithinMonths( TimeUtil.formatLongToDateString(this.startTime, "yyyy-MM-dd"),TimeUtil.formatLongToDateString(date.time, "yyyy-MM-dd"),3) && startTime != 0L){
                    TipsToast.showTips("最长选择时间不能超过3个月!")
                    return@let
                }

                endTime = date.time
                uiBinding.tvFilterEndTime
            }
            // time is whichever label the chosen branch evaluated to, so this one assignment
            // updates the matching view.
            time.text = TimeUtil.formatLongToDateString(date.time, "yyyy-MM-dd")
        }
    }

    /**
     * A null maps to 0, the unset marker. Labels are written only for positive values, so a 0
     * leaves whatever text the label already shows, and nothing is written while binding is still
     * null.
     */
    fun setTimeRange(startTime: Long?, endTime: Long?) {
        this.startTime = startTime ?: 0
        this.endTime = endTime ?: 0
        if (this.startTime > 0)
            binding?.tvFilterStartTime?.text = TimeUtil.formatLongToDateString(this.startTime, "yyyy-MM-dd")
        if (this.endTime > 0)
            binding?.tvFilterEndTime?.text = TimeUtil.formatLongToDateString(this.endTime, "yyyy-MM-dd")
    }

    private fun confirm() {
        // Unset ends reach the listener as 0. A null listener skips the call, but the panels still
        // close.
        confirmListener?.invoke(startTime, endTime)
        dismissPopWindows()
    }

    private fun dismissPopWindows() {
        timePickerPopWindow?.dismiss()
        dismiss()
    }

    private fun resetTimes() {
        startTime = 0L
        endTime = 0L
        binding?.apply {
            tvFilterStartTime.text = ""
            tvFilterEndTime.text = ""
        }
    }

    private var confirmListener: ((Long, Long) -> Unit)? = null

    /**
     * Epoch milliseconds; 0 means not chosen.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    private var isPickingStart = true

    fun setConfirmListener(listener: ((Long, Long) -> Unit)?) {
        this.confirmListener = listener
    }

}
