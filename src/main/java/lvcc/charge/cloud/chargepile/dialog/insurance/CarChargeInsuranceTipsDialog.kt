/*
 * Builds a centered confirmation dialog, 85% of the screen wide, that shows a title, a price with
 * its unit, an optional hint row, a list of benefit lines and two buttons. The init block inflates
 * the layout and attaches the adapter to the RecyclerView. setHint chooses the title, unit and
 * hint-row visibility from a type code, then fills in the price. fillEquities loads the benefit
 * lines, and the left and right listener setters turn button taps into calls on the built dialog.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.EquityAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogCarChargeInsuranceSingleTipBinding
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.SpanUtils
import unnamed.StringUtils
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class CarChargeInsuranceTipsDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val binding = DialogCarChargeInsuranceSingleTipBinding.inflate(LayoutInflater.from(activity))
        private val adapter = EquityAdapter()

        init {
            setContentView(binding.root)
            // On a 1080 px wide screen this gives 1080 × 0.85 = 918 px; the fraction is truncated
            // by toInt.
            setWidth((ScreenUtils.screenWidth() * 0.85).toInt())
            setAnimStyle(BaseDialog.AnimStyle.IOS)
            setGravity(Gravity.CENTER)
            val llm = LinearLayoutManager(activity)
            binding.rvEquityView.layoutManager = llm
            binding.rvEquityView.adapter = adapter
        }

        // typeId: 0 = yearly package, 1 = monthly package, 2 = single charge
        @SuppressLint("SetTextI18n")
        fun setHint(typeId: Int, hintContent: String?): Builder {
            // Only type 2 shows the hint row. Any value outside 0–2 gets a generic title and the
            // per-time unit, so an unknown code still renders.
            when (typeId) {
                0 -> {
                    binding.linearChargeHint.hide()
                    binding.tvChargeInsuranceTitle.text = "真的要放弃充电服务包年吗?"
                    binding.tvSinglePriceUnit.text = "元/年"
                }
                1 -> {
                    binding.tvChargeInsuranceTitle.text = "真的要放弃充电服务包月吗?"
                    binding.tvSinglePriceUnit.text = "元/月"
                    binding.linearChargeHint.hide()
                }
                2 -> {
                    binding.linearChargeHint.show()
                    binding.tvChargeInsuranceTitle.text = "恭喜您为爱车添加一份服务"
                    binding.tvSinglePriceUnit.text = "元/次"
                }
                else -> {
                    binding.tvChargeInsuranceTitle.text = "真的要放弃充电服务吗?"
                    binding.linearChargeHint.hide()
                    binding.tvSinglePriceUnit.text = "元/次"
                }
            }
            // A null hintContent leaves the price text as it was; the title and unit are still
            // changed.
            hintContent?.let {
                // The yearly and monthly prices are money-formatted, and the part from the dot
                // onward is shrunk to 80%. If the formatted text were 12.50, the index would be 2,
                // and the span from 2 to the end would cover .50.
                if (typeId == 0 || typeId == 1) {
                    binding.tvSinglePrice.text = StringUtils.formatMoney(it)
                    val index = binding.tvSinglePrice.text.indexOf(".")
                    if (index != -1) {
                        val sb = SpanUtils.setRelativeSize(binding.tvSinglePrice.text, IntRange(index, binding.tvSinglePrice.text.length), 0.8f)
                        binding.tvSinglePrice.text = sb
                    }
                } else binding.tvSinglePrice.text = it
            }
            return this
        }

        fun setLeftText(textStr: CharSequence?): CarChargeInsuranceTipsDialog.Builder {
            binding.tvLeft.text = textStr
            return this
        }

        fun setRightText(textStr: CharSequence?): CarChargeInsuranceTipsDialog.Builder {
            binding.tvRight.text = textStr
            return this
        }

        /**
         * Returns Unit, so it cannot be chained like the other setters. The device type is set
         * before notifyDataSetChanged, so the refreshed rows bind with the car type.
         */
        fun fillEquities(strList: List<SpannableString>) {
            adapter.addAll(strList)
            adapter.deviceType = ChargeDeviceType.CARS_CHARGE_TYPE.type
            adapter.notifyDataSetChanged()
        }

        override fun create(): BaseDialog {
            return super.create()
        }

        fun setOnLeftListener(onLeft: Dialog.() -> Unit): CarChargeInsuranceTipsDialog.Builder {
            // The lambda runs with the dialog as its receiver. The dialog is read when the button
            // is tapped, not when the listener is registered.
            binding.tvLeft.setOnClick { dialog.onLeft() }
            return this
        }

        fun setonConfirmListener(onConfirm: Dialog.() -> Unit): Builder {
            binding.tvRight.setOnClick { dialog.onConfirm() }
            return this
        }
    }

}
