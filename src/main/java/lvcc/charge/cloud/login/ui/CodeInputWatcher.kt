/*
 * Turns typing in the hidden step-one field into digits in the activity's codeList. The field is
 * emptied after every change, so each keystroke arrives on its own. A single character is
 * appended, and exactly six pasted characters replace the list. Either way showCodeInput then
 * redraws the boxes.
 */
package lvcc.charge.cloud.login.ui

import android.text.Editable
import android.text.TextWatcher
import lvcc.charge.cloud.login.databinding.ActivityBindNewPhoneBinding

class CodeInputWatcher(
    private val binding: ActivityBindNewPhoneBinding,
    private val activity: BindNewPhoneActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The setText("") below fires this watcher again with empty text, which this check
        // ignores.
        if (s != null && s.isNotEmpty()) {
            binding.etCodeInput.setText("")
            // Input is ignored once six digits are held; only the delete-key listener frees a
            // slot. Lengths other than 1 or 6, such as a three-character paste, are discarded.
            if (activity.codeList.size < 6) {
                if (s.toString().length == 6) {
                    activity.codeList.clear()
                    activity.codeList.addAll(s.toList().map { it.toString() })
                    activity.showCodeInput()
                } else if (s.toString().length == 1) {
                    activity.codeList.add(s.toString())
                    activity.showCodeInput()
                }
            }
        }
    }

    override fun beforeTextChanged(
        p0: CharSequence?, p1: Int,
        p2: Int, p3: Int
    ) {
    }

    override fun onTextChanged(
        p0: CharSequence?, p1: Int, p2: Int,
        p3: Int
    ) {
    }

}
