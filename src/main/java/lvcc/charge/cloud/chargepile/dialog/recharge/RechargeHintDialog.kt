/*
 * Builds a confirmation dialog that asks whether to add a paid charging protection service to a
 * recharge, card purchase or charge. One of the three hint setters fills the content with the
 * price and count highlighted, optional setters change the title and button size, and the two
 * listener setters decide what each button does. Back presses and outside taps do not cancel it,
 * so closing is left to the listener code.
 */
package lvcc.charge.cloud.chargepile.dialog.recharge

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogCustomNew1Binding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.toHighlightText
import unnamed.setHeight as setViewHeight
import unnamed.setOnClick

class RechargeHintDialog {
    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {
        val mBinding: DialogCustomNew1Binding = DialogCustomNew1Binding.inflate(
            LayoutInflater.from(activity)
        )
            .apply {
                // Inside apply, this is the binding, but setContentView and the other setters are
                // not binding members, so they resolve to the enclosing Builder while the field
                // initializes.
                setContentView(this.root)
                val screenWidth = ScreenUtils.screenWidth()
                // 80% of the screen width, truncated; a 1080-pixel screen gives 864.
                setWidth((screenWidth * 0.8).toInt())
                setAnimStyle(BaseDialog.AnimStyle.IOS)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setGravity(Gravity.CENTER)
            }

        fun setTitle(title: String) {
            mBinding.dialogTitle.text = title
        }

        fun setRechargeHint(price: String, count: Int): Builder {
            val text = mBinding.content
            val cc = "${price}元"
            val ff = "${count}次"
            text.text = "本次充值您可花${cc}添加${ff}安心充电防护服务，是否添加？"
            // For price "9.9" and count 3, cc is "9.9元" at index 7, giving 7..11, and ff follows
            // at 13..15. Indices are read from the plain text, and the second highlight starts
            // from the first call's result.
            val sp = text.text.toHighlightText(
                IntRange(text.text.indexOf(cc), text.text.indexOf(cc) + cc.length)
            )
            text.text = sp.toHighlightText(
                IntRange(text.text.indexOf(ff), text.text.indexOf(ff) + ff.length)
            )
            return this
        }

        /**
         * Same two-step highlighting as setRechargeHint with card purchase wording; indexOf finds
         * the first occurrence, which is the inserted amount because the fixed prefix holds no
         * digits.
         */
        fun setCardPurchaseHint(price: String, count: Int): Builder {
            val text = mBinding.content
            val cc = "${price}元"
            val ff = "${count}次"
            text.text = "本次购卡您可花${cc}加购${ff}安心充电防护服务，是否添加？"
            val sp = text.text.toHighlightText(
                IntRange(text.text.indexOf(cc), text.text.indexOf(cc) + cc.length)
            )
            text.text = sp.toHighlightText(
                IntRange(text.text.indexOf(ff), text.text.indexOf(ff) + ff.length)
            )
            return this
        }

        fun setChargeHint(price: String, count: Int): Builder {
            val text = mBinding.content
            val cc = "${price}元"
            val ff = "${count}次"
            text.text = "本次充电您可花${cc}加购${ff}安心充电防护服务，是否添加？"
            val sp = text.text.toHighlightText(
                IntRange(text.text.indexOf(cc), text.text.indexOf(cc) + cc.length)
            )
            text.text = sp.toHighlightText(
                IntRange(text.text.indexOf(ff), text.text.indexOf(ff) + ff.length)
            )
            return this
        }

        override fun create(): BaseDialog {
            return super.create()
        }

        fun setButtonTextStyle(height: Int, textSize: Int): Builder {
            mBinding.leftText.setViewHeight(height)
            // Assigning textSize sets the size in sp units.
            mBinding.leftText.textSize = textSize.toFloat()
            mBinding.rightText.setViewHeight(height)
            mBinding.rightText.textSize = textSize.toFloat()
            return this
        }

        fun setOnLeftListener(onLeft: (Dialog) -> Unit): Builder {
            // The click does not dismiss the dialog by itself; the callback receives the builder's
            // dialog and must close it if needed.
            mBinding.leftText.setOnClick {
                onLeft(this.dialog)
            }
            return this
        }

        fun setonConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            mBinding.rightText.setOnClick {
                onConfirm(this.dialog)
            }
            return this
        }
    }
}
