/*
 * Suspending lookup that checks a card number through the charge API's checkCardNum.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun checkMonthCard(cardNum: String) =
    ApiManager.instance.chargeApi().checkCardNum(cardNum)
