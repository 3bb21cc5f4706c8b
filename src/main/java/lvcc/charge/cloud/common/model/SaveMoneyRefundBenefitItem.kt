/*
 * Describes one refund benefit entry by name, usage and sort value.
 */
package lvcc.charge.cloud.common.model

/**
 * sort is a nullable integer, and nothing here orders items by it.
 */
data class SaveMoneyRefundBenefitItem(val benefitName: String?,
                                      val usageDescription: String?,
                                      val sort:Int?)
