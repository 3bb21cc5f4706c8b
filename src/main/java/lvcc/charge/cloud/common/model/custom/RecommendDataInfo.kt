/*
 * Holds one recommended entry as an immutable data class, so equality, hashing and copy come from
 * all thirteen constructor values.
 */
package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.ElectronicCardFaceValue

/**
 * Only id, estateId, deviceFamily and routeType are non-null; distance and minChargePrice are
 * strings that callers must parse before comparing numerically, and either card list may be null.
 */
data class RecommendDataInfo(val id: String,
                             val estateId: String,
                             val name: String?,
                             val distance: String?,
                             val minChargePrice: String?,
                             val isSetPurchaseGift: Int?,
                             val chargingCardPurchaseGift: String?,
                             val address: String?,
                             val chargingCardValueConfigs: List<ElectronicCardFaceValue>?,
                             val electronicChargeCardValue: List<ElectronicCardFaceValue>?,
                             val simId: String?,
                             val deviceFamily: Int,
                             val routeType: Int)
