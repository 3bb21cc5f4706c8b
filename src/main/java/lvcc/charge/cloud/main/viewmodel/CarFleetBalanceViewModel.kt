/*
 * Fetches the large-customer balance through WalletRepository and publishes it as a string in
 * fleetBalance. The caller's optional loading callback is switched on before launchUI and off on
 * both paths, and the error block sets "0".
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class CarFleetBalanceViewModel : BaseViewModel() {
    private val walletRepository by lazy { WalletRepository() }

    val fleetBalance: MutableLiveData<String> = MutableLiveData<String>()

    /**获取大客户账户余额[fleetBalance]*/
    fun getFleetBalance(
        showLoading: ((Boolean) -> Unit)?,
        page: Int,
        limit: Int,
        bindUserId: String,
    ) {
        showLoading?.invoke(true)
        launchUI(
            errorBlock = { _, _ ->
                fleetBalance.value = "0"
                showLoading?.invoke(false)
            }
        ) {
            val response = walletRepository.carFleetBalance(page, limit, bindUserId)
            // A null at any step (response, data, otherMap or the balance) also yields "0", the
            // same as a failed request.
            fleetBalance.value = response?.data?.otherMap?.bigCustomerBalance
                ?: "0"
            showLoading?.invoke(false)
        }
    }
}
