/*
 * Lets the user choose when charging starts and stops, then sends the result back through
 * EventBus. initView injects the routed AppointCustomTimeConfigBean and fills the wheel data. It
 * then seeds the screen from that config, or from now plus ten minutes when none came in, and
 * builds one three-wheel options picker shared by the start and end rows. showPick records which
 * row is being edited in selectPickType and reloads the wheels. The picker's select callback
 * writes the chosen day, hour and minute both into the split display fields and into
 * appointConfig. The confirm button checks the ten-minute gaps, posts appointConfig when it is
 * present, and closes the screen.
 */
package lvcc.charge.chargedetail.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.databinding.ActivityCarAppointSetTimeBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import com.bigkoo.pickerview.view.OptionsPickerView
import lvcc.charge.cloud.framework.base.BaseDataBindActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * Opened through ARouter at this path. The config arrives as the extra that is injected into
 * appointConfig.
 */
@Route(path = "/detail/activity/car_appoint_set_time")
class CarAppointSetTimeActivity :
    BaseDataBindActivity<ActivityCarAppointSetTimeBinding>(ActivityCarAppointSetTimeBinding::inflate) {

    /**
     * This is the config being edited, or null when the caller passed none; in that case
     * initDefaultShowData creates one. The picker callback changes this same object in place, and
     * confirm posts it.
     */
    @JvmField
    @Autowired(name = "key_appoint_time_config")
    var appointConfig: AppointCustomTimeConfigBean? = null
    /**
     * Wheel indexes (day, hour, minute) of the current start choice. showPick reopens the picker
     * at them, and changePickOptions reads beginPickTypePosition, where 0 means the start is
     * immediate.
     */
    private var beginPickHourPosition = 0
    private var beginPickMinutePosition = 0
    private var beginPickTypePosition = 0
    /**
     * The same three wheel indexes for the end choice.
     */
    private var endPickHourPosition = 0
    private var endPickMinutePosition = 0
    private var endPickTypePosition = 0
    /**
     * Built once in initView and reused for both rows. It is null before then, so calls made
     * through ?. do nothing until initView has run.
     */
    private var pickerView: OptionsPickerView<String>? = null

    /**
     * Ten minutes in milliseconds (600,000). It is the minimum gap enforced between now, the start
     * and the end, and the offset used for suggested times.
     */
    private val INTERVAL_TIME = 10 * 60 * 1000

    /**
     * Lazy, so it is created on first access in initView, after initPickData has filled the lists
     * that the callback indexes into.
     */
    private val optionPickerBuilder: OptionsPickerBuilder by lazy {
        val pickerBuilder = OptionsPickerBuilder(
            this@CarAppointSetTimeActivity
        ) { options1, options2, options3, _ ->
            //返回的分别是选择的位置
            val type = if (selectPickType == 0) optionStartTypeItems[options1] else optionEndTypeItems[options1]
            // For day index 0 (start now / until full) the hour list is [""] and the minute list
            // is [[""]], so both strings are empty and only the first branch below may use them.
            // For other days they are two-digit strings such as "08" and "30".
            val hour = optionHourItems[options1][options2]
            val minute = optionMinuteItems[options1][options2][options3]
            // selectPickType was set by showPick just before the picker opened; 0 means the start
            // row, anything else the end row.
            if (selectPickType == 0) {
                //开始充电时间
                if ("立即开始" == type) {
                    // The digit fields keep their earlier values; only the row that holds them is
                    // hidden.
                    mBinding.llBeginTypeTime.hide()
                    mBinding.tvBeginTypeOnly.show()
                    appointConfig?.startChargeTimeType = 0
                    appointConfig?.appointmentStartTime = ""
                    appointConfig?.startTimeStamp = 0L
                    mBinding.tvStartTip.text = "支付后立即启动充电"

                } else {
                    mBinding.llBeginTypeTime.show()
                    mBinding.tvBeginTypeOnly.hide()
                    startTypeContent = type
                    // Splits, for example, "08" into "0" and "8" and "30" into "3" and "0", one
                    // character for each digit view.
                    startHourFirst = hour.substring(0, 1)
                    startHourSecond = hour.substring(1)
                    startMinuteFirst = minute.substring(0, 1)
                    startMinuteSecond = minute.substring(1)

                    appointConfig?.startChargeTimeType = 1
                    if ("今天" == type) {
                        // With today, 08 and 30 this gives today's date followed by " 08:30". That
                        // text is stored, and also parsed into startTimeStamp, which the confirm
                        // checks compare.
                        val selectTime =
                            TimeUtils.formatNow("yyyy-MM-dd") + " " + hour + ":" + minute
                        appointConfig?.appointmentStartTime = selectTime
                        appointConfig?.startTimeStamp = TimeUtils.parseDateTime(selectTime)
                    } else if ("明天" == type) {
                        val selectTime =
                            TimeUtils.formatTomorrow() + " " + hour + ":" + minute
                        appointConfig?.appointmentStartTime = selectTime
                        appointConfig?.startTimeStamp = TimeUtils.parseDateTime(selectTime)
                    }
                    val startTipText = "将于$type ${hour}:${minute}开始充电"
                    mBinding.tvStartTip.text = startTipText
                }
                // Remembered so the next showPick(0) opens at this selection.
                beginPickTypePosition = options1
                beginPickHourPosition = options2
                beginPickMinutePosition = options3
            } else {
                //结束充电时间
                if ("充满为止" == type) {
                    mBinding.llEndTypeTime.hide()
                    mBinding.tvEndTypeOnly.show()
                    appointConfig?.endChargeTimeType = 0
                    appointConfig?.appointmentEndTime = ""
                    // Until full clears the end time and its timestamp; confirm then skips every
                    // end check.
                    appointConfig?.endTimeStamp = 0
                } else {
                    mBinding.llEndTypeTime.show()
                    mBinding.tvEndTypeOnly.hide()
                    endTypeContent = type
                    endHourFirst = hour.substring(0, 1)
                    endHourSecond = hour.substring(1)
                    endMinuteFirst = minute.substring(0, 1)
                    endMinuteSecond = minute.substring(1)

                    // Scheduled end, built the same way as the start: the day label plus HH:mm,
                    // parsed into endTimeStamp.
                    appointConfig?.endChargeTimeType = 1
                    if ("今天" == type) {
                        val selectTime =
                            TimeUtils.formatNow("yyyy-MM-dd") + " " + hour + ":" + minute
                        appointConfig?.appointmentEndTime = selectTime
                        appointConfig?.endTimeStamp = TimeUtils.parseDateTime(selectTime)
                    } else if ("明天" == type) {
                        val selectTime =
                            TimeUtils.formatTomorrow() + " " + hour + ":" + minute
                        appointConfig?.appointmentEndTime = selectTime
                        appointConfig?.endTimeStamp = TimeUtils.parseDateTime(selectTime)
                    }
                }
                // Remembered so the next showPick(1) opens at this selection.
                endPickTypePosition = options1
                endPickHourPosition = options2
                endPickMinutePosition = options3
            }
            // Refreshes all ten display fields, start and end, from the split strings.
            updateViewText()
        }.apply {
            setSubmitText("完成")
            setSubmitColor(Color.parseColor("#30BF62"))
            setCancelText("取消")
            setCancelColor(Color.parseColor("#515A66"))
            // This is only the initial title; showPick sets it again on every open.
            setTitleText("选择开始时间")
            setTitleColor(Color.parseColor("#151C26"))
            setBgColor(getColorValue(R.color.white))
            setTitleSize(18)
            setContentTextSize(5)
            setLineSpacingMultiplier(3.0f)
            setTextColorCenter(Color.parseColor("#151C26"))
            setTextColorOut(Color.parseColor("#515A66"))
            setSelectOptions(0, 0, 0)
            isAlphaGradient(true)
            setOutSideCancelable(true)
            setSubCalSize(58)
            // When the day wheel moves to today or tomorrow while hour and minute sit at index 0,
            // it jumps to a suggested time instead of leaving 00:00.
            setOptionsSelectChangeListener { options1, options2, options3 ->
                if (options1 != 0 && options2 == 0 && options3 == 0) {
                    //滚动到指定的位置，显示下一个
                    changePickOptions(options1)
                }
            }
        }
        pickerBuilder
    }

    /**
     * Moves the hour and minute wheels to a suggested time under the day the user just scrolled to
     * (options1). For the start the suggestion is now plus ten minutes. For the end it is the
     * saved start plus ten minutes, or now plus ten minutes when the start is immediate. Only the
     * hour and minute of the suggestion are applied; its own day label is not used.
     */
    private fun changePickOptions(options1: Int) {
        if (selectPickType == 0) {
            //开始充电时间  立即开始 10min后提示
            val formatSmartTime = TimeUtils.formatSmartTime((TimeUtils.currentMinuteMillis() + INTERVAL_TIME).toString())
            // A 7-character result is read as a two-character day label, HH, a colon and mm (as in
            // 今天11:00), so substring(2, 4) is the hour and substring(5) the minute. Any other
            // length leaves the wheels where they are.
            if (formatSmartTime.length == 7) {
                val pickHour = formatSmartTime.substring(2, 4)
                val pickMinute = formatSmartTime.substring(5)

                // options1 is never 0 here, so the full 00–23 and 00–59 lists are searched.
                val hourPosition = optionHourItems[options1].indexOf(pickHour)
                val minutePosition = optionMinuteItems[options1][hourPosition].indexOf(pickMinute)

                pickerView?.setSelectOptions(options1, hourPosition, minutePosition)
            }
        } else {
            //结束充电时间
            //开始时间+10
            val baseTime = if (beginPickTypePosition == 0) {
                TimeUtils.currentMinuteMillis()
            } else {
                // For a scheduled start the stored start timestamp is the base.
                // beginPickTypePosition reflects the last confirmed start choice, not the wheel
                // currently shown.
                appointConfig?.startTimeStamp ?: 0L
            }
            val formatSmartTime = TimeUtils.formatSmartTime((baseTime + INTERVAL_TIME).toString())
            if (formatSmartTime.length == 7) {
                val pickHour = formatSmartTime.substring(2, 4)
                val pickMinute = formatSmartTime.substring(5)

                val hourPosition = optionHourItems[options1].indexOf(pickHour)
                val minutePosition = optionMinuteItems[options1][hourPosition].indexOf(pickMinute)

                pickerView?.setSelectOptions(options1, hourPosition, minutePosition)
            }
        }
    }

    /**
     * Wheel data filled once by initPickData: day labels for each mode, then hours for each day
     * index, then minutes for each day index and hour index.
     */
    private val optionStartTypeItems = ArrayList<String>()
    private val optionEndTypeItems = ArrayList<String>()
    private val optionHourItems = ArrayList<List<String>>()
    private val optionMinuteItems = ArrayList<MutableList<List<String>>>()

    //文字
    private var startTypeContent = ""
    /**
     * Start time split into single characters, one per TextView; the end fields below mirror them.
     */
    private var startHourFirst = ""
    private var startHourSecond = ""
    private var startMinuteFirst = ""
    private var startMinuteSecond = ""

    private var endTypeContent = ""
    private var endHourFirst = ""
    private var endHourSecond = ""
    private var endMinuteFirst = ""
    private var endMinuteSecond = ""


    /**
     * Seeds the display fields, wheel positions and tip text. With a routed config it reads back
     * the stored timestamps. Without one it proposes now plus ten minutes, leaves the end as until
     * full, and creates appointConfig. It must run after the lists are filled, since it indexes
     * into them.
     */
    private fun initDefaultShowData() {
        if (appointConfig != null) {
            //编辑
            if (appointConfig?.startChargeTimeType == 1) {
                //预约开始时间
                mBinding.llBeginTypeTime.show()
                mBinding.tvBeginTypeOnly.hide()
                // Output like 今天11:00 is cut into a label and digits. The label must be today or
                // tomorrow for the indexOf lookups below to give a usable index.
                val formatStartTime = TimeUtils.formatSmartTime(appointConfig?.startTimeStamp.toString())
                if (formatStartTime.length == 7) {
                    startTypeContent = formatStartTime.substring(0, 2)
                    startHourFirst = formatStartTime.substring(2, 3)
                    startHourSecond = formatStartTime.substring(3, 4)
                    startMinuteFirst = formatStartTime.substring(5, 6)
                    startMinuteSecond = formatStartTime.substring(6)
                    // 将于今天11:00开始充电
                    val startTipText = "将于${formatStartTime}开始充电"
                    mBinding.tvStartTip.text = startTipText

                    beginPickTypePosition = optionStartTypeItems.indexOf(startTypeContent)
                    beginPickHourPosition = optionHourItems[beginPickTypePosition].indexOf(startHourFirst + startHourSecond)
                    val minutes = optionMinuteItems[beginPickTypePosition][beginPickHourPosition]
                    beginPickMinutePosition = minutes.indexOf(startMinuteFirst + startMinuteSecond)
                }
            } else {
                //立即开始
                mBinding.llBeginTypeTime.hide()
                mBinding.tvBeginTypeOnly.show()
                mBinding.tvStartTip.text = "支付后立即启动充电"
            }
            if (appointConfig?.endChargeTimeType == 1) {
                //预约结束时间
                mBinding.llEndTypeTime.show()
                mBinding.tvEndTypeOnly.hide()
                val formatEndTime = TimeUtils.formatSmartTime(appointConfig?.endTimeStamp.toString())
                if (formatEndTime.length == 7) {
                    endTypeContent = formatEndTime.substring(0, 2).toString()
                    endHourFirst = formatEndTime.substring(2, 3)
                    endHourSecond = formatEndTime.substring(3, 4)
                    endMinuteFirst = formatEndTime.substring(5, 6)
                    endMinuteSecond = formatEndTime.substring(6)

                    // The start list is searched even for the end. 今天 and 明天 sit at indexes 1 and
                    // 2 in both lists, so the index is the same.
                    endPickTypePosition = optionStartTypeItems.indexOf(endTypeContent)
                    endPickHourPosition = optionHourItems[endPickTypePosition].indexOf(endHourFirst + endHourSecond)
                    val minutes = optionMinuteItems[endPickTypePosition][endPickHourPosition]
                    endPickMinutePosition = minutes.indexOf(endMinuteFirst + endMinuteSecond)
                }
            } else {
                //充满为止
                mBinding.llEndTypeTime.hide()
                mBinding.tvEndTypeOnly.show()

            }
            updateViewText()
        } else {
            //当前时间加10分钟
            val timeMillis = TimeUtils.currentMinuteMillis() + INTERVAL_TIME
            val formatNow = TimeUtils.formatSmartTime(timeMillis.toString())
            if (formatNow.length == 7) {
                startTypeContent = formatNow.substring(0, 2)
                startHourFirst = formatNow.substring(2, 3)
                startHourSecond = formatNow.substring(3, 4)
                startMinuteFirst = formatNow.substring(5, 6)
                startMinuteSecond = formatNow.substring(6)

                // 将于今天11:00开始充电
                val startTipText = "将于${formatNow}开始充电"
                mBinding.tvStartTip.text = startTipText

                mBinding.llEndTypeTime.hide()
                mBinding.tvEndTypeOnly.show()

                beginPickTypePosition = optionStartTypeItems.indexOf(startTypeContent)
                beginPickHourPosition = optionHourItems[beginPickTypePosition].indexOf(startHourFirst + startHourSecond)
                val minutes = optionMinuteItems[beginPickTypePosition][beginPickHourPosition]
                beginPickMinutePosition = minutes.indexOf(startMinuteFirst + startMinuteSecond)
                //自己初始化config信息
                appointConfig = AppointCustomTimeConfigBean(
                    1, 0,
                    TimeUtils.formatMillis(timeMillis, "yyyy-MM-dd HH:mm"), "", timeMillis, 0
                )
            }
            updateViewText()
        }
    }

    /**
     * Builds the three wheel levels. Index 0 of each day list (start now / until full) gets a
     * single empty hour and minute, so those choices show no time.
     */
    private fun initPickData() {
        optionStartTypeItems.add("立即开始")
        optionStartTypeItems.add("今天")
        optionStartTypeItems.add("明天")

        optionEndTypeItems.add("充满为止")
        optionEndTypeItems.add("今天")
        optionEndTypeItems.add("明天")

        // 00 to 59, zero-padded so every minute string has two characters.
        val minuteItems = (0..59).map {
            if (it < 10) {
                "0$it"
            } else {
                "$it"
            }
        }.toList()

        val hourItems = mutableListOf<String>()
        val minutesItem = mutableListOf<List<String>>()
        for (h in 0..23) {
            if (h < 10) {
                hourItems.add("0$h")
            } else {
                hourItems.add("$h")
            }
            minutesItem.add(minuteItems)
        }
        //立即开始或者充满为止 空格自适应
        for (i in 0 until optionStartTypeItems.size) {
            // optionHourItems gets one entry per day label: [""] at index 0 and the shared 00–23
            // list at indexes 1 and 2.
            if (i == 0) {
                optionHourItems.add(mutableListOf(""))
            } else {
                optionHourItems.add(hourItems)
            }
        }

        //空格自适应
        for (i in hourItems.indices) {
            // Entries follow optionHourItems by list size: a one-item hour list pairs with [[""]],
            // and a full one with 24 copies of the 00–59 list. The callback and changePickOptions
            // read them by day index 0 to 2.
            for (minutes in optionHourItems) {
                if (minutes.size == 1) {
                    optionMinuteItems.add(mutableListOf(mutableListOf("")))
                } else {
                    optionMinuteItems.add(minutesItem)
                }
            }
        }

        //初始化默认值
        initDefaultShowData()
    }

    /**
     * Colors the 8-character phrase 休眠后能够被唤醒 in the layout's tip text green. The phrase must occur
     * in that text, because indexOf supplies the span start.
     */
    private fun initTimeTipText() {
        val originalText = mBinding.tvAppointTimeTip.text
        val span = SpannableString(originalText)
        val color = Color.parseColor("#30bf62")
        val textColorSpan = ForegroundColorSpan(color)
        val indexOf = originalText.indexOf("休眠后能够被唤醒")
        span.setSpan(textColorSpan, indexOf, indexOf + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvAppointTimeTip.text = span
    }

    /**
     * Points the shared picker at the start row (0) or the end row (1). It stores the mode the
     * select callback reads, swaps in that mode's day labels, and restores the last saved wheel
     * positions before showing.
     */
    private fun showPick(selectPickType: Int) {
        this.selectPickType = selectPickType
        if (selectPickType == 0) {
            pickerView?.setTitleText("选择开始时间")
            pickerView?.setPicker(optionStartTypeItems, optionHourItems, optionMinuteItems)
            pickerView?.setSelectOptions(beginPickTypePosition, beginPickHourPosition, beginPickMinutePosition)
        } else {
            pickerView?.setTitleText("选择结束时间")
            pickerView?.setPicker(optionEndTypeItems, optionHourItems, optionMinuteItems)
            pickerView?.setSelectOptions(endPickTypePosition, endPickHourPosition, endPickMinutePosition)
        }
        pickerView?.show()
    }

    /**
     * Stays -1 until the first showPick; any value other than 0 is handled as the end row.
     */
    private var selectPickType = -1
    /**
     * Pushes the split start and end strings into their TextViews; called after each change to
     * them.
     */
    private fun updateViewText() {
        mBinding.tvBeginType.text = startTypeContent
        mBinding.tvBeginHourFirst.text = startHourFirst
        mBinding.tvBeginHourSecond.text = startHourSecond
        mBinding.tvBeginMinuteFirst.text = startMinuteFirst
        mBinding.tvBeginMinuteSecond.text = startMinuteSecond

        mBinding.tvEndType.text = endTypeContent
        mBinding.tvEndHourFirst.text = endHourFirst
        mBinding.tvEndHourSecond.text = endHourSecond
        mBinding.tvEndMinuteFirst.text = endMinuteFirst
        mBinding.tvEndMinuteSecond.text = endMinuteSecond
    }

    /**
     * Order matters: inject runs before initPickData so appointConfig is set when defaults are
     * chosen, and the picker is built only after its lists exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        initPickData()
        mBinding.titleBar.setMiddleText("设置充电时间")
        pickerView = optionPickerBuilder.build()
        mBinding.llBeginTimeRoot.setDebouncedClick {
            showPick(0)
        }
        mBinding.llEndTimeRoot.setDebouncedClick {
            showPick(1)
        }
        mBinding.tvConfirm.setDebouncedClick {
            //开始时间：10分钟后，且不能晚于结束时间。
            //结束时间以开始时间为基准，10分钟后
            appointConfig?.let {
                // Start now with a scheduled end: the end must be at least ten minutes after now.
                // Example: now 10:00 and end 10:05 gives 5 minutes, so it is refused. When start
                // is now and end is until full, no check runs.
                if (it.startChargeTimeType == 0 && it.endChargeTimeType == 1) {
                    //结束时间早于当前时间
                    if (it.endTimeStamp < TimeUtils.currentMinuteMillis()) {
                        TipsToast.showToast("结束时间距离当前时间小于10分钟，请重新选择")
                        return@setDebouncedClick
                    }
                    //结束时间在当前时间10分钟内
                    if (it.endTimeStamp - TimeUtils.currentMinuteMillis() < INTERVAL_TIME) {
                        TipsToast.showToast("结束时间距离当前时间小于10分钟，请重新选择")
                        return@setDebouncedClick
                    }

                } else if (it.startChargeTimeType == 1 && it.endChargeTimeType == 0) {
                    //开始时间早于当前时间
                    if (it.startTimeStamp < TimeUtils.currentMinuteMillis()) {
                        TipsToast.showToast("开始时间距离当前时间小于10分钟，请重新选择")
                        return@setDebouncedClick
                    }
                    //开始时间在当前时间10分钟内
                    if (it.startTimeStamp < (TimeUtils.currentMinuteMillis() + INTERVAL_TIME)) {
                        TipsToast.showToast("开始时间距离当前时间小于10分钟，请重新选择")
                        return@setDebouncedClick
                    }

                } else if (it.startChargeTimeType == 1 && it.endChargeTimeType == 1) {
                    //开始时间早于当前时间
                    if (it.startTimeStamp < TimeUtils.currentMinuteMillis()) {
                        TipsToast.showToast("开始时间距离当前时间小于10分钟，请重新选择")
                        return@setDebouncedClick
                    }
                    //开始时间在当前时间10分钟内
                    if (it.startTimeStamp < (TimeUtils.currentMinuteMillis() + INTERVAL_TIME)) {
                        TipsToast.showToast("开始时间距离当前时间小于10分钟，请重新选择")
                        return@setDebouncedClick
                    }

                    //开始时间为10:00  结束时间为 09：00
                    if (it.startTimeStamp > it.endTimeStamp) {
                        TipsToast.showToast("结束时间距离开始时间小于10分钟，请重新选择")
                        return@setDebouncedClick
                    }
                    // Both scheduled: start 10:30 with end 10:35 passes the order check above but
                    // fails this ten-minute gap.
                    if (it.endTimeStamp - it.startTimeStamp < INTERVAL_TIME) {
                        TipsToast.showToast("结束时间距离开始时间小于10分钟，请重新选择")
                        return@setDebouncedClick
                    }
                }
                //发送设置结果
                EventBus.getDefault().post(appointConfig)
            }
            // Reached after the post, or when appointConfig is null. Each refused check returns
            // early instead, so the screen stays open.
            finish()
        }
        // Runs after the binding exists, reading the tip text already set in the layout.
        initTimeTipText()

    }

}
