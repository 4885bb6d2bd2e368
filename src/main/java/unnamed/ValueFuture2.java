/*
 * Abstract future type that adds no members to AbstractFuture.
 */
package unnamed;

import androidx.compose.runtime.Immutable;
import com.google.common.util.concurrent.AbstractFuture;

@Immutable
@InternalMarker
@GwtCompatible(emulated = true)
public abstract class ValueFuture2<V> extends AbstractFuture<V>
{

}
