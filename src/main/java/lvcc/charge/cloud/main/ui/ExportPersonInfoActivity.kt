/*
 * Provides a screen, reached through its ARouter path, where the user enters an email address to
 * receive an export of their personal info. Tapping submit reads the field and rejects empty input
 * before calling PersonInfoViewModel.exportPersonInfo. That call drives the loading dialog through
 * one lambda and reports the outcome through another. On success a dialog that can only be closed
 * by its button is shown, and confirming it finishes the activity. On failure a toast shows the
 * message and the screen stays open.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.databinding.ActivityPersonInfoExportBinding
import lvcc.charge.cloud.main.viewmodel.PersonInfoViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setDebouncedClick

/**
 * 导出个人信息
 */
@Route(path = "/main/activity/export_person_info")
class ExportPersonInfoActivity :
    BaseMvvmActivity<ActivityPersonInfoExportBinding, PersonInfoViewModel>(ActivityPersonInfoExportBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lets ARouter fill any route-argument fields of this activity.
        ARouter.getInstance().inject(this)
        val binding = mBinding

        binding.apply {
            titleBar.apply {
                setMiddleText("")
            }

            // Refresh and load-more are both off, so the layout only provides overscroll bounce.
            refreshLayout.apply {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setEnableOverScrollDrag(true)
            }

            tvExportSubmit.apply {
                setDebouncedClick {
                    // The field text is passed untrimmed, and emptiness is the only check applied.
                    submitEmail(
                        etEmail.text.toString()
                    )
                }
            }
        }
    }

    private fun submitEmail(email: String?) {
        // Empty input shows a tip and sends no request.
        if (email.isNullOrEmpty()) {
            TipsToast.showTips("请输入邮箱地址")
            return
        }
        // The view model calls showLoading with true to show the loading dialog and false to hide
        // it.
        mViewModel.exportPersonInfo(email, showLoading = {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        },
            callback = { isSuccess, msg ->
                if (isSuccess) {
                    // The dialog is non-cancelable and ignores outside touches, so the confirm
                    // button is the only way out, and it also closes this screen.
                    CustomSingleDialog.Builder(this).apply {
                        setMessage("已提交")
                        setCancelable(false)
                        setBodyText(msg)
                        setConfirmText("知道了")
                        setOnConfirmClick { dialog ->
                            dialog?.dismiss()
                            finish()
                        }
                        create().apply { setCanceledOnTouchOutside(false) }.show()
                    }

                } else {
                    // On failure the message appears as a toast and the entered address stays so
                    // the user can retry.
                    TipsToast.showMessage(msg)

                }
            })
    }
}
