/*
 * Gson TypeToken describing HashMap<String, String> for parsing pointsTaskAction's JSON.
 */
package lvcc.charge.cloud.web.inter

import com.google.gson.reflect.TypeToken

class PointsTaskDataTypeToken : TypeToken<HashMap<String, String>>()
