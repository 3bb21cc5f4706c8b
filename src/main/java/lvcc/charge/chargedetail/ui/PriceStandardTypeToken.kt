/*
 * Gives Gson the full runtime type of PriceStandardVO so JSON can be parsed into it.
 */
package lvcc.charge.chargedetail.ui

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PriceStandardVO

class PriceStandardTypeToken : TypeToken<PriceStandardVO>()
