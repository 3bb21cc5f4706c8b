/*
 * Watches the new-number field. It shows the clear button while the trimmed text is non-empty and
 * marks the number as entered only at exactly 11 characters. It then refreshes the confirm button
 * through the activity.
 */
package lvcc.charge.cloud.login.ui

import android.text.Editable
import android.text.TextWatcher
import lvcc.charge.cloud.login.databinding.ActivityBindNewPhoneBinding
import unnamed.hide
import unnamed.show

class PhoneInputWatcher(
    private val binding: ActivityBindNewPhoneBinding,
    private val activity: BindNewPhoneActivity
) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        if (binding.etNewPhone.text.toString().trim().isEmpty()) {
            binding.imgCleanPhone.hide()
        } else {
            binding.imgCleanPhone.show()
        }
        // Length is counted untrimmed. The format is checked later, in checkBindPhone and
        // secondStepSendPhone.
        activity.newPhoneIsInput = binding.etNewPhone.text.toString().length == 11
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
