/*
 * Declares ad jump handling, the ad business code and two ways to open a web page, reached through
 * WebServiceProvider's field.
 */
package lvcc.charge.cloud.common.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean

/**
 * 网页服务，路由 /web/service/chargeweb
 */
interface ICustomWebService : IProvider {
    fun openAdJump(jumpInfo: CustomAdJumpInfoBean?, activity: FragmentActivity?)
    fun getAdBusinessCode(): String
    fun openWebActivity(
        url: String?,
        title: String,
        jsonData: String? = "",
        currentPage: String? = "",
        clearTask: Boolean = false
    )

    /**
     * Unlike openWebActivity, this takes the launching activity, which may be null, and a nullable
     * name in place of a required title.
     */
    fun openWebPage(
        url: String?,
        name: String?,
        activity: FragmentActivity?,
        currentPage: String? = "",
        clearTask: Boolean = false
    )
}
