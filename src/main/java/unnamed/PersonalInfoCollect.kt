package unnamed

/**
 * 个人信息收集清单的一组：标题与其下的各项信息。
 */
data class PersonalInfoGroup(val title: String?, val children: List<PersonalInfoChild>?)

/** 清单接口下发的一组，同一分组。 */
typealias PersonalInfo = PersonalInfoGroup

/**
 * 清单中的一项信息：编码（详情按它查询）、名称与类型（PersonalInfoTypeEnum 的 type）。
 */
data class PersonalInfoChild(val code: String?, val name: String?, val type: String?)

/** 点击清单一项时交给详情页的那一项。 */
typealias PersonalInfoItems = PersonalInfoChild

/**
 * 详情页换了时间范围（天数）：清单页记下，之后打开的详情沿用。
 */
class RefreshEvent(val mDate: Int?)

/** 清单页收到的时间范围事件，同一事件。 */
typealias DataRangeEvent = RefreshEvent
