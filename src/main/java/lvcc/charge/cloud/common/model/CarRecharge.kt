/*
 * Holds one fixed string per constant, read through key; each name is KEY_ plus that string.
 */
package lvcc.charge.cloud.common.model

/*
**description:  完美充值页面 按键上报
* */
enum class CarRecharge(val key:String) {
KEY_156T0000("156T0000"),
KEY_156C0001("156C0001"),
KEY_156C0002("156C0002"),
KEY_156C0003("156C0003"),
KEY_156C0004("156C0004"),
KEY_156U0000("156U0000"),
KEY_156U0001("156U0001"),
KEY_156C0000("156C0000"),
}
