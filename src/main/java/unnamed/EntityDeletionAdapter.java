/*
 * Room base class that deletes entities through one shared compiled statement. Subclasses supply
 * the SQL through createQuery and bind each entity's key values through bind. Each handle method
 * acquires the statement, binds and executes it once per entity, and releases it in a finally
 * block. Each returns the number of rows affected.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public abstract class EntityDeletionAdapter<T> extends SharedSQLiteStatement {

    public abstract void bind(@NonNull SupportSQLiteStatement statement, T t);

    @Override
    @NonNull
    public abstract String createQuery();

    public EntityDeletionAdapter(@NonNull RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        super(database);
    }

    // The release in finally returns the shared statement even when bind or the delete throws, so
    // later callers can reuse it.
    public final int handle(T t) {
        SupportSQLiteStatement acquire = acquire();
        try {
            bind(acquire, t);
            return acquire.executeUpdateDelete();
        } finally {
            release(acquire);
        }
    }

    // The statement is bound again for each entity, replacing the earlier values, and the row
    // counts are added up. For example, three entities where two rows exist gives 1+1+0 = 2. An
    // empty iterable returns 0.
    public final int handleMultiple(@NonNull Iterable<? extends T> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SupportSQLiteStatement acquire = acquire();
        try {
            int i = 0;
            Iterator<? extends T> it = entities.iterator();
            while (it.hasNext()) {
                bind(acquire, it.next());
                i += acquire.executeUpdateDelete();
            }
            return i;
        } finally {
            release(acquire);
        }
    }

    // This is the array form of the same loop, with the same total and the same 0 for an empty
    // array.
    public final int handleMultiple(@NonNull T[] entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SupportSQLiteStatement acquire = acquire();
        try {
            int i = 0;
            for (T t : entities) {
                bind(acquire, t);
                i += acquire.executeUpdateDelete();
            }
            return i;
        } finally {
            release(acquire);
        }
    }
}
