/*
 * Holds two nullable agreement version strings, current and user's, without comparing them.
 */
package lvcc.charge.cloud.common.model

class AgreementInfo(
        val currentAgreementVersion: String?,
        val userAgreementVersion: String?)
