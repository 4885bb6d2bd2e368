/*
 * Exposes one composition group as a GroupInfo whose child groups come from iterating the object
 * itself. The key and source text are read from the given GroupSourceInfo, while data is always an
 * empty list and node is always null. Each iterator call builds a new SlotGroupIterator over the
 * table and the same source information.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;

public final class CompositionGroupInfo implements GroupInfo, Iterable<GroupInfo>, Container2 {

    @NonNull
    private final Object key;

    @NonNull
    private final androidx.compose.runtime.n table;

    @NonNull
    private final GroupSourceInfo sourceInformation;

    @NonNull
    private final Iterable<GroupInfo> compositionGroups;

    @NonNull
    private final Iterable<Object> data;

    public CompositionGroupInfo(@NonNull androidx.compose.runtime.n table, @NonNull GroupSourceInfo sourceInformation) {
        super();
        this.table = table;
        this.sourceInformation = sourceInformation;
        this.key = sourceInformation.getKey();
        this.data = CollectionsKt.emptyList();
        // Pointing at this makes getCompositionGroups iterate through iterator() below.
        this.compositionGroups = this;
    }

    @Override
    @NonNull
    public Iterable<GroupInfo> getCompositionGroups() {
        return this.compositionGroups;
    }

    @Override
    @NonNull
    public Iterable<Object> getData() {
        return this.data;
    }

    @Override
    @NonNull
    public Object getKey() {
        return this.key;
    }

    @Override
    @Nullable
    public Object getNode() {
        return null;
    }

    @Override
    @Nullable
    public String getSourceInfo() {
        return this.sourceInformation.getSourceInformation();
    }

    @NonNull
    public final GroupSourceInfo getSourceInformation() {
        return this.sourceInformation;
    }

    @NonNull
    public final androidx.compose.runtime.n getTable() {
        return this.table;
    }

    @Override
    public boolean isEmpty() {
        ArrayList<Object> groups = this.sourceInformation.getGroups();
        // True when the source information has no group list at all or an empty one, for example
        // null or size 0.
        return !(groups != null && !groups.isEmpty());
    }

    @Override
    @NonNull
    public Iterator<GroupInfo> iterator() {
        // A fresh iterator is made on every call, so separate loops don't share a position.
        return new SlotGroupIterator(this.table, this.sourceInformation);
    }
}
