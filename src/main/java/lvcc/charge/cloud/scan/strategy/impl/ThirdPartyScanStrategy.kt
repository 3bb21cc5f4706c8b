/*
 * Handles third-party or Huawei scan codes whose thirdQrcode parameter must be numeric, and shows
 * a contact-support toast otherwise. The numeric code is bound through the repository. A non-null
 * reply records the device type and then starts payment for that device family and simId.
 */
package lvcc.charge.cloud.scan.strategy.impl

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.scan.helper.ScanServiceHelper
import unnamed.BaseScanStrategy
import unnamed.isNumber

class ThirdPartyScanStrategy : BaseScanStrategy(){

    override fun handle(activity: FragmentActivity, result: String) {
        val thirdQrcode = extractParam(result,"thirdQrcode")
        if (!thirdQrcode.isNumber()){
            TipsToast.showToast("二维码错误，请联系客服")
            return
        }
        ScanServiceHelper.repository.bindThirdParty(activity,thirdQrcode){
            it?.let {  info ->
                ScanServiceHelper.dispatchDevice(activity,info.deviceFamily)
                // A null sid falls through to the elvis branch and shows the error toast. A sid of
                // 0 calls payDevice without an id, and any other sid is passed as the third
                // argument.
                info.sid?.let {  id ->
                    if (id == 0){
                        PayServiceProvider.payDevice(info.deviceFamily,info.simId)
                    }else{
                        PayServiceProvider.payDevice(info.deviceFamily,info.simId,id)
                    }
                }?: TipsToast.showToast("二维码错误，请联系客服")
            }
        }
    }

    /**
     * Either marker is enough; handle then checks whether thirdQrcode is numeric.
     */
    override fun canHandle(result: String): Boolean =
        result.contains("thirdPartyScan") || result.contains("huaWeiScan")

}
