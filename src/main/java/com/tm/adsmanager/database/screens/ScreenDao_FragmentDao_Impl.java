/*
 * Maps FragmentDBModel objects to and from rows of fragment_table for the FragmentDao interface,
 * all through the single RoomDatabase passed to the constructor. The constructor prepares four
 * reusable write statements: insert-or-replace, delete by id, update by id and delete-all. The
 * synchronous write methods run each statement inside its own transaction. The read methods bind a
 * fragment name, walk a Cursor and rebuild models, turning each stored integer back into a boolean
 * as nonzero-is-true. getAllFragmentData instead returns LiveData that runs its query again
 * whenever fragment_table changes.
 */
package com.tm.adsmanager.database.screens;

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

import com.tm.adsmanager.database.screens.ScreenDBModel.FragmentDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenDao_FragmentDao_Impl implements ScreenDao.FragmentDao {
  // Shared by every adapter and query here; it supplies transactions, cursors and the invalidation
  // tracker that drives getAllFragmentData.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it; each insert call binds a model's thirteen fields in
  // column order.
  private final EntityInsertionAdapter<FragmentDBModel> __insertionAdapterOfFragmentDBModel;

  // Needs only the model's id; every other field of the passed model is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<FragmentDBModel> __deletionAdapterOfFragmentDBModel;

  // Binds all thirteen columns plus the id a second time, for fourteen placeholders in total.
  private final EntityDeletionOrUpdateAdapter<FragmentDBModel> __updateAdapterOfFragmentDBModel;

  // One compiled DELETE statement shared across calls; each acquire in deleteAllFragments is
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFragments;

  public ScreenDao_FragmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFragmentDBModel = new EntityInsertionAdapter<FragmentDBModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the key when id is the integer
        // primary key. A nonzero id that already exists replaces that row because of OR REPLACE;
        // for example id 5 overwrites row 5 in place.
        return "INSERT OR REPLACE INTO `fragment_table` (`id`,`fragmentName`,`displayAds`,`displayBannerAds`,`displayInterstitialAds`,`displayNativeAds`,`displaySmallNativeAds`,`displayBigNativeAds`,`displayListNativeAds`,`listDelta`,`listNativeType`,`displayRewardAds`,`rewardType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FragmentDBModel value) {
        // Placeholder indexes start at 1 and must follow the column list above; moving a column
        // without renumbering these calls would shift every value into the wrong column.
        stmt.bindLong(1, value.getId());
        // A null Java string is stored as SQL NULL rather than passed to bindString.
        if (value.getFragmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentName());
        }
        final int _tmp;
        // Booleans are stored as integers, so true binds as 1 and false as 0; the readers below
        // treat any nonzero value as true.
        _tmp = value.isDisplayAds() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDisplayBannerAds() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDisplayInterstitialAds() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDisplayNativeAds() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDisplaySmallNativeAds() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDisplayBigNativeAds() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDisplayListNativeAds() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        // listDelta is an int widened to long for binding, so no value can overflow here.
        stmt.bindLong(10, value.getListDelta());
        if (value.getListNativeType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getListNativeType());
        }
        final int _tmp_7;
        _tmp_7 = value.isDisplayRewardAds() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        if (value.getRewardType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRewardType());
        }
      }
    };
    this.__deletionAdapterOfFragmentDBModel = new EntityDeletionOrUpdateAdapter<FragmentDBModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched. A model whose id is not in the table deletes nothing and raises
        // no error.
        return "DELETE FROM `fragment_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FragmentDBModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFragmentDBModel = new EntityDeletionOrUpdateAdapter<FragmentDBModel>(__db) {
      @Override
      public String createQuery() {
        // The id is also written back through SET, but with the same value bound to the WHERE
        // clause it stays unchanged. OR ABORT means a constraint violation fails this statement
        // with an exception.
        return "UPDATE OR ABORT `fragment_table` SET `id` = ?,`fragmentName` = ?,`displayAds` = ?,`displayBannerAds` = ?,`displayInterstitialAds` = ?,`displayNativeAds` = ?,`displaySmallNativeAds` = ?,`displayBigNativeAds` = ?,`displayListNativeAds` = ?,`listDelta` = ?,`listNativeType` = ?,`displayRewardAds` = ?,`rewardType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FragmentDBModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getFragmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentName());
        }
        final int _tmp;
        _tmp = value.isDisplayAds() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDisplayBannerAds() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDisplayInterstitialAds() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDisplayNativeAds() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDisplaySmallNativeAds() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDisplayBigNativeAds() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDisplayListNativeAds() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        stmt.bindLong(10, value.getListDelta());
        if (value.getListNativeType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getListNativeType());
        }
        final int _tmp_7;
        _tmp_7 = value.isDisplayRewardAds() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        if (value.getRewardType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRewardType());
        }
        // Index 14 feeds the WHERE clause. If no row has this id, the update changes nothing and
        // does not insert one.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFragments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of fragment_table is removed.
        final String _query = "DELETE FROM fragment_table";
        return _query;
      }
    };
  }

  @Override
  public void insertFragment(final FragmentDBModel fragmentDBModel) {
    // Fails fast when called from inside a suspending transaction, which this blocking call could
    // otherwise conflict with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns normally. On an exception,
      // endTransaction in finally rolls the insert back.
      __insertionAdapterOfFragmentDBModel.insert(fragmentDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFragment(final FragmentDBModel fragmentDBModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the DELETE bound to this model's id inside the surrounding transaction.
      __deletionAdapterOfFragmentDBModel.handle(fragmentDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFragment(final FragmentDBModel fragmentDBModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the update throws, for example under OR ABORT, the transaction is never marked
      // successful and is rolled back.
      __updateAdapterOfFragmentDBModel.handle(fragmentDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFragments() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends in
    // finally, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFragments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFragments.release(_stmt);
    }
  }

  @Override
  public boolean isFragmentExist(final String fragmentName) {
    // EXISTS yields one row holding 1 if any row matches and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT * FROM fragment_table WHERE fragmentName = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Since fragmentName = NULL is never true in SQL, a null argument
    // makes this method return false even if rows with a null name exist.
    if (fragmentName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fragmentName);
    }
    __db.assertNotSuspendingTransaction();
    final boolean _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With EXISTS there is one row to read; if the cursor were empty the result would default to
      // false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
    } finally {
      // Closing the cursor and releasing the pooled query happen even if reading throws.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public FragmentDBModel getFragmentByName(final String fragmentName) {
    // No ORDER BY is given, so if several rows share the name, which one moveToFirst returns is up
    // to SQLite. A null name matches nothing, for the same reason as in isFragmentExist.
    final String _sql = "SELECT * FROM fragment_table WHERE fragmentName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fragmentName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fragmentName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once before reading. A missing column throws
      // immediately rather than reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentName");
      final int _cursorIndexOfDisplayAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAds");
      final int _cursorIndexOfDisplayBannerAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBannerAds");
      final int _cursorIndexOfDisplayInterstitialAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInterstitialAds");
      final int _cursorIndexOfDisplayNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNativeAds");
      final int _cursorIndexOfDisplaySmallNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySmallNativeAds");
      final int _cursorIndexOfDisplayBigNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBigNativeAds");
      final int _cursorIndexOfDisplayListNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayListNativeAds");
      final int _cursorIndexOfListDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "listDelta");
      final int _cursorIndexOfListNativeType = CursorUtil.getColumnIndexOrThrow(_cursor, "listNativeType");
      final int _cursorIndexOfDisplayRewardAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRewardAds");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final FragmentDBModel _result;
      // If no row matches, the method returns null rather than an empty model.
      if(_cursor.moveToFirst()) {
        _result = new FragmentDBModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFragmentName;
        if (_cursor.isNull(_cursorIndexOfFragmentName)) {
          _tmpFragmentName = null;
        } else {
          _tmpFragmentName = _cursor.getString(_cursorIndexOfFragmentName);
        }
        _result.setFragmentName(_tmpFragmentName);
        final boolean _tmpDisplayAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplayAds);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpDisplayAds = _tmp != 0;
        _result.setDisplayAds(_tmpDisplayAds);
        final boolean _tmpDisplayBannerAds;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayBannerAds);
        _tmpDisplayBannerAds = _tmp_1 != 0;
        _result.setDisplayBannerAds(_tmpDisplayBannerAds);
        final boolean _tmpDisplayInterstitialAds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayInterstitialAds);
        _tmpDisplayInterstitialAds = _tmp_2 != 0;
        _result.setDisplayInterstitialAds(_tmpDisplayInterstitialAds);
        final boolean _tmpDisplayNativeAds;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayNativeAds);
        _tmpDisplayNativeAds = _tmp_3 != 0;
        _result.setDisplayNativeAds(_tmpDisplayNativeAds);
        final boolean _tmpDisplaySmallNativeAds;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDisplaySmallNativeAds);
        _tmpDisplaySmallNativeAds = _tmp_4 != 0;
        _result.setDisplaySmallNativeAds(_tmpDisplaySmallNativeAds);
        final boolean _tmpDisplayBigNativeAds;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDisplayBigNativeAds);
        _tmpDisplayBigNativeAds = _tmp_5 != 0;
        _result.setDisplayBigNativeAds(_tmpDisplayBigNativeAds);
        final boolean _tmpDisplayListNativeAds;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDisplayListNativeAds);
        _tmpDisplayListNativeAds = _tmp_6 != 0;
        _result.setDisplayListNativeAds(_tmpDisplayListNativeAds);
        final int _tmpListDelta;
        _tmpListDelta = _cursor.getInt(_cursorIndexOfListDelta);
        _result.setListDelta(_tmpListDelta);
        final String _tmpListNativeType;
        // NULL columns come back as a null String instead of being passed to getString.
        if (_cursor.isNull(_cursorIndexOfListNativeType)) {
          _tmpListNativeType = null;
        } else {
          _tmpListNativeType = _cursor.getString(_cursorIndexOfListNativeType);
        }
        _result.setListNativeType(_tmpListNativeType);
        final boolean _tmpDisplayRewardAds;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayRewardAds);
        _tmpDisplayRewardAds = _tmp_7 != 0;
        _result.setDisplayRewardAds(_tmpDisplayRewardAds);
        final String _tmpRewardType;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmpRewardType = null;
        } else {
          _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
        }
        _result.setRewardType(_tmpRewardType);
      } else {
        _result = null;
      }
      // The return runs before the finally block, so the cursor and statement are released after
      // the model is fully built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FragmentDBModel>> getAllFragmentData() {
    // Sorts names in descending order, so "Home" comes before "About". In SQLite NULL sorts
    // lowest, so rows with a null fragmentName come last.
    final String _sql = "SELECT * FROM fragment_table ORDER BY fragmentName DESC";
    // Acquired once and reused by every run of the callable below; it is released only in
    // finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches fragment_table. After any write here, such as an insert or
    // deleteAllFragments, the callable runs again for active observers. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fragment_table"}, false, new Callable<List<FragmentDBModel>>() {
      @Override
      public List<FragmentDBModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentName");
          final int _cursorIndexOfDisplayAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAds");
          final int _cursorIndexOfDisplayBannerAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBannerAds");
          final int _cursorIndexOfDisplayInterstitialAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInterstitialAds");
          final int _cursorIndexOfDisplayNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNativeAds");
          final int _cursorIndexOfDisplaySmallNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySmallNativeAds");
          final int _cursorIndexOfDisplayBigNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBigNativeAds");
          final int _cursorIndexOfDisplayListNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayListNativeAds");
          final int _cursorIndexOfListDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "listDelta");
          final int _cursorIndexOfListNativeType = CursorUtil.getColumnIndexOrThrow(_cursor, "listNativeType");
          final int _cursorIndexOfDisplayRewardAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRewardAds");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          // Presizing to the row count avoids growing the list while copying rows.
          final List<FragmentDBModel> _result = new ArrayList<FragmentDBModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once; an empty
          // table yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final FragmentDBModel _item;
            _item = new FragmentDBModel();
            final int _tmpId;
            // Each row gets a fresh model, so entries in the returned list do not share state.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFragmentName;
            if (_cursor.isNull(_cursorIndexOfFragmentName)) {
              _tmpFragmentName = null;
            } else {
              _tmpFragmentName = _cursor.getString(_cursorIndexOfFragmentName);
            }
            _item.setFragmentName(_tmpFragmentName);
            final boolean _tmpDisplayAds;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplayAds);
            _tmpDisplayAds = _tmp != 0;
            _item.setDisplayAds(_tmpDisplayAds);
            final boolean _tmpDisplayBannerAds;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayBannerAds);
            _tmpDisplayBannerAds = _tmp_1 != 0;
            _item.setDisplayBannerAds(_tmpDisplayBannerAds);
            final boolean _tmpDisplayInterstitialAds;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayInterstitialAds);
            _tmpDisplayInterstitialAds = _tmp_2 != 0;
            _item.setDisplayInterstitialAds(_tmpDisplayInterstitialAds);
            final boolean _tmpDisplayNativeAds;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayNativeAds);
            _tmpDisplayNativeAds = _tmp_3 != 0;
            _item.setDisplayNativeAds(_tmpDisplayNativeAds);
            final boolean _tmpDisplaySmallNativeAds;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplaySmallNativeAds);
            _tmpDisplaySmallNativeAds = _tmp_4 != 0;
            _item.setDisplaySmallNativeAds(_tmpDisplaySmallNativeAds);
            final boolean _tmpDisplayBigNativeAds;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDisplayBigNativeAds);
            _tmpDisplayBigNativeAds = _tmp_5 != 0;
            _item.setDisplayBigNativeAds(_tmpDisplayBigNativeAds);
            final boolean _tmpDisplayListNativeAds;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDisplayListNativeAds);
            _tmpDisplayListNativeAds = _tmp_6 != 0;
            _item.setDisplayListNativeAds(_tmpDisplayListNativeAds);
            final int _tmpListDelta;
            _tmpListDelta = _cursor.getInt(_cursorIndexOfListDelta);
            _item.setListDelta(_tmpListDelta);
            final String _tmpListNativeType;
            if (_cursor.isNull(_cursorIndexOfListNativeType)) {
              _tmpListNativeType = null;
            } else {
              _tmpListNativeType = _cursor.getString(_cursorIndexOfListNativeType);
            }
            _item.setListNativeType(_tmpListNativeType);
            final boolean _tmpDisplayRewardAds;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayRewardAds);
            _tmpDisplayRewardAds = _tmp_7 != 0;
            _item.setDisplayRewardAds(_tmpDisplayRewardAds);
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            _item.setRewardType(_tmpRewardType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage collected, since the
      // LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed: every column maps to an int, long, boolean or String handled
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
