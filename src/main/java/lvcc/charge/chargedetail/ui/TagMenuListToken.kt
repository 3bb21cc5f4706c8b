/*
 * Gives Gson the full generic type for parsing the tag menu list.
 */
package lvcc.charge.chargedetail.ui

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.StationPeripheralServiceTagMenu

class TagMenuListToken : TypeToken<List<StationPeripheralServiceTagMenu>>()
