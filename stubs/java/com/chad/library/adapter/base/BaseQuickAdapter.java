/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter: a RecyclerView.Adapter over a
 * list of items that inflates one row layout and lets convert() fill each row. Positions given to
 * the item and child listeners are positions in getData(). With an empty view set and no data the
 * empty view is the only row. With a load-more listener set and data present, a footer row follows
 * the data: binding it (the list scrolled to its end) calls onLoadMoreRequested once, until
 * loadMoreComplete() (ready again), loadMoreFail() (footer shows the failure; tapping it asks
 * again) or loadMoreEnd() (footer shows there is no more; setNewData opens load-more again). The holder type K is made by reflection from the subclass's type
 * argument (an inner holder class gets the adapter as its outer instance).
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library's adapter, this stub has no header or footer views, no item animations, no
 * pre-load distance and no custom load-more view. Adapter positions are therefore data positions,
 * and load more starts only when the footer row itself is bound. The footer is a plain TextView
 * whose text follows the load-more status.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x00000555;
    private static final int LOADING_VIEW = 0x00000546;
    private static final int LOAD_DEFAULT = 0, LOAD_LOADING = 1, LOAD_END = 2, LOAD_FAIL = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private RecyclerView mRecyclerView;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private int loadMoreStatus = LOAD_DEFAULT;

    public BaseQuickAdapter(int layoutResId) {
        mLayoutResId = layoutResId;
        mData = new ArrayList<>();
    }

    protected abstract void convert(@NonNull K helper, T item);

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /**
     * Before any RecyclerView is known, the parent passed on is null and this throws
     * NullPointerException, where the library instead reports that a RecyclerView must be bound
     * first.
     */
    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, mRecyclerView);
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        mEmptyLayout = new FrameLayout(view.getContext());
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        if (mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mData.size() - 1);
        }
    }

    public void addData(int position, @NonNull T data) {
        mData.add(position, data);
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void setData(int index, @NonNull T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void loadMoreComplete() {
        loadMoreStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        loadMoreStatus = LOAD_FAIL;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreStatus = LOAD_END;
        notifyDataSetChanged();
    }

    @Nullable
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    private boolean showsEmptyView() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    private boolean showsLoadMore() {
        return loadMoreListener != null && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return mData.size() + (showsLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return position < mData.size() ? 0 : LOADING_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == EMPTY_VIEW) {
            if (mEmptyLayout.getParent() != null) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            holder = createBaseViewHolder(mEmptyLayout);
        } else if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(v -> {
                if (loadMoreStatus == LOAD_FAIL) {
                    loadMoreComplete();
                }
            });
            holder = createBaseViewHolder(footer);
        } else {
            holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
            final K row = holder;
            holder.itemView.setOnClickListener(v -> {
                int position = row.getLayoutPosition();
                if (onItemClickListener != null && position >= 0 && position < mData.size()) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            convert(holder, mData.get(position));
        } else if (viewType == LOADING_VIEW) {
            ((TextView) holder.itemView).setText(loadMoreStatus == LOAD_END ? "没有更多数据了" : loadMoreStatus == LOAD_FAIL ? "加载失败，点击重试" : "正在加载...");
            if (loadMoreStatus == LOAD_DEFAULT) {
                loadMoreStatus = LOAD_LOADING;
                final RequestLoadMoreListener listener = loadMoreListener;
                if (mRecyclerView != null) {
                    mRecyclerView.post(listener::onLoadMoreRequested);
                } else {
                    listener.onLoadMoreRequested();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass(getClass());
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    constructor.setAccessible(true);
                    return (K) constructor.newInstance(this, view);
                }
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + holderClass, e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return null;
    }
}
