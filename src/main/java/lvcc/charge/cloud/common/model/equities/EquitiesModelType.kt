/*
 * Declares the integer type codes 1, 2 and 3 as compile-time constants.
 */
package lvcc.charge.cloud.common.model.equities

const val WORRY_FREE_CAR_TYPE = 2

const val WORRY_FREE_CHARGE_TYPE = 3

const val WORRY_FREE_TRAVEL_TYPE = 1
