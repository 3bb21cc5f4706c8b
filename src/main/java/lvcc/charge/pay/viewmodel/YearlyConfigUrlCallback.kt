/*
 * Adapts a (Boolean, String) callback to a Boolean-only one, dropping the text argument.
 */
package lvcc.charge.pay.viewmodel

class YearlyConfigUrlCallback(private val isValidBlock: (Boolean) -> Unit) : (Boolean, String) -> Unit {
    override fun invoke(isValid: Boolean, text: String) {
        isValidBlock.invoke(isValid)
    }
}
