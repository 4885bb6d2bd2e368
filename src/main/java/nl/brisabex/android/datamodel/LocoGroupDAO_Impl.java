/*
 * Implements LocoGroupDAO on Room for the locoGroup table: an upsert for one or many groups, a
 * delete-all, and two LiveData queries. Each write asserts it is not inside a suspending
 * transaction, then runs in its own transaction that commits only if no exception escapes. Reads
 * are tied to Room's invalidation tracker on locoGroup, so their Callable runs again after writes
 * to that table. Column order in the insert, the bind indices and the cursor mapping must stay
 * aligned with each other.
 */
package nl.brisabex.android.datamodel;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocoGroupDAO_Impl implements LocoGroupDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocoGroup> __insertionAdapterOfLocoGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  public LocoGroupDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The compiled insert is reused for every row. INSERT OR REPLACE makes a row that conflicts on
    // a unique or primary key overwrite the stored row instead of failing.
    this.__insertionAdapterOfLocoGroup = new EntityInsertionAdapter<LocoGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `locoGroup` (`groupId`,`userId`,`link`,`name`,`avatarUrl`,`badge`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocoGroup value) {
        // Placeholders are 1-based in the column-list order; each absent String is bound as SQL
        // NULL rather than skipped, because skipping would shift nothing but leave a stale
        // binding.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        // Stores the nullable Boolean badge as an INTEGER: true becomes 1, false becomes 0, and
        // null becomes NULL. getMyGroups reverses this mapping.
        final Integer _tmp;
        if (value.getBadge() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBadge() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    // Shared delete statement, lent out by acquire and returned by release so one compiled
    // statement serves repeated calls.
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locoGroup";
        return _query;
      }
    };
  }

  @Override
  public void insertAllGroups(List<LocoGroup> groups) {
    // Room throws here if the caller is inside a suspending transaction, because a blocking
    // transaction on this thread would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is written or, if an insert
      // throws, setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      __insertionAdapterOfLocoGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroup(LocoGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocoGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGroups() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after endTransaction, so the
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroups.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LocoGroup>> getMyGroups() {
    final String _sql = "SELECT `locoGroup`.`groupId` AS `groupId`, `locoGroup`.`userId` AS `userId`, `locoGroup`.`link` AS `link`, `locoGroup`.`name` AS `name`, `locoGroup`.`avatarUrl` AS `avatarUrl`, `locoGroup`.`badge` AS `badge` FROM locoGroup";
    // Zero bind arguments. The query object is released only in the Callable's finalize, because
    // the LiveData may run call() many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides which writes trigger a rerun. false means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locoGroup"}, false, new Callable<List<LocoGroup>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<LocoGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once by alias before the loop; getColumnIndexOrThrow fails fast
          // if a column is renamed.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          // Presized to the row count, so an empty table yields an empty list, not null.
          final List<LocoGroup> _result = new ArrayList<LocoGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocoGroup _item;
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final Boolean _tmpBadge;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBadge);
            }
            // Any non-zero value reads as true: a stored 1 gives true, 0 gives false, and NULL
            // gives null.
            _tmpBadge = _tmp == null ? null : _tmp != 0;
            _item = new LocoGroup(_tmpGroupId,_tmpUserId,_tmpLink,_tmpName,_tmpAvatarUrl,_tmpBadge);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<String> getGroupId(String groupId) {
    // Yields the given id when a matching row exists, otherwise null, and updates as the table
    // changes.
    final String _sql = "SELECT groupId FROM locoGroup WHERE groupId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Because groupId = NULL never matches in SQL, the result is then
    // always null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"locoGroup"}, false, new Callable<String>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read; the result is null when no row matches or when its column
          // is NULL.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
