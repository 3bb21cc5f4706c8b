/*
 * Carries the isShowArrEarAgeTips flag, which has no default, plus an optional balance string and
 * a tip string that defaults to empty.
 */
package lvcc.charge.cloud.common.model.custom

data class CustomUserBalanceStatusInfo(
    val isShowArrEarAgeTips: Boolean,
    val arrEarAgeBalance: String? = null,
    val arrEarAgeTips: String = ""
)
