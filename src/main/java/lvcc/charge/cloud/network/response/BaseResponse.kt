/*
 * Wraps a server reply with its payload, business code and message, and classifies the outcome by
 * checking the code or the success flag.
 */
package lvcc.charge.cloud.network.response

import lvcc.charge.cloud.network.error.ERROR

data class BaseResponse<T>(
    val data: T?,
    val code: Int = 0,//业务代码
    val message: String = "", //服务器的消息
    val success: Boolean,
    val statusCode: Int? = 0, //网络代码
    val map: Any? = null,
    val total: Int? = 0,
    val currentPage:Int? = null
) {


    fun isSuccess() = success == true

    fun isSpecificFailed() = code == ERROR.SCAN_CODE_ERROR.code // 具体失败

    fun isMonthlyCardsFailed() = code == ERROR.MONTHLY_CARDS_ERROR.code // 月卡失败

    fun isArrearsFeesFailed() = code == ERROR.TIMEOUT_OCCUPANCY_ERROR.code // 有滞留费

    fun isBusinessError() = code == ERROR.UNKNOW_ORDER_ERROR.code // 其它业务错误

    /**
     * This check ignores the success flag, so a reply with success true and code 500 counts as
     * both succeeded and failed.
     */
    fun isFailed() = code != 200

}
