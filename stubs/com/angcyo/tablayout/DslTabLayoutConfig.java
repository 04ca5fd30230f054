/*
 * Stand-in for DslTabLayout's configuration: DslTabLayout is not served by the registries reached
 * here (Maven Central, Debian, npm). It holds the selection callback the app sets:
 * onSelectIndexChange(fromIndex, selectIndexList, reselect, fromUser).
 */
package com.angcyo.tablayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    private Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange;

    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> callback) {
        this.onSelectIndexChange = callback;
    }
}
