package lvcc.charge.cloud.common.dialog

/**
 * 单按钮弹窗的按钮配色：DEFAULT 绿底白字，LIGHT 浅色底棕字
 */
enum class ThemeType {
    DEFAULT,
    LIGHT
}
