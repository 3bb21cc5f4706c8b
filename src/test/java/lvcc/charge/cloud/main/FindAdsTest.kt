/*
 * Runs FindViewModel directly, without a screen, for the two-wheel business type. It checks how
 * loadAdData sorts the server's ad positions: one title goes to the banner, one ad to the hot list
 * and one to the recommended list.
 */
package lvcc.charge.cloud.main

import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.viewmodel.FindViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Find tab's rule: the server's ad positions become the banner, the hot list and the recommended ads. */
@RunWith(RobolectricTestRunner::class)
class FindAdsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Test
    fun findSortsTheAdPositionsIntoBannerHotAndRecommended() {
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        val find = FindViewModel()
        find.loadAdData()
        // Only the recommended list is awaited, and waitFor's result is not asserted, so a timeout
        // shows up as failed equalities below.
        LoginFlow.waitFor { find.recommendLiveData.value != null }
        assertEquals(listOf("充电季"), find.bannerLiveData.value?.map { it.title })
        assertEquals(listOf("新人充电礼"), find.hotLiveData.value?.map { it.advertisementName })
        assertEquals(listOf("电池保养指南"), find.recommendLiveData.value?.map { it.advertisementName })
    }
}
