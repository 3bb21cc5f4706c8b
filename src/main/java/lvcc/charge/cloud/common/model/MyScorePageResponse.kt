/*
 * Holds a required, non-null list of score tasks for one score page.
 */
package lvcc.charge.cloud.common.model

data class MyScorePageResponse(
    val scoreTask: List<ScoreTaskvo>,
)
