/*
 * Count callback that discards every value it receives; has no effect.
 */
package lvcc.charge.cloud.common.view

object SdkPopAdTickIgnored : (Int) -> Unit {

    override fun invoke(count: Int) {
    }
}
