/*
 * Builds the upgrade prompt on a base dialog-fragment builder and fills it from an optional
 * version record. The record's type decides the secondary link: it is hidden for the two forced
 * types and shown with one of two captions for the tip types. Taps go to callbacks that are read
 * at click time, so they can be assigned after the builder is created. The update button logs a
 * tracking event and passes the record's URL to urlCallback. The secondary link calls
 * nextUpdateCallback and then dismisses.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.constant.AppVersionTypeEnum
import lvcc.charge.cloud.common.databinding.DialogUpdateVersionBinding
import lvcc.charge.cloud.common.model.UpdateKey
import lvcc.charge.cloud.common.model.UpdateVersionInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 *  升级弹窗
 */
class UpdateVersionDialog {

    class Builder(activity: FragmentActivity, info: UpdateVersionInfo?)
        : BaseDialogFragment.Builder<Builder>(activity) {

        val binding = DialogUpdateVersionBinding.inflate(LayoutInflater.from(activity))

        /**
         * Left null means the matching tap does nothing beyond its logging or dismissal.
         */
        var urlCallback: ((String) -> Unit)? = null
        var nextUpdateCallback: (() -> Unit)? = null

        var versionInfo = info

        var updateBtn: TextView? = null

        init {
            setContentView(binding.root)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            // Dismisses even when no callback is set.
            binding.nextUpdateTx.setOnClick {
                nextUpdateCallback?.invoke()
                dismiss()
            }

            // With a null record, no text is filled, the buttons are not wired, and outside taps
            // and keys are not blocked.
            versionInfo?.let {

                setCanceledOnTouchOutside(false)

                binding.versionNameTx.text = "V${it.newVersion ?: ""}"
                binding.updateContentTx.text = it.versionStatement
                binding.versionTitleTx.text = "${it.title}"
                updateBtn = binding.updateBtn

                // A type matching none of these branches leaves the link as the layout defines it.
                when (it.type) {
                    AppVersionTypeEnum.FORCE.type, AppVersionTypeEnum.MIN_FORCE.type -> {
                        binding.nextUpdateTx.hide()
                    }
                    AppVersionTypeEnum.STRONG_TIP.type -> {
                        binding.nextUpdateTx.text = "下次再说"
                        binding.nextUpdateTx.show()
                    }
                    AppVersionTypeEnum.WEAK_TIP.type -> {
                        binding.nextUpdateTx.text = "忽略此版本"
                        binding.nextUpdateTx.show()
                    }
                }

                // The event is logged on every tap. The URL callback runs only when both the
                // record's URL and urlCallback are non-null. The dialog stays open after the tap.
                binding.updateBtn.setOnClick {

                    BurialPointProvider.onPageCollectionEvent(
                        UpdateKey.KEY_105C0000.key,
                        versionInfo?.newVersion ?: ""
                    )

                    versionInfo?.appInterfaceUrl?.let { url -> urlCallback?.invoke(url) }
                }

                setOnKeyListener(ConsumeKeyListener())
            }
        }
    }
}
