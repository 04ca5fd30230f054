/*
 * One-method callback that hands the implementer the id string; the implementer decides how to
 * treat a null value.
 */
package com.kafka.huochai.util;

/**
 * Told by OaidHelper when the device ids are known. Java, so that OaidHelper can pass a possibly
 * null OAID while LaunchActivity overrides with a non-null String.
 */
public interface AppIdsUpdater {
    void onIdsValid(String ids);
}
