/*
 * One-argument transformation that Lists.map and Sets.map apply to each source element.
 */
package com.ebay.ecg.mobile.common.android.util;

public interface Function <A, B> {
	B execute(A a);
}
