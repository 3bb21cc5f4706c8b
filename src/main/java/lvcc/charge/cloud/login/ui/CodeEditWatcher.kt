/*
 * Watches the step-two SMS code field. It shows the clear button while the trimmed text is
 * non-empty and marks the code as entered only at exactly six characters. It then refreshes the
 * confirm button through the activity.
 */
package lvcc.charge.cloud.login.ui

import android.text.Editable
import android.text.TextWatcher
import lvcc.charge.cloud.login.databinding.ActivityBindNewPhoneBinding
import unnamed.hide
import unnamed.show

class CodeEditWatcher(
    private val binding: ActivityBindNewPhoneBinding,
    private val activity: BindNewPhoneActivity

) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        if (binding.etCode.text.toString().trim().isEmpty()) {
            binding.imgCleanCode.hide()
        } else {
            binding.imgCleanCode.show()
        }
        // Length is counted untrimmed, so " 12345" with a leading space also counts as six.
        activity.newPhoneCodeIsInput = binding.etCode.text.toString().length == 6
        activity.observeNewPhoneCodeInput()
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
