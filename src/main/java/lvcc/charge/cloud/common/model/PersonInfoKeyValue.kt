/*
 * Pairs a nullable key with a nullable value of any type.
 */
package lvcc.charge.cloud.common.model

data class PersonInfoKeyValue(val key: String?, val value: Any?)
