/*
 * Implements the ChildVaccinationDao contract on a Room database, backing each query and write
 * with hand-written SQL against the childvaccination table and, in one read, the child table.
 * Writes go through an insertion adapter, an update adapter and five shared prepared statements,
 * all built once in the constructor and reused. Each write binds its arguments and then runs
 * inside its own begin, mark-successful, end transaction, so an exception rolls the change back.
 * Reads build a pooled RoomSQLiteQuery, run it through DBUtil.query and map each cursor row column
 * by column into a ChildVaccination or a Child. Blocking reads close the cursor and release the
 * query before returning, while LiveData reads keep their bound query and rerun it whenever the
 * invalidation tracker sees childvaccination change.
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
 * Holds one RoomDatabase and a fixed set of statement helpers bound to it; the helpers are created
 * once in the constructor and reused for the life of the object. Every public method funnels
 * through __db, whether for transactions, for queries or for the invalidation tracker that drives
 * the LiveData results.
 */
public final class ChildVaccinationDao_Impl implements ChildVaccinationDao {
  /**
   * Database that every helper and query here runs against. It also supplies the transactions
   * wrapped around each write, the invalidation tracker the LiveData reads use, and the guard
   * against blocking calls made from a suspending transaction's context.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ChildVaccination rows with INSERT OR REPLACE. If an inserted entity clashes with
   * an existing row on a key or unique constraint, SQLite deletes the old row and stores the new
   * one instead of failing, so inserting the same entity twice leaves one row holding the latest
   * values.
   */
  private final EntityInsertionAdapter<ChildVaccination> __insertionAdapterOfChildVaccination;

  /**
   * Rewrites all nineteen columns of the row whose id equals the entity's getChildvaccineId().
   * Only updateChildVaccination uses it; the other writes change one or two columns through the
   * shared statements below.
   */
  private final EntityDeletionOrUpdateAdapter<ChildVaccination> __updateAdapterOfChildVaccination;

