/*
 * Single-method interface whose invokeSuper takes returnType and params and returns an Object.
 */
package unnamed;

public interface SuperMethodInvoker {

    Object invokeSuper(Object returnType, Object[] params);

}
