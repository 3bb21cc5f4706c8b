/*
 * Declares a private lambda taking a nullable Int and String that does nothing.
 */
package lvcc.charge.pay.viewmodel

private val UserInfoUpdateCallback = { sw: Int?, response: String? -> }
