/*
 * Reports whether a class is supported and supplies its message info.
 */
package unnamed;

@ProtoGenerated
public interface MessageInfoFactory3 {
    boolean isSupported(Class<?> cls);

    ProtoMessageInfo messageInfoFor(Class<?> cls);
}
