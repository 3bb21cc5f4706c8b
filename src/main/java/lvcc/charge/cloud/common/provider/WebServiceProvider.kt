package lvcc.charge.cloud.common.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.service.ICustomWebService
import unnamed.ARouter

object WebServiceProvider {
    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/web/service/chargeweb")
    lateinit var mWebService: ICustomWebService

    fun getWebUrl(): String {
        // Every member checks isInitialized, so an unassigned service yields "" here and makes the
        // open calls no-ops instead of throwing.
        return if(::mWebService.isInitialized) mWebService.getWebUrl() else ""
    }

    fun openWebPage(
        title: String?,
        url: String?,
        context: FragmentActivity?,
        cookie: String? = "",
        showTitle: Boolean = false
    ) {
        if (::mWebService.isInitialized) mWebService.openWebPage(title, url, context, cookie, showTitle)
    }

    fun openWebWithData(
        title: String,
        url: String?,
        jsonData: String = "",
        businessType: String = ""
    ) {
        if (::mWebService.isInitialized) {
            // The order differs from this method's parameters: url is passed before title.
            mWebService.openWebWithData(url, title, jsonData, businessType)
        }
    }
    
    fun openAdJump(adJumpInfo: CustomAdJumpInfoBean?,context: FragmentActivity?){
        if (::mWebService.isInitialized) mWebService.openAdJump(adJumpInfo,context)
    }

}
