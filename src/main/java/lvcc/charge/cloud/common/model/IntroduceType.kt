/*
 * Names three sources for a power value.
 */
package lvcc.charge.cloud.common.model

enum class IntroduceType {
    RATED_POWER,      // 额定功率
    CUSTOM_POWER,     // 自定义功率
    AUTO_DEVICE_POWER // 自动生成device功率
}
