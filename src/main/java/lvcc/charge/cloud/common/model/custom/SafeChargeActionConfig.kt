/*
 * Holds one configuration record as an immutable data class in which every field is nullable.
 */
package lvcc.charge.cloud.common.model.custom

/**
 * Because packagePrice is a string and the codes are plain integers, callers must handle null and
 * parse the price before doing arithmetic.
 */
data class SafeChargeActionConfig(val id: String?,
                                  val activityName: String?,
                                  val title: String?,
                                  val subtitle: String?,
                                  val rightTitle: String?,
                                  val businessType: Int?,
                                  val packageType: Int?,
                                  val packagePrice: String?,
                                  val themePictureUrl: String?,
                                  val status: Int?,
                                  val times: Int?)
