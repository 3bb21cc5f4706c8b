/*
 * Handles legacy codes carrying a ck parameter by looking the ck value up through the repository.
 * A non-null reply has its fields forwarded unchanged to the route dispatcher, with two
 * exceptions: a missing sid becomes -1 and deviceId is passed as a string. A null reply leads to
 * no navigation.
 */
package lvcc.charge.cloud.scan.strategy.impl

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.scan.helper.ScanServiceHelper
import lvcc.charge.cloud.scan.strategy.ScanRouteDispatcher
import unnamed.BaseScanStrategy

class QrCKScanStrategy : BaseScanStrategy(){

    override fun handle(activity: FragmentActivity, result: String) {
        val ck = extractParam(result,"ck")
        ScanServiceHelper.repository.queryOldScan(activity,ck){
            it?.let { info->
                ScanRouteDispatcher.dispatch(
                    activity,
                    info.status,
                    info.routeType,
                    info.sid?:-1,
                    info.simId,
                    info.deviceFamily,
                    info.deviceId.toString(),
                    info.jumpMoudleFlag,
                    info.privateDeviceTag,
                    info.privateDeviceUserId )
            }
        }
    }

    /**
     * Plain substring test: text such as track=5 also contains ck= and is accepted.
     */
    override fun canHandle(result: String): Boolean = result.contains("ck=")
}
