/*
 * Callback type that takes a nullable integer code and a nullable message and returns nothing.
 */
package lvcc.charge.pay.viewmodel

/** 标签更新 */
internal class ChargeTagUpdater : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
    }
}
