/*
 * Shows or hides an opt-in worry-free travel offer, inflating its own layout and driving it from
 * the WorryFreeTravelParams given to setWorryFreeTravelState. The stored params later decide which
 * agreement page a question icon opens and which analytics event a checkbox tap sends. Tapping the
 * checkbox image does not flip its selection; it only reports the wanted state to the listener, so
 * the host must call setChecked to change it. The show event is sent at most once per view
 * instance.
 */
package lvcc.charge.pay.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeWorryActionKey
import lvcc.charge.cloud.common.model.WorryFreeCarActionKey
import lvcc.charge.cloud.common.model.WorryFreeTravelActionKey
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.imageloader.loadImageMatchParentWidth
import lvcc.charge.pay.databinding.WorryFreeTravelViewBinding
import unnamed.AgreementUrls
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 * 无忧出行
 */
class WorryFreeTravelView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {
    /**
     * Holds the params from the latest setWorryFreeTravelState call and stays null until then; the
     * click handlers read it with safe calls, so taps before that call still work but fall into
     * their default branches.
     */
    private var worryFreeTravelParams: WorryFreeTravelParams? = null

    /**
     * Cleared on the first visible state and never set back, so later state updates on the same
     * instance send no further show event.
     */
    private var isFirstShow = true

    /**
     * Receives the state the user asked for, which is the opposite of the current selection; the
     * view does not store that state itself.
     */
    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Kotlin runs initializers in declaration order, so this block runs before mBinding is
     * inflated and the second init block runs after it; initView must stay below mBinding or it
     * would read an uninitialized property.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private val mBinding: WorryFreeTravelViewBinding =
        WorryFreeTravelViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        // Lambdas capture this local binding rather than reading the property on each click.
        val binding = mBinding
        // Both question icons share one handler, so they always open the same agreement.
        listOf(binding.ivWorryFreeTravelQuestion1, binding.ivWorryFreeTravelQuestion2).forEach {
            it.setOnClick {
                val businessType = worryFreeTravelParams?.businessType
                val worryFreeBusinessType = worryFreeTravelParams?.worryFreeBusinessType
                // A name of "X" gives the title "X服务使用协议"; with no params or no name the title is
                // just "服务使用协议".
                val titlePrefix = worryFreeTravelParams?.worryFreeBusinessName ?: ""
                val title = "${titlePrefix}服务使用协议"
                // Type 2 opens a page only for two-wheel or car business, and any other business
                // type opens nothing; type 3 ignores businessType; any other value, null included,
                // opens the two-wheel page for two-wheel business and the general travel page for
                // all else.
                when (worryFreeBusinessType) {
                    2 -> {
                        when (businessType) {
                            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                                WebServiceProvider.openWebWithData(title, AgreementUrls.carBatteryAgreementUrl())
                            }
                            ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                                WebServiceProvider.openWebWithData(title, AgreementUrls.carAgreementUrl())
                            }
                        }
                    }
                    3 -> {
                        WebServiceProvider.openWebWithData(title, AgreementUrls.guaranteeAgreementUrl())
                    }
                    else -> {
                        when (businessType) {
                            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                                WebServiceProvider.openWebWithData(title, AgreementUrls.travelTwoWheelsAgreementUrl())
                            }
                            else -> {
                                WebServiceProvider.openWebWithData(title, AgreementUrls.travelAgreementUrl())
                            }
                        }
                    }
                }
            }
        }
        binding.ivWorryFreeTravel
            .setOnClick {
                // The click event is logged only when going from unchecked to checked, never on
                // uncheck.
                if (!binding.ivWorryFreeTravel.isSelected) {
                    clickCheckBoxBurialPoint()
                }
                // The selection is left unchanged here; a host that ignores the listener leaves
                // the image as it was.
                onCheckedChangeListener?.invoke(!binding.ivWorryFreeTravel.isSelected)
            }
    }

    fun isChecked() = mBinding.ivWorryFreeTravel.isSelected

    fun setChecked(checked: Boolean) {
        mBinding.ivWorryFreeTravel.isSelected = checked
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        onCheckedChangeListener = listener
    }

    /**
     * Only the checkbox is enabled or disabled; the question icons stay clickable.
     */
    fun setViewEnabled(enabled: Boolean) {
        mBinding.ivWorryFreeTravel.isEnabled = enabled
    }

    /**
     * 设置无忧出行组件状态
     */
    fun setWorryFreeTravelState(
        worryFreeTravelParams: WorryFreeTravelParams,
        isBuyMonthCard: Boolean? = null,
        payWay: Int? = null
    ): WorryFreeTravelView {
        // Stored before any branch runs, so the click handlers use these params even when the view
        // ends up hidden.
        this.worryFreeTravelParams = worryFreeTravelParams
        val worryFreeTravelShow = worryFreeTravelParams.worryFreeTravelShow
        val isOpenWorryExtraConditions = worryFreeTravelParams.isOpenWorryExtraConditions
        val businessType = worryFreeTravelParams.businessType
        // A null payWay puts no limit on the offer; otherwise the provider decides from the pay
        // way, with true as the second argument.
        val canUseByPayWay = payWay.let {
            it == null ||
                    WorryFreeTravelServiceProvider.canUseWorryFree(it, true)
        }
        // 1 means eligible and usable, 2 means already under guarantee, and any other value hides
        // the view.
        when (worryFreeTravelShow) {
            1 -> {
                //有资格且可使用（不代表要打开）
                if (isOpenWorryExtraConditions) {
                    // A month-card purchase is checked before the pay way; either one hides the
                    // view without sending the show event.
                    when {
                        isBuyMonthCard == true -> {
                            hide()
                        }
                        !canUseByPayWay -> {
                            hide()
                        }
                        else -> {
                            //第一次展示埋点
                            if (isFirstShow) {
                                // Cleared before the event is sent so that a repeat call on this
                                // instance cannot log it twice.
                                isFirstShow = false
                                burialPointShow(
                                    businessType,
                                    worryFreeBusinessType = worryFreeTravelParams.worryFreeBusinessType
                                )
                            }
                            show()

                        }
                    }
                    // These lines run in all three branches above, so the inner layout, image and
                    // checkbox are refreshed even when the view was hidden.
                    mBinding.flWorryFreeTravelNoGuarantee.show()
                    mBinding.linearWorryFreeTravelUnderGuarantee.hide()
                    //图片刷新
                    mBinding.ivWorryFreeTravelBg.loadImageMatchParentWidth(worryFreeTravelParams.worryFreeTravelNotInsuredUrl)
                    //勾选状态
                    mBinding.ivWorryFreeTravel.isEnabled = true
                    // Overwrites any earlier setChecked with the selection carried in the params.
                    mBinding.ivWorryFreeTravel.isSelected = worryFreeTravelParams.isWorryFreeTravelSelected
                } else {
                    hide()
                }
            }
            2 -> {
                //在保障期
                when (worryFreeTravelParams.worryFreeBusinessType) {
                    // Only business type 1 shows the under-guarantee layout; this branch leaves
                    // the checkbox and its image as they were.
                    1 -> {
                        show()
                        mBinding.flWorryFreeTravelNoGuarantee.hide()
                        mBinding.linearWorryFreeTravelUnderGuarantee.show()
                    }
                    3 -> {
                        hide()
                    }
                    else -> {
                        hide()
                    }
                }

            }
            else -> {
                hide()
            }
        }
        return this
    }

    /**
     * Internal, so code elsewhere in this module can log the checkbox event too, not only the tap
     * handler.
     */
    internal fun clickCheckBoxBurialPoint() {
        // Falls back to the provider's business type when no params are set, but
        // worryFreeBusinessType is then null, no branch matches and nothing is logged.
        val businessType = worryFreeTravelParams?.businessType ?: ChargePileServiceProvider.businessType
        val worryFreeBusinessType = worryFreeTravelParams?.worryFreeBusinessType
        // For types 1 and 2, a business type that is neither two-wheel nor car logs nothing; type
        // 3 logs one event for any business type.
        when (worryFreeBusinessType) {
            1 -> {
                when (businessType) {
                    ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                        BurialPointProvider.onPageCollectionEvent(WorryFreeTravelActionKey.KEY_100C0033.key)
                    }
                    ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                        BurialPointProvider.onPageCollectionEvent(WorryFreeTravelActionKey.KEY_228C0039.key)
                    }
                }
            }
            2 -> {
                when (businessType) {
                    ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                        BurialPointProvider.onPageCollectionEvent(WorryFreeCarActionKey.BATTERY_CAR_CONFIRM_WORRY_BUSINESS_SELECT_KEY.key)
                    }
                    ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                        BurialPointProvider.onPageCollectionEvent(WorryFreeCarActionKey.KEY_228C0056.key)
                    }
                }
            }
            3 -> {
                BurialPointProvider.onPageCollectionEvent(ChargeWorryActionKey.CONFIRM_WORRY_BUSINESS_SELECT_KEY.key)
            }
        }
    }

    /**
     * 电子卡时隐藏组件
     */
    fun updateWorryFreeTravelStatusByElectronicCard(isElectronicCard: Boolean) {
        // Sets visibility directly without looking at the params; a later setWorryFreeTravelState
        // call runs show() or hide() again.
        this.visibility = if (isElectronicCard) GONE else VISIBLE
    }

    /**
     * 展示埋点
     */
    private fun burialPointShow(
        businessType: Int,
        worryFreeBusinessType: Int
    ) {
        // Same mapping as the click event: types 1 and 2 need a two-wheel or car business type,
        // type 3 logs for any, and other types log nothing.
        when (worryFreeBusinessType) {
            1 -> {
                when (businessType) {
                    ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                        BurialPointProvider.onPageCollectionEvent(WorryFreeTravelActionKey.KEY_100U0005.key)
                    }
                    ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                        BurialPointProvider.onPageCollectionEvent(WorryFreeTravelActionKey.KEY_228U0005.key)
                    }
                }
            }
            2 -> {
                when (businessType) {
                    ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                        BurialPointProvider.onPageCollectionEvent(WorryFreeCarActionKey.BATTERY_CAR_CONFIRM_WORRY_BUSINESS_SHOW_KEY.key)
                    }
                    ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                        BurialPointProvider.onPageCollectionEvent(WorryFreeCarActionKey.KEY_228U0006.key)
                    }
                }
            }
            3 -> {
                BurialPointProvider.onPageCollectionEvent(ChargeWorryActionKey.CONFIRM_WORRY_BUSINESS_SHOW_KEY.key)
            }
        }
    }
}
