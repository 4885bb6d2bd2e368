package unnamed;

import java.util.Collection;

import org.mockito.invocation.Invocation;
import org.mockito.invocation.MockHandler;

/**
 * Read-only queries about one mock or spy: its settings, handler, recorded invocations and
 * stubbings, and a printable summary of the invocations.
 */
public interface MockingInfo {

  /**
   * The mocked or spied object.
   */
  Object getMock();

  /**
   * Returns true if the object is a mock.
   */
  boolean isMock();

  /**
   * Returns true if the object is a spy.
   */
  boolean isSpy();

  /**
   * Returns the mock settings.
   */
  MockCreationSettings<?> getMockCreationSettings();

  /**
   * Returns all the invocations on the mock.
   */
  Collection<Invocation> getInvocations();

  /**
   * Returns the stubbings of the mock.
   */
  Collection<Stubbing> getStubbings();

  /**
   * Returns the mock handler.
   */
  MockHandler getMockHandler();

  /**
   * Returns a printout of all invocations on the mock.
   */
  String printInvocations();
}
