/*
 * An implementer reports the StubLocation where it was stubbed.
 */
package unnamed;

public interface StubProvider {
    StubLocation stubbedAt();
}
