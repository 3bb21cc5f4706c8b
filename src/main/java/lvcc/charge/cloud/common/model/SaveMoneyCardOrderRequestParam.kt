/*
 * Carries the paging parameters for a savings card order list request.
 */
package lvcc.charge.cloud.common.model

/**
 * page may be null, but limit always has a value, 10 by default.
 */
data class SaveMoneyCardOrderRequestParam(val page: Int? = 1, val limit: Int = 10)
