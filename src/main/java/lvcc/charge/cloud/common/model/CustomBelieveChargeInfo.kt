/*
 * Holds one charge option's string values and a check flag, and implements ItemTypeEntity through
 * itemType.
 */
package lvcc.charge.cloud.common.model

import unnamed.ItemTypeEntity

/**
 * Only isCheck and singleDayPrice can change after construction; itemType defaults to 1.
 */
data class CustomBelieveChargeInfo(val chargeTypeName: String, val chargePrice: String,
                                   val originPrice: String, val monthlyDays: String,
                                   val chargeInsuranceMonthlyValidNum: String = "",
                                   var isCheck: Boolean, var singleDayPrice: String = "", override val itemType: Int = 1) :
    ItemTypeEntity
