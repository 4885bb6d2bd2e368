/*
 * Abstract step that records its start and end version numbers; subclasses implement migrate to
 * change the given database.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class SchemaMigration {

    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(@NonNull DatabaseHandle database);
}
