/*
 * Lists the two timeout dialog kinds, each with a code and message.
 */
package lvcc.charge.cloud.common.model

/**
 * 超时占位弹窗类型
 */
enum class TimeoutOccupyDialogType(val type: Int, val text: String) {
    CAR(0, "充电结束，请尽快驶离车位"),
    CABINET(1, "充电结束，请尽快开启柜门取走电池");
}
