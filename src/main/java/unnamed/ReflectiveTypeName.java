/*
 * A java.lang.reflect.Type whose getTypeName result is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.lang.reflect.Type;

@kotlin.b
public interface ReflectiveTypeName extends Type {

    @NonNull
    @Override
    String getTypeName();

}
