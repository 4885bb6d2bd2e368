/*
 * Yes/no test that Collections, Lists.filter and Sets.filter apply to each element.
 */
package com.ebay.ecg.mobile.common.android.util;

public interface Predicate<T> {
	boolean apply(T t);
}
