/*
 * Builds its children from a TagAdapter: each data change clears every view and adds one new view
 * per item. setAdapter registers this layout as the adapter's change listener and rebuilds at
 * once. Margins set through setMargin are stored in pixels and applied both to current tags and to
 * each tag made in later rebuilds. Taps reach OnTagClickListener with the item position.
 */
package lvcc.charge.cloud.common.view.flowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import unnamed.TagAdapter;

/**
 * A flow of tags: one view per adapter item, rebuilt when the adapter's data changes, each with the margins set by
 * setMargin; a tap on a tag reaches the tag click listener with its position.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Left, top, right and bottom margins in pixels; all 0 until setMargin is called.
     */
    private final int[] tagMargins = new int[4];

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter is not registered, and the rebuild then just removes all tags.
        if (adapter != null) adapter.setOnDataChangedListener(this);
        onChanged();
    }

    /** The margins (dp) around each tag: the space between tags. */
    public void setMargin(float left, float top, float right, float bottom) {
        float density = getResources().getDisplayMetrics().density;
        // 8 dp at density 2.75 becomes 22 px after rounding.
        tagMargins[0] = Math.round(left * density);
        tagMargins[1] = Math.round(top * density);
        tagMargins[2] = Math.round(right * density);
        tagMargins[3] = Math.round(bottom * density);
        for (int i = 0; i < getChildCount(); i++) applyMargins(getChildAt(i));
        requestLayout();
    }

    private void applyMargins(View tag) {
        // Reuses the tag's MarginLayoutParams when present and otherwise starts from WRAP_CONTENT
        // defaults; setLayoutParams then requests a layout.
        MarginLayoutParams lp = tag.getLayoutParams() instanceof MarginLayoutParams
                ? (MarginLayoutParams) tag.getLayoutParams() : (MarginLayoutParams) generateDefaultLayoutParams();
        lp.setMargins(tagMargins[0], tagMargins[1], tagMargins[2], tagMargins[3]);
        tag.setLayoutParams(lp);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    public void onChanged() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getViewAt(this, i);
            // The position is fixed per view. The listener field is read on each tap, so a
            // listener set after the rebuild still gets clicks.
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
            });
            // Added before applyMargins, so addView has already turned the params into
            // MarginLayoutParams and they are reused.
            addView(tag);
            applyMargins(tag);
        }
    }
}
