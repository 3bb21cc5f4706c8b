/*
 * Declares the ARouter IProvider contract for QR scanning from a FragmentActivity, plus an
 * onDestroy call for the host page's teardown.
 */
package lvcc.charge.cloud.common.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 扫码服务，路由 /scan/service/qrcode
 */
interface IScanService : IProvider {
    /** 扫码并按二维码内容跳转 */
    fun scanWithFilter(activity: FragmentActivity)

    /** 扫码，结果交给回调 */
    fun windowScan(activity: FragmentActivity, function: ((result: String) -> Unit)?)

    fun onDestroy()
}
