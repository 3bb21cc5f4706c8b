/*
 * Loads the wallet balance and submits exchanges through WalletRepository, publishing each result
 * to LiveData. On failure, each call writes a fallback value so observers never keep the previous
 * one.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.network.response.BaseResponse
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class ChargeGoldExchangeViewModel : BaseViewModel() {

    private val walletRepository by lazy { WalletRepository() }

    val purseBalance: MutableLiveData<Double> = MutableLiveData()
    val exchangeResult: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun changeGoldExchange(num: String) {
        launchUI(
            { _, tx ->
                TipsToast.showTips(tx)
                // Null marks a failed exchange, so observers can tell it apart from a returned
                // response.
                exchangeResult.value = null
            }
        ) { exchangeResult.value = walletRepository.exchangeBalance(num) }
    }

    fun getUserPurse() {
        // A failed request shows zero rather than a stale balance.
        launchUI(
            { _, _ -> purseBalance.value = 0.0 }
        ) {
            // A missing wallet or balance counts as zero
            purseBalance.value = (walletRepository.getUserPurse()?.chargeGold ?: "0").toDouble()
        }
    }
}
