/*
 * Lazily builds one shared StoreHolder around a client created from the first caller's context,
 * then returns that same instance to every caller.
 */
package unnamed;

import android.content.Context;

public final class SharedClientProvider {
    private static StoreHolder client;

    public static synchronized StoreHolder getClient(Context context) {
        if (client == null) {
            ResultBuilder builder = new ResultBuilder(null);
            builder.setValue(new ClientHolder(ClientFactory.create(context)));
            client = builder.build();
        }
        return client;
    }
}
