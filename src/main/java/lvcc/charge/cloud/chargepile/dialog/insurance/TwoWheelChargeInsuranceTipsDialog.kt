/*
 * Builds a centered tips dialog about charging insurance. The builder inflates the layout, sizes
 * and animates the window, and fills a vertical list of styled text rows through EquityAdapter.
 * Callers chain the setters, each of which returns the builder. The setters pick the header
 * artwork by type, label the two bottom buttons and attach their click callbacks, and the caller
 * then calls create to get the BaseDialog. Each button callback receives the builder's dialog when
 * it is clicked, so it can dismiss that dialog.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.app.Dialog
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.EquityAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogChargeInsuranceTipsBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.getStringResource
import unnamed.setDebouncedClick
import unnamed.show

class TwoWheelChargeInsuranceTipsDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val binding = DialogChargeInsuranceTipsBinding.inflate(LayoutInflater.from(activity))
        private var adapter: EquityAdapter

        init {
            setContentView(binding.root)
            // Width is 85% of the screen width, truncated to an int; on a 1080 px wide screen that
            // gives 918 px.
            setWidth((ScreenUtils.getScreenWidth() * 0.85).toInt() )
            setAnimStyle(BaseDialog.AnimStyle.IOS)
            setGravity(Gravity.CENTER)
            val layoutManager = LinearLayoutManager(activity)
            binding.rvEquityView.layoutManager = layoutManager
            adapter = EquityAdapter()
            binding.rvEquityView.adapter = adapter
        }

        /**
         * Hands the rows to the adapter's addAll and then rebinds every row with
         * notifyDataSetChanged, because no changed item range is reported.
         */
        fun updateItems(strList: List<SpannableString>) {
            adapter.addAll(strList)
            adapter.notifyDataSetChanged()
        }

        fun setLeftText(textStr: CharSequence?) = run {
            binding.tvLeft.text = textStr
            this
        }

        fun setRightText(textStr: CharSequence?) = run {
            binding.tvRight.text = textStr
            this
        }

        /**
         * Only type 2 changes the card background and shows the single-charge hint. Types 1 and 0
         * and any other value swap only the header image, so they keep whatever background and
         * hint visibility an earlier call left.
         */
        fun setTipType(typeId: Int, hintContent: String = "") = run {
            when (typeId) {
                2 -> {
                    binding.ivInsuranceType.setImageResource(R.mipmap.bg_insurance_default_select_title)
                    binding.insuranceInfo.setBackgroundResource(R.mipmap.charge_insurance_tips_card3)
                    binding.singleHintLinearLayout.show()
                    binding.tvSingleHint.text = getStringResource(R.string.dialog_charge_insurance_once_tip)
                }
                1 -> {
                    binding.ivInsuranceType.setImageResource(R.mipmap.bg_insurance_package_month_title)
                }
                0 -> {
                    binding.ivInsuranceType.setImageResource(R.mipmap.bg_insurance_lose_package_year_title)
                }
                else -> {
                    binding.ivInsuranceType.setImageResource(R.mipmap.bg_insurance_loss_interest)
                }
            }
            this
        }

        fun setOnLeftListener(onLeft: (dialog: Dialog) -> Unit) = run {
            binding.tvLeft.setDebouncedClick { onLeft.invoke(dialog) }
            this
        }

        fun setonConfirmListener(onConfirm: (dialog: Dialog) -> Unit) = run {
            binding.tvRight.setDebouncedClick { onConfirm.invoke(dialog) }
            this
        }

        override fun create(): BaseDialog {
            return super.create()
        }
    }
}
