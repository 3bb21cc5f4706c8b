/*
 * Builds a non-cancelable consent dialog and wires its two buttons. Agreeing turns on
 * auto-refresh, posts an accepted AgreementEvent and reports 1 to resultCallback. Declining may
 * post a rejected event and reports 0. Both buttons then dismiss the dialog. The two text views
 * get coloured spans, and a non-empty oneKeyAgreementName adds an extra clickable link ahead of
 * the user agreement and privacy links. resultCallback and sendEvent are read only when a button
 * is tapped, so they can be set after construction.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Activity
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import lvcc.charge.cloud.chargepile.databinding.FragmentDialogAgreementLoginBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.event.AgreementEvent
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import unnamed.AgreementUrls
import org.greenrobot.eventbus.EventBus
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.applySpan
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.setOnClick
import lvcc.charge.cloud.framework.R as FrameworkR

class LoginAgreementDialog {

    /**
     * sendEvent controls the EventBus posts: when false, declining posts nothing and the accept
     * event's second flag is forced to false.
     */
    class Builder(activity: Activity,
                  var sendEvent: Boolean = true,
                  oneKeyAgreementName: String = "",
                  oneKeyAgreementUrl: String = ""
    ) : BaseDialog.Builder<Builder>(activity) {

        private val binding: FragmentDialogAgreementLoginBinding =
            FragmentDialogAgreementLoginBinding.inflate(LayoutInflater.from(activity))

        /**
         * Resolved once when the builder is created, and reused by every user agreement link
         * click.
         */
        private val userAgreementUrl = AgreementUrls.userAgreementUrl()

        var resultCallback: ((Int) -> Unit)? = null

        init {
            setContentView(binding.root)
            // Width is the screen width minus a fixed margin: for example, a 1080 px screen with
            // dp_84 resolving to 252 px gives an 828 px dialog.
            setWidth(ScreenUtils.getScreenWidth() - getDimensionPixelSize2(FrameworkR.dimen.dp_84))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // Outside taps and cancelling are turned off, leaving the two buttons as the way this
            // code closes the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            binding.tvAgree.setOnClick {
                // The event's second flag is true only when no user is logged in and sendEvent is
                // set, so a logged-in user always gets false.
                val inLogin = !MainServiceProvider.isLoggedIn()
                MainServiceProvider.setAutoRefresh(true)
                // Auto-refresh is switched on before posting, so any subscriber runs after it is
                // set.
                EventBus.getDefault().post(AgreementEvent(true, inLogin && sendEvent))
                resultCallback?.invoke(1)
                dialog?.dismiss()
            }

            binding.tvNotAgree.setOnClick {
                if (sendEvent) {
                    EventBus.getDefault().post(AgreementEvent(false, false))
                }
                resultCallback?.invoke(0)
                dialog?.dismiss()
            }

            val agreementStr = getString(R.string.app_protocol_text)
            // The text is assigned and read back so the chain starts from the view's CharSequence.
            // Each run block receives the previous applySpan result, so the three underline spans
            // accumulate.
            binding.tvContent.text = agreementStr
            binding.tvContent.text = binding.tvContent.text.run {
                // Each range starts at the first occurrence of its literal phrase and adds that
                // phrase's length (4, 6 and 5 characters).
                applySpan(
                    IntRange(indexOf("位置信息"), indexOf("位置信息") + 4),
                    getColorValue(R.color.color_151C26),
                    isUnderline = true
                )
            }.run {
                applySpan(
                    IntRange(indexOf("相机、相册："), indexOf("相机、相册：") + 6),
                    getColorValue(R.color.color_151C26),
                    isUnderline = true
                )
            }.run {
                applySpan(
                    IntRange(indexOf("设备信息："), indexOf("设备信息：") + 5),
                    getColorValue(R.color.color_151C26),
                    isUnderline = true
                )
            }

            if (StringUtils2.isNotEmpty(oneKeyAgreementName)) {
                val service_Agreement = getString(R.string.service_Agreement)
                val privacy_policy = getString(R.string.privacy_policy)
                // String.replace prefixes every occurrence of the service agreement phrase with
                // the one-key name. For name "X" and phrase "P", "read P and Q" becomes "read XP
                // and Q".
                val agreement_des = getString(R.string.agreement_des).replace(
                    service_Agreement,
                    "$oneKeyAgreementName$service_Agreement"
                )

                binding.tvAgreementDes.text = agreement_des
                binding.tvAgreementDes.text = binding.tvAgreementDes.text.run {
                    // The one-key name span opens oneKeyAgreementName's own URL. The next two
                    // spans open the fixed user agreement and privacy pages, each located by the
                    // first occurrence of its phrase.
                    applySpan(
                        IntRange(
                            indexOf(oneKeyAgreementName),
                            indexOf(oneKeyAgreementName) + oneKeyAgreementName.length
                        ),
                        getColorValue(FrameworkR.color.app_theme_text_color_30BF62),
                        onClick = {
                            WebServiceProvider.openWebWithData(
                                oneKeyAgreementName,
                                oneKeyAgreementUrl
                            )
                        }
                    )
                }.run {
                    applySpan(
                        IntRange(
                            indexOf(service_Agreement),
                            indexOf(service_Agreement) + service_Agreement.length
                        ),
                        getColorValue(FrameworkR.color.app_theme_text_color_30BF62),
                        onClick = { WebServiceProvider.openWebWithData("用户协议", userAgreementUrl) }
                    )
                }.run {
                    applySpan(
                        IntRange(
                            indexOf(privacy_policy),
                            indexOf(privacy_policy) + privacy_policy.length
                        ),
                        getColorValue(FrameworkR.color.app_theme_text_color_30BF62),
                        onClick = {
                            WebServiceProvider.openWebWithData(
                                "示例隐私政策",
                                AgreementUrls.privacyUrl()
                            )
                        })
                }
                // LinkMovementMethod makes the clickable spans respond to taps, and the
                // transparent highlight keeps a tapped link from being shaded.
                binding.tvAgreementDes.movementMethod = LinkMovementMethod.getInstance()
                binding.tvAgreementDes.highlightColor = Color.TRANSPARENT
            } else {
                // Without a one-key name, the description keeps its resource text and gets only
                // the user agreement and privacy links.
                val service_Agreement = getString(R.string.service_Agreement)
                val privacy_policy = getString(R.string.privacy_policy)
                val agreement_des = getString(R.string.agreement_des)

                binding.tvAgreementDes.text = agreement_des
                binding.tvAgreementDes.text = binding.tvAgreementDes.text.run {
                    applySpan(
                        IntRange(
                            indexOf(service_Agreement),
                            indexOf(service_Agreement) + service_Agreement.length
                        ),
                        getColorValue(FrameworkR.color.app_theme_text_color_30BF62),
                        onClick = { WebServiceProvider.openWebWithData("用户协议", userAgreementUrl) }
                    )
                }.run {
                    applySpan(
                        IntRange(
                            indexOf(privacy_policy),
                            indexOf(privacy_policy) + privacy_policy.length
                        ),
                        getColorValue(FrameworkR.color.app_theme_text_color_30BF62),
                        onClick = {
                            WebServiceProvider.openWebWithData(
                                "示例隐私政策",
                                AgreementUrls.privacyUrl()
                            )
                        })
                }
                binding.tvAgreementDes.movementMethod = LinkMovementMethod.getInstance()
                binding.tvAgreementDes.highlightColor = Color.TRANSPARENT
            }
        }
    }
}
