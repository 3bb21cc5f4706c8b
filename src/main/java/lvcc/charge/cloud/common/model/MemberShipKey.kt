/*
 * Each constant's key string equals the text after KEY_ in its name.
 */
package lvcc.charge.cloud.common.model

// 会员等级标识
enum class MemberShipKey(val key: String) {
    KEY_225C0001("225C0001"),

    KEY_1346C0002("1346C0002"),

    KEY_1346C0001("1346C0001"),

    KEY_1346C0000("1346C0000"),
}
