/*
 * Four getters exposing an Invocation, Stubbing values and a LenientChecker; the interface defines
 * no behavior.
 */
package unnamed;

import java.util.Collection;

import org.mockito.invocation.Invocation;

public interface InvocationContext {
    Stubbing getStubbingFound();

    Invocation getInvocation();

    Collection<Stubbing> getAllStubbings();

    LenientChecker getMockSettings();
}
