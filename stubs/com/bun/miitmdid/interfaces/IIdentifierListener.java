package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA id callback (com.bun.miitmdid.interfaces.IIdentifierListener).
 */
public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
