/*
 * Stand-in for the kunminx binding-recyclerview library's data-binding list adapter base: not
 * served by the registries reached here. A ListAdapter whose items each inflate their layout
 * through DataBindingUtil; onBindItem fills an item's binding, whose bindings then run at once,
 * and a tap on an item tells the OnItemClickListener (view id, item, position).
 */
package com.kunminx.binding_recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding>
        extends ListAdapter<M, RecyclerView.ViewHolder> {

    protected Context mContext;
    protected OnItemClickListener<M> mOnItemClickListener;

    public BaseDataBindingAdapter(Context context, DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** The layout of items of that view type. */
    protected abstract int getLayoutResId(int viewType);

    /** Fills the item's binding; holder gives its position. */
    protected abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        final RecyclerView.ViewHolder holder = new BindingViewHolder(binding.getRoot());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v.getId(), getItem(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, getItem(position), holder);
        binding.executePendingBindings();
    }

    public interface OnItemClickListener<M> {
        void onItemClick(int viewId, M item, int position);
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
