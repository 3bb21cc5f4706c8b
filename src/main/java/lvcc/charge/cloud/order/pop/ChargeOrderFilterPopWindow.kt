/*
 * Shows a popup that slides up from the bottom, where the user picks order categories from a
 * three-column grid and a start and end day, then hands the choices to a confirm listener. Both
 * date fields share one date picker. selectingStartTime records which field opened it, and the
 * picker's callback checks each pick against the other bound before storing it in startTime or
 * endTime as epoch milliseconds, with 0 meaning unset. The binding, adapter and picker exist only
 * after onViewCreated, so calls made earlier that reach them do nothing. Reset rebuilds the
 * default list, and confirm and dismissal first close an open picker.
 */
package lvcc.charge.cloud.order.pop

import android.content.Context
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Calendar
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeFilterSelectInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import com.bigkoo.pickerview.view.TimePickerView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.TypeSelectAdapter
import lvcc.charge.order.R as OrderR
import lvcc.charge.order.databinding.PopChargeOrderFilterBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.DateUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.formatMillis
import unnamed.getDimensionPixelSize
import unnamed.setDebouncedClick

@RequiresApi(Build.VERSION_CODES.O)
class ChargeOrderFilterPopWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Assigned in onViewCreated and null before that, which is why every use goes through a safe
     * call.
     */
    private var binding: PopChargeOrderFilterBinding? = null

    private var typeAdapter: TypeSelectAdapter? = null

    private var timePicker: TimePickerView? = null

    /**
     * Epoch milliseconds of the chosen start day; 0 means none chosen, and confirm passes that 0
     * on as is.
     */
    private var startTime: Long = 0L

    private var endTime: Long = 0L

    private var onConfirmListener: ((List<ChargeFilterSelectInfo>?, Long?, Long?) -> Unit)? = null

    /**
     * Read once when the popup is built; it decides which extra category the default list gets.
     */
    private val deviceType = ChargePileServiceProvider.getBusinessType()

    /**
     * Set by whichever date field opened the picker, and read by the shared picker callback to
     * decide which bound it is editing.
     */
    private var selectingStartTime: Boolean = true

    /**
     * Each entry pairs a label with the order type codes it covers. The first entry, selected by
     * default, holds a single empty code. The two-wheel and car business types each add one entry
     * of their own.
     */
    private fun createDefaultFilters(): MutableList<ChargeFilterSelectInfo> =
        mutableListOf<ChargeFilterSelectInfo>().apply {
            add(ChargeFilterSelectInfo("全部", listOf(""), true))
            add(
                ChargeFilterSelectInfo(
                    "充电订单",
                    listOf("0", "4", "7"),
                    false
                )
            )
            add(
                ChargeFilterSelectInfo(
                    "超时占用订单",
                    listOf("2", "6"),
                    false
                )
            )
            add(ChargeFilterSelectInfo("月卡订单", listOf("3"), false))
            if (deviceType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                add(ChargeFilterSelectInfo("道闸门禁", listOf("1"), false))
            }
            if (deviceType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                add(ChargeFilterSelectInfo("超时归位订单", listOf("9"), false))
            }
        }

    /**
     * Reset clears and refills this same list instance, which is the one handed to the adapter.
     */
    private var filterList: MutableList<ChargeFilterSelectInfo> = createDefaultFilters()

    init {
        // onViewCreated binds to this layout.
        setContentView(OrderR.layout.pop_charge_order_filter)
        setAlignBackground(true)
    }

    /**
     * Builds the one picker that both fields use. It shows only year, month and day columns, and
     * its range runs from the fixed earliest day in endDate up to today.
     */
    private fun initTimePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // 2019年2月1日
        endDate[Calendar.YEAR] = 2019
        // Calendar months start at 0, so 1 here is February, matching the note above.
        endDate[Calendar.MONTH] = 1
        endDate[Calendar.DAY_OF_MONTH] = 1

        // 明确指定为 java.util.Calendar
        val now: java.util.Calendar = java.util.Calendar.getInstance().apply {
            set(
                get(java.util.Calendar.YEAR),
                get(java.util.Calendar.MONTH),
                get(java.util.Calendar.DATE)
            )
        }

        // Runs when the finish button calls returnData. A rejected pick shows a toast and returns,
        // leaving both the stored time and the text unchanged.
        timePicker = TimePickerBuilder(context) { timer, _ ->
            val currentBinding = binding ?: return@TimePickerBuilder
            if (selectingStartTime) {
                val time = timer.time
                // The order and span checks need an end to compare against, so a start picked
                // before any end is always accepted.
                if (endTime != 0L) {
                    // Only a start later than the end is rejected; the same day gives 0 and
                    // passes.
                    if (endTime - time < 0) {
                        TipsToast.showTips("开始时间应小于结束时间!")
                        return@TimePickerBuilder
                    }

                    // 起止时间跨度不能超过3个月
                    if (DateUtils.isOverMonths(
                            formatMillis(time, "yyyy-MM-dd"),
                            formatMillis(endTime, "yyyy-MM-dd"),
                            3
                        )
                    ) {
                        TipsToast.showTips("最长选择时间不能超过3个月!")
                        return@TimePickerBuilder
                    }

                    currentBinding.tvFilterStartTime.text = formatMillis(time, "yyyy-MM-dd")
                } else {
                    currentBinding.tvFilterStartTime.text = formatMillis(time, "yyyy-MM-dd")
                }
                // Stored only after both checks pass, so startTime never holds a rejected value.
                startTime = time
            } else {
                val time = timer.time

                // While no start is chosen, startTime is 0, so any end after the epoch passes
                // here.
                if (time - startTime < 0) {
                    TipsToast.showTips("结束时间应大于开始时间!")
                    return@TimePickerBuilder
                }

                // 起止时间跨度不能超过3个月
                if (DateUtils.isOverMonths(
                        formatMillis(startTime, "yyyy-MM-dd"),
                        formatMillis(time, "yyyy-MM-dd"),
                        3
                    ) && startTime != 0L
                ) {
                    // Reached only when a start exists, because the span test is skipped while
                    // startTime is 0.
                    TipsToast.showTips("最长选择时间不能超过3个月!")
                    return@TimePickerBuilder
                }

                endTime = time
                currentBinding.tvFilterEndTime.text = formatMillis(endTime, "yyyy-MM-dd")
            }
        }
            .setDate(startDate)
            .setRangDate(endDate, now)
            .setLayoutRes(R.layout.pickerview_custom_time) { bindPickerButtons(it) }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.0f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCyclic(false).setDividerColor(0xDB5263).setDecorView(binding?.root)
            .build()
    }

    /**
     * Finish fires the selection callback through returnData and then closes the picker, whether
     * or not the callback accepted the pick.
     */
    private fun bindPickerButtons(view: View) {
        val finishView = view.findViewById<View>(R.id.tv_finish) as TextView
        val cancelView = view.findViewById<View>(R.id.tv_cancel) as TextView
        finishView.setOnClickListener {
            timePicker?.returnData()
            timePicker?.dismiss()
        }
        cancelView.setOnClickListener {
            timePicker?.dismiss()
        }
    }

    /**
     * Restores state into an open popup. Categories are matched by name, times of null or 0 become
     * unset, and only positive times rewrite their text.
     */
    fun restoreFilters(orderFilterList: List<ChargeFilterSelectInfo>, startTime: Long?, endTime: Long?) {
        if (orderFilterList.isNotEmpty()) {
            // Clearing first means categories not named in the incoming list end up unselected.
            typeAdapter?.clearSelection()

            // 恢复选中状态
            orderFilterList.forEach { selectedFilter ->
                typeAdapter?.data?.forEach {
                    // Incoming names that no adapter row carries are ignored.
                    if (it.name == selectedFilter.name) {
                        it.selected = selectedFilter.selected
                    }
                }
            }
        }

        // Runs even when the incoming list is empty, in which case the previous selection stays as
        // it was.
        typeAdapter?.notifyDataSetChanged()

        this.startTime = startTime ?: 0
        this.endTime = endTime ?: 0

        // A zero time leaves whatever text the field already shows.
        if (this.startTime > 0) {
            binding?.tvFilterStartTime?.text = formatMillis(startTime, "yyyy-MM-dd")
        }
        if (this.endTime > 0) {
            binding?.tvFilterEndTime?.text = formatMillis(endTime, "yyyy-MM-dd")
        }
    }

    /**
     * Sends the adapter's current selection and the raw times, with 0 for an unset bound, then
     * closes the popup.
     */
    private fun confirmFilters() {
        hidePickerIfShowing()
        onConfirmListener?.invoke(typeAdapter?.getSelectedItems(), startTime, endTime)
        dismissPopup()
    }

    /**
     * Restores the default categories and clears both dates, without calling the listener or
     * closing the popup.
     */
    private fun resetFilters() {
        filterList.clear()
        filterList.addAll(createDefaultFilters())
        typeAdapter?.setData(filterList)
        startTime = 0
        endTime = 0
        binding?.apply {
            tvFilterStartTime.text = ""
            tvFilterEndTime.text = ""
        }
    }

    fun setOnConfirmListener(listener: ((List<ChargeFilterSelectInfo>?, Long?, Long?) -> Unit)?) {
        this.onConfirmListener = listener
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding = PopChargeOrderFilterBinding.bind(contentView)
        // A row click toggles that row through the adapter, which owns the selection rules.
        typeAdapter = TypeSelectAdapter().apply {
            setOnItemClickListener { _, position ->
                this@ChargeOrderFilterPopWindow.typeAdapter?.toggleItemSelected(position)
            }
        }

        binding?.rvOrderTypeFilter?.apply {
            // 设置网格布局，每行3个
            layoutManager = GridLayoutManager(context, 3)
            // 添加间距装饰
            addItemDecoration(
                GridSpacingItemDecoration(3, getDimensionPixelSize(FrameworkR.dimen.dp_10), false)
            )
            adapter = typeAdapter
        }

        // The adapter gets filterList itself, the same list that reset later refills.
        typeAdapter?.setData(filterList)

        binding?.tvFilterReset?.setDebouncedClick { resetFilters() }
        binding?.tvFilterConfirm?.setDebouncedClick { confirmFilters() }

        // Any open picker is closed first, so the same picker reopens in start mode.
        binding?.tvFilterStartTime?.setDebouncedClick {
            hidePickerIfShowing()
            selectingStartTime = true
            timePicker?.show()
        }

        binding?.tvFilterEndTime?.setDebouncedClick {
            hidePickerIfShowing()
            selectingStartTime = false
            timePicker?.show()
        }

        binding?.tvOrderFilter?.setDebouncedClick { this.dismissPopup() }

        // Taps that reach the popup's root view close the popup too.
        binding?.root?.setDebouncedClick { this.dismissPopup() }

        // Runs after binding is assigned, so the picker can use the popup's root as its decor
        // view.
        initTimePicker()
    }

    /**
     * Slides the popup out downward, mirroring the show animation below.
     */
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

    private fun dismissPopup() {
        hidePickerIfShowing()
        dismiss()
    }

    // 隐藏选择器
    fun hidePickerIfShowing() {
        // Also called before reopening the picker, on confirm and on dismissal, so the picker
        // never stays open on its own.
        timePicker?.takeIf { it.isShowing() }
            ?.dismiss()
    }
}
