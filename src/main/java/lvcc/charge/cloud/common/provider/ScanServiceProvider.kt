/*
 * Starts QR scanning through the scan service that ARouter injects under "/scan/service/qrcode".
 * Both scan methods apply the same checks in order: the user must be logged in, otherwise login is
 * opened instead; then camera permission is requested; only if it is granted is the injected
 * service called. destroy forwards teardown to the same service instance.
 */
package lvcc.charge.cloud.common.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.service.IScanService
import com.alibaba.android.arouter.launcher.ARouter

object ScanServiceProvider {
    init {
        ARouter.getInstance().inject(this)
    }
    @Autowired(name = "/scan/service/qrcode")
    lateinit var mScanService: IScanService
    
    /**
     * Passes the teardown on to the injected service, so it needs the injection from init to have
     * succeeded.
     */
    fun destroy(){
        mScanService.onDestroy()
    }

    fun scanWithFilter(activity:FragmentActivity) {
        if(LoginServiceProvider.isLogin()){
            PermissionShowUtil.requestCameraPermission(
                activity,
                requestPermission =  {
                    if (it){
                        mScanService.scanWithFilter(activity)
                    }
                }
            )
        }else{
            // When the user is not logged in, no scan or permission request happens; only the
            // login screen is opened.
            LoginServiceProvider.openLogin(true)
        }
    }

    /**
     * 扫码，结果通过回调返回
     */
    fun windowScan(activity: FragmentActivity, blockCallback: ((qrCode: String?) -> Unit)?) {
        if(LoginServiceProvider.isLogin()){
            PermissionShowUtil.requestCameraPermission(
                activity = activity,
                requestPermission = {
                    if (it){
                       // blockCallback is passed through unchanged. It is never called here when
                       // login is missing or permission is refused.
                       mScanService.windowScan(activity,blockCallback)
                    }
                }
            )
        }else{
            LoginServiceProvider.openLogin(true)
        }
    }
}
