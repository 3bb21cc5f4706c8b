/*
 * Gson TypeToken describing HashMap<String, String> for parsing payMonthlyCardAction's JSON.
 */
package lvcc.charge.cloud.web.inter

import com.google.gson.reflect.TypeToken

class MonthCardDataTypeToken : TypeToken<HashMap<String, String>>()
