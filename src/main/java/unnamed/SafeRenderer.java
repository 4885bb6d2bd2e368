/*
 * Base renderer whose final wrapper calls the overridable render and turns a caught failure into a
 * placeholder built from the value's class name.
 */
package unnamed;

public abstract class SafeRenderer {
    protected static final String ERROR_IN_RENDERING_SUFFIX = ".errorRendering";

    public void handleError(Throwable throwable) {
    }

    @RenderResult
    public final String handleOnNextValueRendering(Object value) {
        try {
            return render(value);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
        }
        // For example, a failing String value yields "java.lang.String.errorRendering".
        return value.getClass().getName() + ERROR_IN_RENDERING_SUFFIX;
    }

    @RenderResult
    public String render(Object obj) throws InterruptedException {
        return null;
    }
}
