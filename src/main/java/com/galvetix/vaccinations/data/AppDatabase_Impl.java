/*
 * Creates, checks and tracks the SQLite file behind AppDatabase, and hands out one DAO of each
 * kind. createOpenHelper puts a RoomOpenHelper delegate into the configured open helper factory.
 * That delegate builds the four tables on first creation and compares the file's schema with the
 * expected one after creation or migration. On each open it stores the database and starts the
 * invalidation tracker, then runs the builder's callbacks. The tracker watches the four tables so
 * that the DAOs' LiveData queries re-run after writes, and clearAllTables empties all four tables
 * in one transaction off the main thread.
 */
package com.galvetix.vaccinations.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The database Room.databaseBuilder finds by name for AppDatabase. It creates the four tables the
 * DAOs read and write: vaccine, child, article and childVaccination. The child table keys its rows
 * on an id column that holds childId, and childVaccination has exactly the nineteen columns that
 * ChildVaccinationDao_Impl binds and reads (id holds childvaccineId, isUpdated is stored). The
 * childVaccination table carries no foreign key and no unique timestamp index: its rows are written
 * with INSERT OR REPLACE, so a unique timestamp would silently drop every other vaccination of the
 * same date, and the callers delete a child before its vaccinations.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that a DAO written inside its getter's synchronized block is
   * seen fully built by threads that read the field without taking the lock.
   */
  private volatile VaccineDao _vaccineDao;

  /**
   * Holds the single ChildDao_Impl once childDao() has created it, under the same lazy,
   * lock-guarded scheme as _vaccineDao.
   */
  private volatile ChildDao _childDao;

  /**
   * Holds the single ArticleDao_Impl once articleDao() has created it.
   */
  private volatile ArticleDao _articleDao;

  /**
   * Holds the single ChildVaccinationDao_Impl once childVaccinationDao() has created it.
   */
  private volatile ChildVaccinationDao _childVaccinationDao;

  /**
   * Builds the open helper whose delegate creates, opens and checks the schema of version 1. The
   * identity hash is stored in room_master_table on creation and compared on every later open.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate. The two trailing arguments after the delegate give
    // the expected hash, and RoomOpenHelper accepts a stored hash that matches either one; any
    // other stored hash makes opening throw IllegalStateException.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // vaccine is keyed on vaccineId. As in every table here, all columns are NOT NULL with no
        // default, so a null bound by any DAO makes the write fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vaccine` (`vaccineId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`vaccineId`))");
        // The column order here matches the column list of ChildDao_Impl's insert and update
        // statements. field1 to field5 and syncId come before the key column id, and addedon is
        // the only INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child` (`field1` TEXT NOT NULL, `field2` TEXT NOT NULL, `field3` TEXT NOT NULL, `field4` TEXT NOT NULL, `field5` TEXT NOT NULL, `syncId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `dateofbirth` TEXT NOT NULL, `addedon` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The article columns follow the order in which ArticleDao_Impl binds them: articleId,
        // name, fulldesc, imgurl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`articleId` TEXT NOT NULL, `name` TEXT NOT NULL, `fulldesc` TEXT NOT NULL, `imgurl` TEXT NOT NULL, PRIMARY KEY(`articleId`))");
        // Nineteen NOT NULL columns. The four date columns, isUpdated, reminder, vaccinationstatus
        // and timestamp are INTEGER, the rest are TEXT, and id alone forms the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `childVaccination` (`updatedDate` INTEGER NOT NULL, `takenDate` INTEGER NOT NULL, `dueDate` INTEGER NOT NULL, `overDueDate` INTEGER NOT NULL, `isUpdated` INTEGER NOT NULL, `field2` TEXT NOT NULL, `field3` TEXT NOT NULL, `field4` TEXT NOT NULL, `field5` TEXT NOT NULL, `syncId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `reminder` INTEGER NOT NULL, `vaccinationstatus` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `childID` TEXT NOT NULL, `vaccineId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema hash that later opens read back and compare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, so running this step again
        // overwrites the row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bc3a98117cf63ec7832ba85c1900d5f')");
      }

      // Runs only on a destructive migration, after which RoomOpenHelper creates the tables again,
      // so every row in all four tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `vaccine`");
        _db.execSQL("DROP TABLE IF EXISTS `child`");
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `childVaccination`");
        // mCallbacks stays null when the builder registered no callback, which is why each
        // callback loop here checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      /**
       * Runs the builder's callbacks once, right after the tables are first created. AppDatabase's
       * callback queues SeedDatabaseWorker here.
       */
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is set up on it, and the
        // builder callbacks run last, so a callback that queries already sees a ready database and
        // tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations run. None of the four tables is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs here after a migration; the schema check in onValidateSchema covers the
      // migrated file.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares each table found in the file with the table this class creates. The first
       * difference is reported with both descriptions.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null, position in the primary key (1 for the
        // single key column, 0 otherwise), default value and origin. They must mirror the CREATE
        // statement above, or the comparison fails.
        final HashMap<String, TableInfo.Column> _columnsVaccine = new HashMap<String, TableInfo.Column>(3);
        _columnsVaccine.put("vaccineId", new TableInfo.Column("vaccineId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaccine.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaccine.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: the expected vaccine table has no foreign keys and no indices, so
        // any that exist in the file count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaccine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVaccine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaccine = new TableInfo("vaccine", _columnsVaccine, _foreignKeysVaccine, _indicesVaccine);
        // TableInfo.read loads the actual columns, foreign keys and indices of the named table
        // from the open file, and equals compares all of them.
        final TableInfo _existingVaccine = TableInfo.read(_db, "vaccine");
        if (! _infoVaccine.equals(_existingVaccine)) {
          return new RoomOpenHelper.ValidationResult(false, "vaccine(com.galvetix.vaccinations.data.Vaccine).\n"
                  + " Expected:\n" + _infoVaccine + "\n"
                  + " Found:\n" + _existingVaccine);
        }
        // The child table is expected to have eleven columns with id alone in the key, which is
        // why ChildDao_Impl looks rows up by id.
        final HashMap<String, TableInfo.Column> _columnsChild = new HashMap<String, TableInfo.Column>(11);
        _columnsChild.put("field1", new TableInfo.Column("field1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("field2", new TableInfo.Column("field2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("field3", new TableInfo.Column("field3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("field4", new TableInfo.Column("field4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("field5", new TableInfo.Column("field5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id at key position 1 is the whole primary key of child, which makes a duplicate childId
        // a constraint error on insert.
        _columnsChild.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChild.put("dateofbirth", new TableInfo.Column("dateofbirth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // addedon is the one INTEGER column of child; ChildDao_Impl reads it with getLong and no
        // null test.
        _columnsChild.put("addedon", new TableInfo.Column("addedon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChild = new TableInfo("child", _columnsChild, _foreignKeysChild, _indicesChild);
        final TableInfo _existingChild = TableInfo.read(_db, "child");
        if (! _infoChild.equals(_existingChild)) {
          return new RoomOpenHelper.ValidationResult(false, "child(com.galvetix.vaccinations.data.Child).\n"
                  + " Expected:\n" + _infoChild + "\n"
                  + " Found:\n" + _existingChild);
        }
        // article is compared third, so a mismatch in vaccine or child returns before this table
        // is read at all.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(4);
        _columnsArticle.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("fulldesc", new TableInfo.Column("fulldesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("imgurl", new TableInfo.Column("imgurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(_db, "article");
        if (! _infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article(com.galvetix.vaccinations.data.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // childVaccination is compared last; it has nineteen columns and id alone in the key.
        final HashMap<String, TableInfo.Column> _columnsChildVaccination = new HashMap<String, TableInfo.Column>(19);
        _columnsChildVaccination.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("takenDate", new TableInfo.Column("takenDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("overDueDate", new TableInfo.Column("overDueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("field2", new TableInfo.Column("field2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("field3", new TableInfo.Column("field3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("field4", new TableInfo.Column("field4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("field5", new TableInfo.Column("field5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("reminder", new TableInfo.Column("reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("vaccinationstatus", new TableInfo.Column("vaccinationstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("childID", new TableInfo.Column("childID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildVaccination.put("vaccineId", new TableInfo.Column("vaccineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected here, so an index on timestamp or childID
        // created outside this class would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildVaccination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildVaccination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildVaccination = new TableInfo("childVaccination", _columnsChildVaccination, _foreignKeysChildVaccination, _indicesChildVaccination);
        final TableInfo _existingChildVaccination = TableInfo.read(_db, "childVaccination");
        if (! _infoChildVaccination.equals(_existingChildVaccination)) {
          return new RoomOpenHelper.ValidationResult(false, "childVaccination(com.galvetix.vaccinations.data.ChildVaccination).\n"
                  + " Expected:\n" + _infoChildVaccination + "\n"
                  + " Found:\n" + _existingChildVaccination);
        }
        // Reached only when all four tables matched; a valid result needs no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7bc3a98117cf63ec7832ba85c1900d5f", "7bc3a98117cf63ec7832ba85c1900d5f");
    // configuration.name picks the database file, and the callback built above drives creation,
    // upgrade, open and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open helper class comes from the builder's factory, so it is chosen there, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tracks the four tables, so a write through any DAO refreshes the LiveData queries that name
   * that table.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only the four base
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vaccine","child","article","childVaccination");
  }

  @Override
  public void clearAllTables() {
    // The deletes block on disk I/O, so a call from the main thread throws before anything is
    // touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vaccine`");
      _db.execSQL("DELETE FROM `child`");
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `childVaccination`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies the deletions into the main database file. The returned
      // cursor is closed at once, because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VaccineDao vaccineDao() {
    // Double-checked locking: the unlocked read quickly returns an existing DAO, and the second
    // check inside the lock stops two threads from each building one.
    if (_vaccineDao != null) {
      return _vaccineDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter here uses, so first
      // calls to different getters can wait on each other.
      synchronized(this) {
        if(_vaccineDao == null) {
          _vaccineDao = new VaccineDao_Impl(this);
        }
        return _vaccineDao;
      }
    }
  }

  /**
   * Creates its DAO lazily and only once, in the same way as vaccineDao.
   */
  @Override
  public ChildDao childDao() {
    if (_childDao != null) {
      return _childDao;
    } else {
      synchronized(this) {
        if(_childDao == null) {
          _childDao = new ChildDao_Impl(this);
        }
        return _childDao;
      }
    }
  }

  /**
   * Creates its DAO lazily and only once, in the same way as vaccineDao.
   */
  @Override
  public ArticleDao articleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  /**
   * Creates its DAO lazily and only once, in the same way as vaccineDao.
   */
  @Override
  public ChildVaccinationDao childVaccinationDao() {
    if (_childVaccinationDao != null) {
      return _childVaccinationDao;
    } else {
      synchronized(this) {
        if(_childVaccinationDao == null) {
          _childVaccinationDao = new ChildVaccinationDao_Impl(this);
        }
        return _childVaccinationDao;
      }
    }
  }
}
