package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository
import unnamed.ActivityHolder

/**
 * 支付结果确认：用户点【支付完成】后按结果标识查询支付结果
 */
class PayStatusConfirmViewModel : BaseViewModel() {
    private val repository by lazy { PayRepository() }

    /** false while the query runs, true when it has ended. */
    val loadingState = MutableLiveData<Boolean>()

    /** A paid result opens the success page and closes this one; otherwise the user is told to go on paying. */
    fun queryOrder(resultKey: String) {
        loadingState.value = false
        launchUI({ _, msg ->
            loadingState.value = true
            TipsToast.showTips(msg ?: "查询失败")
        }) {
            val response = repository.queryPayResult(resultKey)
            loadingState.value = true
            val result = response.data?.let { gson(true).fromJson(it, PayResultInfo::class.java) }
            if (response.success && result?.success == true) {
                PayServiceProvider.confirmOrderPay(resultKey)
                ActivityHolder.currentActivity()?.finish()
            } else {
                TipsToast.showTips("支付未完成，请点击【继续支付】")
            }
        }
    }
}