  /**
   * Shared compiled UPDATE that sets the reminder flag of one row. setReminder acquires it, binds
   * two arguments and releases it after its transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetReminder;

  /**
   * Shared compiled DELETE that removes every row of one childID in a single statement; used only
   * by deleteChildVaccinaitons.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChildVaccinaitons;

  /**
   * Shared compiled UPDATE that writes syncId and isUpdated together on one row, so both values
   * change in the same statement and the same transaction.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChildVaccineBySyncId;

  /**
   * Shared compiled UPDATE that changes only the isUpdated column of one row, selected by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChildVaccineByUpdation;

  /**
   * Shared compiled bulk UPDATE over every row whose isUpdated is currently 1; only the new value
   * is supplied by the caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChildVaccineToZero;

  /**
   * Builds every write helper up front from the given database. The helpers compile their SQL when
   * first acquired, so construction itself only stores references and defines the query text and
   * bind logic.
   */
  public ChildVaccinationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildVaccination = new EntityInsertionAdapter<ChildVaccination>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes used in bind() below: position 1 is updatedDate
        // and position 19 is vaccineId, with the Java getter getChildvaccineId feeding column id
        // at 11. Adding, removing or reordering a column means changing this list and bind()
        // together; otherwise values are written into the wrong columns without any error from
        // SQLite if the types still fit.
        return "INSERT OR REPLACE INTO `childvaccination` (`updatedDate`,`takenDate`,`dueDate`,`overDueDate`,`isUpdated`,`field2`,`field3`,`field4`,`field5`,`syncId`,`id`,`name`,`description`,`date`,`reminder`,`vaccinationstatus`,`timestamp`,`childID`,`vaccineId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildVaccination value) {
        // The four date-like values are primitive longs on the entity, so they are bound directly
        // with no null branch. Whatever number the entity holds, including 0 for an unset value,
        // is stored as is.
        stmt.bindLong(1, value.getUpdatedDate());
        stmt.bindLong(2, value.getTakenDate());
        stmt.bindLong(3, value.getDueDate());
        stmt.bindLong(4, value.getOverDueDate());
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The read methods reverse this with a != 0 test, so the two conversions
        // must stay in step.
        final int _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Each nullable String column gets an explicit bindNull when its getter returns null,
        // because bindString does not take null. The same two-branch pattern repeats for every
        // text column from field2 down to vaccineId.
        if (value.getField2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getField2());
        }
        if (value.getField3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getField3());
        }
        if (value.getField4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getField4());
        }
        if (value.getField5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getField5());
        }
        // syncId is bound like any other text column; a null here is what getChildVaccineBySyncId
        // later looks for, together with the empty string.
        if (value.getSyncId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncId());
        }
        // Index 11 is the id column. The same getter supplies the WHERE value in the update
        // adapter, so this value identifies the row for later updates and lookups by id.
        if (value.getChildvaccineId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChildvaccineId());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDate());
        }
        // The reminder flag goes through the same 1/0 conversion as isUpdated before being bound
        // at position 15.
        final int _tmp_1 = value.getReminder() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // vaccinationstatus and timestamp are primitives bound as longs with no null branch.
        // Several read queries sort or filter on these two columns, so the values written here
        // decide where a row appears in those lists.
        stmt.bindLong(16, value.getVaccinationstatus());
        stmt.bindLong(17, value.getTimestamp());
        // childID is the column that ties a vaccination row to a child; the per-child reads and
        // deleteChildVaccinaitons filter on it, and a null childID makes the row invisible to them
        // because childID = ? never matches NULL.
        if (value.getChildID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChildID());
        }
        if (value.getVaccineId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVaccineId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation stop this statement, undo the changes it made
    // and throw, instead of replacing or skipping the clashing row. The surrounding transaction in
    // updateChildVaccination then rolls back because it was never marked successful.
    this.__updateAdapterOfChildVaccination = new EntityDeletionOrUpdateAdapter<ChildVaccination>(__db) {
      @Override
      public String createQuery() {
        // Nineteen SET placeholders followed by one WHERE placeholder give twenty bind slots. The
        // id value is bound twice: once at 11 as the new value of the column and once at 20 as the
        // key the row is matched on.
        return "UPDATE OR ABORT `childvaccination` SET `updatedDate` = ?,`takenDate` = ?,`dueDate` = ?,`overDueDate` = ?,`isUpdated` = ?,`field2` = ?,`field3` = ?,`field4` = ?,`field5` = ?,`syncId` = ?,`id` = ?,`name` = ?,`description` = ?,`date` = ?,`reminder` = ?,`vaccinationstatus` = ?,`timestamp` = ?,`childID` = ?,`vaccineId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildVaccination value) {
        // Positions 1 to 19 mirror the insertion adapter's bind() exactly, so both statements
        // write the same columns from the same getters with the same null and boolean handling.
        stmt.bindLong(1, value.getUpdatedDate());
        stmt.bindLong(2, value.getTakenDate());
        stmt.bindLong(3, value.getDueDate());
        stmt.bindLong(4, value.getOverDueDate());
        final int _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getField2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getField2());
        }
        if (value.getField3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getField3());
        }
        if (value.getField4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getField4());
        }
        if (value.getField5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getField5());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncId());
        }
        // Binding the entity's own id back into the id column leaves the key unchanged, since the
        // WHERE clause at slot 20 matched that same value.
        if (value.getChildvaccineId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChildvaccineId());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDate());
        }
        final int _tmp_1 = value.getReminder() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // Status and timestamp are overwritten with the entity's current values, so an update can
        // move a row to a new position in the sorted and filtered reads.
        stmt.bindLong(16, value.getVaccinationstatus());
        stmt.bindLong(17, value.getTimestamp());
        if (value.getChildID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChildID());
        }
        if (value.getVaccineId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVaccineId());
        }
        // Slot 20 feeds WHERE id = ?. With a null id the comparison id = NULL is never true in
        // SQL, so no row is updated and no error is raised.
        if (value.getChildvaccineId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChildvaccineId());
        }
      }
    };
    // Single-row reminder update: the first placeholder takes the 1/0 flag and the second takes
    // the row id.
    this.__preparedStmtOfSetReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE childvaccination SET reminder=? WHERE id = ?";
        return _query;
      }
    };
    // Removes every vaccination row tied to one childID. The child table itself is not touched by
    // this statement.
    this.__preparedStmtOfDeleteChildVaccinaitons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM childvaccination Where childID = ?";
        return _query;
      }
    };
    // Placeholder order in this SQL is syncId, isUpdated, id, which differs from the argument
    // order of updateChildVaccineBySyncId; the method binds by these SQL positions.
    this.__preparedStmtOfUpdateChildVaccineBySyncId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE childvaccination SET syncId = ? , isUpdated = ? WHERE id = ?";
        return _query;
      }
    };
    // Changes only isUpdated, leaving every other column of the matched row as it was.
    this.__preparedStmtOfUpdateChildVaccineByUpdation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE childvaccination SET isUpdated = ? WHERE id = ?";
        return _query;
      }
    };
    // The filter value 1 is written into the SQL text, so only rows holding exactly 1 are touched;
    // the single placeholder is the replacement value.
    this.__preparedStmtOfUpdateChildVaccineToZero = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE childvaccination SET isUpdated = ? WHERE isUpdated = 1";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so either every entity is written or, if any
   * insert throws, none is. An empty list opens and commits a transaction that writes nothing. Two
   * entities with the same key in one list follow INSERT OR REPLACE, so the later one in iteration
   * order is the row that remains.
   */
  @Override
  public void insertAll(List<ChildVaccination> childVaccinations) {
    // Room's guard for blocking calls: it throws IllegalStateException if this thread carries a
    // suspending transaction's context but is not inside that transaction, instead of letting the
    // call run on a different connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the shared INSERT once per element, reusing the compiled
      // statement for each row.
      __insertionAdapterOfChildVaccination.insert(childVaccinations);
      // Reached only when every insert returned normally. Without this mark, endTransaction rolls
      // the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike: it commits if the transaction was marked successful and
      // rolls back otherwise, so the connection is never left inside an open transaction. Ending
      // the outermost transaction also lets Room's invalidation tracker notice the table change
      // and refresh the LiveData reads.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity and returns the SQLite row id of the stored row, taken from
   * insertAndReturnId inside the same transaction as the write.
   */
  @Override
  public long insert(ChildVaccination childVaccination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, a clash on a key deletes the old row first, so the returned row id
      // belongs to the newly stored row rather than the one it replaced.
      long _result = __insertionAdapterOfChildVaccination.insertAndReturnId(childVaccination);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the commit in endTransaction
      // happens before the caller receives the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id equals the entity's getChildvaccineId(), overwriting every column
   * with the entity's values. handle() returns how many rows changed, but that count is not passed
   * on, so the caller cannot tell whether a row with that id existed.
   */
  @Override
  public void updateChildVaccination(ChildVaccination vaccination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter binds the twenty slots from the entity and executes the UPDATE OR ABORT
      // statement once.
      __updateAdapterOfChildVaccination.handle(vaccination);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the reminder column of the row with id iD: check true stores 1 and false stores 0. The
   * shared statement is acquired before binding and released after the transaction ends, so a
   * second caller running at the same time gets its own freshly compiled statement instead of
   * overwriting these bindings.
   */
  @Override
  public void setReminder(boolean check, String iD) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when no one else holds it, or compiles a
    // new one when it is already in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetReminder.acquire();
    int _argIndex = 1;
    final int _tmp = check ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Argument positions follow the order of ? in the SQL: the reminder flag first, the id second.
    _argIndex = 2;
    // A null id is bound as NULL, and WHERE id = NULL matches no row, so the call then changes
    // nothing.
    if (iD == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iD);
    }
    // Running the single UPDATE inside a transaction means the invalidation tracker sees the
    // change when the transaction ends, which reruns any LiveData query that watches
    // childvaccination.
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has the id or 1 when it does;
      // the count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed to another caller while still
      // in use. If it were never released, every later call would find it held and compile a new
      // statement each time.
      __preparedStmtOfSetReminder.release(_stmt);
    }
  }

  /**
   * Deletes every row whose childID equals the argument. A childID with no rows deletes nothing,
   * and a null childID also deletes nothing because childID = NULL is never true in SQL.
   */
  @Override
  public void deleteChildVaccinaitons(String childID) {
    __db.assertNotSuspendingTransaction();
    // The same acquire, bind, execute, release order as the other single-statement writes keeps
    // the shared DELETE free for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildVaccinaitons.acquire();
    int _argIndex = 1;
    if (childID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, childID);
    }
    __db.beginTransaction();
    try {
      // All matching rows go in one statement inside one transaction, so a failure part way leaves
      // every row of that child in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChildVaccinaitons.release(_stmt);
    }
  }

  /**
   * Writes syncId and isUpdated onto the row with the given id. The method takes id first, but the
   * statement binds syncId at 1, isUpdated at 2 and id at 3, following the SQL rather than the
   * argument list.
   */
  @Override
  public void updateChildVaccineBySyncId(String id, String syncId, int isUpdated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChildVaccineBySyncId.acquire();
    int _argIndex = 1;
    // A null syncId stores SQL NULL, which puts the row back among those returned by
    // getChildVaccineBySyncId.
    if (syncId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncId);
    }
    _argIndex = 2;
    // isUpdated is an int here, not a boolean, so any number is stored as given. The read side
    // treats 0 as false and every other value as true; for example, passing 2 later reads back as
    // true but is missed by getChildVaccineByUPdatingFlag and updateChildVaccineToZero, which test
    // for exactly 0 and exactly 1.
    _stmt.bindLong(_argIndex, isUpdated);
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The transaction begins only after all three arguments are bound, so the statement that runs
    // is complete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChildVaccineBySyncId.release(_stmt);
    }
  }

  /**
   * Sets the isUpdated column of one row to the given int. For example, ("a1", 1) turns the flag
   * of row a1 on, and any later read maps it to true; ("a1", 0) makes the row appear in
   * getChildVaccineByUPdatingFlag.
   */
  @Override
  public void updateChildVaccineByUpdation(String id, int isUpdated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChildVaccineByUpdation.acquire();
    int _argIndex = 1;
    // The flag comes first in the SQL, so it takes position 1 and the id takes position 2.
    _stmt.bindLong(_argIndex, isUpdated);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Changes zero rows when the id is unknown or null; no exception signals that case.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChildVaccineByUpdation.release(_stmt);
    }
  }

  /**
   * Replaces isUpdated on every row that currently holds exactly 1 with the given value; rows
   * holding 0 or any other number are left alone. For example, with rows flagged 1, 0 and 1, a
   * call with 0 leaves all three at 0, while a call with 5 gives 5, 0 and 5.
   */
  @Override
  public void updateChildVaccineToZero(int isUpdated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChildVaccineToZero.acquire();
    int _argIndex = 1;
    // Only one placeholder exists because the filter value 1 is fixed in the SQL text.
    _stmt.bindLong(_argIndex, isUpdated);
    __db.beginTransaction();
    try {
      // A bulk change across the whole table, committed as a single transaction so observers see
      // all rows change together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChildVaccineToZero.release(_stmt);
    }
  }

  /**
   * Observable list of one child's rows, highest vaccinationstatus first. Binding happens once,
   * before the LiveData is built, so the returned LiveData always queries this childID and each
   * call of the method creates a separate query and observer.
   */
  @Override
  public LiveData<List<ChildVaccination>> getVaccineList(String childID) {
    final String _sql = "SELECT * FROM childvaccination WHERE childID = ? ORDER BY vaccinationstatus DESC";
    // The second argument is the number of bind slots and must match the ? count in the SQL, here
    // 1. acquire takes a query object from Room's shared pool when one of suitable size is free.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childID);
    }
    // The tracker watches only the childvaccination table, so changes elsewhere do not refresh
    // this list. false means the query is not wrapped in a transaction. Room runs the Callable on
    // its query executor while the LiveData has active observers, and reruns it after each
    // committed change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"childvaccination"}, false, new Callable<List<ChildVaccination>>() {
      @Override
      public List<ChildVaccination> call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory first, and null means the query
        // has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
          // result, which would happen if the table no longer had that column.
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
          final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
          final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          // Column id maps to the entity's ChildvaccineId property; the name difference is why the
          // index variable is named after the property rather than the column.
          final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
          final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
          // Pre-sizing with getCount avoids regrowing the list; an empty result yields an empty
          // list, never null.
          final List<ChildVaccination> _result = new ArrayList<ChildVaccination>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row in the SQL's
          // ORDER BY order and ends cleanly on an empty result.
          while(_cursor.moveToNext()) {
            final ChildVaccination _item;
            final String _tmpChildvaccineId;
            // The nine values the ChildVaccination constructor needs are read first; text columns
            // use isNull so SQL NULL becomes Java null instead of an empty string.
            if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
              _tmpChildvaccineId = null;
            } else {
              _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpReminder;
            final int _tmp;
            // A NULL in reminder reads as 0 from getInt and therefore maps to false.
            _tmp = _cursor.getInt(_cursorIndexOfReminder);
            _tmpReminder = _tmp != 0;
            final int _tmpVaccinationstatus;
            _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
            final long _tmpTimestamp;
            // Primitive columns have no null check; Android's cursor returns 0 for a NULL read
            // through getLong or getInt, so a missing timestamp or status comes back as 0.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpChildID;
            if (_cursor.isNull(_cursorIndexOfChildID)) {
              _tmpChildID = null;
            } else {
              _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
            }
            final String _tmpVaccineId;
            if (_cursor.isNull(_cursorIndexOfVaccineId)) {
              _tmpVaccineId = null;
            } else {
              _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
            }
            // The constructor takes nine values in this order: id, name, description, date,
            // reminder, vaccinationstatus, timestamp, childID, vaccineId. The other ten columns
            // are copied in through setters below, so the entity is complete only after the last
            // setter runs.
            _item = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
            final long _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            // The four long columns set after construction follow the same rule as other
            // primitives: NULL in the table becomes 0 on the entity.
            _item.setUpdatedDate(_tmpUpdatedDate);
            final long _tmpTakenDate;
            _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
            _item.setTakenDate(_tmpTakenDate);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            _item.setDueDate(_tmpDueDate);
            final long _tmpOverDueDate;
            _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
            _item.setOverDueDate(_tmpOverDueDate);
            final boolean _tmpUpdated;
            final int _tmp_1;
            // isUpdated is stored as an int but exposed as a boolean: 0 gives false, and 1 or any
            // other number gives true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_1 != 0;
            _item.setUpdated(_tmpUpdated);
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
            // syncId is the last column copied; after this the item holds every one of the
            // nineteen column values.
            _item.setSyncId(_tmpSyncId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every exit, including an exception thrown while mapping, but
          // the query is not released here because the LiveData may run it again on the next table
          // change.
          _cursor.close();
        }
      }

      // The bound query lives as long as this anonymous Callable, and it goes back to Room's pool
      // only when the garbage collector finalizes the Callable, after the LiveData is no longer
      // referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of every row in the table regardless of child, highest vaccinationstatus
   * first. The query has no parameters, so the pooled query is acquired with zero bind slots and
   * nothing is bound before the LiveData is built.
   */
  @Override
  public LiveData<List<ChildVaccination>> getAllVaccines() {
    final String _sql = "SELECT * FROM childvaccination ORDER BY vaccinationstatus DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the per-child list, it refreshes after any committed write to childvaccination,
    // including writes that touch rows of other children.
    return __db.getInvalidationTracker().createLiveData(new String[]{"childvaccination"}, false, new Callable<List<ChildVaccination>>() {
      @Override
      public List<ChildVaccination> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
          final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
          final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          // Index lookup uses the same column names as every other read; renaming a column in the
          // table requires renaming it in each of these lookups.
          final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
          final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
          // The capacity comes from getCount, which for this query is the total number of rows in
          // the table.
          final List<ChildVaccination> _result = new ArrayList<ChildVaccination>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildVaccination _item;
            final String _tmpChildvaccineId;
            if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
              _tmpChildvaccineId = null;
            } else {
              _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpReminder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminder);
            // Non-zero reminder maps to true, matching the 1/0 written by setReminder and both
            // adapters.
            _tmpReminder = _tmp != 0;
            final int _tmpVaccinationstatus;
            _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpChildID;
            if (_cursor.isNull(_cursorIndexOfChildID)) {
              _tmpChildID = null;
            } else {
              _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
            }
            final String _tmpVaccineId;
            if (_cursor.isNull(_cursorIndexOfVaccineId)) {
              _tmpVaccineId = null;
            } else {
              _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
            }
            // Rows with equal vaccinationstatus keep whatever relative order SQLite returns, since
            // the SQL sorts on that one column only.
            _item = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
            final long _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _item.setUpdatedDate(_tmpUpdatedDate);
            final long _tmpTakenDate;
            _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
            _item.setTakenDate(_tmpTakenDate);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            _item.setDueDate(_tmpDueDate);
            final long _tmpOverDueDate;
            _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
            _item.setOverDueDate(_tmpOverDueDate);
            final boolean _tmpUpdated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_1 != 0;
            // The boolean flag set here reflects whether the stored integer was non-zero, not
            // whether it was exactly 1.
            _item.setUpdated(_tmpUpdated);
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
          // Closing here frees the cursor's window after each run; the next rerun opens a new
          // cursor from the same query.
          _cursor.close();
        }
      }

      // Same release-on-finalize pattern as getVaccineList: the pooled query stays held until the
      // Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of the per-child list, sorted by timestamp ascending instead of by
   * vaccinationstatus. Room's query call throws if this runs on the main thread unless the
   * database was built to allow main-thread queries.
   */
  @Override
  public List<ChildVaccination> getVaccineListData(String childID) {
    // Ascending timestamp order puts the smallest timestamp first; rows with equal timestamps come
    // back in whatever order SQLite picks.
    final String _sql = "SELECT * FROM childvaccination WHERE childID = ? ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childID);
    }
    // The guard runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // The cursor is produced synchronously on the calling thread, so the list is complete when the
    // method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      // A child with no rows, or a null childID, yields an empty list rather than null.
      final List<ChildVaccination> _result = new ArrayList<ChildVaccination>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChildVaccination _item;
        final String _tmpChildvaccineId;
        if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
          _tmpChildvaccineId = null;
        } else {
          _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminder);
        _tmpReminder = _tmp != 0;
        final int _tmpVaccinationstatus;
        _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpChildID;
        if (_cursor.isNull(_cursorIndexOfChildID)) {
          _tmpChildID = null;
        } else {
          _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
        }
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        // Each row becomes a new, separate entity; changing one in memory has no effect on the
        // table until it is written back through an update or insert.
        _item = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final long _tmpTakenDate;
        _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
        _item.setTakenDate(_tmpTakenDate);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _item.setDueDate(_tmpDueDate);
        final long _tmpOverDueDate;
        _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
        _item.setOverDueDate(_tmpOverDueDate);
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        _item.setUpdated(_tmpUpdated);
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
      // The cursor is closed before the query is released, so the query is not returned to the
      // pool while its results are still open.
      _cursor.close();
      // release returns the query object to Room's shared pool, where a later acquire may rebind
      // it; it must not be used after this point.
      _statement.release();
    }
  }

  /**
   * Observable single row by id. It emits null when no row has that id, including after the row is
   * deleted, because the query reruns on every change to the table.
   */
  @Override
  public LiveData<ChildVaccination> getVaccine(String ID) {
    final String _sql = "SELECT * FROM childvaccination WHERE id = ?";
    // One bind slot for the id; a null ID binds NULL and the LiveData then always emits null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    // The Callable returns one entity rather than a list, so observers receive either the mapped
    // row or null on each rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"childvaccination"}, false, new Callable<ChildVaccination>() {
      @Override
      public ChildVaccination call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
          final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
          final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
          final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
          final ChildVaccination _result;
          // moveToFirst returns false on an empty result and leads to the null branch. If several
          // rows shared an id, only the first returned by SQLite would be mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpChildvaccineId;
            if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
              _tmpChildvaccineId = null;
            } else {
              _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpReminder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminder);
            _tmpReminder = _tmp != 0;
            final int _tmpVaccinationstatus;
            _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpChildID;
            if (_cursor.isNull(_cursorIndexOfChildID)) {
              _tmpChildID = null;
            } else {
              _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
            }
            final String _tmpVaccineId;
            if (_cursor.isNull(_cursorIndexOfVaccineId)) {
              _tmpVaccineId = null;
            } else {
              _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
            }
            // The single result is built with the same constructor-then-setters sequence as the
            // list reads, so all nineteen columns are filled.
            _result = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
            final long _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _result.setUpdatedDate(_tmpUpdatedDate);
            final long _tmpTakenDate;
            _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
            _result.setTakenDate(_tmpTakenDate);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            _result.setDueDate(_tmpDueDate);
            final long _tmpOverDueDate;
            _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
            _result.setOverDueDate(_tmpOverDueDate);
            final boolean _tmpUpdated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_1 != 0;
            _result.setUpdated(_tmpUpdated);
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
            // null is an expected value here, so observers must handle it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query for this single-row LiveData is held until finalization, like the list variants.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by id that returns the first matching row or null. It runs the same SQL as
   * getVaccine and getVaccinationById but hands back the entity directly.
   */
  @Override
  public ChildVaccination getVaccineData(String ID) {
    final String _sql = "SELECT * FROM childvaccination WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    // The guard sits between binding and querying, as in every blocking read here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      final ChildVaccination _result;
      // No row for the id sends control to the else branch and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpChildvaccineId;
        if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
          _tmpChildvaccineId = null;
        } else {
          _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminder);
        _tmpReminder = _tmp != 0;
        final int _tmpVaccinationstatus;
        _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpChildID;
        if (_cursor.isNull(_cursorIndexOfChildID)) {
          _tmpChildID = null;
        } else {
          _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
        }
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        // Text columns that were NULL in the table arrive as null arguments to the constructor.
        _result = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _result.setUpdatedDate(_tmpUpdatedDate);
        final long _tmpTakenDate;
        _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
        _result.setTakenDate(_tmpTakenDate);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _result.setDueDate(_tmpDueDate);
        final long _tmpOverDueDate;
        _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
        _result.setOverDueDate(_tmpOverDueDate);
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        _result.setUpdated(_tmpUpdated);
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
      // Releasing in finally returns the query to the pool even when mapping throws.
      _statement.release();
    }
  }

  /**
   * The inner SELECT orders every row by timestamp descending, the outer query keeps rows with
   * vaccinationstatus 2 or 3, GROUP BY childID collapses them to one row per child, and the outer
   * ORDER BY sorts the result by timestamp ascending. The result is observable and refreshes on
   * any table change.
   */
  @Override
  public LiveData<List<ChildVaccination>> getAllDefaultVaccineList() {
    // Each output row has a distinct childID, and a child with no row of status 2 or 3 does not
    // appear at all. Rows with a NULL childID form a single group of their own.
    final String _sql = "SELECT * FROM (SELECT * FROM childvaccination ORDER BY timestamp DESC) WHERE vaccinationstatus = 2 OR vaccinationstatus = 3 GROUP BY childID ORDER BY timestamp";
    // No parameters are bound, so every call of this method produces an equivalent LiveData over
    // the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"childvaccination"}, false, new Callable<List<ChildVaccination>>() {
      @Override
      public List<ChildVaccination> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
          final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
          final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
          final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
          // The list size equals the number of distinct childIDs among the status 2 and 3 rows.
          final List<ChildVaccination> _result = new ArrayList<ChildVaccination>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildVaccination _item;
            final String _tmpChildvaccineId;
            if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
              _tmpChildvaccineId = null;
            } else {
              _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpReminder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminder);
            _tmpReminder = _tmp != 0;
            final int _tmpVaccinationstatus;
            _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpChildID;
            if (_cursor.isNull(_cursorIndexOfChildID)) {
              _tmpChildID = null;
            } else {
              _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
            }
            final String _tmpVaccineId;
            if (_cursor.isNull(_cursorIndexOfVaccineId)) {
              _tmpVaccineId = null;
            } else {
              _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
            }
            // Although the query groups rows, every selected column is still present, so the row
            // maps into a full ChildVaccination like the other reads.
            _item = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
            final long _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _item.setUpdatedDate(_tmpUpdatedDate);
            final long _tmpTakenDate;
            _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
            _item.setTakenDate(_tmpTakenDate);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            _item.setDueDate(_tmpDueDate);
            final long _tmpOverDueDate;
            _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
            _item.setOverDueDate(_tmpOverDueDate);
            final boolean _tmpUpdated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_1 != 0;
            _item.setUpdated(_tmpUpdated);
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
            // syncId is set last, completing the entity before it joins the result list.
            _item.setSyncId(_tmpSyncId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The grouped query is held in the pool slot until this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * For one child, picks the row with vaccinationstatus 2 or 3 and the smallest timestamp. LIMIT 1
   * together with moveToFirst means at most one entity, or null if the child has no such row. For
   * example, rows with timestamps 300 (status 2), 100 (status 3) and 50 (status 1) give the row at
   * 100.
   */
  @Override
  public ChildVaccination getAllDefaultVaccineListData(String ID) {
    // The parentheses keep the OR inside the child filter. Since AND binds tighter than OR,
    // dropping them would also match status 3 rows of every other child.
    final String _sql = "SELECT * FROM childvaccination WHERE childID = ? AND (vaccinationstatus = 2 OR vaccinationstatus = 3)  ORDER BY timestamp LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    // Blocking call: the result is computed on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      final ChildVaccination _result;
      // With LIMIT 1 the cursor holds zero or one row, so moveToFirst alone decides between a
      // mapped entity and null.
      if(_cursor.moveToFirst()) {
        final String _tmpChildvaccineId;
        if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
          _tmpChildvaccineId = null;
        } else {
          _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminder);
        _tmpReminder = _tmp != 0;
        final int _tmpVaccinationstatus;
        _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpChildID;
        if (_cursor.isNull(_cursorIndexOfChildID)) {
          _tmpChildID = null;
        } else {
          _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
        }
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        // The chosen row maps through the same constructor-then-setters sequence as every other
        // read.
        _result = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _result.setUpdatedDate(_tmpUpdatedDate);
        final long _tmpTakenDate;
        _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
        _result.setTakenDate(_tmpTakenDate);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _result.setDueDate(_tmpDueDate);
        final long _tmpOverDueDate;
        _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
        _result.setOverDueDate(_tmpOverDueDate);
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        _result.setUpdated(_tmpUpdated);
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
      // The query goes back to the pool once the single row is mapped, or once the empty result is
      // seen.
      _statement.release();
    }
  }

  /**
   * Observable list, across all children, of every row with vaccinationstatus 2 or 3, oldest
   * timestamp first. Unlike getAllDefaultVaccineList, it keeps every matching row, so a child can
   * appear many times.
   */
  @Override
  public LiveData<List<ChildVaccination>> getAllVaccineList() {
    // The OR needs no parentheses here because there is no other condition to combine it with.
    final String _sql = "SELECT * FROM childvaccination WHERE vaccinationstatus = 2 OR vaccinationstatus = 3 ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"childvaccination"}, false, new Callable<List<ChildVaccination>>() {
      @Override
      public List<ChildVaccination> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
          final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
          final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
          final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
          final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
          final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
          // The capacity matches the number of status 2 and 3 rows in the whole table.
          final List<ChildVaccination> _result = new ArrayList<ChildVaccination>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildVaccination _item;
            final String _tmpChildvaccineId;
            if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
              _tmpChildvaccineId = null;
            } else {
              _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpReminder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminder);
            _tmpReminder = _tmp != 0;
            final int _tmpVaccinationstatus;
            _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpChildID;
            if (_cursor.isNull(_cursorIndexOfChildID)) {
              _tmpChildID = null;
            } else {
              _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
            }
            final String _tmpVaccineId;
            if (_cursor.isNull(_cursorIndexOfVaccineId)) {
              _tmpVaccineId = null;
            } else {
              _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
            }
            // Rows are mapped in timestamp order, so list position follows timestamp, smallest
            // first.
            _item = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
            final long _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _item.setUpdatedDate(_tmpUpdatedDate);
            final long _tmpTakenDate;
            _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
            _item.setTakenDate(_tmpTakenDate);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            _item.setDueDate(_tmpDueDate);
            final long _tmpOverDueDate;
            _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
            _item.setOverDueDate(_tmpOverDueDate);
            final boolean _tmpUpdated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_1 != 0;
            _item.setUpdated(_tmpUpdated);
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
          // The cursor is closed after each run; the query stays bound for the next one.
          _cursor.close();
        }
      }

      // The pooled query is kept until the Callable is collected, as with the other LiveData
      // reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns only the first row for the childID, although the query can match many. With no ORDER
   * BY, which row comes first depends on SQLite's scan order. Returns null if the child has no
   * rows or childId is null.
   */
  @Override
  public ChildVaccination getChildVaccineByChildId(String childId) {
    final String _sql = "SELECT * FROM childvaccination WHERE childID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    __db.assertNotSuspendingTransaction();
    // The query selects every row of the child, but only the first is read before the cursor is
    // closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      final ChildVaccination _result;
      // A single moveToFirst, with no loop, is why later rows of the same child are never mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpChildvaccineId;
        if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
          _tmpChildvaccineId = null;
        } else {
          _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminder);
        _tmpReminder = _tmp != 0;
        final int _tmpVaccinationstatus;
        _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpChildID;
        if (_cursor.isNull(_cursorIndexOfChildID)) {
          _tmpChildID = null;
        } else {
          _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
        }
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        // The entity's childID field comes from the row itself, so it equals the childId argument
        // whenever a row was found.
        _result = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _result.setUpdatedDate(_tmpUpdatedDate);
        final long _tmpTakenDate;
        _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
        _result.setTakenDate(_tmpTakenDate);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _result.setDueDate(_tmpDueDate);
        final long _tmpOverDueDate;
        _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
        _result.setOverDueDate(_tmpOverDueDate);
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        _result.setUpdated(_tmpUpdated);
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
      // The query is released once, after the first row is read and the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Runs the same query and mapping as getVaccineData: the row with this id, or null when none
   * exists or id is null.
   */
  @Override
  public ChildVaccination getVaccinationById(String id) {
    final String _sql = "SELECT * FROM childvaccination WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Room's query call blocks until the cursor is ready; calling this on the main thread is
    // refused unless the database allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      final ChildVaccination _result;
      // Zero matching rows leave _result null, which is returned to the caller as is.
      if(_cursor.moveToFirst()) {
        final String _tmpChildvaccineId;
        if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
          _tmpChildvaccineId = null;
        } else {
          _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminder);
        _tmpReminder = _tmp != 0;
        final int _tmpVaccinationstatus;
        _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpChildID;
        if (_cursor.isNull(_cursorIndexOfChildID)) {
          _tmpChildID = null;
        } else {
          _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
        }
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        // The id read from the row becomes the entity's ChildvaccineId, the value the update
        // adapter matches on later.
        _result = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _result.setUpdatedDate(_tmpUpdatedDate);
        final long _tmpTakenDate;
        _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
        _result.setTakenDate(_tmpTakenDate);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _result.setDueDate(_tmpDueDate);
        final long _tmpOverDueDate;
        _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
        _result.setOverDueDate(_tmpOverDueDate);
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        _result.setUpdated(_tmpUpdated);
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
      // The release happens after the close, keeping the pool from handing out a query whose
      // results are still open.
      _statement.release();
    }
  }

  /**
   * Collects rows that have no sync id yet, where missing means either SQL NULL or an empty
   * string. Both tests are needed because syncId = '' is never true for a NULL value. The method
   * takes no argument despite its name.
   */
  @Override
  public List<ChildVaccination> getChildVaccineBySyncId() {
    // No parameters are bound; the empty-string literal is part of the SQL text.
    final String _sql = "SELECT * FROM childvaccination WHERE syncId IS NULL OR syncId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      // Rows without a sync id from every child are gathered into one list, in no guaranteed
      // order.
      final List<ChildVaccination> _result = new ArrayList<ChildVaccination>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChildVaccination _item;
        final String _tmpChildvaccineId;
        if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
          _tmpChildvaccineId = null;
        } else {
          _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminder);
        _tmpReminder = _tmp != 0;
        final int _tmpVaccinationstatus;
        _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpChildID;
        if (_cursor.isNull(_cursorIndexOfChildID)) {
          _tmpChildID = null;
        } else {
          _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
        }
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        // Each row is mapped in full, so callers get every column of the unsynced rows.
        _item = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final long _tmpTakenDate;
        _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
        _item.setTakenDate(_tmpTakenDate);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _item.setDueDate(_tmpDueDate);
        final long _tmpOverDueDate;
        _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
        _item.setOverDueDate(_tmpOverDueDate);
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        _item.setUpdated(_tmpUpdated);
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
        // For every entity returned here, syncId is either null or empty, as guaranteed by the
        // WHERE clause.
        _item.setSyncId(_tmpSyncId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads from the child table rather than childvaccination and maps a single Child. Returns null
   * when no child has that id or when childID is null.
   */
  @Override
  public Child getChildData(String childID) {
    // This lookup matches on the child table's own id column, the value that childvaccination rows
    // store in their childID column.
    final String _sql = "SELECT * FROM child WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The child table's columns are looked up by name like the vaccination columns; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateofbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofbirth");
      final int _cursorIndexOfAddedon = CursorUtil.getColumnIndexOrThrow(_cursor, "addedon");
      final Child _result;
      // Only the first matching child is mapped; an empty result leads to null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
        // addedon is a primitive long, so a NULL stored there reads as 0.
        _tmpAddedon = _cursor.getLong(_cursorIndexOfAddedon);
        // The Child constructor takes id, name, gender, dateofbirth and addedon; field1 to field5
        // and syncId are filled through setters afterwards.
        _result = new Child(_tmpId,_tmpName,_tmpGender,_tmpDateofbirth,_tmpAddedon);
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
        // The last setter completes the Child before the cursor is closed in the finally block.
        _result.setSyncId(_tmpSyncId);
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
   * Every row of the table, unfiltered and unsorted, so the order is whatever SQLite returns.
   */
  @Override
  public List<ChildVaccination> getAllVaccinations() {
    final String _sql = "SELECT * FROM childvaccination";
    // Zero bind slots, since the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      // The capacity equals the total row count; an empty table gives an empty list.
      final List<ChildVaccination> _result = new ArrayList<ChildVaccination>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChildVaccination _item;
        final String _tmpChildvaccineId;
        if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
          _tmpChildvaccineId = null;
        } else {
          _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminder);
        _tmpReminder = _tmp != 0;
        final int _tmpVaccinationstatus;
        _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpChildID;
        if (_cursor.isNull(_cursorIndexOfChildID)) {
          _tmpChildID = null;
        } else {
          _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
        }
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        // The same nine constructor values are read for every row before the remaining ten setters
        // fill in the rest.
        _item = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final long _tmpTakenDate;
        _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
        _item.setTakenDate(_tmpTakenDate);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _item.setDueDate(_tmpDueDate);
        final long _tmpOverDueDate;
        _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
        _item.setOverDueDate(_tmpOverDueDate);
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        _item.setUpdated(_tmpUpdated);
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
      // The query returns to the pool once the full table has been mapped into memory.
      _statement.release();
    }
  }

  /**
   * Rows whose isUpdated is exactly 0. Rows holding any other number, such as 2 written through
   * updateChildVaccineByUpdation, are left out here even though they read back as true.
   */
  @Override
  public List<ChildVaccination> getChildVaccineByUPdatingFlag() {
    // The literal 0 in the SQL means no parameters are bound for this query.
    final String _sql = "SELECT * FROM childvaccination WHERE isUpdated = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "takenDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOverDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "overDueDate");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
      final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
      final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfChildvaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfVaccinationstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinationstatus");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfChildID = CursorUtil.getColumnIndexOrThrow(_cursor, "childID");
      final int _cursorIndexOfVaccineId = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccineId");
      // The list holds every row of any child whose flag is 0, in no guaranteed order.
      final List<ChildVaccination> _result = new ArrayList<ChildVaccination>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChildVaccination _item;
        final String _tmpChildvaccineId;
        if (_cursor.isNull(_cursorIndexOfChildvaccineId)) {
          _tmpChildvaccineId = null;
        } else {
          _tmpChildvaccineId = _cursor.getString(_cursorIndexOfChildvaccineId);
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
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminder);
        _tmpReminder = _tmp != 0;
        final int _tmpVaccinationstatus;
        _tmpVaccinationstatus = _cursor.getInt(_cursorIndexOfVaccinationstatus);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpChildID;
        if (_cursor.isNull(_cursorIndexOfChildID)) {
          _tmpChildID = null;
        } else {
          _tmpChildID = _cursor.getString(_cursorIndexOfChildID);
        }
        final String _tmpVaccineId;
        if (_cursor.isNull(_cursorIndexOfVaccineId)) {
          _tmpVaccineId = null;
        } else {
          _tmpVaccineId = _cursor.getString(_cursorIndexOfVaccineId);
        }
        _item = new ChildVaccination(_tmpChildvaccineId,_tmpName,_tmpDescription,_tmpDate,_tmpReminder,_tmpVaccinationstatus,_tmpTimestamp,_tmpChildID,_tmpVaccineId);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final long _tmpTakenDate;
        _tmpTakenDate = _cursor.getLong(_cursorIndexOfTakenDate);
        _item.setTakenDate(_tmpTakenDate);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _item.setDueDate(_tmpDueDate);
        final long _tmpOverDueDate;
        _tmpOverDueDate = _cursor.getLong(_cursorIndexOfOverDueDate);
        _item.setOverDueDate(_tmpOverDueDate);
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        // Every entity returned by this method has isUpdated false, since the filter requires the
        // stored column to be 0.
        _item.setUpdated(_tmpUpdated);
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
      // As in the other blocking reads, the query is released only after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps to a String, long, int or boolean that
   * the code converts directly, so no TypeConverter classes are needed by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
