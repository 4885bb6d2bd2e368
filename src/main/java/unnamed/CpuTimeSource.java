/*
 * Reads a thread's CPU time by thread id and reports whether such reads are supported.
 */
package unnamed;

public interface CpuTimeSource {
    long getThreadCpuTime(long threadId);

    boolean isThreadCpuTimeSupported();
}
