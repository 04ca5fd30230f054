/*
 * Stand-in for com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter
 * (kunminx binding-recyclerview library): not served by the registries reached here. The static
 * binding adapters the generated bindings call to put an adapter on a RecyclerView and a list
 * into it.
 */
package com.kunminx.binding_recyclerview.binding_adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewBindingAdapter {

    @BindingAdapter("adapter")
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Submits a copy of list to the RecyclerView's ListAdapter, so that later changes the app
     * makes to its own list object don't slip in unseen. Nothing happens without a ListAdapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @BindingAdapter("submitList")
    public static void submitList(RecyclerView recyclerView, List list) {
        if (recyclerView.getAdapter() instanceof ListAdapter) {
            ((ListAdapter) recyclerView.getAdapter()).submitList(list == null ? null : new ArrayList(list));
        }
    }
}
