package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository

/**
 * 电瓶车确认支付页（ConfirmPaymentPageActivity）的 ViewModel：加载端口的进场支付信息（计费标准、档位、
 * 余额与支付方式），交给收银台前记下所选档位
 */
class PaymentViewModel : BaseViewModel() {
    val payRepository by lazy { PayRepository() }

    /** 进场支付信息；加载失败时由 ChargePayInfoErrorCallback 清空 */
    var chargePayInfo: ChargePayInfo? = null

    val chargePayInfoLiveData = MutableLiveData<ChargePayInfo?>()

    /** 进场支付信息（/charge/toChargePay）：成功后发给页面 */
    fun loadChargePayInfo(portNum: Int, simId: String) {
        launchUIWithResult({ ChargePayInfoRequest(this, portNum, simId).invoke(viewModelScope) }, null) {
            chargePayInfo = it
            chargePayInfoLiveData.value = it
        }
    }
}
