/*
 * Turns a charging strategy number and a per-period power list into LiveData that the
 * scheduled-charging explanation page observes.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.ConfigDetail
import lvcc.charge.cloud.common.model.IntroduceType
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

/**
 * 预约充电说明：策略类型决定说明文字，自定义功率时列出各时段功率
 */
class OrderedChargeViewModel : BaseViewModel() {
    val introduceTypeLiveData = MutableLiveData<IntroduceType?>()
    val configDetailsLiveData = MutableLiveData<List<ConfigDetail>>()

    /** strategyType is the ordinal of [IntroduceType]; other values show no text. */
    fun loadStrategy(strategyType: Int?) {
        // Null becomes -1, so getOrNull yields null just as it does for an out-of-range number; 0
        // gives the first entry.
        introduceTypeLiveData.value = IntroduceType.entries.getOrNull(strategyType ?: -1)
    }

    fun loadConfigDetails(configDetails: List<ConfigDetail>?) {
        configDetailsLiveData.value = configDetails.orEmpty()
    }
}
