/*
 * Carries two required copy texts, one for an extension and one for a title.
 */
package lvcc.charge.cloud.common.model

data class PayExtensionInfo(val extensionCopywrite: String, val titleCopywrite: String)
