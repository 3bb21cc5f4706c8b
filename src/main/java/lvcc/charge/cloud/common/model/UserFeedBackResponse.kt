/*
 * Carries one nullable Boolean, entryFlag, from a feedback response.
 */
package lvcc.charge.cloud.common.model

data class UserFeedBackResponse(val entryFlag: Boolean?)
