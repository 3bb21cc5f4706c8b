/*
 * Defines billing by time, power and energy, each tying the integer code that
 * getChargingStyleByType matches to a label, a text color and a background drawable.
 */
package lvcc.charge.cloud.common.model

import lvcc.charge.cloud.common.R

enum class ChargingMethodType(val type: Int, val typeName: String, val textResColorId: Int, val bgResId: Int) {
    CHARGING_METHOD_TIME(
        0,
        "按时间计费",
        lvcc.charge.cloud.framework.R.color.text_color_0080FF,
        R.drawable.radius_3dp_color_e0f0ff
    ),
    CHARGING_METHOD_POWER(
        1,
        "按功率计费",
        R.color.text_color_FF5400,
        R.drawable.radius_3dp_color_ffeee6
    ),
    CHARGING_METHOD_ELECTRIC(
        2,
        "按电量计费",
        lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62,
        R.drawable.radius_3dp_color_eafff2
    )
}
