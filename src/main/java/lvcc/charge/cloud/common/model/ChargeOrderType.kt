/*
 * Maps order kinds to integer type codes; the codes are not contiguous, jumping from 2 to 9, so
 * match by value.
 */
package lvcc.charge.cloud.common.model

/**
 * @Description:订单类型
 */
enum class ChargeOrderType(val type: Int) {
    TYPE_ENTRANCE_GUARD_ORDER(1),                      //门禁机-补价订单
    TYPE_OVER_TIMEOUT_ORDER(2),                        //门禁机-补价订单/超时订单
    TYPE_TIMEOUT_NORETURN_ORDER(9),                    //门禁机-待缴费订单
    TYPE_TIMEOUT_NORETURN_UPPRICE_ORDER(10),            //门禁机-待补价订单
}
