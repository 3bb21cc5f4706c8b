/*
 * Holds the shapes for a personal-info detail: the response as it comes from the interface, the
 * per-scenario and per-date counts, and the data a detail page shows. PersonalInfoDialogState
 * picks how the collected content is drawn. Plain text and an avatar image carry one value each,
 * and Selection adds the detail items for a dialog. Most fields are nullable, so every reader must
 * handle missing values.
 */
package unnamed

import android.view.Gravity

/**
 * 个人信息收集详情接口的返回：信息类型与名称、收集到的内容（以“、”分隔）、时间、内容明细和使用场景。
 */
data class PersonalInfoDetailResponse(
    val infoType: String?,
    val personalInfoName: String?,
    val content: String?,
    val time: String?,
    val contentDetails: List<ContentDetail>?,
    val scenarios: List<ScenarioInfo>?
)

/**
 * 一个使用场景：名称、编号、按日期的记录数（大于 0 时可查看按日期的明细）与场景说明。
 */
data class ScenarioInfo(
    val scenarioName: String?,
    val scenarioId: String?,
    val dateDetails: Int,
    val scenarioContent: String?
)

/** 详情页逐行展示的使用场景，同一场景。 */
typealias PersonalInfoScenario = ScenarioInfo

/** 某一场景按日期的使用次数：合计与各日期的次数。 */
data class ScenarioDateDetail(val total: Int, val details: List<DateValue>?)

/**
 * One date of a scenario's usage, with the count for that date.
 */
data class DateValue(val date: String?, val value: Int)

/**
 * 详情页展示的数据：内容（info）、时间、所选时间范围的名称与使用场景。
 */
data class PersonalInfoDetail(
    val infoType: String?,
    val personalInfoName: String?,
    val info: PersonalInfoDialogState,
    val time: String?,
    val dateRange: String,
    val scenarios: List<ScenarioInfo>?,
    val contentDetails: List<ContentDetail>?
)

/**
 * 收集到的内容怎样展示：纯文本、头像图片，或带明细（弹窗逐项列出）的文本。
 */
sealed class PersonalInfoDialogState {
    /**
     * Content shown as text only, with no detail dialog.
     */
    data class Text(val text: String) : PersonalInfoDialogState()

    /**
     * Content shown as an image loaded from this address.
     */
    data class Avatar(val url: String) : PersonalInfoDialogState()

    /**
     * isFullContent 为 true 时可打开明细弹窗；textAlignment 为明细各项的对齐，maxLines 为每项显示的字段数。
     */
    data class Selection(
        val title: String,
        val text: String,
        val items: List<ContentDetail>,
        val isFullContent: Boolean,
        val textAlignment: Int = Gravity.START,
        val maxLines: Int = 1
    ) : PersonalInfoDialogState()
}

/** 详情页渲染的内容，同一类型。 */
typealias PersonalInfoContent = PersonalInfoDialogState
