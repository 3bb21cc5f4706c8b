/*
 * Loads two month-card lists for the card pages: cards that can be bought near an estate, and the
 * user's own cards for renewal. Each request runs through BaseViewModel.launchFlow with the
 * caller's loading callback, and its result is posted to a private MutableLiveData that the
 * getters expose only as LiveData.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.MonthCardResponse
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.getMyCardList
import lvcc.charge.pay.repository.nearMonthCardList

/**
 * 月卡类型：小区附近可办的月卡，或续费时我的月卡
 */
class ElectricCardViewModel : BaseViewModel() {
    private val electricCardData = MutableLiveData<MonthCardResponse?>()
    private val myCardData = MutableLiveData<List<MonthCardInfo>?>()

    fun getElectricCardData(): LiveData<MonthCardResponse?> = electricCardData

    fun getMyCardData(): LiveData<List<MonthCardInfo>?> = myCardData

    /** cardFlag and estateId are sent as the area type and area id. */
    fun requestElectricCardList(lat: String, lng: String, cardFlag: Int, estateId: Int, showLoading: (Boolean) -> Unit) {
        launchFlow(requestCall = { nearMonthCardList(lat, lng, cardFlag, estateId) }, showLoading = showLoading) {
            // Whichever response arrives last replaces the held value, so an older, slower request
            // can overwrite a newer one's list.
            electricCardData.value = it
        }
    }

    fun requestMyCardList(showLoading: (Boolean) -> Unit) {
        launchFlow(requestCall = { getMyCardList() }, showLoading = showLoading) {
            myCardData.value = it
        }
    }
}
