/*
 * Maps an activity name or fragment route to its key by searching enum values; the current
 * ChargePileServiceProvider.businessType chooses between an activity's two keys.
 */
package lvcc.charge.cloud.common.model

import lvcc.charge.cloud.common.provider.ChargePileServiceProvider

fun getActivityKey(activityName: String?): String? {
    val findPoint = ActivityPointKey.values().find { it.activityName == activityName }
    findPoint?.let {
        // An empty secondKeyValue means the activity uses keyValue whatever the business type.
        return if(it.secondKeyValue.isEmpty()){
            return it.keyValue
        } else {
            // The two-wheel type keeps keyValue; any other type takes secondKeyValue.
            if(ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
                it.keyValue else it.secondKeyValue
        }
    }
    // A name matching no entry yields null.
    return null
}

const val CAR_PILE_PAYWAY_EVENT_ID = "car_pile_payway_status"

fun getFragmentKey(fragmentPath: String?):String? {
    val find = FragmentPointKey.values().find { it.fragmentARouter == fragmentPath }
    // Null when no entry's fragmentARouter equals the path.
    return find?.keyValue
}
