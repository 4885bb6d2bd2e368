package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): the batcher's
 * payload factory; the built files call none of its members.
 */
public interface PayloadFactory {
}
