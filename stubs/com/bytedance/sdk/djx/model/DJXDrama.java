/*
 * Stand-in for the CSJ short-drama (DJX) SDK: not served by any registry reached here. Plain: it
 * holds its own small catalogue of CSJ dramas, "plays" episodes as a text page and asks the app to
 * unlock locked ones; a confirmed unlock plays its reward ad at once and unlocks lockSet episodes.
 */
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public final long id;
    public final String title;
    public final int total;
    public final String icpNumber;

    public DJXDrama(long id, String title, int total, String icpNumber) {
        this.id = id;
        this.title = title;
        this.total = total;
        this.icpNumber = icpNumber;
    }
}
