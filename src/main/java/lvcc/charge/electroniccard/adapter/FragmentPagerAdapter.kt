/*
 * Supplies the pages of a ViewPager2, one per tab passed to initFragments, with the tab texts as
 * titles. Position 0 is the usable-cards page, whose fragment depends on the current business
 * type; every later position is the invalid-cards page. Each fragment receives lastPageType in its
 * arguments.
 */
package lvcc.charge.electroniccard.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.electroniccard.fragment.CarPileElectronicUsedTabFragment
import lvcc.charge.electroniccard.fragment.ChargingCardInvalidTabFragment
import lvcc.charge.electroniccard.fragment.ChargingCardUsedTabFragment

/**
 * 全部电子充电卡的两页：可使用（汽车桩业务用汽车桩页面）、已失效。
 */
class FragmentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val titles = mutableListOf<String>()
    /**
     * Copied into each new fragment's arguments under "electronic_card_last_page_key".
     */
    private var lastPageType = 0

    /**
     * Must run before any page shows: until then titles is empty, so getItemCount is 0.
     */
    fun initFragments(tabs: List<TabLayout.Tab>, lastPage: Int) {
        titles.clear()
        tabs.forEach { titles.add(it.text?.toString().orEmpty()) }
        lastPageType = lastPage
        notifyDataSetChanged()
    }

    fun getTabTitle(position: Int): String = titles.getOrElse(position) { "" }

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // When the business type is the car-pile type, the car-pile fragment is used at position
        // 0. For example, position 1 always gives ChargingCardInvalidTabFragment.
        val fragment = when {
            position > 0 -> ChargingCardInvalidTabFragment()
            ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type -> CarPileElectronicUsedTabFragment()
            else -> ChargingCardUsedTabFragment()
        }
        // Set before return, so the fragment can read it once it is created.
        fragment.arguments = Bundle().apply { putInt("electronic_card_last_page_key", lastPageType) }
        return fragment
    }
}
