/*
 * Ignores the given span and returns the same shared SingletonStartable instance on every call.
 */
package unnamed;

public final class SingletonFactory implements StartableFactory {
    @Override
    public Startable create(SpanLike spanLike) {
        return SingletonStartable.INSTANCE;
    }
}
