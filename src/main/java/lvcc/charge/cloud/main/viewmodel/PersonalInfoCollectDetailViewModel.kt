/*
 * Holds the query state for one personal-info detail screen: the content key and the day range. It
 * fetches the detail and a per-scenario date breakdown, then maps server responses into UI models
 * exposed as LiveData. refreshWithParams or refreshByRangeLabel set the state that
 * fetchScenarioDateDetail reuses, so one of them should run first. Each fetch has its own busy
 * flag, and a second call made while one is in flight is dropped. The detail content is split on
 * "、" into entries, and a dialog state is chosen from the info type.
 */
package lvcc.charge.cloud.main.viewmodel

import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.enums.PersonalInfoTypeEnum
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.ContentDetail
import unnamed.DateDetailItem
import org.greenrobot.eventbus.EventBus
import unnamed.PersonalInfoDetail
import unnamed.PersonalInfoDetailResponse
import unnamed.PersonalInfoDialogState
import unnamed.RefreshEvent
import unnamed.ScenarioInfo

class PersonalInfoCollectDetailViewModel : BaseViewModel() {
    companion object {
        /**
         * These labels must match the keys of timeRangeDays and the labels produced in
         * toDetailModel. Changing one means changing all three.
         */
        private val timeRangeOptions = listOf("最近7天", "最近一个月", "最近三个月", "最近一年")
        private val timeRangeDays = mapOf(
            "最近7天" to 7,
            "最近一个月" to 30,
            "最近三个月" to 90,
            "最近一年" to 365
        )

        fun getTimeRangeLabels() = timeRangeOptions
    }

    private val detailLiveData = MutableLiveData<PersonalInfoDetail?>()
    private val scenarioDateDetailLiveData = MutableLiveData<Pair<Int, List<unnamed.DateDetailItem>>?>()
    private var content: String = ""
    /**
     * The initial value of 7 matches the fallback used for unknown labels.
     */
    private var dateRangeDays: Int = 7
    private var isLoadingDetail = false
    private var isLoadingScenarioDetail = false

    val detail: LiveData<PersonalInfoDetail?> get() = detailLiveData
    val scenarioDateDetail: LiveData<Pair<Int, List<unnamed.DateDetailItem>>?> get() = scenarioDateDetailLiveData

