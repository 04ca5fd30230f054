/*
 * Stand-in for the CSJ short-drama (DJX) SDK: not served by any registry reached here. Plain: it
 * holds its own small catalogue of CSJ dramas, "plays" episodes as a text page and asks the app to
 * unlock locked ones; a confirmed unlock plays its reward ad at once and unlocks lockSet episodes.
 */
package com.bytedance.sdk.djx.model;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

/** Display switches are accepted and ignored: the stand-in page has no chrome. */
public class DJXDramaDetailConfig {
    public final int freeSet;
    public final IDJXDramaUnlockListener unlockListener;
    public IDJXDramaListener dramaListener;
    public IDJXAdListener adListener;

    private DJXDramaDetailConfig(int freeSet, IDJXDramaUnlockListener l) {
        this.freeSet = freeSet;
        this.unlockListener = l;
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener l) {
        return new DJXDramaDetailConfig(freeSet, l);
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener l) { dramaListener = l; return this; }

    public DJXDramaDetailConfig adListener(IDJXAdListener l) { adListener = l; return this; }

    public DJXDramaDetailConfig infiniteScrollEnabled(boolean b) { return this; }

    public DJXDramaDetailConfig hideLikeButton(boolean b) { return this; }

    public DJXDramaDetailConfig hideFavorButton(boolean b) { return this; }

    public DJXDramaDetailConfig hideRewardDialog(boolean b) { return this; }

    public DJXDramaDetailConfig hideBack(boolean b, View.OnClickListener l) { return this; }

    public DJXDramaDetailConfig hideTopInfo(boolean b) { return this; }

    public DJXDramaDetailConfig hideBottomInfo(boolean b) { return this; }

    public DJXDramaDetailConfig hideMore(boolean b) { return this; }

    public DJXDramaDetailConfig hideCellularToast(boolean b) { return this; }

    public DJXDramaDetailConfig setBottomOffset(int offset) { return this; }
}
