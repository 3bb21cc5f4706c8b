/*
 * Declares a private lambda with two nullable parameters that ignores both.
 */
package lvcc.charge.pay.viewmodel

private val ChargeTagUpdateCallback = { sw: Int?, response: String? -> }
