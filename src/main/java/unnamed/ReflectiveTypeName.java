package unnamed;

import java.lang.reflect.Type;

@kotlin.b
public interface ReflectiveTypeName extends Type {

    @NonNull
    @Override
    String getTypeName();

}
