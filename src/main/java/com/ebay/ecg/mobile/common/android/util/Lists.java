/*
 * Builds new ArrayLists from an Iterable or varargs by copying, mapping through a Function, or
 * keeping only elements that pass a Predicate; source order is kept and a null source gives an
 * empty list.
 */
package com.ebay.ecg.mobile.common.android.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Lists {
	public static <T, R> List<R> map(Iterable<T> source , Function<T, R> mapFunction) {
		List<R> mappedObjects = new ArrayList<R>();

		if(source != null) {
			for (T t : source) {
				R r = mapFunction.execute(t);
				mappedObjects.add(r);
			}
		}

		return mappedObjects;
	}

	public static <T> List<T> newArrayList(Iterable<T> source) {
		List<T> list = new ArrayList<T>();

		if(source != null) {
			for (T t : source) {
				list.add(t);
			}
		}

		return list;
	}
	
	
	public static <T> List<T> newArrayList(T... source) {
		// Each vararg becomes one element, so duplicates and nulls are kept.
		return newArrayList(Arrays.asList(source));
	}

	public static <T> List<T> filter(Iterable<T> source , Predicate<T> predicate) {
		List<T> filteredItems = new ArrayList<T>();

		if(source != null) {
			for (T t : source) {
				if(predicate.apply(t)) {
					filteredItems.add(t);
				}
			}
		}

		return filteredItems;
	}
}
