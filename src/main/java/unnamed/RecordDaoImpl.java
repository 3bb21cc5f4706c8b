/*
 * Implements RecordDao on a RoomDatabase. The writes run through CoroutinesRoom.execute inside a
 * transaction, and a write that throws rolls back. Both reads share one SQL string and turn rows
 * into entities with readRecords. findByUser reads once on a coroutine, while query returns
 * LiveData that runs the same read again whenever search_record changes. Statements taken from a
 * pool are always handed back. Per-run statements go back in finally blocks. The LiveData
 * statement goes back when its callable is finalized, because that callable may run many times.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the shape Room's compiler generates for RecordDao (no annotation processor runs in this
 * build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {
  // The SQL of both reads; its single ? takes the userId.
  private static final String QUERY_BY_USER = "SELECT * FROM search_record WHERE userId = ? ORDER BY time DESC";

  private final RoomDatabase __db;

  // Binds an entity to the INSERT statement and runs it.
  private final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

  private final EntityDeletionOrUpdateAdapter<RecordEntity> __updateAdapterOfRecordEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public RecordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The entity's fields are bound in column order: id, userId, keyword, time.
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, an id that is already present fails the statement and the insert throws.
        return "INSERT OR ABORT INTO `search_record` (`id`,`userId`,`keyword`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final RecordEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // userId and keyword are non-null in RecordEntity, so bindString always gets a value.
        statement.bindString(2, entity.getUserId());
        statement.bindString(3, entity.getKeyword());
        statement.bindLong(4, entity.getTime());
      }
    };
    this.__updateAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fifth ? is the id in the WHERE clause, so an entity changes only its own row.
        return "UPDATE OR ABORT `search_record` SET `id` = ?,`userId` = ?,`keyword` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final RecordEntity entity) {
        // A null id binds NULL in the WHERE clause. In SQL, id = NULL is never true, so no row
        // changes.
        if (entity.getId() == null) {
          statement.bindNull(1);
          statement.bindNull(5);
        } else {
          statement.bindLong(1, entity.getId());
          statement.bindLong(5, entity.getId());
        }
        statement.bindString(2, entity.getUserId());
        statement.bindString(3, entity.getKeyword());
        statement.bindLong(4, entity.getTime());
      }
    };
    // One DELETE statement is compiled once and shared, then taken and returned through acquire
    // and release.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM search_record";
      }
    };
  }

  @Override
  public Object insert(final RecordEntity record, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run this as a write inside a transaction. The coroutine suspends
    // until it is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw. Otherwise
        // endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordEntity.insert(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final RecordEntity record, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this entity. Nothing changes when no row has its id.
          __updateAdapterOfRecordEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts. It is given back in the outer
        // finally, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUser(final String userId, final Continuation<? super List<RecordEntity>> continuation) {
    // A pooled query with one argument. It is released after the single run below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(QUERY_BY_USER, 1);
    _statement.bindString(1, userId);
    // Lets the query stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means a read, with no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRecords(_cursor);
        } finally {
          // The cursor and statement are freed after each one-time read, even when reading a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<RecordEntity>> query(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(QUERY_BY_USER, 1);
    _statement.bindString(1, userId);
    // Room runs this callable again each time search_record is written, for as long as the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_record"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readRecords(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every run of the callable, so it is released only when the callable
        // is finalized.
        _statement.release();
      }
    });
  }

  // Columns are found by name, so their order in the table does not matter. A missing column
  // throws.
  private static List<RecordEntity> readRecords(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    // The list is sized to the row count up front; an empty result gives an empty list.
    final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A NULL id stays null, not 0.
      final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
      _result.add(new RecordEntity(_tmpId, _cursor.getString(_cursorIndexOfUserId),
          _cursor.getString(_cursorIndexOfKeyword), _cursor.getLong(_cursorIndexOfTime)));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Neither the entity nor the queries need any type converter.
    return Collections.emptyList();
  }
}
