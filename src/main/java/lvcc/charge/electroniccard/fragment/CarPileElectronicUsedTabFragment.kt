/*
 * Shows the user's charging cards in one list. Below the cards sits a footer holding an
 * empty-state image and a nested list of recommended projects. Each resume, and each
 * pull-to-refresh, asks the view model for the card list; resume also reloads the recommendations,
 * passing whether fine location permission is granted. When the card list arrives, the counts are
 * posted over EventBus and the fragment picks which footer parts and the open-card button to show.
 * lastPage comes from the fragment arguments and is passed on as the origin page when a card is
 * renewed.
 */
package lvcc.charge.electroniccard.fragment

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.MyElectronicCardType
import lvcc.charge.cloud.common.model.event.ElectronicCardTabMenuInfo
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.AllBatteryCardMenuAdapter
import lvcc.charge.electroniccard.adapter.NotResultRecommendAdapter
import lvcc.charge.electroniccard.databinding.FooterLayoutLookMoreBinding
import lvcc.charge.electroniccard.databinding.FragmentCarPileElectronicUsedTabBinding
import lvcc.charge.electroniccard.databinding.HeaderLayoutRecommendTitleBinding
import lvcc.charge.electroniccard.databinding.LayoutRecommendCardBottomBinding
import lvcc.charge.electroniccard.util.BatteryCardRenewUtil
import lvcc.charge.electroniccard.viewmodel.ChargingCardListViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.click
import unnamed.hide
import unnamed.show

/**
 * des:汽车桩电子卡-已使用tab
 */
class CarPileElectronicUsedTabFragment : BaseMvvmFragment<FragmentCarPileElectronicUsedTabBinding, ChargingCardListViewModel>() {

    /**
     * Starts as the personal-center page type; initView overwrites it from the arguments, using
     * the same default when the key is absent.
     */
    private var lastPage: Int? = ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type

    private val cardRenewUtil by lazy { BatteryCardRenewUtil() }

