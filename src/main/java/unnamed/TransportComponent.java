/*
 * Dependency-injection component assembled from six modules and created through its Factory, which
 * binds an application Context before build(); it exposes the transport runtime and the event
 * store.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@Component(modules = {BackendRegistryProvider.class, EventStoreModule.class, ExecutionModule.class, SchedulingModule.class, SchedulingConfigModule.class, TimeModule.class})
@Singleton
public abstract class TransportComponent implements Closeable {

    @Component.Factory
    public interface Factory {
        @BindsInstance
        Factory setApplicationContext(Context anyApp);

        TransportComponent build();
    }

    public abstract TransportRuntime getTransportRuntime();

    @Override
    public void close() throws IOException {
        getEventStore().close();
    }

    public abstract EventStore getEventStore();
}
