/*
 * Gson TypeToken subclass that keeps the HashMap<String, String> generic type for deserialization.
 */
package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class AutomobileMapTypeToken : TypeToken<HashMap<String, String>>()
