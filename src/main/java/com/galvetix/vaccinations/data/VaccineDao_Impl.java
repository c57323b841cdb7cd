/*
 * Stores and reads rows of the `vaccine` table through the RoomDatabase passed to the constructor.
 * Both insert methods share one insertion adapter and run it inside their own transaction. Readers
 * come in two kinds. Blocking methods query on the caller's thread and release their statement
 * when they finish. LiveData methods give a Callable to the invalidation tracker, which runs the
 * query again whenever the vaccine table is reported changed; their statement lives until that
 * Callable is finalized. Each reader turns SQL NULL into Java null column by column before it
 * builds a Vaccine.
 */
package com.galvetix.vaccinations.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the vaccine table, which SeedDatabaseWorker fills from assets/vaccine.json.
 * Every reader maps the three vaccine columns by name.
 */
public final class VaccineDao_Impl implements VaccineDao {
  /**
   * The one database that every statement in this class runs against, whether it goes through the
   * adapter, the invalidation tracker or DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for the plain @Insert methods: a duplicate vaccineId aborts the statement.
   */
  private final EntityInsertionAdapter<Vaccine> __insertionAdapterOfVaccine;

  /**
   * Only builds the adapter. No SQL runs until one of the DAO methods is called.
   */
  public VaccineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter keeps one compiled statement for the life of this DAO, and bind fills positions
    // 1 to 3 in the same order as the column list in createQuery.
    this.__insertionAdapterOfVaccine = new EntityInsertionAdapter<Vaccine>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `vaccine` (`vaccineId`,`name`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vaccine value) {
        // Each nullable field gets bindNull instead of bindString, because bindString does not
        // accept a null value.
        if (value.getVaccineId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVaccineId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so a duplicate id keeps none of it.
   */
  @Override
  public void insertAll(List<Vaccine> vaccines) {
    // The check runs before the transaction starts, so a call from inside a suspending transaction
    // fails before any row is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVaccine.insert(vaccines);
      // This line is reached only if every row was inserted. For example, if the third of three
      // rows hits a duplicate id, the exception skips this line, endTransaction rolls back the
      // first two, and the exception goes back to the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one vaccine in its own transaction.
   */
  @Override
  public void insert(Vaccine vaccine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same shared adapter binds and runs the statement for a single row.
      __insertionAdapterOfVaccine.insert(vaccine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observable list of every vaccine, refreshed on each write to the vaccine table.
   */
  @Override
  public LiveData<List<Vaccine>> getAllDefaultVaccineList() {
    final String _sql = "SELECT * FROM vaccine";
    // The statement is taken from a shared pool and has zero bind arguments, so the same instance
    // can serve every run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only the table named in the array. The false flag runs the query without
    // wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vaccine"}, false, new Callable<List<Vaccine>>() {
      @Override
      public List<Vaccine> call() throws Exception {
        // This body runs when the LiveData has observers and again after each invalidation, each
        // time with a new cursor over the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so the order of columns in SELECT * does
          // not matter. A missing column throws here before any row is read.
          final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is sized from the row count. An empty table gives an empty list, never null.
          final List<Vaccine> _result = new ArrayList<Vaccine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Vaccine _item;
            final String _tmpVaccineId;
            if (_cursor.isNull(_cursorIndexOfVaccineId)) {
              _tmpVaccineId = null;
            } else {
              _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new Vaccine(_tmpVaccineId,_tmpName,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released inside call, because call may run again. It goes back to
      // the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Vaccines whose vaccineId equals the argument, read on the calling thread.
   */
  @Override
  public List<Vaccine> getAllDefaultVaccineDataList(String childId) {
    final String _sql = "SELECT * FROM vaccine WHERE vaccineId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, matching the single ? in the query.
    int _argIndex = 1;
    // A null argument binds SQL NULL. `vaccineId = NULL` never evaluates true in SQL, so this
    // returns an empty list instead of rows with a null id.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // No tracker or executor is involved here: the query blocks the calling thread until the list
    // is built.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // The row mapping matches the observable readers exactly, so all of them build the same
      // Vaccine from the same row.
      final List<Vaccine> _result = new ArrayList<Vaccine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Vaccine _item;
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item = new Vaccine(_tmpVaccineId,_tmpName,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used for only one query, so it goes back to the pool together with the
      // cursor.
      _statement.release();
    }
  }

  /**
   * Observable single vaccine. It emits null when no row has this id.
   */
  @Override
  public LiveData<Vaccine> getVaccine(String vaccineId) {
    final String _sql = "SELECT * FROM vaccine WHERE vaccineId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id no row can match, so this LiveData emits null.
    if (vaccineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vaccineId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"vaccine"}, false, new Callable<Vaccine>() {
      @Override
      public Vaccine call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final Vaccine _result;
          // Only the first matching row becomes the result. Any later rows with the same id are
          // never read.
          if(_cursor.moveToFirst()) {
            final String _tmpVaccineId;
            if (_cursor.isNull(_cursorIndexOfVaccineId)) {
              _tmpVaccineId = null;
            } else {
              _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result = new Vaccine(_tmpVaccineId,_tmpName,_tmpDescription);
          } else {
            // No row, or a null id, gives a null result rather than an exception, so observers
            // must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single-row lookup that returns null when the id is absent.
   */
  @Override
  public Vaccine getVaccineData(String vaccineId) {
    final String _sql = "SELECT * FROM vaccine WHERE vaccineId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vaccineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vaccineId);
    }
    // Like the list lookup, this blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final Vaccine _result;
      // As in getVaccine, only the first row is used, and an empty cursor gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result = new Vaccine(_tmpVaccineId,_tmpName,_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes because nothing else keeps a reference
      // to it.
      _statement.release();
    }
  }

  /**
   * Same query as getAllDefaultVaccineList.
   */
  @Override
  public LiveData<List<Vaccine>> getVaccineList() {
    final String _sql = "SELECT * FROM vaccine";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each call creates its own LiveData and its own pooled statement, separate from the ones
    // returned by getAllDefaultVaccineList.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vaccine"}, false, new Callable<List<Vaccine>>() {
      @Override
      public List<Vaccine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<Vaccine> _result = new ArrayList<Vaccine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Vaccine _item;
            final String _tmpVaccineId;
            if (_cursor.isNull(_cursorIndexOfVaccineId)) {
              _tmpVaccineId = null;
            } else {
              _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new Vaccine(_tmpVaccineId,_tmpName,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other observable readers, the statement is released only when the Callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column is a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
