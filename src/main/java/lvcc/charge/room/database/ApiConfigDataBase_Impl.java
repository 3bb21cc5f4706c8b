/*
 * Implements ApiConfigDataBase for Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the api_config_charge table, and the helper factory from the
 * configuration opens the file. The identity hash is stored in room_master_table when the database
 * is created and checked by RoomOpenHelper when it is opened. createInvalidationTracker registers
 * the table for change tracking, clearAllTables empties it, and apiConfigDao lazily builds one
 * ApiConfigDaoImpl and shares it.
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

import unnamed.ApiConfigDao;
import unnamed.ApiConfigDaoImpl;

/**
 * Written by hand in the shape Room's compiler generates for ApiConfigDataBase (no annotation
 * processor runs in this build). Room.databaseBuilder finds it by the name ApiConfigDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApiConfigDataBase_Impl extends ApiConfigDataBase {
  // Passed to RoomOpenHelper as both the current and the legacy hash; Room rejects an existing
  // file whose stored hash differs at the same schema version.
  private static final String IDENTITY_HASH = "6b0f3c1e5a2d4e7f8a9b0c1d2e3f4a5b";

  // Cached DAO, marked volatile so the unlocked read in apiConfigDao sees a fully published
  // instance.
  private volatile ApiConfigDao _apiConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version, which matches version = 1 on the @Database
    // annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types, NOT NULL flags and primary key created here must match the
        // expectations in onValidateSchema, because Room validates a freshly created file as well
        // as an existing one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_config_charge` (`id` INTEGER, `configName` TEXT, `apiUrl` TEXT, `baseH5Url` TEXT, `operateH5Url` TEXT, `payCmbUrl` TEXT, `appletsGhId` TEXT, `wxAppId` TEXT, `ownerId` INTEGER NOT NULL, `isWxTestAppVersion` INTEGER NOT NULL, `alipayAppId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps a single row holding the hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `api_config_charge`");
        // Callbacks are told about the destructive migration only after the table has been
        // dropped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // The null check covers a database built without callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both see the open database.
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
        // Removes full-text-search sync triggers ahead of any migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, type, not-null flag and primary-key position (1 for id, 0
        // for every other column); CREATED_FROM_ENTITY marks the column as declared by the entity.
        final HashMap<String, TableInfo.Column> _columnsApiConfigCharge = new HashMap<String, TableInfo.Column>(11);
        _columnsApiConfigCharge.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("configName", new TableInfo.Column("configName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("apiUrl", new TableInfo.Column("apiUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("baseH5Url", new TableInfo.Column("baseH5Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("operateH5Url", new TableInfo.Column("operateH5Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("payCmbUrl", new TableInfo.Column("payCmbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("appletsGhId", new TableInfo.Column("appletsGhId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("wxAppId", new TableInfo.Column("wxAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("isWxTestAppVersion", new TableInfo.Column("isWxTestAppVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiConfigCharge.put("alipayAppId", new TableInfo.Column("alipayAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiConfigCharge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiConfigCharge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiConfigCharge = new TableInfo("api_config_charge", _columnsApiConfigCharge, _foreignKeysApiConfigCharge, _indicesApiConfigCharge);
        // TableInfo.read inspects the table as it actually exists in the opened file.
        final TableInfo _existingApiConfigCharge = TableInfo.read(db, "api_config_charge");
        // Any difference in columns, keys or indices returns a failed result whose message shows
        // the expected and found shapes, and RoomOpenHelper stops the open with that message.
        if (!_infoApiConfigCharge.equals(_existingApiConfigCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "api_config_charge(unnamed.ApiConfigCharge).\n"
                  + " Expected:\n" + _infoApiConfigCharge + "\n"
                  + " Found:\n" + _existingApiConfigCharge);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The open-helper factory from the builder configuration creates the real SQLite helper, and
    // config.name carries the file name given to databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so api_config_charge is
    // the only tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "api_config_charge");
  }

  @Override
  public void clearAllTables() {
    // Applies the builder's main-thread setting before any write.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so either every row is removed or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `api_config_charge`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the changes back into the
      // main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite does not allow
      // VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room reads the converters each DAO needs from this map, and ApiConfigDaoImpl supplies the
    // list for ApiConfigDao.
    _typeConvertersMap.put(ApiConfigDao.class, ApiConfigDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is returned empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ApiConfigDao apiConfigDao() {
    // The unlocked volatile read serves the common case, and the check inside synchronized ensures
    // only one ApiConfigDaoImpl is ever created.
    if (_apiConfigDao != null) {
      return _apiConfigDao;
    } else {
      synchronized(this) {
        if(_apiConfigDao == null) {
          _apiConfigDao = new ApiConfigDaoImpl(this);
        }
        return _apiConfigDao;
      }
    }
  }
}
