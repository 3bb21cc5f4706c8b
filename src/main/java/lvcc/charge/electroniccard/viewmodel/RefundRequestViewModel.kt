/*
 * Sends a refund request for an electronic card order through the repository and publishes the
 * outcome as a Boolean in refundResult, toggling the optional loading callback around the call;
 * refundReasons is a fixed list of reasons for the screen to offer.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.ElectronicCardOrderRefundRequestInfo
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository
import unnamed.RefundReasonResult

class RefundRequestViewModel: BaseViewModel() {
	private val electronicCardRepository by lazy { ElectronicRepository() }

	val refundResult = MutableLiveData<Boolean>()

	val refundReasons = listOf(
		RefundReasonResult(content = "设备拆除了"),
		RefundReasonResult(content = "不想用了"),
		RefundReasonResult(content = "买错了"),
		RefundReasonResult(content = "其他")
	)
	/**
	 * @param requestInfo 参数
	 */
	fun requestRefund(requestInfo: ElectronicCardOrderRefundRequestInfo,isOfflineRefund:Boolean = false,showLoading:((Boolean)->Unit)? = null){
		showLoading?.invoke(true)
		launchUI(
			{ code, msg ->
				TipsToast.show(msg)
				// In the failure handler given to launchUI, the message is shown, loading is
				// hidden and false is posted, so observers always get a result.
				showLoading?.invoke(false)
				refundResult.value = false
			}
		){
			var result = electronicCardRepository.electricOrderRefundRequest(requestInfo,isOfflineRefund)
			showLoading?.invoke(false)
			result?.apply {
				// Success needs both the success flag and code 200; a null result posts nothing,
				// leaving observers waiting.
				if (success && code == 200) {
					// 请求退款成功
					refundResult.value = true
				} else {
					TipsToast.show(message)
					refundResult.value = false
				}
			}
		}
	}
}
