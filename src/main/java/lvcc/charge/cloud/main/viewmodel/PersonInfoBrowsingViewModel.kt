/*
 * Loads the person-info list from the API and turns each key/value pair into a display row. It
 * appends one more row for the app's version name and publishes the rows through personInfoItems.
 * On an API error the LiveData gets an empty list, so observers still receive a value and the
 * version row is not added.
 */
package lvcc.charge.cloud.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.PersonInfoItem
import lvcc.charge.cloud.common.model.PersonInfoKeyValue
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.AppUtils

class PersonInfoBrowsingViewModel : BaseViewModel() {

    val personInfoItems = MutableLiveData<List<PersonInfoItem>>()

    /**
     * application is used only to read the version name. The version row is always appended last,
     * after the server rows, and shows "-" when the name is empty.
     */
    fun loadPersonInfoList(application: Application) {
        launchFlow(
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    personInfoItems.value = emptyList()
                }
            },
            requestCall = {
                ApiManager.getApiService().getPersonInfoList()
            },
            successBlock = { list ->
                val items = (list?.map { it.toItem() } ?: emptyList()).toMutableList()
                val version = AppUtils.getVersionName(application)
                items += PersonInfoItem("APP当前版本", if (version.isNotEmpty()) "v$version" else "-")
                personInfoItems.value = items
            }
        )
    }

    /**
     * Builds the row label from the key, or empty when the key is null. For the avatar key the
     * value goes in the fourth argument with a type of 1 and empty display text. Other keys get a
     * formatted value: null becomes "-", and whole Doubles lose their decimal part, so 12.0
     * becomes "12" while 12.5 stays "12.5".
     */
    private fun PersonInfoKeyValue.toItem() : PersonInfoItem {
        val value = this.key.orEmpty()
        // 头像
        if (value == "头像") {
            return PersonInfoItem(value, "", 1, this.value?.toString().orEmpty())
        }
        val valueFormat = when (val rawValue = this.value) {
            null -> "-"
            is Double -> {
                // Tests whether the Double has no fractional part. toLong saturates out of range,
                // so 1e20 turns into Long.MAX_VALUE, fails this comparison and falls through to
                // toString, giving "1.0E20".
                if (rawValue == rawValue.toLong().toDouble()) {
                    rawValue.toLong().toString()
                } else {
                    rawValue.toString()
                }
            }
            else -> rawValue.toString()
        }
        return PersonInfoItem(value, valueFormat)
    }
}
