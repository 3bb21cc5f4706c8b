/*
 * Backs the web screen with two network calls, each started with launchUIWithResult. One uploads
 * an ID-card photo using the side the page asked for, then posts the returned address to callUrl
 * for the page to hand back to H5. The other fetches the agreement history list and posts it. Each
 * call reports loading(true) before starting and loading(false) from its success block.
 */
package lvcc.charge.cloud.web.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import lvcc.charge.cloud.common.model.AgreementHistoryInfo
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.web.repository.WebRepository

/**
 * 网页页：上传证件照片（地址回给 H5），协议历史版本列表
 */
class ChargeWebViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is built only when a request runs.
     */
    private val webRepository by lazy { WebRepository() }

    /** 上传后的图片地址，页面交给 H5 */
    private val callUrl = MutableLiveData<String>()

    /** H5 要上传的证件面（upLoadIdCard 的参数），作上传的 picType */
    private val cardOrientation = MutableLiveData<String?>()

    private val agreementHistoryList = MutableLiveData<List<AgreementHistoryInfo>?>()

    fun getCallUrl(): LiveData<String> = callUrl

    /**
     * Exposed as mutable so the screen can store the side requested by H5 before calling
     * uploadIdCard.
     */
    fun getCardOrientation(): MutableLiveData<String?> = cardOrientation

    fun getAgreementHistoryList(): LiveData<List<AgreementHistoryInfo>?> = agreementHistoryList

    /**
     * 上传拍下的证件照片；loading(true) 开始，loading(false) 结束
     */
    fun uploadIdCard(path: String, loading: (Boolean) -> Unit) {
        loading(true)
        // A null cardOrientation is sent as an empty picType. A null or empty returned address
        // leaves callUrl unchanged, so observers are not notified.
        launchUIWithResult(
            responseBlock = { webRepository.uploadIncomePicture(cardOrientation.value ?: "", File(path)) },
            errorCall = object : IApiErrorCallback {},
            successBlock = { url ->
                loading(false)
                if (!url.isNullOrEmpty()) callUrl.value = url
            }
        )
    }

    /**
     * The fetched list is posted as returned, including null.
     */
    fun loadAgreementHistory(tenantId: Int, type: Int, appTerminal: Int, loading: (Boolean) -> Unit) {
        loading(true)
        launchUIWithResult(
            responseBlock = { webRepository.getAgreementHistoryList(tenantId, type, appTerminal) },
            errorCall = object : IApiErrorCallback {},
            successBlock = { list ->
                loading(false)
                agreementHistoryList.value = list
            }
        )
    }
}
