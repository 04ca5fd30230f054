/*
 * Stand-in for the kunminx binding-recyclerview library's single-layout data-binding adapter:
 * not served by the registries reached here. Every item uses the one layout given.
 */
package com.kunminx.binding_recyclerview.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends BaseDataBindingAdapter<M, B> {
    private final int mLayout;

    public SimpleDataBindingAdapter(Context context, int layout, DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
        mLayout = layout;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return mLayout;
    }
}
