/*
 * Searches an Iterable with a Predicate and stops at the first match; a null Iterable counts as
 * having no match.
 */
package com.ebay.ecg.mobile.common.android.util;

public class Collections {
	public static <T> boolean exists(Iterable<T> objects , Predicate<T> criteria) {
		if(objects == null) return false;

		for (T obj : objects) {
			if(criteria.apply(obj)) {
				return true;
			}
		}

		return false;
	}
	
	
	public static <T> T findFirst(
			Iterable<T> objects , 
			Predicate<T> predicate
	) {
		if(objects == null) return null;

		for (T obj : objects) {
			if(predicate.apply(obj)) {
				// A matching null element also comes back as null, the same as no match.
				return obj;
			}
		}

		return null;
	}
}
