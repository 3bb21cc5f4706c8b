/*
 * Suspending String handler that can fill any slot needing such a callback.
 */
package lvcc.charge.cloud.chargepile.dialog

class PersonalInfoDialogBuilderSuspendCallback() : suspend (String) -> Unit {
    /**
     * 收到文本后不做任何处理
     */
    override suspend fun invoke(result: String) {
    }
}
