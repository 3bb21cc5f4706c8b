/*
 * Gives RecordDataBase its single table, search_record. createOpenHelper plugs a RoomOpenHelper
 * delegate into the builder's SQLite helper. The delegate creates the table, stores the identity
 * hash, checks the table found on open against the expected columns and runs the registered
 * callbacks. The invalidation tracker watches the same table. recordDao lazily builds one
 * RecordDaoImpl over this database, and clearAllTables empties the table away from the main
 * thread.
 */
package lvcc.charge.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.RecordDao;
import unnamed.RecordDaoImpl;

/**
 * Written by hand in the shape Room's compiler generates for RecordDataBase (no annotation
 * processor runs in this build). Room.databaseBuilder finds it by the name RecordDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDataBase_Impl extends RecordDataBase {
  // Written into room_master_table when the file is created and passed as both the identity and
  // the legacy hash. A file holding a different hash fails to open.
  private static final String IDENTITY_HASH = "3c7a1f0e9b2d4c6a8e5f7b1d0c2a4e6f";

  // Volatile so that a thread seeing a non-null value in recordDao sees a fully built DAO without
  // taking the lock.
  private volatile RecordDao _recordDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must match the @Database version, because Room compares it with the
    // file's version to choose between create, migrate and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and nullability here must agree with onValidateSchema, or a newly
        // created file would fail its own check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `keyword` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a destructive migration: the table is dropped first, then each callback is
        // told. mCallbacks is null when the builder registered none.
        db.execSQL("DROP TABLE IF EXISTS `search_record`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts, since the tracker works on this open
        // database. The callbacks run last and find both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected shape: id is the sole primary-key column (position 1) and is nullable, the
        // other three columns are NOT NULL. No foreign keys or indices are expected, so the table
        // found must have none either.
        final HashMap<String, TableInfo.Column> _columnsSearchRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSearchRecord = new TableInfo("search_record", _columnsSearchRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSearchRecord = TableInfo.read(db, "search_record");
        // If a file's keyword column allowed NULL, for example, it would read back with notNull
        // false. The two TableInfo objects would then differ, and the open would be refused with
        // the Expected/Found text.
        if (!_infoSearchRecord.equals(_existingSearchRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "search_record(unnamed.RecordEntity).\n"
                  + " Expected:\n" + _infoSearchRecord + "\n"
                  + " Found:\n" + _existingSearchRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the builder, which RecordDataBase gives "search_record.db". The
    // builder's factory makes the helper with the Room callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only search_record is observed, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_record");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves the log into the main file, and VACUUM then shrinks it.
      // VACUUM is skipped while an outer transaction is open, because SQLite refuses it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RecordDao recordDao() {
    // The first check skips the lock once the DAO is built. The second check, under the lock,
    // stops two racing threads from each creating a DAO.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }
}
