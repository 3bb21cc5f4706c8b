/*
 * Takes an Int code and a message but ignores both entirely.
 */
package lvcc.charge.pay.viewmodel

val CouponDataCallback = { _: Int?, _: String? ->

}
