/*
 * Pairs a required text with an optional, nullable status.
 */
package lvcc.charge.cloud.common.model

/**
 * Omitting status uses the default, whereas passing null stores null.
 */
data class ZhiInfo(val text: String, val status: String? = "")
