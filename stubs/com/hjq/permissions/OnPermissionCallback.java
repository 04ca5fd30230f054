/*
 * Stand-in for XXPermissions' OnPermissionCallback: XXPermissions is not served by the registries
 * reached here (Maven Central, Debian, npm).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; allGranted when every requested one was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions the user refused. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
