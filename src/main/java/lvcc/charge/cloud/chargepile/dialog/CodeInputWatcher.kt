/*
 * Copies characters typed into the hidden code field into the dialog's code list, then empties the
 * field so each keystroke arrives alone. A six-character paste replaces the whole list. A single
 * character is appended only while fewer than six are held.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.text.Editable
import android.text.TextWatcher
import lvcc.charge.cloud.chargepile.databinding.DialogVerificationCodeBinding

class CodeInputWatcher(val binding: DialogVerificationCodeBinding, val dialog: VerificationCodeDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        s ?: return

        if (s.isNotEmpty()) {
            // Clearing the field runs this method again with empty text, which the isNotEmpty
            // check ignores.
            binding.etCodeInput.setText("")

            if (dialog.inputCodes.size >= 6) return

            // Any length other than 1 or 6 is dropped, though the field is still cleared.
            if (s.toString().length == 6) {

                dialog.inputCodes.clear()
                dialog.inputCodes.addAll(s.toList().map { it.toString() }.toList())
                dialog.refreshCodeViews()

            } else if (s.toString().length == 1) {

                dialog.inputCodes.add(s.toString())
                dialog.refreshCodeViews()
            }
        }
    }

}
