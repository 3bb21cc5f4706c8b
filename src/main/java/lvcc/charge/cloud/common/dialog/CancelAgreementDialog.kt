/*
 * Builds a non-cancelable, centered dialog that shows the account-cancellation terms as styled
 * HTML, with the customer service phone filled in, plus agree and disagree buttons. Everything is
 * wired once in the Builder's init: the template is formatted with the phone read from
 * MainServiceProvider at that moment, so later config changes do not reach an already-built
 * dialog. Each button calls its optional listener and then dismisses the dialog, so the caller
 * only supplies callbacks.
 */
package lvcc.charge.cloud.common.dialog

import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.databinding.DialogCancelAgreementBinding
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.dp2px
import unnamed.setOnClick

/**
 * The outer class only namespaces the Builder, so callers write
 * CancelAgreementDialog.Builder(activity).
 */
class CancelAgreementDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Inflated without a parent view; its root becomes the dialog's content in init.
         */
        private val binding = DialogCancelAgreementBinding.inflate(LayoutInflater.from(activity))

        /**
         * Held as a format template with one %s for the service phone; any literal percent sign
         * added to this text must be written as %% or the format call throws. The leading &nbsp;
         * run indents the first line, since HTML collapses plain spaces. If agentConfig or
         * companyPhone is null, the text shows "null".
         */
        private var agreementHtml = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<span style=\"color:#151C26;\">对于您做出注销易电通账户的决定我们感到很遗憾，为了保障您的权益，请在注销前详细阅读本须知的所有内容，</span><strong><span style=\"color:#151C26;\">特别是加粗部分</span></strong><span style=\"color:#151C26;\">。当您勾选“本人同意并接受《注销协议》”并点击“申请注销账号”或类似按钮时，您的行为表示您同意本须知的约定。</span><br /><br />\n<span style=\"color:#151C26;\">1.您所申请注销的易电通账户应当是您依照《用户协议》的约定注册并由您本人使用的账户。</span><strong><span style=\"color:#151C26;\">您应确保您有权决定该账户的注销事宜，不侵犯任何第三方的合法权益，如因此引发任何投诉争议，由您自行承担并使易电通免责。</span></strong><span style=\"color:#151C26;\">您方承诺注销申请为真实意思表示，若冒用他人身份注销，需承担全部法律责任。</span><br /><br />\n<strong><span style=\"color:#151C26;\">2.注销易电通账户是不可逆操作，操作之前，请确认与易电通相关的所有服务均已妥善处理。</span></strong><br /><br />\n<strong><span style=\"color:#151C26;\">3.注销易电通账户，除法律法规另有规定外，将视为您自行放弃该账户及相关权益，您将无法再登录、使用此账户或找回此账户内的任何信息及权益，包括但不限于个人身份信息、账户信息等。您确认并知悉由于易电通科技有限公司使用的同一账号注册系统，您使用的同一手机号注册的除易电通外的其他系列产品账号，可能会被一并注销，如您有特殊要求，如希望继续使用其他产品服务，可与本须知第8条公示方式联系我们。</span></strong><br /><br />\n<span style=\"color:#151C26;\">4.在您申请注销易电通账户前，您应当确保该账户处于正常状态，且在注销申请提起时该账户：</span><br /><br />\n<strong><span style=\"color:#151C26;\">（1）没有未完成的充电订单或售后流程；</span></strong><br /><br />\n<strong><span style=\"color:#151C26;\">（2）该账户不存在未了结的合同关系，或易电通认为注销该账户会由此产生未了结的权利义务而产生纠纷的情况。</span></strong><br /><br />\n<span style=\"color:#151C26;\">（3）账号没有被盗、被封或被其他方式限制，最近一个月内没有发生更改关联手机号、更改密码等敏感操作。如我们有合理理由认定您的账号处于前述状态或风险中，您将无法完成注销。</span><br /><br />\n<span style=\"color:#151C26;\">（4）账号没有未处理完毕的纠纷，如投诉、举报或诉讼。</span><br /><br />\n<span style=\"color:#151C26;\">5.您承诺您的易电通账户注销申请一经提交，您不会以任何理由要求易电通予以撤销。</span><br /><br />\n<span style=\"color:#151C26;\">6.注销易电通账户后，我们会将依据相关法律法规应当保留的个人信息从前台系统中去除，使其保持不可被检索、访问状态，或对其进行匿名化处理。</span><strong><span style=\"color:#151C26;\">您知晓并理解，根据相关法律规定，相关商品和服务信息、交易记录须在易电通后台保存一定的时间，但请您知悉，我们将严格按照相关法律的要求保存您的信息。</span></strong><br /><br />\n<span style=\"color:#151C26;\">7.账户注销后，您的账户余额将无法继续使用，但您可以在注销前申请退款，款项将被原路退回至付款账户；您未申请退款而继续完成账号注销申请流程的，视为您自愿放弃前述款项及相关权益。</span><br /><br />\n<span style=\"color:#151C26;\">8.在易电通账号注销期间，如果您的易电通账户被他人投诉、被国家机关调查或正处于诉讼、仲裁程序中，易电通有权自行终止该账户的注销流程而无需另行得到您的同意。</span><br /><br />\n<strong><span style=\"color:#151C26;\">请注意，注销您的易电通账户并不代表此账户注销前的账户行为和相关责任得到豁免或减轻。</span></strong><br /><br />\n<strong><span style=\"color:#151C26;\">9.如您对注销账号有任何意见和询问，可</span></strong><strong><span style=\"color:#30bf62;\">联系客服：%s</span></strong><span style=\"color:#151C26;\">。</span><br /><br />\n<span style=\"color:#151C26;\">10.因履行本协议产生纠纷的，双方应友好协商处理；协商不成引起诉讼纠纷的，诉至江西省赣州市章贡区人民法院解决。</span>"

        /**
         * Both listeners are read when a button is tapped, not in init, so they can be assigned
         * after the Builder is created. A null listener leaves that button closing the dialog and
         * doing nothing else.
         */
        var agreeListener: ((View) -> Unit)? = null
        var disagreeListener: ((View) -> Unit)? = null

        init {
            setContentView(binding.root)
            // With cancel and outside-touch dismissal turned off, the two buttons are meant to be
            // the only ways to close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The 290 dp width is turned into pixels through dp2px so the dialog keeps the same
            // physical size across screen densities.
            setWidth(dp2px(290))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            binding.apply {
                // The listener runs before dismiss(), so the callback fires while the dialog is
                // still showing.
                tvActionDisagree.setOnClick {
                    disagreeListener?.invoke(it)
                    dismiss()
                }
                // Agreeing only passes the click to agreeListener; any cancellation work is left
                // to that callback.
                tvActionAgree.setOnClick {
                    agreeListener?.invoke(it)
                    dismiss()
                }
                // Fill the customer service phone number into the agreement text
                agreementHtml = agreementHtml.format(MainServiceProvider.agentConfig?.companyPhone)
                // On API 24 and later, the flags overload is used. FROM_HTML_MODE_LEGACY keeps the
                // older layout, with block elements separated by blank lines.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvAgreement.text = Html.fromHtml(agreementHtml, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    // Before API 24, only the single-argument form exists, and it gives the same
                    // legacy rendering.
                    tvAgreement.text = Html.fromHtml(agreementHtml)
                }
            }
        }
    }
}
