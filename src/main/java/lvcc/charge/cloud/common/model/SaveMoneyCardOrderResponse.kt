/*
 * Wraps a list of savings card orders together with two flags.
 */
package lvcc.charge.cloud.common.model

/**
 * All properties are var, so callers can replace the list and flags after construction; isAllMore
 * starts true.
 */
data class SaveMoneyCardOrderResponse(var list: MutableList<SaveMoneyCardOrderInfo>? = null,
                                      var isRefresh: Boolean = false,
                                      var isAllMore: Boolean = true)
