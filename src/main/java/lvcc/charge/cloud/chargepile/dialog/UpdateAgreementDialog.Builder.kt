/*
 * Builds a centered dialog that cannot be cancelled and asks the user to accept updated
 * agreements. Its agree and decline buttons report 1 or 0 through resultCallback. All setup
 * happens in the init block: three headings in the privacy text are recolored and bolded, and the
 * agreement description gets clickable spans that open the matching agreement pages through
 * WebServiceProvider. When a one-key agreement name is passed, that name in book-title brackets is
 * inserted before the service agreement label and becomes an extra link to oneKeyAgreementUrl.
 * Back presses and outside touches do not close the dialog, so the two buttons are its exits.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.FragmentDialogAgreementLoginBinding
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.AgreementUrls
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.changeSpanColor
import unnamed.debouncedClickListener
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2

class UpdateAgreementDialog {
    class Builder(
        activity: FragmentActivity,
        isSendEvent: Boolean = true,
        oneKeyAgreementName:String = "",
        oneKeyAgreementUrl:String = "",
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Read when a button is tapped, not at construction, so it may be assigned after the
         * builder is created. 1 means agree and 0 means decline. If the callback is null, the
         * dialog just closes.
         */
        var resultCallback: ((result: Int) -> Unit)? = null


        private val binding: FragmentDialogAgreementLoginBinding =
            FragmentDialogAgreementLoginBinding.inflate(LayoutInflater.from(activity))

        /** 协议地址 */
        private val userAgreementUrl = AgreementUrls.getUserAgreementUrl()

        init {
            setContentView(binding.root)
            // Width is the screen width minus the dp_84 dimension resource, in pixels.
            setWidth(ScreenUtils.getScreenWidth() - getDimensionPixelSize2(R.dimen.dp_84))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // With both flags off, back presses and outside touches leave the dialog open, so only
            // the two buttons drive the callback.
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            binding.run {

                tvAgree.debouncedClickListener {
                    resultCallback?.invoke(1)
                    // Goes through the nullable dialog reference, so a tap with no dialog created
                    // only fires the callback.
                    dialog?.dismiss()
                }

                tvNotAgree.debouncedClickListener {
                    resultCallback?.invoke(0)
                    dialog?.dismiss()
                }

                // 高亮隐私说明中的各项标题
                tvContent.text = getString(lvcc.charge.cloud.common.R.string.app_protocol_text)
                // The text is read back from the TextView, and each changeSpanColor result feeds
                // the next, so all three spans sit on one sequence. Each range starts at the first
                // occurrence of its heading and extends by the heading's character count. For
                // example, the location heading has four characters, so its range runs from its
                // index to that index plus 4.
                tvContent.text = tvContent.text.let {
                    it.changeSpanColor(
                        IntRange(it.indexOf("位置信息"), it.indexOf("位置信息") + 4),
                        getColorValue(lvcc.charge.cloud.common.R.color.color_151C26), isBold = true
                    ).changeSpanColor(
                        IntRange(it.indexOf("相机、相册："), it.indexOf("相机、相册：") + 6),
                        getColorValue(lvcc.charge.cloud.common.R.color.color_151C26), isBold = true
                    ).changeSpanColor(
                        IntRange(it.indexOf("设备信息："), it.indexOf("设备信息：") + 5),
                        getColorValue(lvcc.charge.cloud.common.R.color.color_151C26), isBold = true
                    )
                }
                // A non-empty name produces three links. An empty name leaves the description
                // string unchanged and produces two links.
                if (StringUtils2.isNotEmpty(oneKeyAgreementName)){
                    val service_Agreement = getString(lvcc.charge.cloud.common.R.string.service_Agreement)
                    var privacy_policy = getString(lvcc.charge.cloud.common.R.string.privacy_policy)
                    // The brackets make the inserted text read as a document title. For the name
                    // "Terms", the description gets "《Terms》" placed immediately before the
                    // service agreement label.
                    val oneKeyAgreementNameText = "《" + oneKeyAgreementName + "》"
                    // String.replace swaps every occurrence of the service agreement label, so
                    // each occurrence gets the bracketed name in front of it.
                    tvAgreementDes.text = getString(lvcc.charge.cloud.common.R.string.agreement_des).replace(
                        service_Agreement,
                        oneKeyAgreementNameText + service_Agreement)
                    // Span positions come from indexOf on the text after the insertion, so each
                    // link lands on the first occurrence of its label in the final string. The
                    // bracketed name and the service label are adjacent but do not overlap.
                    tvAgreementDes.text = tvAgreementDes.text.let {
                        it.changeSpanColor(
                            IntRange(
                                it.indexOf(oneKeyAgreementNameText),
                                it.indexOf(oneKeyAgreementNameText) + oneKeyAgreementNameText.length
                            ),
                            getColorValue(R.color.app_theme_text_color_30BF62),
                            onClick = {
                                WebServiceProvider.openWebPage(
                                    oneKeyAgreementName,oneKeyAgreementUrl
                                )}
                        ).changeSpanColor(
                            IntRange(
                                it.indexOf(service_Agreement),
                                it.indexOf(service_Agreement) + service_Agreement.length
                            ),
                            getColorValue(R.color.app_theme_text_color_30BF62),
                            onClick = {
                                WebServiceProvider.openWebPage(
                                    "用户协议",userAgreementUrl
                                )}
                        ).changeSpanColor(
                            IntRange(
                                it.indexOf(privacy_policy),
                                it.indexOf(privacy_policy) + privacy_policy.length
                            ),
                            getColorValue(R.color.app_theme_text_color_30BF62),
                            onClick = {
                                WebServiceProvider.openWebPage(
                                    "示例应用隐私政策", AgreementUrls.getPrivacyPolicyUrl()
                                ) }
                        )
                    }
                    // LinkMovementMethod routes taps on the spans to their click handlers. Without
                    // it the links would show their color but not respond.
                    tvAgreementDes.movementMethod = LinkMovementMethod.getInstance()
                    // A highlight color of 0 is fully transparent, so tapping a link leaves no
                    // highlight behind.
                    tvAgreementDes.highlightColor = 0
                }else{
                    val service_Agreement = getString(lvcc.charge.cloud.common.R.string.service_Agreement)
                    var privacy_policy = getString(lvcc.charge.cloud.common.R.string.privacy_policy)
                    var agreementDes = getString(lvcc.charge.cloud.common.R.string.agreement_des)
                    tvAgreementDes.text = agreementDes
                    // Same span chain as the other branch, minus the one-key link. Each label is
                    // again found by its first occurrence in the description.
                    tvAgreementDes.text = tvAgreementDes.text.let {
                        it.changeSpanColor(
                            IntRange(
                                it.indexOf(service_Agreement),
                                it.indexOf(service_Agreement) + service_Agreement.length
                            ),
                            getColorValue(R.color.app_theme_text_color_30BF62),
                            onClick = {
                                WebServiceProvider.openWebPage(
                                    "用户协议",userAgreementUrl
                                )}
                        ).changeSpanColor(
                            IntRange(
                                it.indexOf(privacy_policy),
                                it.indexOf(privacy_policy) + privacy_policy.length
                            ),
                            getColorValue(R.color.app_theme_text_color_30BF62),
                            onClick = {
                                WebServiceProvider.openWebPage(
                                    "示例应用隐私政策", AgreementUrls.getPrivacyPolicyUrl()
                                ) }
                        )
                    }
                    // Same tap routing and transparent highlight as the one-key branch, needed
                    // here for the two remaining links.
                    tvAgreementDes.movementMethod = LinkMovementMethod.getInstance()
                    tvAgreementDes.highlightColor = 0
                }

            }

        }

    }
}
