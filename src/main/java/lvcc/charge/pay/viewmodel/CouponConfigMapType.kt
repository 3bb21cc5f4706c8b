package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.CouponConfigMapBean

/**
 * 声明Type时实现TypeToken<T>即可
 */
class CouponConfigMapType : TypeToken<CouponConfigMapBean>()
