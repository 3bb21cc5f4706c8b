/*
 * Declares the suspend data sources the payment pages read: page config, other basic config, pay
 * way extensions, insurance coupons and discount pricing. Each call suspends until its result
 * arrives, and none of them returns null.
 */
package unnamed

import java.util.LinkedHashMap
import lvcc.charge.cloud.common.model.custom.CommonPaymentPageConfigResponse
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.CustomChargeCouponInfo
import lvcc.charge.cloud.common.model.custom.PayWayConfigExtension

/** 支付页配置（支付方式预下单数据、排序等） */
interface PaymentPageConfigLoader {
    /**
     * Request parameters go in a LinkedHashMap, which keeps their insertion order.
     */
    suspend fun loadPaymentPageConfig(hashMap: LinkedHashMap<String, String>): CommonPaymentPageConfigResponse
}

/** 车桩支付页其他基础配置（保险标签、强制绑车、承保提示） */
interface PaymentOtherBasicConfigDataSource {
    /**
     * Same signature and response type as PaymentPageConfigLoader, but a separate source.
     */
    suspend fun loadPaymentPageConfig(hashMap: LinkedHashMap<String, String>): CommonPaymentPageConfigResponse
}

/** 在线支付方式配置及扩展（微信/支付宝银行活动、安心充） */
interface PayWayConfigProvider {
    /**
     * The extension is looked up by business type together with the SIM id.
     */
    suspend fun fetchPayWayConfigExtension(businessType: Int, simId: String): PayWayConfigExtension
}

/** 安心充月度/年度保险券 */
interface ChargingCouponSource {
    suspend fun loadChargingCoupons(): CustomChargeCouponInfo
}

/** 按所选优惠券计算支付金额 */
interface DiscountRepository {
    /**
     * Values may be of any type, unlike the String-only maps of the config loaders.
     */
    suspend fun applyDiscount(hashMap: LinkedHashMap<String, Any>): CustomApplyCouponInfo
}
