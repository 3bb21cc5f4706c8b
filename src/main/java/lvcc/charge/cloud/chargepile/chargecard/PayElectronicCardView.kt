/*
 * Shows a grid of electronic-card face values for payment, and switches the renew row and the grid
 * on or off from the card state and balance. The host sets estateId, fills the grid through
 * updateAdapterData, then calls initializationElectronicCardViewStyle to decide what is visible.
 * The selection is held by the adapter, which every getter and setter here reads or changes.
 * Tapping a face value selects it, passes its price and index to onPayViewClickListener and logs
 * an analytics event for that position. Tapping the renew link logs an event and opens the renew
 * purchase flow with the current selection.
 */
package lvcc.charge.cloud.chargepile.chargecard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.adapter.CarPileItemFaceValueAdapter
import lvcc.charge.cloud.chargepile.databinding.IncludeElectronicCardPayItemBinding
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.hide
import unnamed.setOnClickWithDelay
import unnamed.show

class PayElectronicCardView @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {

    /**
     * Number of grid columns for the face-value list, so nine options fill three rows.
     */
    private val SPAN_COUNT = 3 //3列
    /**
     * Always assigned in init before obtainAttributes uses it.
     */
    private var mBinding: IncludeElectronicCardPayItemBinding
    // 是否购买了新电子卡
    private var isBuyElectronicCard = false
    /**
     * Read when the renew link is tapped, so the host must set it before that tap can happen. It
     * is empty by default.
     */
    var estateId: String = ""
    /**
     * 充值卡面额适配器
     */
    private val itemFaceValueAdapter by lazy {
        CarPileItemFaceValueAdapter().apply {
            this.setOnItemClickListener { _, index ->
                this.selectPosition(index)
                if (null != onPayViewClickListener)
                    // The callback is read at click time, so it can be set or replaced after
                    // construction. When it is null, the selection still changes and the event is
                    // still logged.
                    onPayViewClickListener!!(this.getSelectedFaceValuePrice(), index)
                // 充电电费档位点击
                gearAmountBurialPoint(index)
            }
        }
    }

