/*
 * Abstract schema that subclasses implement to read, attach and clear ExtensionValue data on
 * untyped message objects, and to size and write map entries to a WireWriter. The type parameter
 * ties every handled value to one zzca-bounded type.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzca;
import com.google.android.gms.internal.clearcut.zzdo;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema2<T extends zzca<T>> {

  public abstract boolean hasExtensions(zzdo prototype);

  public abstract ExtensionValue<T> findExtension(Object message);

  public abstract void putExtension(Object message, ExtensionValue<T> extension);

  public abstract ExtensionValue<T> getExtension(Object message);

  public abstract void clearExtensions(Object message);

  public abstract int computeEntrySize(Map.Entry<?, ?> entry);

  public abstract void serializeEntry(WireWriter writer, Map.Entry<?, ?> entry) throws IOException;
}
