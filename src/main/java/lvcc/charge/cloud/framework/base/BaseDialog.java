/*
 * AppCompatDialog that keeps its own list of dismiss listeners, with a fluent Builder that stores
 * settings and builds the dialog once. The constructor installs a single platform dismiss
 * listener, which calls every listed listener in the order they were added. Builder setters write
 * to fields and, once create() has built the dialog, also apply to it at once; create() applies
 * the stored fields in one pass. The self-typed parameter B lets subclass builders return their
 * own type from inherited setters.
 */
package lvcc.charge.cloud.framework.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import lvcc.charge.cloud.framework.R;

/**
 * 对话框基类：由 Builder 配置内容、尺寸、位置、动画后创建。
 * 关闭监听可以添加多个；setOnDismissListener 也是添加，不会顶掉已有的监听（DialogFragment 宿主会设置它）。
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * Listeners are called in the order they were added; a listener added twice is called twice.
     */
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // This goes to super because the override below only adds to the list. Calling it here
        // would leave the platform with no listener, and nothing would fire.
        super.setOnDismissListener(dialog -> {
            // Iterating over a copy lets a listener remove itself or others during dispatch
            // without a ConcurrentModificationException.
            for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                listener.onDismiss(BaseDialog.this);
            }
        });
    }

    /**
     * A null listener is ignored.
     */
    public void addOnDismissListener(@Nullable OnDismissListener listener) {
        if (listener != null) {
            mDismissListeners.add(listener);
        }
    }

    public void removeOnDismissListener(@Nullable OnDismissListener listener) {
        // Removes the first match; an unknown or null listener changes nothing.
        mDismissListeners.remove(listener);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Passing null clears nothing.
        if (listener != null) {
            // The wrapper is a new object, so a listener given here cannot be removed later with
            // removeOnDismissListener.
            addOnDismissListener(dialog -> listener.onDismiss(dialog));
        }
    }

    /**
     * 对话框关闭监听
     */
    public interface OnDismissListener {
        void onDismiss(@Nullable BaseDialog dialog);
    }

    /**
     * 窗口动画样式，DEFAULT 为不设置
     */
    public interface AnimStyle {
        /**
         * 0 tells create() to keep the theme's window animation.
         */
        int DEFAULT = 0;
        int SCALE = R.style.ScaleAnimStyle;
        int IOS = R.style.IOSAnimStyle;
        int TOP = R.style.TopAnimStyle;
        int BOTTOM = R.style.BottomAnimStyle;
        int LEFT = R.style.LeftAnimStyle;
        int RIGHT = R.style.RightAnimStyle;
    }

    /**
     * The unchecked casts hold only if each subclass declares itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Activity mActivity;
        private final Context mContext;
        /**
         * Null until create(); the setters check it to decide whether to apply a value live.
         */
        private BaseDialog mDialog;
        private View mContentView;

        private int mThemeId = R.style.BaseDialogStyle;
        private int mAnimStyle = AnimStyle.DEFAULT;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private final List<OnDismissListener> mOnDismissListeners = new ArrayList<>();
        private DialogInterface.OnKeyListener mOnKeyListener;

        public Builder(Activity activity) {
            mActivity = activity;
            mContext = activity;
        }

        public B setThemeStyle(@StyleRes int id) {
            mThemeId = id;
            return (B) this;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout, without attaching to it, lets the layout
            // root's layout_ attributes produce layout params.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new android.widget.FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            // Before create(), or when there is no window, the value is only stored for create()
            // to use.
            if (mDialog != null && mDialog.getWindow() != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            // applySize does nothing until the dialog exists, so before that the size is applied
            // in create().
            applySize();
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            applySize();
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            // After create() the id goes straight to the window even when it is DEFAULT, whereas
            // create() skips DEFAULT.
            if (mDialog != null && mDialog.getWindow() != null) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            // Before create(), listeners wait in the queue and create() hands them over;
            // afterwards they go straight to the dialog.
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            } else {
                mOnDismissListeners.add(listener);
            }
            return (B) this;
        }

        public B setOnKeyListener(DialogInterface.OnKeyListener listener) {
            mOnKeyListener = listener;
            if (mDialog != null) {
                mDialog.setOnKeyListener(listener);
            }
            return (B) this;
        }

        private void applySize() {
            if (mDialog == null || mDialog.getWindow() == null) return;
            // Editing the window's current attributes keeps their other fields; setAttributes is
            // what applies the change.
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            mDialog.getWindow().setAttributes(params);
        }

        /**
         * 第一次调用时按已设置的参数创建对话框，之后返回同一个对话框
         */
        public BaseDialog create() {
            // Later calls return the same dialog; settings changed after the first call were
            // already applied live by the setters.
            if (mDialog != null) {
                return mDialog;
            }
            // The content view is the one setting with no default.
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            mDialog = new BaseDialog(mContext, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            if (mOnKeyListener != null) {
                mDialog.setOnKeyListener(mOnKeyListener);
            }
            for (OnDismissListener listener : mOnDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            // The queue is emptied once handed over, since later additions bypass it.
            mOnDismissListeners.clear();
            Window window = mDialog.getWindow();
            if (window != null) {
                if (mAnimStyle != AnimStyle.DEFAULT) {
                    window.setWindowAnimations(mAnimStyle);
                }
                // Gravity is always written, as NO_GRAVITY when it was never set.
                window.setGravity(mGravity);
            }
            applySize();
            return mDialog;
        }

        /**
         * 创建并显示；页面已关闭时只创建不显示
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            // A finishing or destroyed activity still gets the dialog built and returned, just not
            // shown.
            if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                dialog.show();
            }
            return dialog;
        }

        /**
         * 还没有 create 时为 null
         */
        /** The dialog once created, else null (callers use it either way, so it is left unannotated). */
        public BaseDialog getDialog() {
            return mDialog;
        }

        public Activity getActivity() {
            return mActivity;
        }

        public Context getContext() {
            return mContext;
        }

        public View getContentView() {
            return mContentView;
        }

        public Resources getResources() {
            return mContext.getResources();
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public String getString(@StringRes int id, Object... formatArgs) {
            return mContext.getString(id, formatArgs);
        }

        public int getColor(@ColorRes int id) {
            return ContextCompat.getColor(mContext, id);
        }
    }
}
