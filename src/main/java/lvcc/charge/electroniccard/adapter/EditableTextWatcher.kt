/*
 * Wraps a lambda as an Android TextWatcher that receives the edited text after each change; the
 * two other hooks do nothing.
 */
package lvcc.charge.electroniccard.adapter

import android.text.Editable
import android.text.TextWatcher

class EditableTextWatcher(private val callback: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        callback(s)
    }
}
