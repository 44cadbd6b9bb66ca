package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA id supplier (com.bun.miitmdid.interfaces.IdSupplier).
 */
public interface IdSupplier {
    String getOAID();
}
