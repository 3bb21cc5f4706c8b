/*
 * Holds an integer id and a name; as a data class, its equality and hashing use both values.
 */
package lvcc.charge.cloud.common.model

data class ProjectTabItem(
    val id: Int,
    val name: String
)
