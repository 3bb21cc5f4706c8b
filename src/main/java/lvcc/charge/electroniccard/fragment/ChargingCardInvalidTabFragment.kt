/*
 * Shows the user's invalid electronic charging cards in a pull-to-refresh list. Each resume and
 * each pull-down asks the view model to reload the invalid card type. Results arrive through
 * cardListLiveData, observed in initData, and updateCardList swaps the adapter data, switches
 * between the empty image and the list, and posts card counts over EventBus. Tapping a row's menu
 * starts renewal through BatteryCardRenewUtil with lastPage, which initView reads from the
 * arguments. Tapping the row itself opens the card without unlocking.
 */
package lvcc.charge.electroniccard.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.model.MyElectronicCardListInfo
import lvcc.charge.cloud.common.model.MyElectronicCardType
import lvcc.charge.cloud.common.model.event.ElectronicCardTabMenuInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.electroniccard.adapter.AllBatteryCardMenuAdapter
import lvcc.charge.electroniccard.databinding.FragmentChargingCardInvalidTabBinding
import lvcc.charge.electroniccard.util.BatteryCardRenewUtil
import lvcc.charge.electroniccard.viewmodel.ChargingCardListViewModel

import unnamed.hide
import unnamed.show
import org.greenrobot.eventbus.EventBus

class ChargingCardInvalidTabFragment : BaseMvvmFragment<FragmentChargingCardInvalidTabBinding, ChargingCardListViewModel>() {

    /**
     * Origin page type handed to renewal; it holds the personal center page until initView reads
     * the arguments.
     */
    private var lastPage: Int? = ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type

    private val cardRenewUtil:BatteryCardRenewUtil by lazy {
        BatteryCardRenewUtil()
    }

    private val batteryCardInvalidAdapter: AllBatteryCardMenuAdapter by lazy {
        AllBatteryCardMenuAdapter().apply {
            // lastPage is read when the click happens, so renewal gets the value initView stored.
            setMenuClickListener { myElectronicCardInfo, _ ->
                //去续费
                cardRenewUtil.goToRenewInvalidList(requireActivity(),lastPage,myElectronicCardInfo)
            }

            setOnItemClickListener { _, position ->
                if (ChargePileServiceProvider.businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type){
                    // The page-collection event is sent only when the business type is car
                    // charging.
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_1321C0003.key)
                }

                // The cast assumes every adapter item is a MyElectronicCardInfo; any other item
                // type would throw ClassCastException.
                val myElectronicCardInfo = this.data[position] as MyElectronicCardInfo
                ElectronicCardServiceProvider.openCard(unLock = false, myElectronicCardInfo = myElectronicCardInfo)
            }
        }
    }

    private fun updateCardList(info: MyElectronicCardListInfo?) {
        //结束刷新
        mBinding?.refreshLayout?.finishRefresh()
        info?.let {
            batteryCardInvalidAdapter.setData(info.list)
            // Size is checked after setData, so an empty list shows the empty image just as a null
            // result does.
            if (batteryCardInvalidAdapter.data.size == 0) {
                mBinding?.imgNoData?.show()
                mBinding?.rvCard?.hide()
            } else {
                mBinding?.imgNoData?.hide()
                mBinding?.rvCard?.show()
            }
            //通知页面更新各类型电卡数量
            EventBus.getDefault().post(ElectronicCardTabMenuInfo(info.cardCount, info.invalidCardCount))
        } ?: let {
            mBinding?.imgNoData?.show()
            mBinding?.rvCard?.hide()
        }
    }

    override fun getViewBinding(): FragmentChargingCardInvalidTabBinding {
        return FragmentChargingCardInvalidTabBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        //电卡列表
        mViewModel.cardListLiveData.observe(this) {
            updateCardList(it)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The getInt default covers a missing key; the elvis covers a null arguments bundle.
        lastPage = arguments?.getInt("electronic_card_last_page_key", ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type)
            ?: ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type
        //保存成功提示
        mBinding?.tvAfterSave?.hide()
        //电卡列表
        mBinding?.apply {
            rvCard.layoutManager = LinearLayoutManager(requireActivity())
            rvCard.adapter = batteryCardInvalidAdapter
            batteryCardInvalidAdapter.isEnabled = false
            refreshLayout.setEnableRefresh(true)
            // Only pull-down refresh is offered; load-more stays off.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableOverScrollDrag(true)
            refreshLayout.setOnRefreshListener { _ ->
                //下拉刷新
                mViewModel.refreshChargingCardList(MyElectronicCardType.ELECTRONIC_CARD_TYPE_INVALID.type)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //刷新数据
        mViewModel.refreshChargingCardList(MyElectronicCardType.ELECTRONIC_CARD_TYPE_INVALID.type)
    }
}
