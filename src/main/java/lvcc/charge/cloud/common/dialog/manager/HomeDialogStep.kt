/*
 * Lists the steps of the home-screen dialog queue, each paired with the string id that a
 * DialogHost task reports.
 */
package lvcc.charge.cloud.common.dialog.manager

/**
 * 首页弹窗队列的各步（DialogHost.getTaskId）
 */
enum class HomeDialogStep(val taskId: String) {
    STEPUP_USER_AGREEMENT_STATE("user_agreement_state"),
    STEPUP_OVER_DUE_HINT("over_due_hint"),
    STEPUP_NORMAL_POP("normal_pop"),
    STEPUP_SELECT_VEHICLE_USAGE("select_vehicle_usage"),
    STEPUP_THIRD_PARTY_COUPON("third_party_coupon")
}