    private fun fetchDetail(loading: ((Boolean) -> Unit)?) {
        // The flag is cleared in both the success and the error callback, which lets the next
        // refresh go through.
        if (isLoadingDetail) return
        isLoadingDetail = true

        launchFlow(
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    TipsToast.showTips(error)
                    detailLiveData.value = null
                    isLoadingDetail = false
                }
            },
            requestCall = {
                ApiManager.getApiService().getPersonalInfoDetail(content, dateRangeDays)
            },
            showLoading = loading,
            successBlock = {
                detailLiveData.value = it.toDetailModel()
                isLoadingDetail = false
            }
        )
    }

    /**
     * A null scenarioId is sent as an empty string. A successful but null response leaves the
     * previous LiveData value in place and only clears the busy flag.
     */
    fun fetchScenarioDateDetail(scenario: ScenarioInfo, loading: ((Boolean) -> Unit)?) {
        if (isLoadingScenarioDetail) return
        isLoadingScenarioDetail = true

        launchFlow(
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    TipsToast.showTips(error)
                    scenarioDateDetailLiveData.value = null
                    isLoadingScenarioDetail = false
                }
            },
            requestCall = {
                val scenarioId = scenario.scenarioId.orEmpty()
                ApiManager.getApiService().getScenarioDateDetail(content, scenarioId, dateRangeDays)
            },
            showLoading = loading,
            successBlock = { scenarioDateDetail ->
                if (scenarioDateDetail != null) {
                    val items = scenarioDateDetail.details?.map {
                        unnamed.DateDetailItem(it.date, it.value)
                    } ?: emptyList()
                    // The Pair carries the server total first and the mapped date rows second.
                    scenarioDateDetailLiveData.value = Pair(scenarioDateDetail.total, items)
                }
                isLoadingScenarioDetail = false
            }
        )
    }



    /**
     * daysAgo is stored as given. Values other than 7, 30, 90 or 365 make the detail show the
     * custom-range label.
     */
    fun refreshWithParams(content: String?, phoneType: String?, daysAgo: Int, loading: ((Boolean) -> Unit)?) {
        this.content = content.orEmpty()
        this.dateRangeDays = daysAgo
        fetchDetail(loading)
    }

    /**
     * A null or unknown label falls back to 7 days. The RefreshEvent is posted before the fetch,
     * so EventBus subscribers get the new day count even when the busy guard skips the fetch.
     */
    fun refreshByRangeLabel(label: String?, loading: ((Boolean) -> Unit)?) {
        val days = timeRangeDays[label] ?: 7
        dateRangeDays = days
        EventBus.getDefault().post(RefreshEvent(days))
        fetchDetail(loading)
    }

    /**
     * The receiver may be null; in that case every field is null and info becomes the
     * not-collected text.
     */
    private fun unnamed.PersonalInfoDetailResponse?.toDetailModel(): PersonalInfoDetail {
        val infoText = this?.content.orEmpty()
        val info = buildInfoState(infoText, this?.infoType, this?.contentDetails)
        val scenarios = this?.scenarios?.map {
            ScenarioInfo(
                scenarioName = it.scenarioName,
                scenarioId = it.scenarioId,
                dateDetails = it.dateDetails,
                scenarioContent = it.scenarioContent
            )
        }
        
        return PersonalInfoDetail(
            infoType = this?.infoType,
            personalInfoName = this?.personalInfoName,
            info = info,
            time = this?.time,
            dateRange = when (dateRangeDays) {
                7 -> "最近7天"
                30 -> "最近一个月"
                90 -> "最近三个月"
                365 -> "最近一年"
                else -> "自定义时间"
            },
            scenarios = scenarios,
            contentDetails = this?.contentDetails
        )
    }

    private fun buildInfoState(
        content: String,
        typeRaw: String?,
        contentDetails: List<unnamed.ContentDetail>?
    ): unnamed.PersonalInfoDialogState {
        // Blank pieces are dropped, so "a、b、" gives ["a","b"]. An empty content splits into [""],
        // which filters to an empty list and produces the not-collected text.
        val contentList = content.split("、")
            .filter { it.isNotBlank() }

        if (contentList.isEmpty()) {
            return unnamed.PersonalInfoDialogState.Text("暂未收集")
        }

        // An unrecognised type maps to UNKNOWN, which also ends in the not-collected text.
        val type = PersonalInfoTypeEnum.fromInfoType(typeRaw)
        val detailList = resolveContentDetails(type, contentList, contentDetails)

        return when (type) {
            // The Avatar and Text states take the whole unsplit content string, not the entry
            // list.
            PersonalInfoTypeEnum.AVATAR -> unnamed.PersonalInfoDialogState.Avatar(content)
            PersonalInfoTypeEnum.NICKNAME,
            PersonalInfoTypeEnum.AGE,
            PersonalInfoTypeEnum.GENDER -> unnamed.PersonalInfoDialogState.Selection(
                type.dialogTitle, content, detailList, isFullContent = false
            )
            // These four types show full content centred on a single line. Their detail list comes
            // from the split entries, so this group must stay in step with the list in
            // resolveContentDetails.
            PersonalInfoTypeEnum.NAME,
            PersonalInfoTypeEnum.PHONE,
            PersonalInfoTypeEnum.BANK_CARD,
            PersonalInfoTypeEnum.ALIPAY -> unnamed.PersonalInfoDialogState.Selection(
                type.dialogTitle,
                content,
                detailList,
                isFullContent = true,
                textAlignment = Gravity.CENTER,
                maxLines = 1
            )
            PersonalInfoTypeEnum.LOCATION -> unnamed.PersonalInfoDialogState.Selection(
                type.dialogTitle,
                content,
                detailList,
                isFullContent = false
            )
            PersonalInfoTypeEnum.VEHICLE -> unnamed.PersonalInfoDialogState.Selection(
                type.dialogTitle,
                content,
                detailList,
                isFullContent = true,
                textAlignment = Gravity.START,
                maxLines = 2
            )
            PersonalInfoTypeEnum.PICTURE -> unnamed.PersonalInfoDialogState.Text(content)
            PersonalInfoTypeEnum.DEVICE -> unnamed.PersonalInfoDialogState.Selection(
                type.dialogTitle,
                content,
                detailList,
                isFullContent = true,
                textAlignment = Gravity.START,
                maxLines = 2
            )
            PersonalInfoTypeEnum.UNKNOWN -> unnamed.PersonalInfoDialogState.Text("暂未收集")
        }
    }

    private fun resolveContentDetails(
        type: PersonalInfoTypeEnum,
        contentList: List<String>,
        contentDetails: List<unnamed.ContentDetail>?
    ): List<unnamed.ContentDetail> {
        // For these four types the server's contentDetails are ignored. Each split entry becomes a
        // ContentDetail with empty second and third fields. Other types use the server list, or an
        // empty list when it is null.
        val myText = type in listOf(
            PersonalInfoTypeEnum.NAME,
            PersonalInfoTypeEnum.PHONE,
            PersonalInfoTypeEnum.BANK_CARD,
            PersonalInfoTypeEnum.ALIPAY
        )

        return if (myText) {
            contentList.map { unnamed.ContentDetail(it, "", "") }
        } else {
            contentDetails ?: emptyList()
        }
    }
}
