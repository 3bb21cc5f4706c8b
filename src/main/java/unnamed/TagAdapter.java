package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import lvcc.charge.cloud.common.view.flowview.FlowLayout;

/**
 * The items of a TagFlowLayout and the view each one shows as.
 */
public abstract class TagAdapter<T> {

    public interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> data = new ArrayList<>();
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> data) {
        if (data != null) this.data.addAll(data);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setData(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) onDataChangedListener.onChanged();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    /** The view of the item at [position], as the layout places it. */
    public View getViewAt(FlowLayout parent, int position) {
        return getView(parent, position, data.get(position));
    }
}
