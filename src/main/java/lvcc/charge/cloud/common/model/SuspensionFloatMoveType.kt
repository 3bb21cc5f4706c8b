package lvcc.charge.cloud.common.model

/**
 * 悬浮窗移动类型
 */
enum class SuspensionFloatMoveType(val type: Int, val text: String) {
    //贴边自由移动
    MOVE_TYPE_AT_WILL(0, "贴边随意移动"),

    //悬浮横幅，固定上下移动
    MOVE_TYPE_FIXED_UP_DOWN(1, "悬浮横幅，固定上下移动");
}
