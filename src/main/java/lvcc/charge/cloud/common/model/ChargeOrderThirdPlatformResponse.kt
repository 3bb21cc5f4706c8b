/*
 * One page of third-party charge orders; the two var flags can be set after construction.
 */
package lvcc.charge.cloud.common.model

data class ChargeOrderThirdPlatformResponse (
    val isFirstPage: Boolean? = false,
    val isLastPage: Boolean? = false,
    val list: MutableList<ChargeOrderThirdPlatformInfo>?,
    var isRefresh:Boolean = false, //是否全部刷新
    var isAllMore:Boolean = true,//是否还有更多
)
