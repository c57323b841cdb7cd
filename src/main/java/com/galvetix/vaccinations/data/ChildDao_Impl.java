/*
 * Reads and writes the child table for the rest of the app: a strict insert, a whole-row update,
 * blocking and LiveData selects, and three single-statement writes that touch field1, syncId and
 * row deletion. Each write runs in its own transaction. The fixed-SQL writes use pooled statements
 * that are acquired per call and released in finally. Every reader builds a Child from id, name,
 * gender, dateofbirth and addedon through the constructor, then fills field1 to field5 and syncId
 * with setters. The select filters rely on two markers: field1 equal to '1', and syncId different
 * from '0'.
 */
package com.galvetix.vaccinations.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

/**
 * Data access for the child table. The key column is id and holds childId, as
 * ChildVaccinationDao_Impl.getChildData reads it, so the childId of the DAO's queries is the
 * id column here. Every reader maps all eleven child columns by name.
 */
public final class ChildDao_Impl implements ChildDao {
  /**
   * Every adapter and shared statement below is bound to this database, and writes through it
   * notify the invalidation tracker that drives getChildren and getChild.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with ABORT on conflict and hands back the new rowid.
   */
  private final EntityInsertionAdapter<Child> __insertionAdapterOfChild;

  /**
   * Updates by primary key; its handle method returns how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<Child> __updateAdapterOfChild;

  /**
   * A shared statement keeps its fixed SQL compiled. acquire hands it out and release returns it
   * to the pool, so each caller must release it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncToZero;

  /**
   * Holds the fixed delete-by-id SQL; the id is bound again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChild;

  /**
   * Holds the fixed syncId update SQL with two placeholders that are bound on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncId;

  /**
   * All adapters and shared statements are built up front, but each compiles its SQL only when
   * first acquired.
   */
  public ChildDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChild = new EntityInsertionAdapter<Child>(__db) {
      @Override
      public String createQuery() {
        // Plain @Insert: a second child with the same id aborts and throws.
        return "INSERT OR ABORT INTO `child` (`field1`,`field2`,`field3`,`field4`,`field5`,`syncId`,`id`,`name`,`gender`,`dateofbirth`,`addedon`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Child value) {
        // Placeholders 1 to 11 follow the column list above: field1 to field5 and syncId first,
        // then the id from getChildId, then name, gender, dateofbirth and addedon.
        if (value.getField1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getField1());
        }
        if (value.getField2() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getField2());
        }
        if (value.getField3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getField3());
        }
        if (value.getField4() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getField4());
        }
        if (value.getField5() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getField5());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncId());
        }
        // getChildId fills the id column, the table's primary key.
        if (value.getChildId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChildId());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        // dateofbirth is stored as TEXT just as the Child holds it, with no date parsing on the
        // way in.
        if (value.getDateofbirth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateofbirth());
        }
        // addedon is a primitive long, so it is bound without a null test.
        stmt.bindLong(11, value.getAddedon());
      }
    };
    this.__updateAdapterOfChild = new EntityDeletionOrUpdateAdapter<Child>(__db) {
      @Override
      public String createQuery() {
        // Writes every column of the row whose id equals the object's childId.
        return "UPDATE OR ABORT `child` SET `field1` = ?,`field2` = ?,`field3` = ?,`field4` = ?,`field5` = ?,`syncId` = ?,`id` = ?,`name` = ?,`gender` = ?,`dateofbirth` = ?,`addedon` = ? WHERE `id` = ?";
      }

      // Binds placeholders 1 to 11 exactly as the insert adapter does, then binds childId again as
      // placeholder 12 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Child value) {
        if (value.getField1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getField1());
        }
        if (value.getField2() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getField2());
        }
        if (value.getField3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getField3());
        }
        if (value.getField4() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getField4());
        }
        if (value.getField5() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getField5());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChildId());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getDateofbirth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateofbirth());
        }
        stmt.bindLong(11, value.getAddedon());
        // The same childId fills both SET id and WHERE id, so this adapter never changes a child's
        // key. A childId that matches no row updates nothing.
        if (value.getChildId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChildId());
        }
      }
    };
    this.__preparedStmtOfUpdateSyncToZero = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets every field1 of '1' to '0' in one pass; rows holding any other value, such as '2'
        // or '', stay as they are. These are exactly the rows getChildrenByUpdateFlag selects.
        final String _query = "update child set field1 = '0' where field1 = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChild = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, because id is the primary key.
        final String _query = "delete from child where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new syncId and placeholder 2 is the child id, and updateSyncId
        // binds them in that order.
        final String _query = "update child set syncId = ? where id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one child and returns the SQLite rowid of the new row.
   */
  @Override
  public long insertChild(Child child) {
    // Throws when a suspending transaction is open in another context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives SQLite's rowid, a number unrelated to the text childId. A
      // duplicate id, or a null in any text field, throws; setTransactionSuccessful is then
      // skipped, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfChild.insertAndReturnId(child);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row with this childId and returns the number of rows changed.
   */
  @Override
  public int updateChild(Child child) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns 1 when a row has this id and 0 when none does; in the second case nothing
      // is inserted.
      _total +=__updateAdapterOfChild.handle(child);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Children whose syncId is anything but '0', the empty default included.
   */
  @Override
  public List<Child> getChildrenBySyncId() {
    // The != '0' test compares text: a syncId of '00' or ' 0' is returned, and only an exact '0'
    // is left out.
    final String _sql = "SELECT * FROM child where syncId != '0' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks it until the query returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name, so this reader does not depend on the column order
      // of the CREATE statement. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      // The Child's childId comes from the id column.
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateofbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofbirth");
      final int _cursorIndexOfAddedon = CursorUtil.getColumnIndexOrThrow(_cursor, "addedon");
      final List<Child> _result = new ArrayList<Child>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Child _item;
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDateofbirth;
        if (_cursor.isNull(_cursorIndexOfDateofbirth)) {
          _tmpDateofbirth = null;
        } else {
          _tmpDateofbirth = _cursor.getString(_cursorIndexOfDateofbirth);
        }
        final long _tmpAddedon;
        // addedon is a NOT NULL INTEGER column, so it is read with getLong and no null test.
        _tmpAddedon = _cursor.getLong(_cursorIndexOfAddedon);
        // The constructor takes five values. field1 to field5 and syncId are set right after it,
        // so they always reflect the row rather than any defaults the constructor may apply.
        _item = new Child(_tmpChildId,_tmpName,_tmpGender,_tmpDateofbirth,_tmpAddedon);
        // field1 holds the '1'/'0' flag that getChildrenByUpdateFlag and updateSyncToZero work on.
        final String _tmpField1;
        if (_cursor.isNull(_cursorIndexOfField1)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(_cursorIndexOfField1);
        }
        _item.setField1(_tmpField1);
        final String _tmpField2;
        if (_cursor.isNull(_cursorIndexOfField2)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(_cursorIndexOfField2);
        }
        _item.setField2(_tmpField2);
        final String _tmpField3;
        if (_cursor.isNull(_cursorIndexOfField3)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(_cursorIndexOfField3);
        }
        _item.setField3(_tmpField3);
        final String _tmpField4;
        if (_cursor.isNull(_cursorIndexOfField4)) {
          _tmpField4 = null;
        } else {
          _tmpField4 = _cursor.getString(_cursorIndexOfField4);
        }
        _item.setField4(_tmpField4);
        final String _tmpField5;
        if (_cursor.isNull(_cursorIndexOfField5)) {
          _tmpField5 = null;
        } else {
          _tmpField5 = _cursor.getString(_cursorIndexOfField5);
        }
        _item.setField5(_tmpField5);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        // syncId is the last value set before the child is appended to the list.
        _item.setSyncId(_tmpSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor, because a one-shot blocking query
      // never runs it again.
      _statement.release();
    }
  }

  /**
   * Children flagged for sending (field1 = '1').
   */
  @Override
  public List<Child> getChildrenByUpdateFlag() {
    // field1 = '1' is an exact text match, so '01' or ' 1' are not picked up. updateSyncToZero
    // turns exactly these rows to '0'.
    final String _sql = "SELECT * FROM child where field1 = '1' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateofbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofbirth");
      final int _cursorIndexOfAddedon = CursorUtil.getColumnIndexOrThrow(_cursor, "addedon");
      // With no flagged child the loop never runs and an empty list comes back, not null.
      final List<Child> _result = new ArrayList<Child>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Child _item;
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDateofbirth;
        if (_cursor.isNull(_cursorIndexOfDateofbirth)) {
          _tmpDateofbirth = null;
        } else {
          _tmpDateofbirth = _cursor.getString(_cursorIndexOfDateofbirth);
        }
        final long _tmpAddedon;
        _tmpAddedon = _cursor.getLong(_cursorIndexOfAddedon);
        // Same two-stage build as the other readers: constructor first, then six setters.
        _item = new Child(_tmpChildId,_tmpName,_tmpGender,_tmpDateofbirth,_tmpAddedon);
        final String _tmpField1;
        if (_cursor.isNull(_cursorIndexOfField1)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(_cursorIndexOfField1);
        }
        _item.setField1(_tmpField1);
        final String _tmpField2;
        if (_cursor.isNull(_cursorIndexOfField2)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(_cursorIndexOfField2);
        }
        _item.setField2(_tmpField2);
        final String _tmpField3;
        if (_cursor.isNull(_cursorIndexOfField3)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(_cursorIndexOfField3);
        }
        _item.setField3(_tmpField3);
        final String _tmpField4;
        if (_cursor.isNull(_cursorIndexOfField4)) {
          _tmpField4 = null;
        } else {
          _tmpField4 = _cursor.getString(_cursorIndexOfField4);
        }
        _item.setField4(_tmpField4);
        final String _tmpField5;
        if (_cursor.isNull(_cursorIndexOfField5)) {
          _tmpField5 = null;
        } else {
          _tmpField5 = _cursor.getString(_cursorIndexOfField5);
        }
        _item.setField5(_tmpField5);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        _item.setSyncId(_tmpSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled statement are both freed, even when mapping a row throws.
      _statement.release();
    }
  }

  /**
   * Every child by name, read on the calling thread.
   */
  @Override
  public List<Child> getAllChild() {
    // Same rows and order as getChildren, but read once on the calling thread. No LiveData is
    // involved, so later writes do not refresh the returned list.
    final String _sql = "SELECT * FROM child ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      // As in every reader here, id maps to childId.
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateofbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofbirth");
      final int _cursorIndexOfAddedon = CursorUtil.getColumnIndexOrThrow(_cursor, "addedon");
      // With no children the loop never runs and an empty list returns.
      final List<Child> _result = new ArrayList<Child>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Child _item;
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDateofbirth;
        if (_cursor.isNull(_cursorIndexOfDateofbirth)) {
          _tmpDateofbirth = null;
        } else {
          _tmpDateofbirth = _cursor.getString(_cursorIndexOfDateofbirth);
        }
        final long _tmpAddedon;
        _tmpAddedon = _cursor.getLong(_cursorIndexOfAddedon);
        _item = new Child(_tmpChildId,_tmpName,_tmpGender,_tmpDateofbirth,_tmpAddedon);
        final String _tmpField1;
        if (_cursor.isNull(_cursorIndexOfField1)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(_cursorIndexOfField1);
        }
        _item.setField1(_tmpField1);
        final String _tmpField2;
        if (_cursor.isNull(_cursorIndexOfField2)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(_cursorIndexOfField2);
        }
        _item.setField2(_tmpField2);
        final String _tmpField3;
        if (_cursor.isNull(_cursorIndexOfField3)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(_cursorIndexOfField3);
        }
        _item.setField3(_tmpField3);
        final String _tmpField4;
        if (_cursor.isNull(_cursorIndexOfField4)) {
          _tmpField4 = null;
        } else {
          _tmpField4 = _cursor.getString(_cursorIndexOfField4);
        }
        _item.setField4(_tmpField4);
        final String _tmpField5;
        if (_cursor.isNull(_cursorIndexOfField5)) {
          _tmpField5 = null;
        } else {
          _tmpField5 = _cursor.getString(_cursorIndexOfField5);
        }
        _item.setField5(_tmpField5);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        _item.setSyncId(_tmpSyncId);
        // Rows are appended in cursor order, which keeps the ORDER BY name sort. name compares
        // under SQLite's default BINARY collation, so 'Zoe' sorts before 'adam'.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of every child by name, refreshed on each write to the child table.
   */
  @Override
  public LiveData<List<Child>> getChildren() {
    final String _sql = "SELECT * FROM child ORDER BY name";
    // Acquired once and kept bound for the life of the LiveData; each invalidation re-runs it
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh list after any insert, update or delete on child through this
    // database, including updateSyncToZero and updateSyncId.
    return __db.getInvalidationTracker().createLiveData(new String[]{"child"}, false, new Callable<List<Child>>() {
      @Override
      public List<Child> call() throws Exception {
        // Runs on the background query executor used by the tracker, not on the observer's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
          final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
          final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDateofbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofbirth");
          final int _cursorIndexOfAddedon = CursorUtil.getColumnIndexOrThrow(_cursor, "addedon");
          // The list is sized from the row count; an empty table emits an empty list.
          final List<Child> _result = new ArrayList<Child>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Child _item;
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpDateofbirth;
            if (_cursor.isNull(_cursorIndexOfDateofbirth)) {
              _tmpDateofbirth = null;
            } else {
              _tmpDateofbirth = _cursor.getString(_cursorIndexOfDateofbirth);
            }
            final long _tmpAddedon;
            _tmpAddedon = _cursor.getLong(_cursorIndexOfAddedon);
            _item = new Child(_tmpChildId,_tmpName,_tmpGender,_tmpDateofbirth,_tmpAddedon);
            final String _tmpField1;
            if (_cursor.isNull(_cursorIndexOfField1)) {
              _tmpField1 = null;
            } else {
              _tmpField1 = _cursor.getString(_cursorIndexOfField1);
            }
            _item.setField1(_tmpField1);
            final String _tmpField2;
            if (_cursor.isNull(_cursorIndexOfField2)) {
              _tmpField2 = null;
            } else {
              _tmpField2 = _cursor.getString(_cursorIndexOfField2);
            }
            _item.setField2(_tmpField2);
            final String _tmpField3;
            if (_cursor.isNull(_cursorIndexOfField3)) {
              _tmpField3 = null;
            } else {
              _tmpField3 = _cursor.getString(_cursorIndexOfField3);
            }
            _item.setField3(_tmpField3);
            final String _tmpField4;
            if (_cursor.isNull(_cursorIndexOfField4)) {
              _tmpField4 = null;
            } else {
              _tmpField4 = _cursor.getString(_cursorIndexOfField4);
            }
            _item.setField4(_tmpField4);
            final String _tmpField5;
            if (_cursor.isNull(_cursorIndexOfField5)) {
              _tmpField5 = null;
            } else {
              _tmpField5 = _cursor.getString(_cursorIndexOfField5);
            }
            _item.setField5(_tmpField5);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            _item.setSyncId(_tmpSyncId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for the next
          // re-run.
          _cursor.close();
        }
      }

      // Release waits until the callable is garbage-collected, since any invalidation before then
      // can still re-run the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Clears the flag of every flagged row in one statement.
   */
  @Override
  public void updateSyncToZero() {
    // The count of updated rows is discarded, so callers do not learn how many flags were cleared.
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the transaction and handed back after it ends,
    // whether or not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncToZero.acquire();
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error; the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncToZero.release(_stmt);
    }
  }

  /**
   * Observable single child. It emits null when no child has this id.
   */
  @Override
  public LiveData<Child> getChild(String childId) {
    final String _sql = "select * from child where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null childId binds NULL, and id = NULL never matches, so the LiveData emits null instead
    // of failing.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Re-queries after every change to the child table, including changes to other children.
    return __db.getInvalidationTracker().createLiveData(new String[]{"child"}, false, new Callable<Child>() {
      @Override
      public Child call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
          final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
          final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDateofbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofbirth");
          final int _cursorIndexOfAddedon = CursorUtil.getColumnIndexOrThrow(_cursor, "addedon");
          final Child _result;
          // id is the primary key, so the first row is the only row; with no row the result is
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpDateofbirth;
            if (_cursor.isNull(_cursorIndexOfDateofbirth)) {
              _tmpDateofbirth = null;
            } else {
              _tmpDateofbirth = _cursor.getString(_cursorIndexOfDateofbirth);
            }
            final long _tmpAddedon;
            _tmpAddedon = _cursor.getLong(_cursorIndexOfAddedon);
            // Built in the same two stages as in the list readers, so this Child gets the same
            // fields from the same columns.
            _result = new Child(_tmpChildId,_tmpName,_tmpGender,_tmpDateofbirth,_tmpAddedon);
            final String _tmpField1;
            if (_cursor.isNull(_cursorIndexOfField1)) {
              _tmpField1 = null;
            } else {
              _tmpField1 = _cursor.getString(_cursorIndexOfField1);
            }
            _result.setField1(_tmpField1);
            final String _tmpField2;
            if (_cursor.isNull(_cursorIndexOfField2)) {
              _tmpField2 = null;
            } else {
              _tmpField2 = _cursor.getString(_cursorIndexOfField2);
            }
            _result.setField2(_tmpField2);
            final String _tmpField3;
            if (_cursor.isNull(_cursorIndexOfField3)) {
              _tmpField3 = null;
            } else {
              _tmpField3 = _cursor.getString(_cursorIndexOfField3);
            }
            _result.setField3(_tmpField3);
            final String _tmpField4;
            if (_cursor.isNull(_cursorIndexOfField4)) {
              _tmpField4 = null;
            } else {
              _tmpField4 = _cursor.getString(_cursorIndexOfField4);
            }
            _result.setField4(_tmpField4);
            final String _tmpField5;
            if (_cursor.isNull(_cursorIndexOfField5)) {
              _tmpField5 = null;
            } else {
              _tmpField5 = _cursor.getString(_cursorIndexOfField5);
            }
            _result.setField5(_tmpField5);
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            _result.setSyncId(_tmpSyncId);
          } else {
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
  public Child getChildData(String childId) {
    // Same SQL as getChild, but answered once on the calling thread.
    final String _sql = "select * from child where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and the method returns null, just as it does for an unknown id.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Checked after binding but before the query, so a call from a foreign coroutine context
    // throws before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateofbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofbirth");
      final int _cursorIndexOfAddedon = CursorUtil.getColumnIndexOrThrow(_cursor, "addedon");
      final Child _result;
      // moveToFirst is false on an empty cursor, which is how a missing child becomes null.
      if(_cursor.moveToFirst()) {
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDateofbirth;
        if (_cursor.isNull(_cursorIndexOfDateofbirth)) {
          _tmpDateofbirth = null;
        } else {
          _tmpDateofbirth = _cursor.getString(_cursorIndexOfDateofbirth);
        }
        final long _tmpAddedon;
        _tmpAddedon = _cursor.getLong(_cursorIndexOfAddedon);
        _result = new Child(_tmpChildId,_tmpName,_tmpGender,_tmpDateofbirth,_tmpAddedon);
        final String _tmpField1;
        if (_cursor.isNull(_cursorIndexOfField1)) {
          _tmpField1 = null;
        } else {
          _tmpField1 = _cursor.getString(_cursorIndexOfField1);
        }
        _result.setField1(_tmpField1);
        final String _tmpField2;
        if (_cursor.isNull(_cursorIndexOfField2)) {
          _tmpField2 = null;
        } else {
          _tmpField2 = _cursor.getString(_cursorIndexOfField2);
        }
        _result.setField2(_tmpField2);
        final String _tmpField3;
        if (_cursor.isNull(_cursorIndexOfField3)) {
          _tmpField3 = null;
        } else {
          _tmpField3 = _cursor.getString(_cursorIndexOfField3);
        }
        _result.setField3(_tmpField3);
        final String _tmpField4;
        if (_cursor.isNull(_cursorIndexOfField4)) {
          _tmpField4 = null;
        } else {
          _tmpField4 = _cursor.getString(_cursorIndexOfField4);
        }
        _result.setField4(_tmpField4);
        final String _tmpField5;
        if (_cursor.isNull(_cursorIndexOfField5)) {
          _tmpField5 = null;
        } else {
          _tmpField5 = _cursor.getString(_cursorIndexOfField5);
        }
        _result.setField5(_tmpField5);
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        _result.setSyncId(_tmpSyncId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, unlike in getChild, because no re-run follows.
      _statement.release();
    }
  }

  /**
   * Deletes the child row only; its vaccinations stay.
   */
  @Override
  public void deleteChild(String childId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChild.acquire();
    int _argIndex = 1;
    // A null childId binds NULL, so nothing is deleted and no error is raised.
    if (childId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, childId);
    }
    __db.beginTransaction();
    try {
      // Deletes at most one row; the affected count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChild.release(_stmt);
    }
  }

  /**
   * The binds follow the placeholder order in the SQL (syncId, then id), not the parameter order.
   */
  @Override
  public void updateSyncId(String childId, String syncId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncId.acquire();
    int _argIndex = 1;
    // Placeholder 1 is syncId. When a row matches, a null here puts NULL into the NOT NULL syncId
    // column, so the update throws and the transaction rolls back.
    if (syncId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncId);
    }
    // Placeholder 2 is the child id; when no row has that id, the update changes nothing.
    _argIndex = 2;
    if (childId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, childId);
    }
    // The single update commits on its own, and only after that commit do LiveData observers of
    // child see the new syncId.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncId.release(_stmt);
    }
  }

  /**
   * No type converters are needed, because every column is a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
