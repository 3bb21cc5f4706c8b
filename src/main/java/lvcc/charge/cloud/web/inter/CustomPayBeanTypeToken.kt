/*
 * Gson type token that keeps the CustomPayBean type for fromJson deserialization.
 */
package lvcc.charge.cloud.web.inter

import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.model.CustomPayBean

class CustomPayBeanTypeToken : TypeToken<CustomPayBean>()
