/*
 * Lists the states a merchant account can be in.
 */
package com.evtetec.android.core.datamodel;

public enum MerchantAccountState {
    NOT_CREATED,
    CREATED,
    SUSPENDED,
    BLOCKED,
    TERMINATED
}
