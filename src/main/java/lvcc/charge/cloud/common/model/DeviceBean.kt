/*
 * Holds one charging device's details as an immutable value, covering location, port counts,
 * pricing and status, so it can be sent between Android components as a Parcelable.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin writes and reads every constructor property, so the nested SwitchCabInfoDTO
 * and ElectronicCardFaceValue types must also be parcelable. The defaults for jumpMoudleFlag (0)
 * and portOffLine (1) apply only when a caller omits them. The JvmField properties appear to Java
 * as plain fields, not getters.
 */
@Parcelize
data class DeviceBean constructor(
	val address: String,
	val baiduLat: String,
	val baiduLng: String,
	val chargePriceId: Int,
	val deviceFamily: Int,
	val deviceType: Int,
	val distance: Double,
	val electricType: String,
	val estateId: Int,
	val estateName: String,
	val factory: String,
	val freePortCount: Int,
	val id: Int,
	val jumpMoudleFlag: Int? = 0,
	val lat: Double,
	val lng: Double,
	val maxWatt: String,
	val name: String,
	val occupancyFee: Int,
	val online: Int,
	val portNumber: Int,
	val priceStandardId: Int,
	val routeType: Int,
	val simId: String,
	val status: Int,
	val switchCabInfoDTO: SwitchCabInfoDTO?,
	@JvmField val slowFree: Int,
	@JvmField val quickFree: Int,
	@JvmField val slowAll: Int,
	@JvmField val quickAll: Int,
	val businessHour: String?,
	val freeParkTime: Int,
	val parkingFreeDuration: String?,
	val isOpen: Int,
	val chargePriceString: String?,
	val discountFlag: Int?,
	val beforeDiscountPrice: String?,
	val isMerchantBears: Int?,
	val isElectronicChargeCard: Boolean,
	val electronicChargeCardValue: List<ElectronicCardFaceValue>?,
	val minChargePrice: String?,
	val priceStandardUnitType: Int?,
	val portOffLine: Int? = 1,
	val nowTime: String?,
	val lasteCharge: String?,
	val cooperationType: String?,
	val periodType: Int?
) : Parcelable
