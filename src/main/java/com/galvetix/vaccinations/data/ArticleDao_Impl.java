/*
 * Writes and reads the article table. It offers a batch insert that overwrites rows by articleId,
 * and two LiveData queries that re-run whenever the article table changes. Each reader looks up
 * the four columns by name and passes them to the Article constructor in table order.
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
 * Data access for the article table, which SeedDatabaseWorker fills from assets/article.json.
 */
public final class ArticleDao_Impl implements ArticleDao {
  /**
   * The shared database handle through which every method here opens its transactions and runs its
   * queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE: a row with an existing articleId overwrites the old row.
   */
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement on first use and binds it again for each Article passed
    // to insert.
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article` (`articleId`,`name`,`fulldesc`,`imgurl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Placeholders 1 to 4 follow the column list in createQuery. A null is bound as NULL,
        // which the NOT NULL columns with no default then reject even under REPLACE.
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFulldesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFulldesc());
        }
        if (value.getImgurl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgurl());
        }
      }
    };
  }

  /**
   * Inserts or replaces the whole list in one transaction.
   */
  @Override
  public void insertAll(List<Article> articles) {
    // Throws if a suspending transaction is open and this call is not running in its context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element becomes its own INSERT OR REPLACE inside the one transaction. If any element
      // throws, endTransaction rolls back the whole list; an empty list commits an empty
      // transaction.
      __insertionAdapterOfArticle.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observable list of every article, ordered by articleId as text.
   */
  @Override
  public LiveData<List<Article>> getAllDefaultArticleList() {
    final String _sql = "SELECT * FROM article ORDER BY articleId";
    // The statement is acquired once and re-run on every invalidation, so it is released only in
    // finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the article table; false means each re-run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        // ORDER BY articleId compares text, so the ids 2, 10 and 9 come back as 10, 2, 9.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFulldesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fulldesc");
          final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
          // The list is sized from the row count; an empty table gives an empty list, never null.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFulldesc;
            if (_cursor.isNull(_cursorIndexOfFulldesc)) {
              _tmpFulldesc = null;
            } else {
              _tmpFulldesc = _cursor.getString(_cursorIndexOfFulldesc);
            }
            final String _tmpImgurl;
            if (_cursor.isNull(_cursorIndexOfImgurl)) {
              _tmpImgurl = null;
            } else {
              _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
            }
            _item = new Article(_tmpArticleId,_tmpName,_tmpFulldesc,_tmpImgurl);
            _result.add(_item);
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
   * Observable single article. It emits null when no article has this id.
   */
  @Override
  public LiveData<Article> getArticle(String articleId) {
    final String _sql = "select * from article where articleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and articleId = NULL is never true in SQL, so the LiveData then emits
    // null instead of failing.
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<Article>() {
      @Override
      public Article call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFulldesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fulldesc");
          final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
          final Article _result;
          // Only the first row is mapped; articleId is the primary key, so at most one row can
          // match.
          if(_cursor.moveToFirst()) {
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFulldesc;
            if (_cursor.isNull(_cursorIndexOfFulldesc)) {
              _tmpFulldesc = null;
            } else {
              _tmpFulldesc = _cursor.getString(_cursorIndexOfFulldesc);
            }
            final String _tmpImgurl;
            if (_cursor.isNull(_cursorIndexOfImgurl)) {
              _tmpImgurl = null;
            } else {
              _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
            }
            _result = new Article(_tmpArticleId,_tmpName,_tmpFulldesc,_tmpImgurl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement stays alive as long as the callable, because every re-run of the
      // LiveData needs it.
      @Override
      protected void finalize() {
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
