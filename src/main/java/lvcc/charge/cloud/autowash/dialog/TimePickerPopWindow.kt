/*
 * Hosts a year, month and day picker inside a popup shown from the bottom. onViewCreated binds the
 * layout and calls showPicker. showPicker builds a TimePickerView and moves that view's container
 * layout into flPickerContainer. A confirmed choice is passed to onTimeSelected and closes the
 * popup. tv_cancel dismisses the picker instead, and the picker's dismiss listener then closes the
 * popup and runs onDismissCallback.
 */
package lvcc.charge.cloud.autowash.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.databinding.PopwindowTimePickerBinding
import lvcc.charge.cloud.chargepile.R.id
import lvcc.charge.cloud.common.R.color
import com.bigkoo.pickerview.view.TimePickerView
import razerdp.basepopup.BasePopupWindow
import unnamed.ColorResUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

class TimePickerPopWindow(context: Context) : BasePopupWindow(context) {
    private var binding: PopwindowTimePickerBinding? = null
    var onTimeSelected: ((java.util.Date) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    private var pickerView: TimePickerView? = null // 持有选择器实例

    init {
        setContentView(R.layout.popwindow_time_picker)
        // 弹窗从底部弹出
        setPopupGravity(Gravity.BOTTOM)
        // 背景颜色
        setBackgroundColor(ColorResUtils.getColor(color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopwindowTimePickerBinding.bind(contentView)
        showPicker()
    }

    /**
     * Needs binding to be set first; otherwise the container is null and the picker view is never
     * attached.
     */
    fun showPicker() {
        val selectCalendar = Calendar.getInstance()
        val startCalendar = Calendar.getInstance().apply {
            set(2026, 1, 1)
        }
        // End is today. set only rewrites year, month and day, so the time-of-day fields keep the
        // current time.
        val endCalendar = Calendar.getInstance().apply {
            set(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH)
            )
        }

        // The date argument is the chosen date, which is forwarded before the popup is dismissed.
        // The second argument is ignored.
        val builder = TimePickerBuilder(context, { date, _ ->
            onTimeSelected?.invoke(date)
            dismiss()
        })
            .setDate(selectCalendar)
            .setRangDate(startCalendar, endCalendar)
            .setLayoutRes(lvcc.charge.cloud.chargepile.R.layout.pickerview_custom_time, { v ->
                v.findViewById<TextView>(id.tv_finish).setOnClickListener {
                    // pickerView is read at click time, so by then it already holds the instance
                    // assigned from builder.build() below.
                    pickerView?.returnData()
                }
                v.findViewById<TextView>(id.tv_cancel).setOnClickListener {
                    pickerView?.dismiss()
                }
            })
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.0f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(0xDB5263)
            .setGravity(Gravity.CENTER)

        pickerView = builder.build()
        pickerView?.let { mPicker->
            mPicker.setOnDismissListener {
                dismiss()
                onDismissCallback?.invoke()
            }
            // 将选择器内容移入弹窗容器
            val container = binding?.flPickerContainer
            // Clearing the container first keeps a repeated showPicker call from stacking a second
            // picker view.
            container?.removeAllViews()
            val parent = mPicker.dialogContainerLayout
            if (parent != null) {
                (parent.parent as? ViewGroup)?.removeView(parent)
                container?.addView(parent)
            }
        }
    }
}