    /**
     * Positions 0 to 8 each send their own event key. Any other index sends nothing, so a tenth
     * option is selected and passed to the callback but is not logged.
     */
    private fun gearAmountBurialPoint(index: Int) {
        when (index) {
            0 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0019.key
            )
            1 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0020.key
            )
            2 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0021.key
            )
            3 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0022.key
            )
            4 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0023.key
            )
            5 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0024.key
            )
            6 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0025.key
            )
            7 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0026.key
            )
            8 -> BurialPointProvider.onPageCollectionEvent(
                CarPileElectronicCardConfirmPayPageKey.KEY_228C0027.key
            )
        }
    }

    /**
     * 充值卡充值回调
     */
    var onPayViewClickListener: ((price: String, position: Int) -> Unit)? = null

    /**
     * Runs after the properties declared above it are initialized, so the callback and the flag
     * already hold their defaults here.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflates the layout and attaches it as a child of this LinearLayout.
        mBinding = IncludeElectronicCardPayItemBinding.inflate(LayoutInflater.from(_context), this, true)
        obtainAttributes(_context, attrs)
    }

    /**
     * 初始化属性
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // Styled attributes are only read when the view is inflated from XML. Without attrs the
        // padding is left unchanged.
        attrs?.also {
            val array = context.obtainStyledAttributes(it, R.styleable.BusinessSafeChargeView)
            array.getInt(
                R.styleable.BusinessSafeChargeView_business_type, ChargeDeviceType.CARS_CHARGE_TYPE.type
            )
            array.getDimension(
                lvcc.charge.cloud.common.R.styleable.InsuranceChargeView_insurancePaddingBottom, 0f
            )
            array.recycle()
            setPadding(0, 0, 0, 0)
        }
        // Turning nested scrolling off lets the grid size itself to its content inside a scrolling
        // parent.
        mBinding.rvElectronicCardBuyView.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            adapter = itemFaceValueAdapter
        }

        // 余额不足的情况下去充值点击事件
        mBinding.tvGoRenew.setOnClickWithDelay(action = { view ->
            if (view.id == R.id.tv_go_renew) {
                BurialPointProvider.onPageCollectionEvent(
                    CarPileElectronicCardConfirmPayPageKey.KEY_228C0013.key
                )
                // Passes the adapter's current selected index so the purchase page can open on the
                // same face value.
                ElectronicCardServiceProvider.openElectronicCardBuy(
                    ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                    estateId,
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                    this@PayElectronicCardView.itemFaceValueAdapter.getSelectedIndex()
                )
            } else {
                TipsToast.showTip("没有可访问的页面")
            }
        })
    }

    /**
     * 初始化电子卡 充值面额选项 view样式
     */
    fun initializationElectronicCardViewStyle(
        hasElectronicCardEntity: Boolean,
        isBuyElectronicCard: Boolean,
        isShowBuyCard: Boolean,
        electronicCardBalance: String,
        isShowGoRenew: Boolean,
    ) {
        this.isBuyElectronicCard = isBuyElectronicCard
        mBinding.tvElectronicHint.show()
        // With no card entity, both the renew row and the grid are hidden, whatever the other
        // flags say.
        if (hasElectronicCardEntity) {
            if (isBuyElectronicCard) {
                //  选择的是新电子卡
                if (isShowBuyCard) {
                    mBinding.linearRenew.hide()
                } else {
                    mBinding.linearRenew.show()
                    if (isShowGoRenew) mBinding.tvGoRenew.show()
                    else mBinding.tvGoRenew.hide()
                }
                // Throws NumberFormatException if the balance string is not a number, so callers
                // must pass a numeric string.
                val balance = electronicCardBalance.toDouble()
                // The balance range decides visibility. At 1.0 or more the grid is hidden and the
                // renew row keeps the state set above. Between 0 and 1, for example "0.5", the
                // renew row is forced on and the grid is hidden. A negative balance hides the
                // grid. A balance of exactly 0 shows the grid and hides the renew row, overriding
                // the isShowBuyCard step.
                if (balance >= 1.0) {
                    mBinding.rvElectronicCardBuyView.hide()
                } else if (balance > 0.0 && balance < 1.0) {
                    mBinding.linearRenew.show()
                    if (isShowGoRenew) mBinding.tvGoRenew.show()
                    else mBinding.tvGoRenew.hide()
                    mBinding.rvElectronicCardBuyView.hide()
                } else if (balance < 0.0) {
                   mBinding.rvElectronicCardBuyView.hide()
                } else {
                    mBinding.rvElectronicCardBuyView.show()
                    mBinding.linearRenew.hide()
                }
            } else {
                // With a card entity but no new card bought, the face-value grid is offered and
                // renew is hidden.
                mBinding.rvElectronicCardBuyView.show()
                // 没有购买电子卡
                mBinding.linearRenew.hide()
            }
        } else {
            mBinding.linearRenew.hide()
            mBinding.rvElectronicCardBuyView.hide()
        }
    }

    /**
     * 设置平台补贴点击
     */
    fun setPlatformSubsidiesHit() {
        // Only shows the row. The renew link inside it keeps whatever visibility was set earlier.
        mBinding.linearRenew.show()
    }

    /**
     * 重置所有选项
     */
    fun setUnSelected() {
        // Clears the adapter's selection, which the getters below read.
        itemFaceValueAdapter.clearSelection()
    }

    /**
     * 更新面额列表
     */
    fun updateAdapterData(
        faceValueList: MutableList<ElectronicCardFaceValueInfo>,
        selectFirst: Boolean = true
    ) {
        itemFaceValueAdapter.setData(faceValueList)
        // An empty list never gets a selection call. When selectFirst is false, no selection call
        // is made.
        if (selectFirst && faceValueList.size > 0) {
            itemFaceValueAdapter.selectPosition(0)
        }
    }

    /**
     * 更新选中的面额位置
     */
    fun updateSelectPos(position: Int) {
        itemFaceValueAdapter.selectPosition(position)
    }

    /**
     * 获取当前选择充值卡信息
     */
    fun getSelectBuyCardInfo() = itemFaceValueAdapter.getSelectedInfo()

    /**
     * 获取当前选择充值卡位置
     */
    fun getSelectPos() = itemFaceValueAdapter.getSelectedIndex()
}
