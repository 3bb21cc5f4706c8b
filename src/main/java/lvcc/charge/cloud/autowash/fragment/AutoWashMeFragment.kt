/*
 * Shows the signed-in user's car-wash personal page and sends each tap to a provider or web page.
 * refreshData starts four view-model loads when the view is set up, on pull-to-refresh and
 * whenever the fragment becomes visible. The results come back through the three LiveData
 * observers registered in initData, and each emission rebinds its own section of the screen. Two
 * pieces of state persist between binds. bindCarId is written by bindCarView and read by the
 * edit-car click. businessPopWindow is built on the first store-selector tap and reused
 * afterwards.
 */
package lvcc.charge.cloud.autowash.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import lvcc.charge.cloud.autowash.adapter.TextAndIconAdapter
import lvcc.charge.cloud.autowash.databinding.FragmentMeAutoWashBinding
import lvcc.charge.cloud.autowash.ui.MainAutoWashActivity
import lvcc.charge.cloud.autowash.viewmodel.AutoWashMeViewModel
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.SelectBusinessPopWindow
import lvcc.charge.cloud.common.model.CarMineCenter
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.custom.CustomUserButtonInfo
import lvcc.charge.cloud.common.model.wash.BindCarInfo
import lvcc.charge.cloud.common.model.wash.PersonalCenterInfo
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadUrlAutoType
import lvcc.charge.cloud.imageloader.loadCircleImage
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholders

