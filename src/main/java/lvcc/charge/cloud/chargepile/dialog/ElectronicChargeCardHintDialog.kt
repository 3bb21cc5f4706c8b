/*
 * Builds a centered dialog warning that the electronic charging card balance is too low, with a
 * preset title, message and two button labels. Callers can replace the labels and attach click
 * handlers. Each handler receives the current dialog, and nothing here dismisses it, so closing is
 * left to the handlers.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogCustomNew1Binding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

class ElectronicChargeCardHintDialog {

class Builder(activity: FragmentActivity):BaseDialogFragment.Builder<Builder>(activity) {



   private val mBinding:DialogCustomNew1Binding = DialogCustomNew1Binding.inflate(LayoutInflater.from(activity))
    init {

        setContentView(mBinding.root)
        setWidth((ScreenUtils.getScreenWidth()*0.8).toInt())
        setAnimStyle(BaseDialog.AnimStyle.IOS)
        // Neither the back key nor an outside tap closes it, so a button handler has to dismiss
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.CENTER)

        with(mBinding){
            dialogTitle.text="余额不足提醒"
            content.text="您当前电子充电卡余额不足，无法抵扣本次充电金额，请及时续卡"
            leftText.text="取消"
            rightText.text="立即续费"
        }
    }
    /**
     * Only delegates to the base builder, adding no setup of its own.
     */
    override fun create(): BaseDialog {
        return super.create()
    }

    fun setLeftText(textStr:CharSequence?) : Builder {
        mBinding.leftText.text=textStr
        return this
    }

    fun setOnLeftListener(onLeft:(baseDialog:Dialog?)->Unit) : Builder {
        // Each call replaces the button's previous click handler.
        mBinding.leftText.setDebouncedClick {
            onLeft(getDialog())
        }
        return this
    }
    fun setRightText(textStr:CharSequence?) : Builder {
        mBinding.rightText.text=textStr
        return this
    }
    fun setonConfirmListener(onConfirm:(baseDialog:Dialog?)->Unit) : Builder {
        mBinding.rightText.setDebouncedClick {
            onConfirm(getDialog())
        }
        return this
    }
}
}
