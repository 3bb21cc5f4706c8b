/*
 * Carries immutable refund-notice values; siteList and giftContent may be null, other fields may
 * not.
 */
package lvcc.charge.cloud.common.model

import android.text.SpannableString

data class CustomRefundNoticeInfo(
    val siteList: List<UniversalCommunity>?, val hasGiftPrice: Boolean,
    val giftPrice: String, val titleAmountContent: String, val giftContent: SpannableString?,
    val estateName: String
)