import unnamed.AppConfig
import unnamed.StringUtils2
import lvcc.charge.cloud.common.model.wash.WashingOrderInfo
import unnamed.WebUrlConfig
import unnamed.animateFloatText
import unnamed.formatCount
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class AutoWashMeFragment : BaseMvvmFragment<FragmentMeAutoWashBinding, AutoWashMeViewModel>() {


    override fun getViewBinding(): FragmentMeAutoWashBinding {
        return FragmentMeAutoWashBinding.inflate(layoutInflater)
    }

    /**
     * Written only in bindCarView. Until a car is bound it stays empty, so the edit-car click does
     * nothing.
     */
    private var bindCarId: String? = ""

    /**
     * Each observer is tied to the fragment's lifecycle and rebinds only its own part of the page:
     * user and car info, button grids, or the in-progress order count.
     */
    override fun initData() {
        mViewModel.personalCenterLiveData.observe(this) { bindPersonalCenter(it) }
        mViewModel.buttonInfoLiveData.observe(this) { bindCustomButtons(it) }
        mViewModel.washingCarInfoLiveData.observe(this) { bindOrderCount(it) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        refreshData()
        mBinding?.run {
            refreshLayout.run {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                // Within SmartRefreshLayout, a drag rate of 0.5 moves the header half the distance
                // the finger travels.
                setDragRate(0.5f)
                setHeaderHeight(100f)
                setOnRefreshListener {
                    onRefreshAction(this)
                }
            }

            //选择门店
            tvReplaceBusinessType.run {
                setDebouncedClick {
                    showBusinessPopWindow()
                }
            }
            washRvMoreServiceView.run {
                setNestedScrollingEnabled(false)
                // The more-services grid always uses 4 columns, unlike the common-tools grid,
                // whose column count follows its item count.
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = moreServiceAdapter
            }

            //洗车中订单
            linearWashing.setDebouncedClick {
                // The check reads the count that bindOrderCount put on screen, so "0" means the
                // last load found no orders in progress.
                if (washTvWashing.text.toString() == "0") {
                    TipsToast.showMessage("暂无洗车中订单")
                } else {
                    AutoWashServiceProvider.pay()
                }

            }

            //余额
            linearBalance.setDebouncedClick {
                (requireActivity() as MainAutoWashActivity).selectTabIndex("/pages/Wallet/Wallet")
            }

            //积分
            linearPoints.setDebouncedClick {
                WebServiceProvider.openWebPage(
                    "我的积分", AppConfig.instance.getBaseUrl() + "/pages/score-system/MyScore",
                    requireActivity()
                )
            }

            flHeaderImg.setDebouncedClick {
                onHeaderClick()
            }

            //完善用户信息
            linearCompleteUserinfo.setDebouncedClick {
                // The avatar config flag is 1 when the user has the pendant permission and 0
                // otherwise. This matches onHeaderClick, except that the tracking event here is
                // KEY_111U04 instead of KEY_111U03.
                MainServiceProvider.setAvatarConfig(if (mViewModel.hasPermission(getStringResource(R.string.main_me_header_pendant_nid))) 1 else 0)
                BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U04.key)
            }

            //绑定车辆（当前没有车辆的情况）
            washFlBindCar.setDebouncedClick {
                WebServiceProvider.openWebWithData(title = "", url = "/subPackageE/pages/myCar/addCar?backType=1")
            }

            //添加车辆（当前有车辆的情况）
            washTvAddCarCount.setDebouncedClick {
                WebServiceProvider.openWebWithData(title = "", url = "/subPackageE/pages/myCar/myCar?backType=1")
            }

            washClMyCarInfo.setDebouncedClick {
                //编辑车辆
                if (StringUtils2.isNotEmpty(bindCarId)) {
                    WebServiceProvider.openWebWithData(title = "编辑车辆",url = "/subPackageE/pages/myCar/editCar?type=edit&id=$bindCarId")
                }
            }
        }
    }

    /**
     * Shared by the avatar frame, the user name and the user id. All three set the avatar config
     * flag and record KEY_111U03.
     */
    private fun onHeaderClick() {
        //头像编辑
        MainServiceProvider.setAvatarConfig(if (mViewModel.hasPermission(getStringResource(R.string.main_me_header_pendant_nid))) 1 else 0)
        BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U03.key)
    }

    private fun onRefreshAction(refreshLayout: SmartRefreshLayout) {
        refreshData()
        // The header is closed right after the loads start, without waiting for their results,
        // which arrive later through the observers.
        refreshLayout.finishRefresh()
    }

    /**
     * Business types are copied into the popup only when it is created. Types loaded after the
     * first tap never reach the existing popup.
     */
    private var businessPopWindow: SelectBusinessPopWindow? = null

    private fun showBusinessPopWindow() {
        if (businessPopWindow == null) {
            businessPopWindow = SelectBusinessPopWindow(requireActivity())
            // If loadBusinessTypes has not delivered a value yet, value is null and the popup is
            // built with no types.
            mViewModel.getBusinessTypes().value?.let {
                businessPopWindow?.setBusinessTypes(it)
            }
        }
        // The listener is set again on every show. Choosing an entry only dismisses the popup.
        businessPopWindow?.setOnSwitchListener {
            businessPopWindow?.dismiss()
        }
        businessPopWindow?.show()
    }

    /**
     * Items are matched by nid: two against string resources and two against literal nids. A null
     * item or an unmatched nid does nothing.
     */
    private val commonFeatureAdapter: TextAndIconAdapter by lazy {
        TextAndIconAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                when (item?.nid) {
                    getStringResource(R.string.main_me_my_order_nid) -> {
                        AutoWashServiceProvider.refreshStatus()
                    }

                    "xichechangyongdianzhan" -> {
                        AutoWashServiceProvider.release()
                    }

                    getStringResource(R.string.main_me_my_power_card_title_nid) -> {
                        ElectronicCardServiceProvider.openPage(ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type)
                    }

                    "xichejiaocheng" -> {
                        WebServiceProvider.openWebWithData(title = "洗车教程", WebUrlConfig.washTutorialUrl)
                    }
                }
            }
        }
    }

    /**
     * Items are matched by their displayed title against localized strings. A null title is
     * skipped, and any other title does nothing.
     */
    private val moreServiceAdapter: TextAndIconAdapter by lazy {
        TextAndIconAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                item?.itemTitle?.let {
                    when (item.itemTitle) {
                        getStringResource(R.string.main_me_setting_title) -> MainServiceProvider.release()
                        getStringResource(R.string.main_me_header_pendant) -> {
                            WebServiceProvider.openWebWithData(
                                title = "头像装扮",
                                "/subPackageC/pages/NewHeadPendant"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null emission leaves the page as it was. When bindCarInfo is null, the bind-car prompt is
     * shown and the car card is hidden.
     */
    private fun bindPersonalCenter(it: PersonalCenterInfo?) {
        it?.run {
            bindUserInfo(this)
            //绑定车辆信息
            this.bindCarInfo?.let {
                bindCarView(it)
            } ?: run {
                mBinding?.run {
                    washFlBindCar.show()
                    washClMyCarInfo.hide()
                }
            }

            mBinding?.run {
                linearPoints.setVisibility(if (isShowScoreView) View.VISIBLE else View.GONE)
                formatCount(tvPoints, myScore)
            }
            // The complete-user-info entry is visible only while isCompleteUserInfo is true.
            mBinding?.linearCompleteUserinfo?.setVisibility(if (!isCompleteUserInfo) View.GONE else View.VISIBLE)
            //首次登录弹出设置头像弹窗
            if (isShowFirstLoginDialog) {
                showHeaderPhotoDialog()
            }
        }
    }

    private fun bindCarView(info: BindCarInfo) {
        mBinding?.run {
            // isBindCar switches between the car card and the bind prompt. The add-count label's
            // visibility is overwritten below by bindCarCount. For example, isBindCar false with a
            // count of 2 still shows "已添加2辆".
            washTvAddCarCount.setVisibility(if (info.isBindCar) View.VISIBLE else View.GONE)
            washClMyCarInfo.setVisibility(if (info.isBindCar) View.VISIBLE else View.GONE)
            washFlBindCar.setVisibility(if (info.isBindCar) View.GONE else View.VISIBLE)

            bindCarId = info.bindCarId

            washTvCarName.setText(info.bindCarLicenseNum)
            if (info.bindCarCount > 0) {
                washTvAddCarCount.setText("已添加${info.bindCarCount}辆")
                washTvAddCarCount.show()
            } else {
                washTvAddCarCount.hide()
            }

            washTvCarTypeName.setText(info.bindCarModelName)
            imgCarType.loadUrlAutoType(url = info.bindCarPicUrl)
        }
    }

    private fun bindCustomButtons(it: CustomUserButtonInfo?) {
        mBinding?.run {
            washRvCommonToolsView.run {
                // One column per button keeps the tools on a single row, so 3 buttons give 3
                // columns. A null or empty list falls back to 4 columns.
                val spanCount = it?.buttonInfoList?.size?.takeIf { size -> size > 0 } ?: 4
                setNestedScrollingEnabled(false)
                // A fresh layout manager is installed on every emission so the column count can
                // change. The adapter instance is reused.
                layoutManager = GridLayoutManager(requireActivity(), spanCount)
                adapter = commonFeatureAdapter
                commonFeatureAdapter.setData(it?.buttonInfoList)
            }
            moreServiceAdapter.setData(it?.buttonInfoList2)
        }
    }

    private fun bindOrderCount(it: WashingOrderInfo) {
        // The displayed value is the size of the orders list. The linearWashing click later
        // compares this text with "0".
        mBinding?.washTvWashing?.setText(it.orders.size.toString())
    }

    private fun bindUserInfo(it: PersonalCenterInfo) {
        mBinding?.run {
            tvUserName.text = it.userName
            tvUserName.setDebouncedClick {
                onHeaderClick()
            }
            val headImageLength = it.headPendant.length
            // An empty pendant URL clears the previous pendant image rather than leaving it shown.
            if (headImageLength > 0) {
                ivAvatar.loadImageWithPlaceholders(it.headPendant)
            } else {
                ivAvatar.setImageBitmap(null)
            }
            washTvOurBalance.text = it.balancePrice
            // The balance counts up from 0 to the bound amount. balancePrice must parse as a
            // float, as "12.50" gives 12.5; other text makes toFloat throw.
            animateFloatText(
                washTvOurBalance, 0f, washTvOurBalance.text.toString().toFloat()
            )
            tvUserId.text = LoginServiceProvider.getUserId()
            tvUserId.setDebouncedClick {
                onHeaderClick()
            }
            // With no head image URL, sex 0 picks bg_women_avatar and 1 picks bg_man_avatar. Any
            // other value picks the framework's default avatar.
            if (it.userHeadImg.isEmpty()) {
                when (it.sex) {
                    0 -> headImageView.setImageResource(R.mipmap.bg_women_avatar)
                    1 -> headImageView.setImageResource(R.mipmap.bg_man_avatar)

                    else -> headImageView.setImageResource(lvcc.charge.cloud.framework.R.mipmap.personal_default_avatar)
                }
            } else { //设置头像
                headImageView.loadCircleImage(it.userHeadImg)
            }
        }
    }

    private fun showHeaderPhotoDialog() {
        // The view model hands back a drawable resource id, which replaces the head image directly
        // without a reload.
        mViewModel.showHeaderPhotoDialog(requireActivity()) {
            mBinding?.headImageView?.setImageResource(it)
        }
    }

    override fun onFragmentVisible(visible: Boolean) {
        super.onFragmentVisible(visible)
        // Becoming visible reloads all sections, and becoming hidden does nothing.
        if (visible) {
            refreshData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions route into the same visibility handling. The fragment counts
        // as visible only when it is not hidden and is resumed, so a reveal while paused does not
        // refresh.
        onFragmentVisible(!hidden && isResumed)
    }

    /**
     * The four loads are independent and not awaited. Three report through the observers in
     * initData, while the business types are read on demand by showBusinessPopWindow.
     */
    fun refreshData() {
        mViewModel.getPersonalUserInfo()
        mViewModel.loadBusinessTypes()
        mViewModel.getPersonalCenterCommonList()
        mViewModel.getWashingCarOrderInfo()
    }

    companion object

}
