/*
 * Records in the view model's preloadedUrls map whether each URL preloaded. A success stores true
 * at once. A failure asks payRepository.preloadUrl again inside viewModelScope and stores that
 * call's result.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.PreloadCallback

/**
 * 按钮预加载回调：记录每个链接的预加载结果
 */
class ChargeBtnPreloadCallback(private val model: PaymentViewModel) : PreloadCallback {
    override fun onPreloadSucceeded(url: String) {
        model.preloadedUrls[url] = true
    }

    override fun onPreloadFailed(url: String, e: Exception?) {
        // 预加载失败时，由仓库请求该链接并记录结果
        model.viewModelScope.launch {
            model.preloadedUrls[url] = model.payRepository.preloadUrl(url)
        }
    }
}
