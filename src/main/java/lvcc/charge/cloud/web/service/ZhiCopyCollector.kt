/*
 * Copies a ZhiInfo's text to the clipboard and shows a toast, but only when the value is non-null,
 * its status is exactly "ok" and the text is non-empty.
 */
package lvcc.charge.cloud.web.service

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.ZhiInfo
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ClipboardHelper
import unnamed.ScreenUtils

class ZhiCopyCollector : FlowCollector<ZhiInfo?> {

    override suspend fun emit(value: ZhiInfo?) {
        value?.let {
            if (it.text.isNotEmpty() && it.status == "ok") {
                val copyHelper = ClipboardHelper(ScreenUtils.getContext())
                TipsToast.showTips("内容已复制")
                copyHelper.copyText(it.text)
            }
        }
    }

}
