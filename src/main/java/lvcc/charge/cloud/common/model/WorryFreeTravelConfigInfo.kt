/*
 * Holds one record of paired bike and car values (amounts, dates, settlement amounts, mno codes,
 * picture and URL strings) plus id, timestamps and businessType, with every field but id and
 * businessType kept as text.
 */
package lvcc.charge.cloud.common.model

/**
 * Only carAmount and carDate may be left out when constructing, defaulting to null; from
 * bikeRetentionRightUrls onward, the URL fields up to businessType are non-null and must be
 * supplied.
 */
data class WorryFreeTravelConfigInfo(
    val id: Int?,
    val bikeAmount: String?,
    val bikeDate: String?,
    val carAmount: String? = null,
    val carDate: String? = null,
    val bikeLvccSettlementAmount: String?,
    val bikeSettlementAmount: String?,
    val carLvccSettlementAmount: String?,
    val carSettlementAmount: String?,
    val bikeMno: String?,
    val carMno: String?,
    val bikePictureUrls: String?,
    val carPictureUrls: String?,
    val bikeRetentionUrls: String?,
    val carRetentionUrls: String?,
    val createTime: String?,
    val updateTime: String?,
    val bikeRetentionLeftUrls: String?,
    val bikeRetentionRightUrls: String,
    val carRetentionLeftUrls: String,
    val carRetentionRightUrls: String,
    val bikeAddLeftUrl: String,
    val bikeAddRightUrl: String,
    val carAddLeftUrl: String,
    val carAddRightUrl: String,
    val bikeAwakenLeftUrls: String,
    val bikeAwakenRightUrls: String,
    val businessType: Int?
)
