/*
 * Turns each edit of an input field into entries in the dialog's inputCodes list, then redraws the
 * code views. The field is cleared after every non-empty change, so it only ever holds the latest
 * keystroke or paste.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.text.Editable
import android.text.TextWatcher
import lvcc.charge.cloud.chargepile.databinding.DialogVerificationCodeBinding

class VerificationCodeWatcher(
    private val binding: DialogVerificationCodeBinding,
    private val dialog: VerificationCodeDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty()) {
            // Clearing the field fires afterTextChanged again with empty text, and the outer
            // non-empty check ignores that call.
            binding.etCodeInput.setText("")
            // Input stops once six characters are held. A six-character paste replaces the whole
            // list, a single character is appended (typing "5" with 3 held gives 4), and text of
            // any other length is dropped.
            if (dialog.inputCodes.size < 6) {
                if (s.toString().length == 6) {
                    dialog.inputCodes.clear()
                    dialog.inputCodes.addAll(s.asIterable().map { it.toString() }.toList())
                    dialog.refreshCodeViews()
                } else if (s.toString().length == 1) {
                    dialog.inputCodes.add(s.toString())
                    dialog.refreshCodeViews()
                }
            }
        }
    }
}
