/*
 * Makes a FrameLayout draggable by touch and snaps it to the left or right edge of its parent on
 * release. A press first goes to the children. Once the finger passes the touch slop,
 * onInterceptTouchEvent takes the gesture and onTouchEvent moves the view by the raw pointer delta
 * from the start recorded on ACTION_DOWN, clamped to the parent. The start positions and mMoved
 * are shared by both touch methods and reset on every down. When a gesture that reached this view
 * ends after a drag, the view animates to the nearer edge; without a drag it is reported to
 * MagnetViewListener as a tap.
 */
package lvcc.charge.cloud.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 悬浮窗：可拖动，松手后吸附到最近的左右边缘；未拖动的一次点击交给 MagnetViewListener。
 */
public class FloatingMagnetView extends FrameLayout {

    /**
     * Receives taps that did not turn into a drag.
     */
    public interface MagnetViewListener {

        void onClick(FloatingMagnetView magnetView);
    }

    /**
     * Length in milliseconds of the snap-to-edge animation.
     */
    private static final long EDGE_ANIM_DURATION = 300L;

    private MagnetViewListener mMagnetViewListener;
    /**
     * Pointer position at the down, in screen coordinates. Raw values are used because the view
     * itself moves, which would shift local coordinates.
     */
    private float mOriginalRawX;
    private float mOriginalRawY;
    /**
     * View position at the down; each drag position is this plus the raw pointer delta.
     */
    private float mOriginalX;
    private float mOriginalY;
    /**
     * Set once a move passes the slop and kept until the next down, so small back-and-forth moves
     * keep dragging.
     */
    private boolean mMoved;
    /**
     * Scaled system touch slop in pixels; smaller moves still count as a tap.
     */
    private final int mTouchSlop;
    /**
     * Default true, so dragging stops at the status bar height from the top.
     */
    private boolean isFloatingFitsSystemWindows = true;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        mMagnetViewListener = listener;
    }

    /**
     * 为 true 时拖动不会进入状态栏区域
     */
    public void setFloatingFitsSystemWindows(boolean fits) {
        isFloatingFitsSystemWindows = fits;
    }

    public boolean isFloatingFitsSystemWindows() {
        return isFloatingFitsSystemWindows;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Children (the ad image, the close button) keep their own clicks until a drag starts.
        switch (event.getActionMasked()) {
            // The start is recorded here because onTouchEvent never sees this down if a child
            // takes it.
            case MotionEvent.ACTION_DOWN:
                recordStart(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true past the slop takes the rest of the gesture: the child gets
                // ACTION_CANCEL and later moves arrive in onTouchEvent. With a slop of 8 px, a 10
                // px move on either axis intercepts.
                return Math.abs(event.getRawX() - mOriginalRawX) > mTouchSlop
                        || Math.abs(event.getRawY() - mOriginalRawY) > mTouchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Reached when no child took the down; returning true keeps the following events
            // coming here.
            case MotionEvent.ACTION_DOWN:
                recordStart(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mOriginalRawX;
                float dy = event.getRawY() - mOriginalRawY;
                // Once mMoved is set, the view follows every move, even back inside the slop.
                if (mMoved || Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    mMoved = true;
                    // A start x of 100 and a 50 px drag to the right give 150 before clampX bounds
                    // it.
                    setX(clampX(mOriginalX + dx));
                    setY(clampY(mOriginalY + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    moveToEdge();
                } else if (mMagnetViewListener != null) {
                    mMagnetViewListener.onClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel snaps after a drag but never counts as a tap.
                if (mMoved) {
                    moveToEdge();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void recordStart(MotionEvent event) {
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mOriginalX = getX();
        mOriginalY = getY();
        mMoved = false;
        // Stops a snap animation that is still running, so a new drag starts from where the view
        // is now.
        animate().cancel();
    }

    private float clampX(float x) {
        View parent = (View) getParent();
        if (parent == null) return x;
        // Keeps the view within the parent's width: a parent of 1080 and a view of 200 allow 0 to
        // 880, and a view wider than its parent is pinned at 0.
        return Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) return y;
        // The top limit is the status bar height when fitting system windows. If the parent is too
        // short, the top limit wins over the bottom.
        float top = isFloatingFitsSystemWindows ? statusBarHeight() : 0;
        return Math.max(top, Math.min(y, parent.getHeight() - getHeight()));
    }

    private int statusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name and gives 0 when it is not
        // found.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 吸附到离得近的左或右边缘
     */
    public void moveToEdge() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        // Only x is animated; y stays where the drag left it.
        float target = isNearestLeft() ? 0 : parent.getWidth() - getWidth();
        animate().x(target).setDuration(EDGE_ANIM_DURATION).start();
    }

    private boolean isNearestLeft() {
        View parent = (View) getParent();
        int middle = parent == null ? 0 : parent.getWidth() / 2;
        // Compares the view's centre with the parent's middle. A parent of 1080 has its middle at
        // 540, so x 300 with width 200 (centre 400) goes left; a centre exactly at the middle goes
        // right.
        return getX() + getWidth() / 2f < middle;
    }
}
