/*
 * All fields nullable; verifyState defaults to 0; only timeTag is mutable.
 */
package lvcc.charge.cloud.common.model.login

data class CheckImageCodeResponse(val verifyState:Int ? = 0,val image: String?,var timeTag:String?,)
