/*
 * Pages through the user's messages into one LiveData, and reads and writes two push-setting
 * switches. Paging state lives in page and pageToken. refreshMessages resets both before loading,
 * and each delivered page advances page and stores the server's next token. For this reason
 * loadMoreMessages continues from the last refresh or page. The update calls only send the new
 * value; they do not change the local switch LiveData.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import lvcc.charge.cloud.common.model.RequestMessageResultData
import lvcc.charge.cloud.main.repository.getUserMessagePushSetting
import lvcc.charge.cloud.main.repository.requestMyMessage
import lvcc.charge.cloud.main.repository.requestUpdateUserMessagePushSetting
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

/**
 * My messages (paged list) and the message push settings: message tips and do-not-disturb, kept by the server as
 * pushSetting / disPushSetting (1 on, 0 off) in the settings' config JSON.
 */
class MessageSettingViewModel : BaseViewModel() {

    private val messages = MutableLiveData<RequestMessageResultData?>()
    private val messageTip = MutableLiveData<Boolean>()
    private val disturb = MutableLiveData<Boolean>()

    private var page = 1
    private var pageToken = ""

    fun messagesLiveData(): LiveData<RequestMessageResultData?> = messages

    fun messageTipState(): LiveData<Boolean> = messageTip

    fun disturbState(): LiveData<Boolean> = disturb

    fun refreshMessages() {
        page = 1
        pageToken = ""
        loadMessages(true)
    }

    fun loadMoreMessages() = loadMessages(false)

    private fun loadMessages(refresh: Boolean) {
        launchUIWithResult({ requestMyMessage(page, PAGE_SIZE, pageToken) }, null) { result ->
            result?.let {
                it.isRefresh = refresh
                // All messages count as loaded when the page came back short, or when the pages so
                // far cover count. For example, page 2 with size 10 and count 20 gives 20 >= 20.
                it.isAllLoad = (it.data?.size ?: 0) < PAGE_SIZE || page * PAGE_SIZE >= it.count
                pageToken = it.otherMap?.deepPageToken ?: ""
                page++
            }
            // A null result is posted as is and leaves page and token unchanged, so the next load
            // asks for the same page again.
            messages.value = result
        }
    }

    fun loadSettings() {
        launchUIWithResult({ getUserMessagePushSetting() }, null) { bean ->
            val config = bean?.config?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
            messageTip.value = config.flag("pushSetting")
            disturb.value = config.flag("disPushSetting")
        }
    }

    fun updateMessageTip(on: Boolean) {
        // Only the first setting is given, and the result is ignored, so messageTip is not changed
        // here.
        launchUIWithResult({ requestUpdateUserMessagePushSetting(if (on) 1 else 0, null, null, null) }, null) {}
    }

    fun updateDisturb(on: Boolean) {
        launchUIWithResult({ requestUpdateUserMessagePushSetting(null, if (on) 1 else 0, null, null) }, null) {}
    }

    private fun JsonObject?.flag(key: String): Boolean =
        this?.get(key)?.takeIf { it.isJsonPrimitive }?.asInt == 1

    private companion object {
        const val PAGE_SIZE = 10
    }
}
