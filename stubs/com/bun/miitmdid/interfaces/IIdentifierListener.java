/*
 * Stand-in for the MSA OAID SDK's IIdentifierListener: the SDK is not served by the registries
 * reached here (Maven Central, Debian, npm).
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
