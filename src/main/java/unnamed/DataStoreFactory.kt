/*
 * Builds a single-process DataStore from a serializer and a file supplier, running the given
 * migrations as its initialization task before the data is used.
 */
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.SingleProcessDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/**
 * Factory for [DataStore] instances with an optional corruption handler.
 */
public object DataStoreFactory {
    /**
     * JvmOverloads lets Java callers leave out the parameters that have defaults.
     */
    @JvmOverloads
    public fun <T : Any> create(
        serializer: Serializer<T>,
        corruptionHandler: v9d<T>? = null,
        migrations: List<DataMigration<T>> = listOf(),
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile: () -> File,
    ): DataStore<T> {
        // A null corruption handler is replaced with dma(), and the default scope's SupervisorJob
        // keeps one failed child from cancelling the others.
        return SingleProcessDataStore(
            produceFile = produceFile,
            serializer = serializer,
            initTasksList = listOf(DataMigrationInitializer.getInitializer(migrations)),
            corruptionHandler = corruptionHandler ?: dma(),
            scope = scope,
        )
    }
}
