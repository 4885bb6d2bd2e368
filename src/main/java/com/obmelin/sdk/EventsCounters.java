/*
 * Tallies events in eight fixed int counters plus a map of per-name counts, and getTotalCount adds
 * all of them into one int.
 */
package com.obmelin.sdk;

import java.util.Hashtable;
import java.util.Map;

public class EventsCounters {
    int firstEventCount, secondEventCount, thirdEventCount, fourthEventCount;
    int fifthEventCount, sixthEventCount, seventhEventCount, eighthEventCount;
    Map<String, Integer> namedEventCounts = new Hashtable<>();

    public int getTotalCount(){
        // Plain int addition, so a total above Integer.MAX_VALUE wraps to a negative number.
        int totalCount = firstEventCount + secondEventCount + thirdEventCount + fourthEventCount
                         + fifthEventCount + sixthEventCount + seventhEventCount
                         + eighthEventCount;

        for (Integer i : namedEventCounts.values()){
            totalCount += i;
        }

        return totalCount;
    }
}
