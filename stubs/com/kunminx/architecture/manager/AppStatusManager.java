/*
 * Stand-in for the kunminx architecture's AppStatusManager: the kunminx libraries are not served
 * by the registries reached here. A process-wide holder of the app's status code.
 */
package com.kunminx.architecture.manager;

public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int appStatus;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getAppStatus() {
        return appStatus;
    }
}
