/*
 * Takes a code and message but has an empty body.
 */
package lvcc.charge.pay.viewmodel

val ElectronicPromotionConfigCallback = { code: Int?, _: String? ->

}
