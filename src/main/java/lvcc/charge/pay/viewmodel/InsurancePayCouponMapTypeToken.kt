/*
 * Gson TypeToken subclass preserving the HashMap<String, String> type for JSON deserialization.
 */
package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class InsurancePayCouponMapTypeToken : TypeToken<HashMap<String, String>>()
