/*
 * Update-prompt levels, coded 1 to 5, from forced update down to no prompt.
 */
package lvcc.charge.cloud.common.constant

enum class AppVersionTypeEnum(
    var type: Int,
    var desc: String
) {
    FORCE(1, "强制更新"),
    STRONG_TIP(2, "强提示更新"),
    WEAK_TIP(3, "弱提示更新"),
    MIN_FORCE(4, "强制更新-最低兼容版本"),
    NONE(5, "不提示");
}
