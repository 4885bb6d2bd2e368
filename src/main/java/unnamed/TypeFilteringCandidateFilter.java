/*
 * One link in a chain of candidate filters. It keeps only the candidates whose runtime class fits
 * the field's declared type, then passes the narrowed list, in its original order, to the next
 * filter.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TypeFilteringCandidateFilter implements CandidateFilter {
  private final CandidateFilter next;

  public TypeFilteringCandidateFilter(CandidateFilter next) {
    this.next = next;
  }

  @Override
  public OngoingInjector filterCandidate(Collection<Object> candidates, Field field, List<Field> flatHierarchy,
      Object target) {
    List<Object> matchingType = new ArrayList<Object>();
    for (Object candidate : candidates) {
      // isAssignableFrom accepts the field type itself and any subclass or implementation of it. A
      // primitive field type accepts no boxed candidate.
      if (field.getType().isAssignableFrom(candidate.getClass())) {
        matchingType.add(candidate);
      }
    }
    return next.filterCandidate(matchingType, field, flatHierarchy, target);
  }
}
