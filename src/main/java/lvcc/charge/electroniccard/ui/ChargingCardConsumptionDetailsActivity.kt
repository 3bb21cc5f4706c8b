/*
 * Shows the balance, applicable sites and paged consumption records of one electronic charging
 * card, using the card info and validity flag that ARouter injects in initView. initView styles
 * the header by validity, then fills it, and initHeaderViewData requests the first page from the
 * view model. The consumptionDetails observer either replaces or extends the adapter's list,
 * switches load-more on or off, and toggles the empty-result image. Pull-to-refresh, load-more and
 * onRestart reissue requests keyed by estateId, cardType and userEstateCardId. An EventBus
 * purchase event closes the page for an invalid card.
 */
package lvcc.charge.electroniccard.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField

import lvcc.charge.cloud.common.R.drawable
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.model.UniversalCommunity
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.cloud.framework.R.string
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.electroniccard.adapter.ChargingCardConsumptionDetailAdapter
import lvcc.charge.electroniccard.databinding.ActivityChargingCardConsumptionDetailsBinding
import lvcc.charge.electroniccard.dialog.ElectronicApplicableSiteDialog
import lvcc.charge.electroniccard.util.BatteryCardRenewUtil
import lvcc.charge.electroniccard.viewmodel.ChargingCardConsumptionDetailsViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringUtils
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.hide
import unnamed.isVisible
import unnamed.setOnClick
import unnamed.show

/**
 *  @describe 电卡-消费明细类
 */
@Route(path = "/electric_card/activity/consumption_details")
class ChargingCardConsumptionDetailsActivity : BaseMvvmActivity<ActivityChargingCardConsumptionDetailsBinding, ChargingCardConsumptionDetailsViewModel>(ActivityChargingCardConsumptionDetailsBinding::inflate) {

    /**
     * Created on first use, which happens only when tvRenew is clicked.
     */
    private val cardRenewUtil by lazy { BatteryCardRenewUtil() }

    /**
     * 卡详情
     */
    @Autowired(name = "electronic_card_detail")
    @JvmField
    var cardDetailInfo: MyElectronicCardInfo? = null

    /**
     * 是否是可用的卡
     */
    @Autowired(name = "electronic_charging_card_valid")
    @JvmField
    var cardValid: Boolean = false

    /**
     * The same lazy instance is attached to the RecyclerView in initView and then filled by the
     * observer in initData.
     */
    private val mDetailAdapter: ChargingCardConsumptionDetailAdapter by lazy { ChargingCardConsumptionDetailAdapter() }

    /**
     * Returns true to the base class hook; onCardPayResult relies on this EventBus opt-in to
     * receive events.
     */
    override fun userEventBus(): Boolean {
        return true
    }

