/*
 * Gson type token that captures overTimeReturnPriceDetailResp for parsing gun-not-returned price
 * details.
 */
package lvcc.charge.cloud.order.adapter

import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.model.overTimeReturnPriceDetailResp

class OverTimeReturnPriceRefundTypeToken:TypeToken<overTimeReturnPriceDetailResp>()
