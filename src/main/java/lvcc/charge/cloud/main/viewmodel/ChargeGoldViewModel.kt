/*
 * Backs the charge gold screen with a fixed two-entry menu, the user's wallet and a paged flow
 * list, each fetched through WalletRepository into LiveData. A failure resets the matching
 * LiveData to null. For the flow list, that reset happens in ApiErrorHandler, which is given this
 * view model.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeGoldFlowBean
import lvcc.charge.cloud.common.model.ChargeGoldItemBean
import lvcc.charge.cloud.common.model.WalletBean
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.getStringResource

/**
 * 描述：我的充电币
 */
class ChargeGoldViewModel : BaseViewModel() {

    private val walletRepository by lazy { WalletRepository() }
    val wallet: MutableLiveData<WalletBean?> = MutableLiveData()
    val flowList: MutableLiveData<List<ChargeGoldFlowBean>?> = MutableLiveData()

    fun getChargeItems(): List<ChargeGoldItemBean> {
        return listOf(
            ChargeGoldItemBean(
                getStringResource(R.string.charge_gold_exchange), R.mipmap.charge_gold_recharge
            ),
            ChargeGoldItemBean(
                getStringResource(R.string.charge_gold_detail), R.mipmap.charge_gold_detail
            )
        )
    }

    fun chargeGoldFlow(page: Int, limit: Int, callback: ((Boolean) -> Unit)?) {
        // The same callback goes both to the error handler, which calls it with false, and to
        // launchFlow itself.
        launchFlow(ApiErrorHandler(callback, this),
            { walletRepository.chargeGoldFlow(page, limit) },
            callback,
            flowList::setValue)
    }

    fun getUserPurse() {
        launchUI({ _, _ ->
            wallet.value = null
        }) {
            wallet.value = walletRepository.getUserPurse()
        }
    }
}
