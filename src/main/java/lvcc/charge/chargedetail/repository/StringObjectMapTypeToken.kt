/*
 * Gives Gson a HashMap<String, Any> type whose generic arguments survive erasure.
 */
package lvcc.charge.chargedetail.repository

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class StringObjectMapTypeToken: TypeToken<HashMap<String, Any>>()
