/*
 * Gson type token capturing TimeOutOccupationResponse so fromJson can parse overPriceDetail.
 */
package lvcc.charge.cloud.order.adapter

import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.model.TimeOutOccupationResponse

class TimeOutOccupationTypeToken: TypeToken<TimeOutOccupationResponse>()
