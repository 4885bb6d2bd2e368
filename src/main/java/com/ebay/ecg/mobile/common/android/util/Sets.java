/*
 * Builds new HashSets from an Iterable or varargs by copying, mapping through a Function, or
 * filtering with a Predicate; a null source gives an empty set.
 */
package com.ebay.ecg.mobile.common.android.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Sets {

	public static <T, R> Set<R> map(Iterable<T> source, Function<T, R> mapFunction) {
		Set<R> mappedResults = new HashSet<R>();

		if(source != null) {
			for (T t : source) {
				R r = mapFunction.execute(t);
				// Equal results collapse into one entry, so mapping 1, 2, 3 by parity gives a set
				// of two.
				mappedResults.add(r);
			}
		}

		return mappedResults;
	}
	
	
	public static <T> Set<T> newHashSet(Iterable<T> source) {
		Set<T> set = new HashSet<T>();

		if(source != null) {
			for (T t : source) {
				set.add(t);
			}
		}

		return set;
	}
	
	
	public static <T> Set<T> newHashSet(T... items) {
		return newHashSet(Arrays.asList(items));
	}
	
	
	public static <T> Set<T> filter(Iterable<T> source , Predicate<T> predicate) {
		Set<T> set = new HashSet<T>();
		if(source == null) {
			return set;
		}
		
		for (T t : source) {
			if(predicate.apply(t)) {
				set.add(t);
			}
		}
		
		return set;
	}
	
}
