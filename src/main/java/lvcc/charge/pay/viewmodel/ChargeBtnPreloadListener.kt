/*
 * Records in the view model's insuranceText map whether each preloaded URL is usable: a successful
 * preload marks it true at once.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.UrlPreloadListener

/**
 * URL预加载监听器
 */
class ChargeBtnPreloadListener(private val viewModel: ConfirmPaymentCarChargeViewModel) : UrlPreloadListener {
    override fun onPreloadSuccess(url: String) {
        viewModel.insuranceText[url] = true
    }

    override fun onPreloadFailed(url: String, e: Exception?) {
        // On failure, the repository's availability check runs in viewModelScope, and the URL's
        // entry is written only when that check returns.
        viewModel.viewModelScope.launch {
            viewModel.insuranceText[url] = viewModel.repository.checkUrlAvailable(url)
        }
    }
}
