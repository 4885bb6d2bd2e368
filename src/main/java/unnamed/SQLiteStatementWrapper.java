/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface by forwarding each execute and
 * simple-query call unchanged. Binding and other program calls go through the SQLiteProgramWrapper
 * base, which receives the same statement.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper implements SqlStatement {
    @NonNull
    private final SQLiteStatement delegate;

    public SQLiteStatementWrapper(@NonNull SQLiteStatement delegate) {
        super(delegate);
        // The null check comes after super(delegate) because the superclass call must be the first
        // statement in a Java constructor.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        this.delegate.execute();
    }

    @Override
    public long executeInsert() {
        return this.delegate.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return this.delegate.executeUpdateDelete();
    }

    @Override
    public long simpleQueryForLong() {
        return this.delegate.simpleQueryForLong();
    }

    @Override
    @Nullable
    public String simpleQueryForString() {
        return this.delegate.simpleQueryForString();
    }
}
