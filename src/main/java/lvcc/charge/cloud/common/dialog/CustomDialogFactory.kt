/*
 * Builds and immediately shows ready-made prompt dialogs for a FragmentActivity, with each
 * function configuring one builder. The CustomNewDialog helpers pass the caller's callbacks into
 * listeners that the builder follows with its own dismiss. The single-button helper dismisses
 * inside its confirm handler. The balance-shortfall prompt chooses its content from
 * MainServiceProvider.hasAgentConfig() and may start a payment through PayServiceProvider.
 */
package lvcc.charge.cloud.common.dialog

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.R
import unnamed.getColorValue

object CustomDialogFactory {

    fun createCarPileBalanceDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        leftBtnText: String,
        rightBtnText: String,
        onLeftClick: (() -> Unit)?,
        onRightClick: (() -> Unit)?,
    ) {
        // show() is called on the builder without create(), unlike createCustomDialog. The
        // callbacks need not dismiss, because CustomNewDialog's button handlers do that after
        // invoking them.
        CustomNewDialog.Builder(activity).apply {
            setHeaderVisible(false)
            setMessage(message)
            setTitle(title)
            setLeftButtonText(leftBtnText)
            setRightButtonText(rightBtnText)
            leftClickListener = {
                onLeftClick?.invoke()
            }
            rightClickListener = {
                onRightClick?.invoke()
            }
        }.show()
    }

    fun createCustomDialog(
        activity: FragmentActivity,
        title: String = "温馨提示",
        message: String,
        btnLeftText: String = "取消",
        btnRightText: String = "确定",
        onLeftClick: (() -> Unit)? = null,
        onRightClick: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        CustomNewDialog.Builder(activity).apply {
            setTitle(title)
            setMessage(message)
            // An empty btnLeftText hides the left button, which leaves a one-button dialog.
            setLeftButtonText(btnLeftText)
            setRightButtonText(btnRightText)
            setIconVisible(false)
            leftClickListener = {
                onLeftClick?.invoke()
            }
            rightClickListener = {
                onRightClick?.invoke()
            }
            // Calling create() first lets CustomNewDialog hide an empty title. onComplete runs
            // right after show(), not when the dialog closes.
            create().show()
            onComplete?.invoke()
        }
    }

    fun createCustomSingleDialog(
        activity: FragmentActivity,
        title: String = "",
        message: String,
        btnText: String = "知道了",
        isExtra: Boolean = true,
        isClose: Boolean = false,
        themeType: ThemeType = ThemeType.DEFAULT,
        onClick: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // The title argument goes to setMessage and the message argument goes to setBodyText.
        CustomSingleDialog.Builder(activity).setMessage(title)
            .setBodyText(message)
            .setCloseVisible(isClose)
            .setConfirmText(btnText)
            .setExtraVisible(isExtra)
            .setTheme(themeType)
            .setOnConfirmClick {
                onClick?.invoke()
                it?.dismiss()
            }
            .create()
            .show()
        // Invoked as soon as the dialog is shown, before any click.
        onComplete?.invoke()
    }

    fun showExpenseDeficiencyZeroDialog(activity: FragmentActivity, estateId: String) {
        // Read once to pick the layout. With agent config the dialog gets left and right buttons,
        // an icon and a green right button; otherwise it gets only a right button.
        val isCanRechargeByAgent = MainServiceProvider.hasAgentConfig()
        val builder = MessageDialog.Builder(activity).apply {
            setTitle("提示")
            if (isCanRechargeByAgent) {
                setIconVisible(true)
                setMessage("您的余额不足，是否前往充值?")
                setLeftButtonText("取消")
                setRightButtonText("确认")
                setRightButtonTextColor(R.color.app_theme_text_color_30BF62.getColorValue())
            } else {
                setIconVisible(false)
                setMessage("余额不足，请选择其他支付方式")
                setRightButtonText("知道了")
                setRightButtonTextColor(R.color.text_color_303133.getColorValue())
            }
            setRightClickListener { dialog ->
                // Checked again at click time
                if (MainServiceProvider.hasAgentConfig()) {
                    PayServiceProvider.payWithLogin(payType = ChargeDeviceType.CARS_CHARGE_TYPE.type)
                }
                dialog?.dismiss()
            }
        }
        builder.show()
    }

}
