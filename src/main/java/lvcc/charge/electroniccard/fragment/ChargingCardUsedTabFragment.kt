/*
 * Shows the user's available charging cards and, when there are none or only a subsidy card, a
 * list of recommended charging options beneath them. Each onResume asks the view model for both
 * the recommendations and the card list. The LiveData observers set up in initData fill the two
 * adapters, post the card counts over EventBus and decide which footer parts are visible. initView
 * attaches the adapters, the pull-to-refresh and the click handlers. The recommendation list lives
 * inside a footer view that belongs to the card adapter, so both observers act on views shared
 * through the lazy bindings.
 */
package lvcc.charge.electroniccard.fragment

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.model.MyElectronicCardType
import lvcc.charge.cloud.common.model.custom.CustomNotResultRecommendDataInfo
import lvcc.charge.cloud.common.model.event.ElectronicCardTabMenuInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.AllBatteryCardMenuAdapter
import lvcc.charge.electroniccard.adapter.BatteryCarRecommendAdapter
import lvcc.charge.electroniccard.databinding.FooterLayoutLookMoreBinding
import lvcc.charge.electroniccard.databinding.FragmentChargingCardUsedTabBinding
import lvcc.charge.electroniccard.databinding.HeaderLayoutRecommendTitleBinding
import lvcc.charge.electroniccard.databinding.LayoutRecommendCardBottomBinding
import lvcc.charge.electroniccard.util.BatteryCardRenewUtil
import lvcc.charge.electroniccard.viewmodel.ChargingCardListViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.setDebouncedClick
import unnamed.hide
import unnamed.show

/**
 * Description 充电卡已使用
 */
class ChargingCardUsedTabFragment : BaseMvvmFragment<FragmentChargingCardUsedTabBinding, ChargingCardListViewModel>() {
  /**
   * 上次页面类型
   */
  private var lastPageType: Int? = ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type

  /**
   * Created on first use; only the menu click of a non-subsidy card calls it.
   */
  private val cardRenewUtil by lazy { BatteryCardRenewUtil() }

