/*
 * Stand-in for XXPermissions' Permission constants: XXPermissions is not served by the registries
 * reached here (Maven Central, Debian, npm).
 */
package com.hjq.permissions;

public final class Permission {
    public static final String ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION";

    private Permission() {
    }
}
