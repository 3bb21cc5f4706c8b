/*
 * Event carrying an agree flag; isInitSdk defaults to false when omitted.
 */
package lvcc.charge.cloud.common.model.event

data class AgreementEvent(
    val isAgree: Boolean,//是否同意
    val isInitSdk: Boolean = false
)
