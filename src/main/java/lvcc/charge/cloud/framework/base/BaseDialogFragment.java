/*
 * Hosts a BaseDialog built by a Builder inside a DialogFragment, so the fragment manager shows and
 * removes it. Builder.show() creates the dialog, hands it to a new fragment with setDialog, and
 * shows that fragment; ActivityBuilder shows the dialog directly. The dialog lives only in a
 * field, so a fragment that the system recreates has none.
 */
package lvcc.charge.cloud.framework.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * DialogFragment 基类。Builder 创建的 BaseDialog 由它托管显示，随页面生命周期关闭；
 * 子类也可以像普通 DialogFragment 一样重写 onCreateView。
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * This is a plain field and is not saved with the fragment state.
     */
    private BaseDialog mDialog;

    void setDialog(BaseDialog dialog) {
        mDialog = dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The DialogFragment's own dismiss listener on this dialog is added to BaseDialog's list
        // instead of replacing the builder's listeners.
        if (mDialog != null) {
            return mDialog;
        }
        // Subclasses fall through to the default dialog.
        if (getClass() == BaseDialogFragment.class) {
            // 页面重建后 Builder 创建的对话框已不在，不显示空白对话框，直接移除
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * 由 DialogFragment 托管显示的 Builder
     */
    public static class Builder<B extends BaseDialog.Builder<?>> extends BaseDialog.Builder<B> {

        private final FragmentActivity mFragmentActivity;
        private BaseDialogFragment mDialogFragment;
        /**
         * Kept here because the parent's flag is private and the fragment needs it.
         */
        private boolean mCancelable = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            mFragmentActivity = activity;
        }

        @Override
        public BaseDialog show() {
            BaseDialog dialog = create();
            // The dialog is created but not shown, and no fragment is made.
            if (mFragmentActivity.isFinishing() || mFragmentActivity.isDestroyed()) {
                return dialog;
            }
            mDialogFragment = new BaseDialogFragment();
            mDialogFragment.setDialog(dialog);
            // DialogFragment 默认可取消，按 Builder 的设置改回来
            mDialogFragment.setCancelable(mCancelable);
            // The fragment tag is the builder's class name.
            mDialogFragment.show(mFragmentActivity.getSupportFragmentManager(), getClass().getName());
            return dialog;
        }

        @Override
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return super.setCancelable(cancelable);
        }

        public boolean isShowing() {
            BaseDialog dialog = getDialog();
            return dialog != null && dialog.isShowing();
        }

        public void dismiss() {
            // Dismissing through the fragment removes the fragment too; allowing state loss avoids
            // the exception that is thrown after the state has been saved.
            if (mDialogFragment != null) {
                mDialogFragment.dismissAllowingStateLoss();
            } else if (getDialog() != null) {
                getDialog().dismiss();
            }
        }

        @Nullable
        public BaseDialogFragment getDialogFragment() {
            return mDialogFragment;
        }
    }

    /**
     * 非 FragmentActivity 页面用的 Builder，直接显示对话框
     */
    public static class ActivityBuilder<B extends BaseDialog.Builder<?>> extends BaseDialog.Builder<B> {

        public ActivityBuilder(Activity activity) {
            super(activity);
        }

        public boolean isShowing() {
            BaseDialog dialog = getDialog();
            return dialog != null && dialog.isShowing();
        }

        public void dismiss() {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        }
    }
}
