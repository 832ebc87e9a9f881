// Stand-in for BaseRecyclerViewAdapterHelper 2.x: com.chad.library.adapter.base.BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that inflates mLayoutResId for each item of mData and binds it through
 * convert. Rows: one header row holding the added header views (if any), the items, and a
 * load-more footer while load-more is on. With no items and an empty view set, only that view shows.
 * Click positions are item indexes in mData.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_DEFAULT = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;

    private RecyclerView recyclerView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadState = LOAD_DEFAULT;
    private boolean onlyWhenFullPage;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its row. */
    protected abstract void convert(@NonNull K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** Shows this list (kept, not copied) and makes load-more ready to ask again. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            loadState = LOAD_DEFAULT;
        }
        notifyDataSetChanged();
    }

    // ---- rows ----

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    private int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnabled || mData.isEmpty()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return LOADING_VIEW;
    }

    /** View type of the item at this index of mData. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Layout of the rows of this item view type. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detach(headerLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(emptyLayout));
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(createLoadMoreView(parent));
                break;
            default:
                holder = createBaseViewHolder(mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
                bindItemClick(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                if (loadState == LOAD_DEFAULT) {
                    requestLoadMore(false);
                }
                break;
            default:
                bindItem(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    /** Binds an item row; the section adapter binds its header rows apart. */
    void bindItem(K holder, T item) {
        convert(holder, item);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This stub always builds a plain BaseViewHolder, so an adapter typed with its own holder
        // subclass fails with a ClassCastException once the holder is used as K. The library
        // creates that subclass by reflection.
        return (K) new BaseViewHolder(view);
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (mContext == null) {
            mContext = recyclerView.getContext();
            mLayoutInflater = LayoutInflater.from(mContext);
        }
    }

    // ---- header and empty view ----

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(detach(header));
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (headerLayout != null && headerLayout.getChildCount() > 0) {
            headerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(detach(emptyView));
        notifyDataSetChanged();
    }

    // ---- clicks ----

    @SuppressWarnings({"unchecked", "rawtypes"})
    private BaseQuickAdapter<Object, BaseViewHolder> self() {
        return (BaseQuickAdapter) this;
    }

    private void bindItemClick(final K holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(self(), v, position);
            }
        });
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(self(), view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // ---- load more ----

    /** Once the footer row comes into view, the listener is asked for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.loadMoreEnabled = true;
        this.loadState = LOAD_DEFAULT;
        if (recyclerView != null) {
            this.recyclerView = recyclerView;
        }
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        if (loadMoreEnabled != enable) {
            loadMoreEnabled = enable;
            if (enable) {
                loadState = LOAD_DEFAULT;
            }
            notifyDataSetChanged();
        }
    }

    /** No more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The page failed: tapping the footer asks again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    private void setLoadState(int state) {
        if (loadMoreListener == null) {
            return;
        }
        loadState = state;
        if (getLoadMoreViewCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * From now on a page is asked for only while the items overflow the list (it can scroll): a
     * page too short to fill it turns load-more off until the next setNewData.
     */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        // The library checks only once, shortly after the next layout, whether the page fills the
        // list. This stub keeps the check in force for every automatic request until a page is too
        // short.
        onlyWhenFullPage = true;
        if (recyclerView != null) {
            this.recyclerView = recyclerView;
        }
    }

    private void requestLoadMore(final boolean byUser) {
        loadState = LOAD_LOADING;
        final RequestLoadMoreListener listener = loadMoreListener;
        Runnable ask = () -> {
            if (loadMoreListener != listener || loadState != LOAD_LOADING) {
                return;
            }
            if (!byUser && onlyWhenFullPage && recyclerView != null
                    && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                loadState = LOAD_DEFAULT;
                loadMoreEnabled = false;
                notifyDataSetChanged();
                return;
            }
            listener.onLoadMoreRequested();
        };
        // after the layout pass that bound the footer
        if (recyclerView != null) {
            recyclerView.post(ask);
        } else {
            ask.run();
        }
    }

    private View createLoadMoreView(ViewGroup parent) {
        // The footer is a plain line of text with no progress spinner, unlike the library's
        // default load-more view.
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF999999);
        text.setTextSize(13);
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return text;
    }

    private void bindLoadMoreView(K holder) {
        TextView text = (TextView) holder.itemView;
        switch (loadState) {
            case LOAD_FAIL:
                text.setText("加载失败，点击重试");
                text.setOnClickListener(v -> {
                    if (loadState == LOAD_FAIL) {
                        requestLoadMore(true);
                        bindLoadMoreView(holder);
                    }
                });
                break;
            case LOAD_END:
                text.setText("没有更多数据了");
                text.setOnClickListener(null);
                break;
            default:
                text.setText("正在加载...");
                text.setOnClickListener(null);
        }
    }

    // ---- expandable items ----

    /** Inserts the sub-items of the expandable item at this row below it. */
    public int expand(int position) {
        int count = expandAt(position - getHeaderLayoutCount());
        if (count > 0) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, count);
        }
        return count;
    }

    /** Takes the sub-items (and theirs, if open) of the item at this row out of the list. */
    public int collapse(int position) {
        int count = collapseAt(position - getHeaderLayoutCount());
        if (count > 0) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        }
        return count;
    }

    /** Opens every expandable item, bottom first so indexes above stay put. */
    public void expandAll() {
        // Only items already in the list when the loop starts get opened. Sub-items inserted on
        // the way are not visited, so nested expandables stay closed, whereas the library opens
        // them too.
        for (int i = mData.size() - 1; i >= 0; i--) {
            expandAt(i);
        }
        notifyDataSetChanged();
    }

    /** Index in mData of the expandable item holding this one, or -1. */
    public int getParentPosition(@NonNull T item) {
        int index = mData.indexOf(item);
        for (int i = index - 1; i >= 0; i--) {
            Object candidate = mData.get(i);
            if (candidate instanceof IExpandable) {
                List<?> subItems = ((IExpandable<?>) candidate).getSubItems();
                if (subItems != null && subItems.contains(item)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private int expandAt(int index) {
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof IExpandable)) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) mData.get(index);
        List<?> subItems = expandable.getSubItems();
        if (expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        if (subItems == null || subItems.isEmpty()) {
            return 0;
        }
        mData.addAll(index + 1, (List<T>) subItems);
        return subItems.size();
    }

    private int collapseAt(int index) {
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof IExpandable)) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) mData.get(index);
        if (!expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(false);
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return 0;
        }
        int removed = 0;
        // open sub-items close first, so their rows leave too
        for (int k = 0; k < subItems.size(); k++) {
            removed += collapseAt(index + 1 + k);
        }
        for (int i = 0; i < subItems.size() && index + 1 < mData.size(); i++) {
            mData.remove(index + 1);
            removed++;
        }
        return removed;
    }

    // ---- listeners ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
