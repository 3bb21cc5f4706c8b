/*
 * One key-value row of two non-null strings, listed inside MemberRefundDetailInfo.
 */
package lvcc.charge.cloud.common.model.custom

data class MemberRefundDetailMap(
        val titleKey: String,
        val titleValue: String
)
