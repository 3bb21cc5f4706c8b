/*
 * Wraps the web service that ARouter injects under "/web/service/chargeweb". Every call first
 * checks ::mWebService.isInitialized. If injection did not set the field, the open methods do
 * nothing and getWebUrl returns "". The second half of the object only holds aliases. Each one
 * forwards to openAdJump, openWebPage or openWebWithData, so a behaviour change made in those
 * three methods reaches every alias.
 */
package lvcc.charge.cloud.common.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.service.ICustomWebService
import com.alibaba.android.arouter.launcher.ARouter

object WebServiceProvider {
    val instance: WebServiceProvider get() = this
    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/web/service/chargeweb")
    lateinit var mWebService: ICustomWebService

    fun getWebUrl(): String {
        // Returns the service's ad business code, or "" when no service is injected.
        return if(::mWebService.isInitialized) mWebService.getAdBusinessCode() else ""
    }

    fun openWebPage(
        title: String?,
        url: String?,
        context: FragmentActivity? = null,
        params: String? = "",
        showTitle: Boolean = false
    ) {
        // Title and url arrive in the opposite order from the service call; this line swaps them
        // back.
        if (::mWebService.isInitialized) mWebService.openWebPage(url, title, context, params, showTitle)
    }

    fun openWebWithData(
        title: String,
        url: String?,
        jsonData: String = "",
        businessType: String = ""
    ) {
        if (::mWebService.isInitialized) {
            // All four values are forwarded as given; the defaults of "" stand in for missing
            // jsonData or businessType.
            mWebService.openWebActivity(url, title, jsonData, businessType)
        }
    }
    
    fun openAdJump(adJumpInfo: CustomAdJumpInfoBean?,context: FragmentActivity?){
        if (::mWebService.isInitialized) mWebService.openAdJump(adJumpInfo,context)
    }


    // The same calls under the names other callers use.

    fun handleAdJump(adJumpInfo: CustomAdJumpInfoBean?, context: FragmentActivity?) = openAdJump(adJumpInfo, context)

    fun jumpAd(adJumpInfo: CustomAdJumpInfoBean?, context: FragmentActivity?) = openAdJump(adJumpInfo, context)

    fun jumpAdvertisement(adJumpInfo: CustomAdJumpInfoBean?, context: FragmentActivity?) = openAdJump(adJumpInfo, context)

    /**
     * Takes url first and title second, then reorders them for openWebPage; context is kept, while
     * params and showTitle use their defaults.
     */
    fun open(url: String?, title: String?, context: FragmentActivity?) = openWebPage(title, url, context)

    /**
     * Only title, url and jsonData reach openWebWithData, with businessType left "".
     */
    fun openWeb(
        title: String,
        url: String?,
        jsonData: String = "",
        context: FragmentActivity? = null,
        isLogin: Boolean = false
    ) = openWebWithData(title, url, jsonData)

    fun openPage(title: String, url: String?) = openWebWithData(title, url)

    fun openUrl(title: String, url: String?) = openWebWithData(title, url)

    fun openWebUrl(title: String, url: String?) = openWebWithData(title, url)

    fun openWebPath(title: String, url: String?) = openWebWithData(title, url)

    fun openWebPageByPath(title: String, url: String?) = openWebWithData(title, url)

    fun openMiniPage(title: String, url: String?) = openWebWithData(title, url)

    fun openMiniProgram(title: String, url: String?) = openWebWithData(title, url)

    /**
     * eventKey is sent on as businessType, with jsonData left at "".
     */
    fun openWebView(title: String, url: String?, eventKey: String = "") = openWebWithData(title, url, businessType = eventKey)
}
