/*
 * Generic callback that builds a value of type T from a Jackson AnnotatedMember.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

public interface MemberTransformer<T> {
    T withMember(AnnotatedMember annotatedMember);
}
