/*
 * Gson type token capturing overTimeReturnPriceDetailResp for parsing timeout-occupation price
 * details.
 */
package lvcc.charge.cloud.order.adapter

import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.model.overTimeReturnPriceDetailResp

class OverTimeReturnPriceTypeToken : TypeToken<overTimeReturnPriceDetailResp>()
