/*
 * Count callback that discards every value it receives; has no effect.
 */
package lvcc.charge.cloud.common.view

object FloatFirstTickIgnored : Function1<Int, Unit> {

    override fun invoke(count: Int) {
    }
}
