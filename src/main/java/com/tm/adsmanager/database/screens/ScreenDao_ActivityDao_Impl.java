/*
 * Stores and reads ActivityDBModel rows in the SQLite table activity_table through a Room
 * database, covering the fifteen columns from id to rewardType. The constructor builds one
 * reusable statement holder each for insert, delete by id, full-row update and delete-all, and
 * every write method wraps its statement in a transaction. Lookups by activityName bind the name,
 * run the query and copy cursor columns into a new model, while getAllActivityData returns
 * LiveData that reruns its query whenever the invalidation tracker sees activity_table change.
 * Throughout, strings may be SQL NULL, booleans are written as 1 or 0 and read back as true for
 * any nonzero value, and listDelta is an integer.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenDao_ActivityDao_Impl implements ScreenDao.ActivityDao {
  // Database that owns every statement here; its transaction calls frame each write and its
  // invalidation tracker drives the LiveData query.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement used by insertActivity, filling its fifteen placeholders
  // from one model per call.
  private final EntityInsertionAdapter<ScreenDBModel.ActivityDBModel> __insertionAdapterOfActivityDBModel;

  // Holds the delete statement used by deleteActivity; it needs only the model's id to find the
  // row.
  private final EntityDeletionOrUpdateAdapter<ScreenDBModel.ActivityDBModel> __deletionAdapterOfActivityDBModel;

  // Holds the full-row update used by updateActivity, which rewrites all fifteen columns of the
  // row with the same id.
  private final EntityDeletionOrUpdateAdapter<ScreenDBModel.ActivityDBModel> __updateAdapterOfActivityDBModel;

  // Holds the statement used by deleteAllActivities, which must be acquired before use and
  // released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActivities;

  // Only builds the four holders around the given database and runs no SQL; each holder produces
  // its SQL text from createQuery when a method first needs it.
  public ScreenDao_ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityDBModel = new EntityInsertionAdapter<ScreenDBModel.ActivityDBModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL before it reaches the table, so an unset id is not
        // stored as 0. When the values clash with an existing row on a key, OR REPLACE removes the
        // old row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `activity_table` (`id`,`activityName`,`adType`,`displayAds`,`displayBannerAds`,`displayOpenAppAds`,`displayInterstitialAds`,`displayNativeAds`,`displayBigNativeAds`,`displaySmallNativeAds`,`displayListNativeAds`,`listNativeType`,`listDelta`,`displayRewardAds`,`rewardType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenDBModel.ActivityDBModel value) {
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL, and the read methods turn NULL back into null, so
        // null round-trips unchanged.
        if (value.getActivityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityName());
        }
        if (value.getAdType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdType());
        }
        // Each boolean is stored as 1 for true and 0 for false. The readers below treat any
        // nonzero integer as true, so a row holding 2 would also read back as true.
        stmt.bindLong(4, value.isDisplayAds() ? 1 : 0);
        stmt.bindLong(5, value.isDisplayBannerAds() ? 1 : 0);
        stmt.bindLong(6, value.isDisplayOpenAppAds() ? 1 : 0);
        stmt.bindLong(7, value.isDisplayInterstitialAds() ? 1 : 0);
        stmt.bindLong(8, value.isDisplayNativeAds() ? 1 : 0);
        stmt.bindLong(9, value.isDisplayBigNativeAds() ? 1 : 0);
        stmt.bindLong(10, value.isDisplaySmallNativeAds() ? 1 : 0);
        stmt.bindLong(11, value.isDisplayListNativeAds() ? 1 : 0);
        if (value.getListNativeType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getListNativeType());
        }
        // listDelta is stored as a plain integer. The readers use getInt, so the value has to fit
        // in an int to read back unchanged.
        stmt.bindLong(13, value.getListDelta());
        stmt.bindLong(14, value.isDisplayRewardAds() ? 1 : 0);
        if (value.getRewardType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRewardType());
        }
      }
    };
    this.__deletionAdapterOfActivityDBModel = new EntityDeletionOrUpdateAdapter<ScreenDBModel.ActivityDBModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, and the model's other fields are ignored. An id that
        // matches no row deletes nothing and does not raise an error.
        return "DELETE FROM `activity_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenDBModel.ActivityDBModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfActivityDBModel = new EntityDeletionOrUpdateAdapter<ScreenDBModel.ActivityDBModel>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id, and matches the row by the same id. OR ABORT means a
        // constraint failure stops this statement and undoes its changes instead of replacing
        // another row.
        return "UPDATE OR ABORT `activity_table` SET `id` = ?,`activityName` = ?,`adType` = ?,`displayAds` = ?,`displayBannerAds` = ?,`displayOpenAppAds` = ?,`displayInterstitialAds` = ?,`displayNativeAds` = ?,`displayBigNativeAds` = ?,`displaySmallNativeAds` = ?,`displayListNativeAds` = ?,`listNativeType` = ?,`listDelta` = ?,`displayRewardAds` = ?,`rewardType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreenDBModel.ActivityDBModel value) {
        // Placeholders 1 to 15 use the same order and null handling as the insert binder. The only
        // extra is placeholder 16, which feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getActivityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityName());
        }
        if (value.getAdType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdType());
        }
        stmt.bindLong(4, value.isDisplayAds() ? 1 : 0);
        stmt.bindLong(5, value.isDisplayBannerAds() ? 1 : 0);
        stmt.bindLong(6, value.isDisplayOpenAppAds() ? 1 : 0);
        stmt.bindLong(7, value.isDisplayInterstitialAds() ? 1 : 0);
        stmt.bindLong(8, value.isDisplayNativeAds() ? 1 : 0);
        stmt.bindLong(9, value.isDisplayBigNativeAds() ? 1 : 0);
        stmt.bindLong(10, value.isDisplaySmallNativeAds() ? 1 : 0);
        stmt.bindLong(11, value.isDisplayListNativeAds() ? 1 : 0);
        if (value.getListNativeType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getListNativeType());
        }
        stmt.bindLong(13, value.getListDelta());
        stmt.bindLong(14, value.isDisplayRewardAds() ? 1 : 0);
        if (value.getRewardType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRewardType());
        }
        // The WHERE id is the same value bound to position 1, so the row keeps its id. A model
        // whose id is not in the table changes nothing.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllActivities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of activity_table is removed.
        String _query = "DELETE FROM activity_table";
        return _query;
      }
    };
  }

  @Override
  public void insertActivity(final ScreenDBModel.ActivityDBModel activityDBModel) {
    // Blocking calls like this one must not run inside a suspending Room transaction, and this
    // check fails early when they do.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
    // finally then commits on success or rolls back after an exception, and in both cases the
    // transaction is always closed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityDBModel.insert(activityDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivity(final ScreenDBModel.ActivityDBModel activityDBModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one model, and the count of affected rows it reports is
      // not passed on to the caller.
      __deletionAdapterOfActivityDBModel.handle(activityDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActivity(final ScreenDBModel.ActivityDBModel activityDBModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same commit-or-rollback pattern as insertActivity applies. An abort from OR ABORT
      // throws before setTransactionSuccessful, so the update is rolled back.
      __updateAdapterOfActivityDBModel.handle(activityDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllActivities() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins. It is released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActivities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllActivities.release(_stmt);
    }
  }

  @Override
  public boolean isActivityExist(final String activityName) {
    // EXISTS always yields exactly one row holding 0 or 1, so the method reads only column 0 of
    // the first row.
    final String _sql = "SELECT EXISTS(SELECT * FROM activity_table WHERE activityName = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. In SQL `activityName = NULL` is never true, so a null argument
    // always gives false, even when rows with a NULL activityName exist.
    if (activityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityName);
    }
    __db.assertNotSuspendingTransaction();
    // The flags passed here mean the cursor is used as returned and no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // moveToFirst covers a cursor with no rows by falling back to false, although EXISTS
      // normally returns one row.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the pooled query is released second. Neither may be used
      // after this point.
      _statement.release();
    }
  }

  @Override
  public ScreenDBModel.ActivityDBModel getActivityByName(final String activityName) {
    // The query has no LIMIT or ORDER BY. If several rows share the name, only the first row the
    // cursor returns is read, and SQLite does not fix which one that is.
    final String _sql = "SELECT * FROM activity_table WHERE activityName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // of SELECT * does not matter. A missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfDisplayAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAds");
      final int _cursorIndexOfDisplayBannerAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBannerAds");
      final int _cursorIndexOfDisplayOpenAppAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOpenAppAds");
      final int _cursorIndexOfDisplayInterstitialAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInterstitialAds");
      final int _cursorIndexOfDisplayNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNativeAds");
      final int _cursorIndexOfDisplayBigNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBigNativeAds");
      final int _cursorIndexOfDisplaySmallNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySmallNativeAds");
      final int _cursorIndexOfDisplayListNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayListNativeAds");
      final int _cursorIndexOfListNativeType = CursorUtil.getColumnIndexOrThrow(_cursor, "listNativeType");
      final int _cursorIndexOfListDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "listDelta");
      final int _cursorIndexOfDisplayRewardAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRewardAds");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final ScreenDBModel.ActivityDBModel _result;
      // When no row matches, the method returns null instead of a model with default values.
      if(_cursor.moveToFirst()) {
        _result = new ScreenDBModel.ActivityDBModel();
        // The id is read with getInt, so ids beyond the int range would not read back intact.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        _result.setActivityName(_tmpActivityName);
        final String _tmpAdType;
        if (_cursor.isNull(_cursorIndexOfAdType)) {
          _tmpAdType = null;
        } else {
          _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
        }
        _result.setAdType(_tmpAdType);
        final boolean _tmpDisplayAds;
        final int _tmp;
        // Any nonzero stored value reads as true, which matches the 1 or 0 written by the binders.
        _tmp = _cursor.getInt(_cursorIndexOfDisplayAds);
        _tmpDisplayAds = _tmp != 0;
        _result.setDisplayAds(_tmpDisplayAds);
        final boolean _tmpDisplayBannerAds;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayBannerAds);
        _tmpDisplayBannerAds = _tmp_1 != 0;
        _result.setDisplayBannerAds(_tmpDisplayBannerAds);
        final boolean _tmpDisplayOpenAppAds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOpenAppAds);
        _tmpDisplayOpenAppAds = _tmp_2 != 0;
        _result.setDisplayOpenAppAds(_tmpDisplayOpenAppAds);
        final boolean _tmpDisplayInterstitialAds;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayInterstitialAds);
        _tmpDisplayInterstitialAds = _tmp_3 != 0;
        _result.setDisplayInterstitialAds(_tmpDisplayInterstitialAds);
        final boolean _tmpDisplayNativeAds;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayNativeAds);
        _tmpDisplayNativeAds = _tmp_4 != 0;
        _result.setDisplayNativeAds(_tmpDisplayNativeAds);
        final boolean _tmpDisplayBigNativeAds;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDisplayBigNativeAds);
        _tmpDisplayBigNativeAds = _tmp_5 != 0;
        _result.setDisplayBigNativeAds(_tmpDisplayBigNativeAds);
        final boolean _tmpDisplaySmallNativeAds;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDisplaySmallNativeAds);
        _tmpDisplaySmallNativeAds = _tmp_6 != 0;
        _result.setDisplaySmallNativeAds(_tmpDisplaySmallNativeAds);
        final boolean _tmpDisplayListNativeAds;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayListNativeAds);
        _tmpDisplayListNativeAds = _tmp_7 != 0;
        _result.setDisplayListNativeAds(_tmpDisplayListNativeAds);
        final String _tmpListNativeType;
        if (_cursor.isNull(_cursorIndexOfListNativeType)) {
          _tmpListNativeType = null;
        } else {
          _tmpListNativeType = _cursor.getString(_cursorIndexOfListNativeType);
        }
        _result.setListNativeType(_tmpListNativeType);
        final int _tmpListDelta;
        // listDelta has no NULL check here, unlike the string columns.
        _tmpListDelta = _cursor.getInt(_cursorIndexOfListDelta);
        _result.setListDelta(_tmpListDelta);
        final boolean _tmpDisplayRewardAds;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDisplayRewardAds);
        _tmpDisplayRewardAds = _tmp_8 != 0;
        _result.setDisplayRewardAds(_tmpDisplayRewardAds);
        final String _tmpRewardType;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmpRewardType = null;
        } else {
          _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
        }
        _result.setRewardType(_tmpRewardType);
      } else {
        // Callers must handle this null when the name is unknown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ScreenDBModel.ActivityDBModel>> getAllActivityData() {
    // Rows come back ordered by activityName from Z towards A. SQLite treats NULL as smaller than
    // any text, so rows with a NULL name come last.
    final String _sql = "SELECT * FROM activity_table ORDER BY activityName DESC";
    // The query is acquired once and kept by the callable below, which reuses it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only activity_table, and the false argument means the query runs
    // outside a transaction. Each change to that table that the tracker reports makes the LiveData
    // run call again, and while the LiveData is observed it publishes a freshly built list each
    // time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity_table"}, false, new Callable<List<ScreenDBModel.ActivityDBModel>>() {
      @Override
      public List<ScreenDBModel.ActivityDBModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
          final int _cursorIndexOfDisplayAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAds");
          final int _cursorIndexOfDisplayBannerAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBannerAds");
          final int _cursorIndexOfDisplayOpenAppAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOpenAppAds");
          final int _cursorIndexOfDisplayInterstitialAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInterstitialAds");
          final int _cursorIndexOfDisplayNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNativeAds");
          final int _cursorIndexOfDisplayBigNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBigNativeAds");
          final int _cursorIndexOfDisplaySmallNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySmallNativeAds");
          final int _cursorIndexOfDisplayListNativeAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayListNativeAds");
          final int _cursorIndexOfListNativeType = CursorUtil.getColumnIndexOrThrow(_cursor, "listNativeType");
          final int _cursorIndexOfListDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "listDelta");
          final int _cursorIndexOfDisplayRewardAds = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRewardAds");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          // The list is sized to the row count in advance, and each refresh builds a new list
          // instead of changing the previous one.
          final List<ScreenDBModel.ActivityDBModel> _result = new ArrayList<ScreenDBModel.ActivityDBModel>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once. An empty table
          // gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final ScreenDBModel.ActivityDBModel _item;
            _item = new ScreenDBModel.ActivityDBModel();
            // Each row is copied into a new model with the same column rules as getActivityByName:
            // NULL strings become null and nonzero flags become true.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpActivityName;
            if (_cursor.isNull(_cursorIndexOfActivityName)) {
              _tmpActivityName = null;
            } else {
              _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            }
            _item.setActivityName(_tmpActivityName);
            final String _tmpAdType;
            if (_cursor.isNull(_cursorIndexOfAdType)) {
              _tmpAdType = null;
            } else {
              _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
            }
            _item.setAdType(_tmpAdType);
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
            final boolean _tmpDisplayOpenAppAds;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOpenAppAds);
            _tmpDisplayOpenAppAds = _tmp_2 != 0;
            _item.setDisplayOpenAppAds(_tmpDisplayOpenAppAds);
            final boolean _tmpDisplayInterstitialAds;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayInterstitialAds);
            _tmpDisplayInterstitialAds = _tmp_3 != 0;
            _item.setDisplayInterstitialAds(_tmpDisplayInterstitialAds);
            final boolean _tmpDisplayNativeAds;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayNativeAds);
            _tmpDisplayNativeAds = _tmp_4 != 0;
            _item.setDisplayNativeAds(_tmpDisplayNativeAds);
            final boolean _tmpDisplayBigNativeAds;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDisplayBigNativeAds);
            _tmpDisplayBigNativeAds = _tmp_5 != 0;
            _item.setDisplayBigNativeAds(_tmpDisplayBigNativeAds);
            final boolean _tmpDisplaySmallNativeAds;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDisplaySmallNativeAds);
            _tmpDisplaySmallNativeAds = _tmp_6 != 0;
            _item.setDisplaySmallNativeAds(_tmpDisplaySmallNativeAds);
            final boolean _tmpDisplayListNativeAds;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayListNativeAds);
            _tmpDisplayListNativeAds = _tmp_7 != 0;
            _item.setDisplayListNativeAds(_tmpDisplayListNativeAds);
            final String _tmpListNativeType;
            if (_cursor.isNull(_cursorIndexOfListNativeType)) {
              _tmpListNativeType = null;
            } else {
              _tmpListNativeType = _cursor.getString(_cursorIndexOfListNativeType);
            }
            _item.setListNativeType(_tmpListNativeType);
            final int _tmpListDelta;
            _tmpListDelta = _cursor.getInt(_cursorIndexOfListDelta);
            _item.setListDelta(_tmpListDelta);
            final boolean _tmpDisplayRewardAds;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDisplayRewardAds);
            _tmpDisplayRewardAds = _tmp_8 != 0;
            _item.setDisplayRewardAds(_tmpDisplayRewardAds);
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            _item.setRewardType(_tmpRewardType);
            // Items are added in cursor order, so the list keeps the descending activityName order
            // of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query must stay usable for the next
          // refresh.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps through built-in types, so this DAO needs no
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
