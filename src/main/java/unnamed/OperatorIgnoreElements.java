/*
 * Passes on only the completion or error of a stream and drops every item. One shared instance
 * serves all element types, since the operator keeps no state.
 */
package unnamed;

/** Operator which ignores any events. */
public class OperatorIgnoreElements<T> implements Observable.Operator<T, T> {

    /** Gets the singleton instance of this {@code OperatorIgnoreElements}. */
    @SuppressWarnings("unchecked")
    public static <T> OperatorIgnoreElements<T> instance() {
        // The unchecked cast holds because the operator never reads or emits element values.
        return (OperatorIgnoreElements<T>) InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first accessed, not when the outer class loads.
         */
        static final OperatorIgnoreElements<?> INSTANCE = new OperatorIgnoreElements<Object>();

        private InstanceHolder() {}
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        Subscriber<T> parent = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T n) {
                // ignored
            }
        };
        child.add(parent);
        return parent;
    }

}
