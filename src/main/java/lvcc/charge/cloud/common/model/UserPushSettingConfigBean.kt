/*
 * Carries one nullable config string, with no parsing of its content.
 */
package lvcc.charge.cloud.common.model

data class UserPushSettingConfigBean(
  val config: String?,
)