    /**
     * Cards whose isSubsidyModule is 1 are treated differently: tapping their renew menu opens the
     * my-card page instead of the renew flow, and tapping the item itself does nothing.
     */
    private val allBatteryCardAdapter by lazy {
        AllBatteryCardMenuAdapter().apply {
            //点击续费
            setMenuClickListener { infoData, _ ->
                if (infoData.isSubsidyModule == 1) {
                    ElectronicCardServiceProvider.startMyElectronicCardPage()
                } else {
                    // The page type held in lastPage is handed to the renew helper along with the
                    // tapped card.
                    cardRenewUtil.goToRenewUsedList(requireActivity(), lastPage, infoData)
                }
            }
            //点击item
            setOnItemClickListener { _, positionHeader ->
                data[positionHeader].apply {
                    //补贴积分卡不处理
                    if (this.isSubsidyModule != 1) {
                        // The tracking event is recorded only for the car-charging business type,
                        // but the detail page opens either way.
                        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                            //埋点
                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_1321C0002.key)
                        }
                        ElectronicCardServiceProvider.startCardDetail(isEnjoy = true, infoData = this)
                    }
                }
            }
        }
    }

    //无卡时底部的推荐项目
    private val noCardBottomRecommendFootView by lazy { LayoutRecommendCardBottomBinding.inflate(layoutInflater) }
    private val recommendAdapter by lazy {
        NotResultRecommendAdapter().apply {
            setOnItemClickListener { _, position ->
                val estateId = getItem(position)?.estateId?.let { id ->
                    //兼容以".0"结尾的编号
                    id.toIntOrNull() ?: if (id.endsWith(".0")) id.substring(0, id.length - 2).toIntOrNull() else null
                } ?: 0
                // The estateId string becomes an Int before use, for example "123" gives 123 and
                // "123.0" gives 123, while null, "abc" or "1.5" give 0.
                ChargeDetailServiceProvider.setOrderState(estateId)
            }
            setOnBuyClick {
                // The query takes two lambdas. The first gets the result and opens the buy page on
                // success or shows the returned message on failure. The trailing lambda gets a
                // loading flag.
                val estateId = it.estateId
                //查询社区缴费账户环境字段
                mViewModel.queryCommunityPaymentAccountEnv(estateId, { success, msg ->
                    if (success) {
                        ElectronicCardServiceProvider.startBuyCard(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type, it.estateId, ElectronicCardPage.ELECTRONIC_CARD_PAGE_OTHER_FINISH.type)
                    } else {
                        TipsToast.showTips(msg)
                    }
                }) {
                    // Inside this lambda, it is the boolean loading flag, not the tapped card.
                    if (it) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * The header and footer bindings are inflated once and re-attached on every recommendation
     * update.
     */
    private val loadMoreFooterView by lazy { FooterLayoutLookMoreBinding.inflate(layoutInflater) }
    private val headerTitleView by lazy { HeaderLayoutRecommendTitleBinding.inflate(layoutInflater) }

    override fun initData() {
        super.initData()
        mViewModel.run {
            //观察电卡数据变化
            cardListLiveData.observe(this@CarPileElectronicUsedTabFragment) {
                // The refresh spinner is stopped before the null check, so it stops even when the
                // emitted value is null.
                mBinding?.refreshLayout?.finishRefresh()
                it?.run {
                    //电卡总数量、已失效电卡数量
                    EventBus.getDefault().post(ElectronicCardTabMenuInfo(availableSize = cardCount, invalidSize = invalidCardCount))
                    // After the data is set, one of three layouts is picked. With 0 cards, the
                    // image and recommendations show and the button hides. With exactly 1 card
                    // that is a subsidy card, only the recommendations show. In every other case,
                    // such as 1 normal card or 2 cards of any kind, both footer parts hide and the
                    // button shows.
                    allBatteryCardAdapter.setData(list)
                    (if (allBatteryCardAdapter.data.size == 1 && allBatteryCardAdapter.data.any { item -> item.isSubsidyModule == 1 }) {
                        //只有一个补贴卡的卡片
                        true
                    } else {
                        false
                    }).apply {
                        mBinding?.run {
                            if (allBatteryCardAdapter.data.isEmpty()) {
                                noCardBottomRecommendFootView.imgNoData.show()
                                noCardBottomRecommendFootView.rvNotResultRecommend.show()
                                tvAfterSave.hide()
                            } else if (this@apply) {
                                //只有一个补贴卡的卡片
                                noCardBottomRecommendFootView.imgNoData.hide()
                                noCardBottomRecommendFootView.rvNotResultRecommend.show()
                                tvAfterSave.hide()
                            } else {
                                noCardBottomRecommendFootView.imgNoData.hide()
                                noCardBottomRecommendFootView.rvNotResultRecommend.hide()
                                tvAfterSave.show()
                            }
                        }
                    }
                }
            }
            //推荐项目数据
            recommendDataLiveData.observe(this@CarPileElectronicUsedTabFragment) { data ->
                recommendAdapter.removeFooter()
                // The old header, footer and items are removed first, so repeated emissions don't
                // stack extra header or footer views, and the list is left empty when the
                // condition below fails.
                recommendAdapter.removeHeader()
                recommendAdapter.clear2()
                // Recommendations appear only in the charge business model and only when the list
                // has items; otherwise the nested list stays empty.
                if (AutoWashServiceProvider.getModelType() == BusinessModelType.CHARGE_MODEL.type && !data.isNullOrEmpty()) {
                    recommendAdapter.addHeadView(headerTitleView.root)
                    recommendAdapter.addFootView(loadMoreFooterView.root)
                    recommendAdapter.setData(data)
                }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            // Reads the origin page from the arguments, falling back to the personal-center type.
            lastPage = this.getInt("electronic_card_last_page_key", ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type)
        }

        // The look-more footer in the recommendation list opens the my-card page.
        loadMoreFooterView.tvLoadMore.click {
            //跳转至个人中心我的电卡页面
            ElectronicCardServiceProvider.startMyElectronicCardPage()
        }

        mBinding?.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = allBatteryCardAdapter
            }
            // The no-card footer view is attached to the card adapter. Calling removeFooter first
            // keeps a second call from leaving two footers.
            allBatteryCardAdapter.run {
                isEnabled = true
                removeFooter()
                addFootView(noCardBottomRecommendFootView.root)
            }
            noCardBottomRecommendFootView.rvNotResultRecommend.run {
                //滑动黏连
                isNestedScrollingEnabled = false
                // Nested scrolling is turned off so the inner list moves with the outer list
                // instead of scrolling by itself.
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = recommendAdapter
            }
            // Only pull-down refresh is used; load-more is off because the whole list comes back
            // in one request.
            refreshLayout.run {
                //设置为开启下拉刷新
                setEnableRefresh(true)
                //设置为禁用上拉加载
                setEnableLoadMore(false)
                //设置为开启越界拖动
                setEnableOverScrollDrag(true)
                //下拉刷新监听
                setOnRefreshListener {
                    // A refresh asks for the same card type as onResume, and its result arrives
                    // through cardListLiveData, which stops the spinner.
                    mViewModel.refreshChargingCardList(MyElectronicCardType.ELECTRONIC_CARD_TYPE_AVAILABLE.type)
                }
            }
            // This button is visible only when there are cards and they are not just a single
            // subsidy card. It records a tracking event for car charging, then opens the open-card
            // page.
            tvAfterSave.click {
                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    //埋点
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_1321C0000.key)
                }
                //开通电子卡
                ElectronicCardServiceProvider.startOpenCardPage(1)
            }
        }
    }

    override fun getViewBinding(): FragmentCarPileElectronicUsedTabBinding {
        return FragmentCarPileElectronicUsedTabBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        // Both loads run on every resume, so the lists are fetched again after returning from the
        // buy, renew or detail pages. The location check is made fresh each time.
        super.onResume()
        //获取推荐项目列表
        mViewModel.loadRecommendData(
            //定位权限
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        )
        //已使用的电子卡列表
        mViewModel.refreshChargingCardList(MyElectronicCardType.ELECTRONIC_CARD_TYPE_AVAILABLE.type)
    }
}
