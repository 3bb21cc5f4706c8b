/*
 * Declares a private no-argument lambda whose empty body does nothing.
 */
package lvcc.charge.pay.viewmodel

private val WorryFreeTravelSelectionCallback:()->Unit = {

}
