/*
 * Runtime-visible annotation that carries a single double and may be placed on fields or types.
 */
package unnamed;

@java.lang.annotation.Documented
@java.lang.annotation.Target({ java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.TYPE })
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public abstract @interface DoubleValue {
	public abstract double value();
}