    /**
     * Both branches style the same views: the green palette is used when isValidName is true, and
     * white or gray otherwise. In both branches the tvRenew text and vMask depend only on
     * cardStatus, so a valid card whose cardStatus is 2 still shows str_is_halt_sales with the
     * mask shown.
     */
    private fun changeHeaderViewStyle(isValidName: Boolean) {
        if (isValidName) {
            mBinding.tvBalanceTip.setTextColor(getColorValue(color.color_F2FFF7))
            mBinding.tvApplySite.setDrawableLeftWithTint(
                mipmap.icon_charging_card_location_can_used,
                getColorValue(color.color_E5FFEE)
            )
            mBinding.tvApplySite.setTextColor(getColorValue(color.color_E5FFEE))
            mBinding.tvRenew.setTextColor(getColorValue(color.color_2AA655))

            // Only cardStatus 1 shows the renew text and hides the mask; any other value shows the
            // halt-sales text. A null cardDetailInfo leaves both untouched.
            cardDetailInfo?.apply {
                if (cardStatus == 1) {
                    mBinding.tvRenew.text = getStringResource(string.str_go_renew)
                    mBinding.vMask.hide()
                } else {
                    mBinding.tvRenew.text = getStringResource(string.str_is_halt_sales)
                    mBinding.vMask.show()
                }
            }

            mBinding.tvRenew.setBackgroundResource(drawable.shape_white_radius_14dp)

            mBinding.tvCardNumber.setTextColor(getColorValue(color.color_2AA655))
            mBinding.rootLayout.setBackgroundResource(drawable.shape_apptheme_radius_10dp)

            mBinding.vBottomBg.setBackgroundResource(drawable.bg_bottom_bg)

            mBinding.tvTopStateTip.text = "可使用"
            mBinding.tvTopStateTip.setBackgroundResource(drawable.bg_consumption_details_top_state_tip)
        } else {
            mBinding.tvBalanceTip.setTextColor(getColorValue(color.white))
            mBinding.tvApplySite.setDrawableLeftWithTint(
                mipmap.icon_charging_card_location_can_used,
                getColorValue(color.white)
            )
            mBinding.tvApplySite.setTextColor(getColorValue(color.white))
            mBinding.tvRenew.setTextColor(getColorValue(color.white))

            mBinding.tvRenew.setBackgroundResource(drawable.shape_a9adb2_radius_14dp)

            cardDetailInfo?.apply {
                if (cardStatus == 1) {
                    mBinding.tvRenew.text = getStringResource(string.str_go_renew)
                    mBinding.vMask.hide()
                } else {
                    mBinding.tvRenew.text = getStringResource(string.str_is_halt_sales)
                    mBinding.vMask.show()
                }
            }

            mBinding.tvCardNumber.setTextColor(getColorValue(color.color_B8BCC2))
            mBinding.rootLayout.setBackgroundResource(drawable.shape_d5dbe0_radius_10dp)

            mBinding.vBottomBg.setBackgroundResource(drawable.bg_bottom_bg_gray)

            mBinding.tvTopStateTip.text = "已失效"
            mBinding.tvTopStateTip.setBackgroundResource(drawable.bg_consumption_details_top_state_tip_gray)
        }

    }

    /**
     * With a null card nothing is filled and no first-page request is sent.
     */
    private fun initHeaderViewData(cardDetailInfo: MyElectronicCardInfo?) {
        cardDetailInfo?.apply {
            mBinding.tvRemainingAmount.text = StringUtils.formatAmount(amount)
            mBinding.tvCardNumber.text = userEstateCardId

            // A list with more than one entry is joined, e.g. [A, B] gives "A、B". One entry gives
            // its name. An empty list gives "" rather than falling back. Only a null list falls
            // back to estateName, then to "".
            val result =
                applyGeneralEstateList?.let {
                    if (it.size > 1) {
                        it.joinToString("、") { item -> item.estateName ?: "" }
                    } else {
                        it.firstOrNull()?.estateName ?: ""
                    }
                } ?: estateName ?: "" //适用站点

            mBinding.tvApplySite.text = "适用站点：$result"

            // This runs after changeHeaderViewStyle, so it replaces the tinted left icon with
            // fresh drawables and adds the expand arrow on the right.
            mBinding.tvApplySite.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@ChargingCardConsumptionDetailsActivity,
                    mipmap.icon_charging_card_location_can_used
                ),
                null,
                ContextCompat.getDrawable(
                    this@ChargingCardConsumptionDetailsActivity,
                    mipmap.ic_more_site_expand
                ),
                null
            )

            // Passes the list itself, so a null list makes the click do nothing.
            mBinding.tvApplySite.setOnClick {
                showMoreSiteDialog(applyGeneralEstateList)//更多站点弹框
            }

            //canBuy 是否可购买
            if (canBuy == true) mBinding.tvRenew.show() else mBinding.tvRenew.hide()

