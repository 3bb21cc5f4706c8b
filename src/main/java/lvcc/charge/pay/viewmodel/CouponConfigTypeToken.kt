/*
 * Gson TypeToken capturing CouponConfigMapBean so coupon config JSON can be deserialized.
 */
package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.model.CouponConfigMapBean

class CouponConfigTypeToken : TypeToken<CouponConfigMapBean>()
