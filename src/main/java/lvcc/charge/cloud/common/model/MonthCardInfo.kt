/*
 * Holds one card record as plain values: its area, count, time and electricity limits and usage,
 * start and end timestamps, and optional package remainders, plus a few mutable fields that can
 * change after construction.
 */
package lvcc.charge.cloud.common.model

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * var ones. Changing isCheck, restDay or monthlyPos on an instance therefore changes its equality
 * and hash code. The last three properties have defaults, so callers may omit them.
 */
data class MonthCardInfo(
    val areaId: Int,
    val areaName: String,
    val cardType: Int,
    val dayCount: Int,
    val dayMaxCount: Int,
    val dayMaxTime: Int,
    val dayTime: Int,
    val endTime: Long,
    val id: Int,
    val inTime: Long,
    val limitType: Int,
    val maxCount: Int,
    val maxTime: Int,
    val monthCount: Int,
    val monthPortDeviceId: String,
    val monthTime: Int,
    val rechargeMonthInfoId: Int,
    val rechargeMothInfoFlag: Boolean,
    val skip: String,
    val userCardId: String,
    val renewalRule: Int,
    val packageType: Int,
    val timingPackageRemainingDuration: Int?,
    val countPackageRemainingCount: Int?,
    val type: Int,
    val monthlyParkingType: Int,
    val monthlyParkingMonthTotal: Int,
    val maxElectric: String?,
    val dayMaxElectric: String?,
    val monthUseElectric: String?,
    val dayUseElectric: String?,
    val maxLeftoverElectricStr: String?,
    val dayLeftoverElectricStr: String?,
    var restDay : String?,
    var isCheck:Boolean,
    var monthlyPos : Int = 1,
    var showTipMonthCard: Boolean = false,
    var isMontyCardStateByElectric : Boolean = false

)
