/*
 * Gathers stubbings from the given objects through InvocationCollector and keeps those that
 * StubbingReportPolicy marks for reporting. The result comes either as a report or as one
 * invocation for each source location.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.mockito.invocation.Invocation;

public class UnusedStubbingsFinder {
    public UnusedStubbingsReport getUnusedStubbings(Iterable<Object> iterable) {
        return new UnusedStubbingsReport(InvocationCollector.findStubbings(iterable).stream().filter(StubbingReportPolicy::shouldBeReported).collect(Collectors.toList()));
    }

    public Collection<Invocation> getUnusedStubbingsByLocation(Iterable<Object> iterable) {
        Set<Stubbing> setFindStubbings = InvocationCollector.findStubbings(iterable);
        // The first pass records every location that has any stubbing not to be reported; such a
        // location is then dropped entirely, even if other stubbings there qualify.
        HashSet hashSet = new HashSet();
        for (Stubbing stubbing : setFindStubbings) {
            if (!StubbingReportPolicy.shouldBeReported(stubbing)) {
                hashSet.add(stubbing.getInvocation().getLocation().toString());
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Stubbing stubbing2 : setFindStubbings) {
            String string = stubbing2.getInvocation().getLocation().toString();
            if (!hashSet.contains(string)) {
                // A later stubbing at the same location replaces the earlier one's invocation, but
                // insertion order keeps the location's first position.
                linkedHashMap.put(string, stubbing2.getInvocation());
            }
        }
        return linkedHashMap.values();
    }
}