  private val allBatteryCardAdapter by lazy {
    AllBatteryCardMenuAdapter().apply {
      // The menu action branches on isSubsidyModule. A subsidy card opens the card center. Any
      // other card goes to the renew list with lastPageType, which is read at click time, so it
      // carries the value initView took from the arguments.
      setMenuClickListener { item: MyElectronicCardInfo,_ ->
        // 1 marks a subsidy card
        when (item.isSubsidyModule) {
          1 -> {
            ElectronicCardServiceProvider.openCardCenter()
          }

          else -> {
            cardRenewUtil.goToRenewUsedList(requireActivity(), lastPageType, item)
          }
        }
      }
      // Tapping a subsidy card does nothing. Any other card logs a collection event, but only
      // under the car-charging business type, and then opens the confirm page for that item.
      setOnItemClickListener { _, position ->
        val item = data[position]
        when (item.isSubsidyModule) {
          1 -> {}

          else -> {
            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
              BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_1321C0002.key
              )
            }
            ElectronicCardServiceProvider.openCardConfirm(true, item)
          }
        }
      }
    }
  }

  /**
   * Inflated once and added in initView as the card adapter's footer. It holds the no-data image
   * and the recommendation RecyclerView, whose visibility the card observer switches.
   */
  private val noCardBottomRecommendFootView by lazy {
    LayoutRecommendCardBottomBinding.inflate(layoutInflater)
  }

  private val recommendAdapter by lazy {
    BatteryCarRecommendAdapter().apply {
      // The device family and sim id come through safe calls, so they are passed as null if
      // getItem gives no item.
      setOnItemClickListener { _, position ->
        val itemData = getItem(position)
        ChargeDetailServiceProvider.startCharge(
          itemData?.deviceFamily,
          itemData?.simId
        )
      }
      // Buying first checks the estate's community payment account. Only an open account leads to
      // buyCard, and otherwise the returned tip is shown. The second callback shows loading while
      // the check runs and hides it when it ends.
      setOnBuyClick { itemData: CustomNotResultRecommendDataInfo ->
        mViewModel.queryCommunityPaymentAccountEnv(
          itemData.estateId,
          { isOpen, tip ->
            if (isOpen) {
              ElectronicCardServiceProvider.buyCard(
                ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                itemData.estateId,
                ElectronicCardPage.ELECTRONIC_CARD_PAGE_OTHER_FINISH.type
              )
            } else {
              TipsToast.show(tip)
            }
          },
          { isLoading: Boolean ->
            if (isLoading) {
              // 加载中
              showLoading()
            } else {
              // 请求结束
              dismissLoading()
            }
          })
      }
    }
  }

  /**
   * This footer and the header below are inflated once and added again each time recommendation
   * data arrives.
   */
  private val loadMoreFooterView by lazy { FooterLayoutLookMoreBinding.inflate(layoutInflater) }

  private val headerTitleView by lazy { HeaderLayoutRecommendTitleBinding.inflate(layoutInflater) }

  override fun initData() {
    super.initData()
    mViewModel.cardListLiveData.observe(this) { info ->
      mBinding?.refreshLayout?.finishRefresh()
      info?.let {
        EventBus.getDefault().post(ElectronicCardTabMenuInfo(it.cardCount, it.invalidCardCount))
        allBatteryCardAdapter.setData(it.list)
        // True only for a list of exactly one card with isSubsidyModule 1. For example, [subsidy]
        // gives true, [subsidy, normal] gives false and an empty list gives false.
        val hasOnlySubsidyBatteryCard = allBatteryCardAdapter.data.let { list ->
          list.size == 1 && list.any { temp ->
            temp.isSubsidyModule == 1
          }
        }
        mBinding?.let {
          // Empty list: no-data image and recommendations shown, after-save hidden. Only a subsidy
          // card: recommendations shown without the image. Otherwise: recommendations hidden and
          // after-save shown.
          if (allBatteryCardAdapter.data.isEmpty()) {
            noCardBottomRecommendFootView.imgNoData.show()
            noCardBottomRecommendFootView.rvNotResultRecommend.show()
            it.tvAfterSave.hide()
          } else {
            if (hasOnlySubsidyBatteryCard) {
              noCardBottomRecommendFootView.imgNoData.hide()
              noCardBottomRecommendFootView.rvNotResultRecommend.show()
              it.tvAfterSave.hide()
            }else{
              noCardBottomRecommendFootView.imgNoData.hide()
              noCardBottomRecommendFootView.rvNotResultRecommend.hide()
              it.tvAfterSave.show()
            }
          }
        }
      }
    }
    mViewModel.recommendDataLiveData.observe(this) {
      recommendAdapter.apply {
        // The header, footer and data are cleared before anything is added, so repeated emissions
        // do not stack headers or footers. A null or empty list leaves the adapter with nothing in
        // it.
        removeFooter()
        removeHeader()
        clear2()
        if (!it.isNullOrEmpty()) {
          addHeadView(headerTitleView.root)
          addFootView(loadMoreFooterView.root)
          setData(it)
        }
      }
    }
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    // Without arguments, lastPageType keeps its field default, which is the same personal-center
    // type.
    arguments?.let {
      lastPageType = it.getInt(
        "electronic_card_last_page_key",
        ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type
      )
    }
    loadMoreFooterView.tvLoadMore.setDebouncedClick {
      ElectronicCardServiceProvider.openCardCenter()
    }
    mBinding?.let {
      it.cardRecyclerView.let {
        it.layoutManager = LinearLayoutManager(requireActivity())
        it.adapter = allBatteryCardAdapter
      }
      allBatteryCardAdapter.apply {
        isEnabled = true
        // removeFooter runs before addFootView, so the footer is attached only once even if
        // initView runs again.
        removeFooter()
        addFootView(noCardBottomRecommendFootView.root)
      }
      it.refreshLayout.apply {
        setEnableRefresh(true)
        setEnableLoadMore(false)
        setEnableOverScrollDrag(true)
        // Pull-to-refresh reloads only the available-card type. Load-more is turned off.
        setOnRefreshListener { refreshLayout ->
          mViewModel.refreshChargingCardList(MyElectronicCardType.ELECTRONIC_CARD_TYPE_AVAILABLE.type)
        }
      }

      noCardBottomRecommendFootView.rvNotResultRecommend.run {
        // Nested scrolling is turned off because this list sits inside the outer card
        // RecyclerView's footer.
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(requireActivity())
        adapter = recommendAdapter
      }

      it.tvAfterSave.setDebouncedClick {
        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
          BurialPointProvider.onPageCollectionEvent(
            CarPileElectronicCardConfirmPayPageKey.KEY_1321C0000.key
          )
        }
        ElectronicCardServiceProvider.openCardList(1)
      }
    }
  }

  override fun getViewBinding(): FragmentChargingCardUsedTabBinding {
    return FragmentChargingCardUsedTabBinding.inflate(layoutInflater)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume. The recommendation request is told whether fine location permission is
    // currently granted.
    mViewModel.loadRecommendData(ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    mViewModel.refreshChargingCardList(MyElectronicCardType.ELECTRONIC_CARD_TYPE_AVAILABLE.type)
  }
}
