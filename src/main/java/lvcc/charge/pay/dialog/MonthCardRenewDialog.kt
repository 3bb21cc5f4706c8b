/*
 * Shows a centered popup that confirms a month card renewal, listing the renewal type, a start
 * time and a new expiry time in "yyyy-MM-dd HH:mm" form. Outside taps do not close it; confirm
 * runs the stored callback and then dismisses, while cancel only dismisses. showRenewInfo writes
 * through the binding, so its texts appear only if it is called after onViewCreated, though the
 * card info is stored either way.
 */
package lvcc.charge.pay.dialog

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.pay.R
import lvcc.charge.pay.databinding.DialogRenewConfirmBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.addMonths
import unnamed.formatMillis
import unnamed.setDebouncedClick
import java.util.Date

/**
 * 月卡续费确认弹窗
 */
class MonthCardRenewDialog(context: Context) : BasePopupWindow(context) {

    private var confirmCallback: (() -> Unit)? = null

    var binding: DialogRenewConfirmBinding? = null

    /**
     * The last value given to showRenewInfo; a null value leaves every text unchanged.
     */
    var monthCardInfo: MonthCardInfo? = null

    init {
        setContentView(R.layout.dialog_renew_confirm)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = DialogRenewConfirmBinding.bind(contentView)
        this.binding = binding

        binding.confirmText.setDebouncedClick{
            // The callback fires before dismiss; with no callback set, confirm behaves like
            // cancel.
            confirmCallback?.invoke()
            dismiss()
        }

        binding.cancelText.setDebouncedClick{
            dismiss()
        }

    }

    fun getConfirmCallback(): (() -> Unit)? {
        return confirmCallback
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun showRenewInfo(info: MonthCardInfo?, monthType: Int) {
        monthCardInfo = info
        monthCardInfo?.let { monthCardInfo ->
            val renewWay = monthCardInfo.renewalRule == 0
            if (renewWay) {
                binding?.renewTypeText?.text = "常规续费"
                // Date() is read separately for the start and the expiry, and each value is
                // formatted to the minute.
                val nowTime = formatMillis(Date().time, "yyyy-MM-dd HH:mm")
                binding?.renewNowTimeText?.text = nowTime
                val expireTime =
                    formatMillis(
                        addMonths(Date().time,monthType),
                        "yyyy-MM-dd HH:mm"
                    )
                binding?.renewExpireTimeText?.text = expireTime
            } else {
                binding?.renewTypeText?.text = "从过期时间续费"
                val nowTime =
                    formatMillis(monthCardInfo.endTime, "yyyy-MM-dd HH:mm")
                binding?.renewNowTimeText?.text = nowTime
                val expireTime =
                    formatMillis(
                        addMonths(monthCardInfo.endTime,monthType),
                        "yyyy-MM-dd HH:mm"
                    )
                binding?.renewExpireTimeText?.text = expireTime
            }
        }
    }

    fun setConfirmCallback(confirmCallback: (() -> Unit)?) {
        this.confirmCallback = confirmCallback
    }

}
