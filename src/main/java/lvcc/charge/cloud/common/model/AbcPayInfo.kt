/*
 * Serializable holder pairing a device family code with two text strings.
 */
package lvcc.charge.cloud.common.model

import java.io.Serializable

data class AbcPayInfo(
    val deviceFamily: Int,
    val rightContent: String,
    val bottomContent: String
) : Serializable