            // Loads the first page; the result arrives through the consumptionDetails observer in
            // initData.
            mViewModel.refreshConsumptionDetailList(
                this.estateId,
                this.cardType,
                this.userEstateCardId
            )
        }
    }

    /**
     * Nothing is set if the drawable cannot be loaded. The setBounds call is followed by
     * setCompoundDrawablesWithIntrinsicBounds, which sizes the drawable by its intrinsic bounds.
     */
    private fun TextView.setDrawableLeftWithTint(drawableRes: Int, tintColor: Int) {
        ContextCompat.getDrawable(context, drawableRes)?.let { d ->
            d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            d.setTint(tintColor)
            setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
        }
    }

    /**
     * 更多站点弹框
     */
    private fun showMoreSiteDialog(dataList: List<UniversalCommunity>?) {
        // Skips the dialog when there is no list or the activity is already finishing.
        if (dataList == null || isFinishing) return
        val reasonDialog = ElectronicApplicableSiteDialog.Builder(this).run {
            setReasonList(dataList)
            create()
        }
        reasonDialog.show()
    }

    override fun initData() {
        super.initData()
        // A null result skips the list update, but the refresh and load-more animations still stop
        // and the empty state is still re-checked.
        mViewModel.consumptionDetails.observe(this) { result ->
            result?.apply {
                // A refresh page clears the old rows first. It also overwrites the remaining
                // amount from otherData, replacing the amount initHeaderViewData took from
                // cardDetailInfo.
                if (isRefresh) {
                    mDetailAdapter.clear2()
                    mBinding.tvRemainingAmount.text = StringUtils.formatAmount(otherData)

                    mBinding.tvGiftAmount.apply {
                        cardDetailInfo?.givenValue?.let {
                            // Only the exact string "0.00" hides the note. Any other value, e.g.
                            // "12.5", is formatted into a parenthesised gift note. A null
                            // givenValue hides the view.
                            val giftText = if (it == "0.00") "" else "（含${StringUtils.formatAmount(it)}元赠送金额）"
                            text = giftText
                            visibility = if (giftText.isEmpty()) View.GONE else View.VISIBLE
                        } ?: this.hide()
                    }
                }

                // Because of the clear above, a refresh replaces the list and a next page appends
                // to it.
                mDetailAdapter.addAll(data)

                // Load-more stays enabled until the view model reports that every page is loaded.
                mBinding.refreshLayout.setEnableLoadMore(!isAllLoad)
            }

            // Both are finished on every emission because the observer cannot tell which gesture
            // started the request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            // The check uses the adapter's accumulated data, so an empty later page does not bring
            // back the empty image.
            if (mDetailAdapter.data.isEmpty()) {
                if (!mBinding.imgResultView.isVisible()) mBinding.imgResultView.show()
                mBinding.rvConsumptionDetails.hide()
            } else {
                if (!mBinding.rvConsumptionDetails.isVisible()) mBinding.rvConsumptionDetails.show()
                mBinding.imgResultView.hide()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before the header calls below. Until it runs, cardDetailInfo is null and
        // cardValid is false.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this@ChargingCardConsumptionDetailsActivity, false).apply {
            navigationBarColor(color.color_F7F8FA)
            init()
        }

        mBinding.titleBar.setMiddleText(string.str_consume_detail)

        mBinding.rvConsumptionDetails.run {
            layoutManager = LinearLayoutManager(this@ChargingCardConsumptionDetailsActivity)
            adapter = mDetailAdapter
        }

        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableOverScrollDrag(true)
            // With no card info, neither refresh nor load-more sends a request.
            setOnRefreshListener {
                cardDetailInfo?.apply {
                    mViewModel.refreshConsumptionDetailList(
                        this.estateId,
                        this.cardType,
                        this.userEstateCardId
                    )
                }
            }
            setOnLoadMoreListener {
                cardDetailInfo?.apply {
                    mViewModel.loadNextPage(
                        this.estateId,
                        this.cardType,
                        this.userEstateCardId
                    )
                }
            }
        }

        mBinding.tvRenew.setOnClick {
            // Passes the injected validity along with the card to the renew helper.
            cardRenewUtil.goToRenewDetail(this, cardDetailInfo, cardValid)
        }

        // Styling comes first so that initHeaderViewData can then override tvApplySite's drawables
        // and set tvRenew's visibility from canBuy.
        changeHeaderViewStyle(cardValid)
        initHeaderViewData(cardDetailInfo)
    }

    // Closes the page for an invalid card once a card purchase event arrives
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardPayResult(event: BuyElectronicCardEvent?) {
        // Valid cards ignore the event, and a null event is ignored too.
        if (!cardValid && event != null) {
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Only valid cards reload here; an invalid card keeps its current list.
        if (cardValid) {
            // Reload the consumption details when returning to this page
            cardDetailInfo?.apply {
                mViewModel.refreshConsumptionDetailList(
                    this.estateId,
                    this.cardType,
                    this.userEstateCardId
                )
            }
        }
    }
}
