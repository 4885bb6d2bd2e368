/*
 * Stores draft records as rows with an id column and a data text column in the "syi2_drafts"
 * SQLite table, using a database handle passed in at construction. toContentValues turns a record
 * into a row and toRecord turns a row back into a record, and every public method builds on one of
 * them. Saving uses a single insert that replaces on conflict. Reads return records with the
 * highest id first. Lookups and deletes match on the id.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;

@SourceDebugExtension("SMAP\nSyi2Dao.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Syi2Dao.kt\nnl/brisabex/android/persistence/DbSource\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,390:1\n1#2:391\n*E\n")
@StabilityInferred(parameters = 0)
public final class DraftDao2 implements DraftDatabase {
    public static final int $stable = 8;
    @NotNull
    private final SQLiteDatabase db;

    public DraftDao2(@NotNull SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.db = db;
    }

    /**
     * The id is left out when the record has none, so the database chooses the key; with an id
     * set, the replace in insertOrUpdate overwrites that row.
     */
    private final ContentValues toContentValues(Drafts.DraftRecord draftRecord) {
        ContentValues contentValues = new ContentValues();
        Number id = draftRecord.getId();
        if (id != null) {
            contentValues.put("id", Long.valueOf(id.longValue()));
        }
        contentValues.put("data", draftRecord.getData());
        return contentValues;
    }

    /**
     * Columns are found by name, so any query that selects id and data works here; checkNotNull
     * throws if a row's data is NULL.
     */
    private final Drafts.DraftRecord toRecord(Cursor cursor) {
        Long valueOf = Long.valueOf(cursor.getLong(cursor.getColumnIndex("id")));
        String string = cursor.getString(cursor.getColumnIndex("data"));
        Intrinsics.checkNotNull(string);
        return new Drafts.DraftRecord(valueOf, string);
    }

    @Override
    public boolean deleteDraft(long j) {
        // Returns true only when at least one row matched, so an unknown id gives false instead of
        // throwing.
        return this.db.delete("syi2_drafts", "id = ?", new String[]{String.valueOf(j)}) > 0;
    }

    @Override
    @NotNull
    public List<Drafts.DraftRecord> getAllDrafts() {
        // Sorting by id descending returns, for example, ids 3, 7 and 5 as 7, 5, 3.
        Cursor query = this.db.query("syi2_drafts", new String[]{"id", "data"}, null, null, null, null, "id DESC", null);
        try {
            // An empty result returns an empty list and closes the cursor. A null cursor falls
            // through to the loop, where checkNotNull throws.
            if (query != null && !query.moveToFirst()) {
                List<Drafts.DraftRecord> emptyList = CollectionsKt.emptyList();
                CloseableKt.closeFinally(query, null);
                return emptyList;
            }
            ArrayList arrayList = new ArrayList();
            do {
                Intrinsics.checkNotNull(query);
                arrayList.add(toRecord(query));
            } while (query.moveToNext());
            CloseableKt.closeFinally(query, null);
            return arrayList;
        } catch (Throwable th) {
            // Rethrowing inside this inner try lets closeFinally close the cursor while keeping
            // the original throwable before it propagates.
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(query, th);
                throw th2;
            }
        }
    }

    @Override
    @Nullable
    public Drafts.DraftRecord getDraft(long j) {
        // The id is bound as a string argument. If moveToFirst fails there is no match and null is
        // returned. The cursor is closed on both paths.
        Cursor query = this.db.query("syi2_drafts", new String[]{"id", "data"}, "id  =  ? ", new String[]{j + ""}, null, null, null);
        if (query != null && query.moveToFirst()) {
            Intrinsics.checkNotNull(query);
            Drafts.DraftRecord record = toRecord(query);
            query.close();
            return record;
        }
        if (query != null) {
            query.close();
        }
        return null;
    }

    @Override
    @Nullable
    public Long insertOrUpdate(@NotNull Drafts.DraftRecord draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        // 5: replace an existing row with the same id
        long insertWithOnConflict = this.db.insertWithOnConflict("syi2_drafts", null, toContentValues(draft), 5);
        // insertWithOnConflict reports failure as -1, which becomes null; otherwise the row id of
        // the inserted or replacing row is returned.
        if (insertWithOnConflict != -1) {
            return Long.valueOf(insertWithOnConflict);
        }
        return null;
    }
}
