/*
 * Read and write access to one mock object, stored and returned as a plain Object.
 */
package unnamed;

public interface MockHolder {
    Object getMock();

    void setMock(Object obj);
}
