/*
 * Copies a response's string data to the clipboard and shows a toast. This happens only when the
 * response is non-null, its code is 0 and the data is non-empty. Any other emitted value is
 * ignored.
 */
package lvcc.charge.cloud.web.service

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.ClipboardHelper
import unnamed.ScreenUtils

class NetZhiCopyCollector : FlowCollector<BaseResponse<String>?> {
    override suspend fun emit(value: BaseResponse<String>?) {
        value?.let {
            if (it.code == 0) {
                it.data?.let {
                    if (it.isNotEmpty()) {
                        // The clipboard is reached through the context returned by ScreenUtils.
                        val copyHelper = ClipboardHelper(ScreenUtils.getContext())
                        TipsToast.showTips("内容已复制")
                        copyHelper.copyText(it)
                    }
                }
            }
        }

    }

}
