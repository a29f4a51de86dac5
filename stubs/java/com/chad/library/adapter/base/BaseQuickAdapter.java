/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library.adapter.base), not served
 * here: a RecyclerView adapter over a list, with the parts the app uses.
 * Rows: one header row (a vertical LinearLayout holding every added header view) when headers were
 * added, then one row per data item inflated from the layout id and bound by convert. When the data
 * is empty and an empty view was set, the empty view is the only row (headers hidden, as in the
 * library by default). Load-more: when the last data item is bound while load-more is enabled, not
 * ended and not already loading, onLoadMoreRequested is posted once; loadMoreComplete allows the
 * next one, loadMoreEnd stops it until loadMoreComplete or until setEnableLoadMore turns it on
 * again from off. There is no load-more footer row. Item clicks report the
 * position in the data list (the header row not counted).
 */
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int ITEM_VIEW = 0;
    private static final int HEADER_VIEW = 0x111;
    private static final int EMPTY_VIEW = 0x555;

    private final int layoutResId;
    private final List<T> data;
    private LinearLayout headerLayout;
    private View emptyView;
    private RecyclerView recyclerView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean nextLoadEnable;
    private boolean loading;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills one data row.
     */
    protected abstract void convert(K helper, T item);

    /**
     * The list the adapter shows: the one given to the constructor, not a copy.
     */
    @NonNull
    public List<T> getData() {
        return data;
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmpty = data.isEmpty();
        data.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(headerCount() + data.size() - newData.size(), newData.size());
        }
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1 && !emptyShown()) {
            notifyItemInserted(0);
        }
    }

    /**
     * Inflates the layout into the RecyclerView given to setOnLoadMoreListener.
     */
    public void setEmptyView(@LayoutRes int layoutResId) {
        emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Turns load-more on for this RecyclerView.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
        nextLoadEnable = true;
        loading = false;
    }

    /**
     * Turning it on again (from off) also lifts a loadMoreEnd.
     */
    public void setEnableLoadMore(boolean enable) {
        boolean was = loadMoreEnable;
        loadMoreEnable = enable;
        if (enable && !was) {
            nextLoadEnable = true;
            // The last row may already be on screen: bind it again so it can ask for more.
            if (!data.isEmpty()) {
                notifyItemChanged(headerCount() + data.size() - 1);
            }
        }
    }

    /**
     * The load asked for has arrived; the next one may be asked for.
     */
    public void loadMoreComplete() {
        loading = false;
        nextLoadEnable = true;
    }

    /**
     * There is no more data: no further load-more requests for now.
     */
    public void loadMoreEnd() {
        loading = false;
        nextLoadEnable = false;
    }

    /**
     * Turns load-more off, and on again after the next layout when the rows do not all fit in
     * the RecyclerView.
     */
    public void disableLoadMoreIfNotFullPage() {
        setEnableLoadMore(false);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linear = (LinearLayoutManager) manager;
                    boolean full = linear.findFirstCompletelyVisibleItemPosition() > 0
                            || linear.findLastCompletelyVisibleItemPosition() < getItemCount() - 1;
                    if (full) {
                        setEnableLoadMore(true);
                    }
                }
            }
        }, 50);
    }

    @Override
    public int getItemCount() {
        if (emptyShown()) {
            return 1;
        }
        return headerCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyShown()) {
            return EMPTY_VIEW;
        }
        return position < headerCount() ? HEADER_VIEW : ITEM_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW) {
            view = headerLayout;
        } else if (viewType == EMPTY_VIEW) {
            view = emptyView;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        return newHolder(view);
    }

    @SuppressWarnings("unchecked")
    private K newHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final K holder, int position) {
        if (holder.getItemViewType() != ITEM_VIEW) {
            return;
        }
        int index = position - headerCount();
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - headerCount());
                }
            });
        }
        convert(holder, data.get(index));
        if (index == data.size() - 1) {
            autoLoadMore();
        }
    }

    /**
     * In a grid the header and empty rows take the whole width.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_VIEW ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    private void autoLoadMore() {
        if (loadMoreListener == null || !loadMoreEnable || !nextLoadEnable || loading) {
            return;
        }
        loading = true;
        // Posted: the listener may change the adapter, which is not allowed during a layout pass.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    private int headerCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean emptyShown() {
        return emptyView != null && data.isEmpty();
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        /**
         * position is the index in getData().
         */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
