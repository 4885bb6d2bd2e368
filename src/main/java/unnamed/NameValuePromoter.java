/*
 * An abstract hook, reached through a static mutable INSTANCE, for promoting a name to a value in
 * a JsonReader2.
 */
package unnamed;

import java.io.IOException;

public abstract class NameValuePromoter {
    public static NameValuePromoter INSTANCE;

    public abstract void promoteNameToValue(JsonReader2 jsonReader) throws IOException;
}
