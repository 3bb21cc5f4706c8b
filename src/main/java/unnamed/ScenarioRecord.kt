package unnamed

/**
 * 个人信息使用场景的一条记录：名称（日期）与次数，场景记录弹窗逐行展示。
 */
data class ScenarioRecord(val name: String?, val count: Int)

/** 场景按日期的明细，同一条记录（日期、次数）。 */
typealias DateDetailItem = ScenarioRecord
