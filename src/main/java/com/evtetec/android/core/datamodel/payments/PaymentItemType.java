/*
 * Four payment item kinds, declared without fields or methods.
 */
package com.evtetec.android.core.datamodel.payments;

public enum PaymentItemType {
  NONE, AD, FEATURE_FEE, SMB_BUNDLE
}
