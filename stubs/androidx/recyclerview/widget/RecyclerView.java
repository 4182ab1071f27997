package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Stand-in for AndroidX's RecyclerView, on the framework GridView: the layout
 * manager gives the columns, the adapter is a ListAdapter whose views are its holders' views.
 */
public class RecyclerView extends GridView {
    public LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every cell has the same size in a grid, so there is nothing to change. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** The grid keeps its own view cache. */
    public void setItemViewCacheSize(int size) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        setNumColumns(layoutManager.spanCount);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /** The adapter position bound last. */
        public int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions here, while AndroidX's adapter gives NO_ID by default.
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every holder is made with view type 0 and getItemViewType is never consulted, unlike
            // AndroidX, which creates holders per view type.
            VH holder = convertView == null ? onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
            holder.itemView.setTag(holder);
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
