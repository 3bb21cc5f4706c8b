/*
 * Passes the click state straight to WorryFreeTravelServiceProvider.updateCheckByClick; being
 * suspend, it must run inside a coroutine.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider

private suspend fun updateWorryFreeTravelCheckByClick(isClicked:Boolean)
{
    WorryFreeTravelServiceProvider.updateCheckByClick(isClicked)
}
