/*
 * Stands in for the class the data-binding compiler would generate in the app's package for
 * click expressions in layouts (no layout compiler runs here). A binding creates one per clickable
 * view with a source id, and its Listener (the binding) receives the click with that id.
 */
package com.kafka.huochai.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
