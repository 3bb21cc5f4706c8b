/*
 * Holds two non-null integer flags about a user's head pendant.
 */
package lvcc.charge.cloud.common.model

data class UserHeadPendantPurchase(val isUserHeadPendant: Int, val isHideHeadPendant: Int)
