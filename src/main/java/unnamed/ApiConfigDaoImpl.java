/*
 * Stores and reads ApiConfigCharge rows in the SQLite table api_config_charge through Room. The
 * constructor builds three reusable statement helpers on one RoomDatabase: an insert-or-replace
 * adapter, an update adapter keyed on id, and a shared delete-all statement. insert and the three
 * readers block on the caller's thread and first assert that no suspending transaction is open.
 * update and deleteAllConfigs wrap their work in a Callable that CoroutinesRoom.execute runs, and
 * the result is handed back through the Continuation. The readers map each cursor row to an
 * ApiConfigCharge column by column, turning SQL NULL into Java null for every column except
 * ownerId and isWxTestAppVersion, which are read as plain ints.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ApiConfigDaoImpl implements ApiConfigDao {
  /**
   * Database shared by every adapter, statement and query in this class, so all transactions
   * begin, commit and end on this one object.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call; it owns the INSERT OR REPLACE
   * text and the rule for binding an entity to it.
   */
  public final EntityInsertionAdapter<ApiConfigCharge> __insertionAdapterOfApiConfigCharge;

  /**
   * Reused by update; handle binds the entity, runs the UPDATE and returns how many rows it
   * changed.
   */
  public final EntityDeletionOrUpdateAdapter<ApiConfigCharge> __updateAdapterOfApiConfigCharge;

  /**
   * Pooled DELETE statement: each use must acquire it and later release it, so the compiled
   * statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllConfigs;

  public ApiConfigDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that when a new row clashes with an existing row on a unique or
    // primary key, SQLite removes the old row and inserts the new one, so repeated inserts act as
    // an upsert instead of failing.
    this.__insertionAdapterOfApiConfigCharge = new EntityInsertionAdapter<ApiConfigCharge>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `api_config_charge` (`id`,`configName`,`apiUrl`,`baseH5Url`,`operateH5Url`,`payCmbUrl`,`appletsGhId`,`wxAppId`,`ownerId`,`isWxTestAppVersion`,`alipayAppId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 11 follow the column list in createQuery exactly; reordering
      // either one without the other would store values in the wrong columns. Nullable fields are
      // bound as NULL when absent.
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final ApiConfigCharge value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getConfigName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConfigName());
        }
        if (value.getApiUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApiUrl());
        }
        if (value.getBaseH5Url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseH5Url());
        }
        if (value.getOperateH5Url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOperateH5Url());
        }
        if (value.getPayCmbUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayCmbUrl());
        }
        if (value.getAppletsGhId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppletsGhId());
        }
        if (value.getWxAppId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWxAppId());
        }
        // ownerId and isWxTestAppVersion come back as primitive ints, so they need no null check
        // and are widened to long for binding.
        stmt.bindLong(9, value.getOwnerId());
        stmt.bindLong(10, value.getIsWxTestAppVersion());
        if (value.getAlipayAppId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlipayAppId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort this statement, undo its own changes and
    // throw. SET includes id, but it is rebound to the same value that the WHERE clause matches,
    // so the key does not change.
    this.__updateAdapterOfApiConfigCharge = new EntityDeletionOrUpdateAdapter<ApiConfigCharge>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `api_config_charge` SET `id` = ?,`configName` = ?,`apiUrl` = ?,`baseH5Url` = ?,`operateH5Url` = ?,`payCmbUrl` = ?,`appletsGhId` = ?,`wxAppId` = ?,`ownerId` = ?,`isWxTestAppVersion` = ?,`alipayAppId` = ? WHERE `id` = ?";
      }

      // Slots 1 to 11 mirror the insert binding; slot 12 feeds the WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final ApiConfigCharge value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getConfigName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConfigName());
        }
        if (value.getApiUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApiUrl());
        }
        if (value.getBaseH5Url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseH5Url());
        }
        if (value.getOperateH5Url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOperateH5Url());
        }
        if (value.getPayCmbUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayCmbUrl());
        }
        if (value.getAppletsGhId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppletsGhId());
        }
        if (value.getWxAppId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWxAppId());
        }
        stmt.bindLong(9, value.getOwnerId());
        stmt.bindLong(10, value.getIsWxTestAppVersion());
        if (value.getAlipayAppId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlipayAppId());
        }
        // A null id binds NULL here, and `id = NULL` is never true in SQL, so the update then
        // matches no row and reports 0.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    // Has no WHERE clause, so running it empties the whole table.
    this.__preparedStmtOfDeleteAllConfigs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM api_config_charge";
        return _query;
      }
    };
  }

  /**
   * Returns a null Void. The insert runs in its own transaction: it commits only if
   * setTransactionSuccessful is reached, and if the adapter throws, endTransaction rolls it back.
   */
  @Override
  public Void insert(final ApiConfigCharge config) {
    // Throws if a suspending Room transaction is open, because this blocking call must not run
    // inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiConfigCharge.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return null;
  }

  /**
   * The declared return is Object because a suspending call may hand back either the Integer row
   * count or a suspension marker. Passing true as the second argument asks Room to run the
   * Callable in a transaction context.
   */
  @Override
  public Object update(final ApiConfigCharge config, Continuation<? super Integer> arg1) {
    Object _result =CoroutinesRoom.execute(__db,true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The explicit begin, success and end sequence rolls back the change if handle throws. For
        // example, an entity whose id matches one row commits and returns 1.
        __db.beginTransaction();
        try {
          int _result = __updateAdapterOfApiConfigCharge.handle(config) + 0;
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }
    , arg1);
    return _result;
  }

  /**
   * Returns, through the coroutine, the number of rows deleted; a table holding three rows yields
   * 3 and an empty table yields 0.
   */
  @Override
  public Object deleteAllConfigs(Continuation<? super Integer> arg0) {
    Object _result = CoroutinesRoom.execute(__db,true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction opens and released only after it ends,
        // so it is never returned to the pool while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConfigs.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released in finally so the pooled statement goes back for reuse even when the delete
          // throws.
          __preparedStmtOfDeleteAllConfigs.release(_stmt);
        }
      }
    }
    ,arg0);
    return _result;
  }

  /**
   * Reads every row with no ORDER BY, so the list order is whatever SQLite returns. An empty table
   * gives an empty list, not null.
   */
  @Override
  public List<ApiConfigCharge> getAllConfigs() {
    final String _sql = "SELECT * FROM api_config_charge";
    // The second argument is 0 because the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * fixes no
      // column order; a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "configName");
      final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUrl");
      final int _cursorIndexOfBaseH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "baseH5Url");
      final int _cursorIndexOfOperateH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "operateH5Url");
      final int _cursorIndexOfPayCmbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payCmbUrl");
      final int _cursorIndexOfAppletsGhId = CursorUtil.getColumnIndexOrThrow(_cursor, "appletsGhId");
      final int _cursorIndexOfWxAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "wxAppId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfIsWxTestAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "isWxTestAppVersion");
      final int _cursorIndexOfAlipayAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "alipayAppId");
      // Sized from the row count so the list does not grow while rows are added.
      final List<ApiConfigCharge> _result = new ArrayList<ApiConfigCharge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApiConfigCharge _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // The int is boxed into an Integer so that a NULL id can stay distinct from 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpConfigName;
        if (_cursor.isNull(_cursorIndexOfConfigName)) {
          _tmpConfigName = null;
        } else {
          _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        }
        final String _tmpApiUrl;
        if (_cursor.isNull(_cursorIndexOfApiUrl)) {
          _tmpApiUrl = null;
        } else {
          _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
        }
        final String _tmpBaseH5Url;
        if (_cursor.isNull(_cursorIndexOfBaseH5Url)) {
          _tmpBaseH5Url = null;
        } else {
          _tmpBaseH5Url = _cursor.getString(_cursorIndexOfBaseH5Url);
        }
        final String _tmpOperateH5Url;
        if (_cursor.isNull(_cursorIndexOfOperateH5Url)) {
          _tmpOperateH5Url = null;
        } else {
          _tmpOperateH5Url = _cursor.getString(_cursorIndexOfOperateH5Url);
        }
        final String _tmpPayCmbUrl;
        if (_cursor.isNull(_cursorIndexOfPayCmbUrl)) {
          _tmpPayCmbUrl = null;
        } else {
          _tmpPayCmbUrl = _cursor.getString(_cursorIndexOfPayCmbUrl);
        }
        final String _tmpAppletsGhId;
        if (_cursor.isNull(_cursorIndexOfAppletsGhId)) {
          _tmpAppletsGhId = null;
        } else {
          _tmpAppletsGhId = _cursor.getString(_cursorIndexOfAppletsGhId);
        }
        final String _tmpWxAppId;
        if (_cursor.isNull(_cursorIndexOfWxAppId)) {
          _tmpWxAppId = null;
        } else {
          _tmpWxAppId = _cursor.getString(_cursorIndexOfWxAppId);
        }
        final int _tmpOwnerId;
        // Read without an isNull check, matching the primitive int fields of the entity.
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        final int _tmpIsWxTestAppVersion;
        _tmpIsWxTestAppVersion = _cursor.getInt(_cursorIndexOfIsWxTestAppVersion);
        final String _tmpAlipayAppId;
        if (_cursor.isNull(_cursorIndexOfAlipayAppId)) {
          _tmpAlipayAppId = null;
        } else {
          _tmpAlipayAppId = _cursor.getString(_cursorIndexOfAlipayAppId);
        }
        // Constructor arguments follow the same eleven-column order used by the insert and update
        // bindings.
        _item = new ApiConfigCharge(_tmpId,_tmpConfigName,_tmpApiUrl,_tmpBaseH5Url,_tmpOperateH5Url,_tmpPayCmbUrl,_tmpAppletsGhId,_tmpWxAppId,_tmpOwnerId,_tmpIsWxTestAppVersion,_tmpAlipayAppId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // or read throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose configName equals the argument, or null if none matches. A null
   * argument binds NULL, and `configName = NULL` is never true in SQL, so it always yields null.
   */
  @Override
  public ApiConfigCharge query(final String configName) {
    final String _sql = "SELECT * FROM api_config_charge WHERE configName=?";
    // One slot is reserved because the SQL has exactly one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (configName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "configName");
      final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUrl");
      final int _cursorIndexOfBaseH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "baseH5Url");
      final int _cursorIndexOfOperateH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "operateH5Url");
      final int _cursorIndexOfPayCmbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payCmbUrl");
      final int _cursorIndexOfAppletsGhId = CursorUtil.getColumnIndexOrThrow(_cursor, "appletsGhId");
      final int _cursorIndexOfWxAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "wxAppId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfIsWxTestAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "isWxTestAppVersion");
      final int _cursorIndexOfAlipayAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "alipayAppId");
      final ApiConfigCharge _result;
      // Only the first row is read; if several rows share the name, which one comes first is not
      // fixed because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpConfigName;
        if (_cursor.isNull(_cursorIndexOfConfigName)) {
          _tmpConfigName = null;
        } else {
          _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        }
        final String _tmpApiUrl;
        if (_cursor.isNull(_cursorIndexOfApiUrl)) {
          _tmpApiUrl = null;
        } else {
          _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
        }
        final String _tmpBaseH5Url;
        if (_cursor.isNull(_cursorIndexOfBaseH5Url)) {
          _tmpBaseH5Url = null;
        } else {
          _tmpBaseH5Url = _cursor.getString(_cursorIndexOfBaseH5Url);
        }
        final String _tmpOperateH5Url;
        if (_cursor.isNull(_cursorIndexOfOperateH5Url)) {
          _tmpOperateH5Url = null;
        } else {
          _tmpOperateH5Url = _cursor.getString(_cursorIndexOfOperateH5Url);
        }
        final String _tmpPayCmbUrl;
        if (_cursor.isNull(_cursorIndexOfPayCmbUrl)) {
          _tmpPayCmbUrl = null;
        } else {
          _tmpPayCmbUrl = _cursor.getString(_cursorIndexOfPayCmbUrl);
        }
        final String _tmpAppletsGhId;
        if (_cursor.isNull(_cursorIndexOfAppletsGhId)) {
          _tmpAppletsGhId = null;
        } else {
          _tmpAppletsGhId = _cursor.getString(_cursorIndexOfAppletsGhId);
        }
        final String _tmpWxAppId;
        if (_cursor.isNull(_cursorIndexOfWxAppId)) {
          _tmpWxAppId = null;
        } else {
          _tmpWxAppId = _cursor.getString(_cursorIndexOfWxAppId);
        }
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        final int _tmpIsWxTestAppVersion;
        _tmpIsWxTestAppVersion = _cursor.getInt(_cursorIndexOfIsWxTestAppVersion);
        final String _tmpAlipayAppId;
        if (_cursor.isNull(_cursorIndexOfAlipayAppId)) {
          _tmpAlipayAppId = null;
        } else {
          _tmpAlipayAppId = _cursor.getString(_cursorIndexOfAlipayAppId);
        }
        _result = new ApiConfigCharge(_tmpId,_tmpConfigName,_tmpApiUrl,_tmpBaseH5Url,_tmpOperateH5Url,_tmpPayCmbUrl,_tmpAppletsGhId,_tmpWxAppId,_tmpOwnerId,_tmpIsWxTestAppVersion,_tmpAlipayAppId);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the row whose id is the literal 1, or null when that row does not exist.
   */
  @Override
  public ApiConfigCharge getChargeConfig() {
    final String _sql = "SELECT * FROM api_config_charge WHERE id=1";
    // The id is written into the SQL text, so no arguments are bound and the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "configName");
      final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUrl");
      final int _cursorIndexOfBaseH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "baseH5Url");
      final int _cursorIndexOfOperateH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "operateH5Url");
      final int _cursorIndexOfPayCmbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payCmbUrl");
      final int _cursorIndexOfAppletsGhId = CursorUtil.getColumnIndexOrThrow(_cursor, "appletsGhId");
      final int _cursorIndexOfWxAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "wxAppId");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfIsWxTestAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "isWxTestAppVersion");
      final int _cursorIndexOfAlipayAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "alipayAppId");
      final ApiConfigCharge _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpConfigName;
        if (_cursor.isNull(_cursorIndexOfConfigName)) {
          _tmpConfigName = null;
        } else {
          _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        }
        final String _tmpApiUrl;
        if (_cursor.isNull(_cursorIndexOfApiUrl)) {
          _tmpApiUrl = null;
        } else {
          _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
        }
        final String _tmpBaseH5Url;
        if (_cursor.isNull(_cursorIndexOfBaseH5Url)) {
          _tmpBaseH5Url = null;
        } else {
          _tmpBaseH5Url = _cursor.getString(_cursorIndexOfBaseH5Url);
        }
        final String _tmpOperateH5Url;
        if (_cursor.isNull(_cursorIndexOfOperateH5Url)) {
          _tmpOperateH5Url = null;
        } else {
          _tmpOperateH5Url = _cursor.getString(_cursorIndexOfOperateH5Url);
        }
        final String _tmpPayCmbUrl;
        if (_cursor.isNull(_cursorIndexOfPayCmbUrl)) {
          _tmpPayCmbUrl = null;
        } else {
          _tmpPayCmbUrl = _cursor.getString(_cursorIndexOfPayCmbUrl);
        }
        final String _tmpAppletsGhId;
        if (_cursor.isNull(_cursorIndexOfAppletsGhId)) {
          _tmpAppletsGhId = null;
        } else {
          _tmpAppletsGhId = _cursor.getString(_cursorIndexOfAppletsGhId);
        }
        final String _tmpWxAppId;
        if (_cursor.isNull(_cursorIndexOfWxAppId)) {
          _tmpWxAppId = null;
        } else {
          _tmpWxAppId = _cursor.getString(_cursorIndexOfWxAppId);
        }
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        final int _tmpIsWxTestAppVersion;
        _tmpIsWxTestAppVersion = _cursor.getInt(_cursorIndexOfIsWxTestAppVersion);
        final String _tmpAlipayAppId;
        if (_cursor.isNull(_cursorIndexOfAlipayAppId)) {
          _tmpAlipayAppId = null;
        } else {
          _tmpAlipayAppId = _cursor.getString(_cursorIndexOfAlipayAppId);
        }
        // Built from the same eleven columns, in the same order, as the other readers.
        _result = new ApiConfigCharge(_tmpId,_tmpConfigName,_tmpApiUrl,_tmpBaseH5Url,_tmpOperateH5Url,_tmpPayCmbUrl,_tmpAppletsGhId,_tmpWxAppId,_tmpOwnerId,_tmpIsWxTestAppVersion,_tmpAlipayAppId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps directly to an int or a String, so no
   * type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
