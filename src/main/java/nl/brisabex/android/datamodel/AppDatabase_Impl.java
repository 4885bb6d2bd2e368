/*
 * Creates and manages the locoGroup SQLite table behind AppDatabase. createOpenHelper installs a
 * RoomOpenHelper delegate for schema version 1, whose callbacks create or drop the table and pass
 * open, create and destructive-migration events on to any registered callbacks. The invalidation
 * tracker watches locoGroup, clearAllTables empties it, and locoGroupDAO builds one shared DAO on
 * first use.
 */
package nl.brisabex.android.datamodel;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room implementation of AppDatabase (Room.databaseBuilder loads it by name): creates the locoGroup
 * table and hands out its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "7934e5f50605dc5218c5752f472debce";

  private volatile LocoGroupDAO _locoGroupDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // groupId is the primary key and the only NOT NULL column; the other five columns may hold
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `locoGroup` (`groupId` TEXT NOT NULL, `userId` TEXT, `link` TEXT, `name` TEXT, `avatarUrl` TEXT, `badge` INTEGER, PRIMARY KEY(`groupId`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the identity hash in Room's master table, so RoomOpenHelper can compare it on
        // later opens to check that the on-disk schema matches this one.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `locoGroup`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // These are set before the callbacks run, so the callbacks see an open database and a
        // started invalidation tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "locoGroup");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the delete below is blocking I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `locoGroup`");
      super.setTransactionSuccessful();
    } finally {
      // Calling endTransaction in finally rolls back the delete whenever setTransactionSuccessful
      // was not reached.
      super.endTransaction();
    }
  }

  @Override
  public LocoGroupDAO locoGroupDAO() {
    // The volatile field lets later callers get the DAO without locking, and the inner check keeps
    // two threads from each building a DAO.
    if (_locoGroupDAO == null) {
      synchronized (this) {
        if (_locoGroupDAO == null) {
          _locoGroupDAO = new LocoGroupDAO_Impl(this);
        }
      }
    }
    return _locoGroupDAO;
  }
}
