/*
 * Carries out the more_apps_table operations against a RoomDatabase, pairing each operation with a
 * prepared SQL statement. The insert, delete, update and bulk-delete statements are built once in
 * the constructor and reused by every call, and each write runs in a transaction that commits only
 * if its statement finishes without throwing. The read methods bind the name argument and run the
 * query through DBUtil. They copy each result row into a new MoreAppsDBModel, turning SQL NULL
 * into null strings and 0/1 integers into booleans. The list query returns LiveData whose query
 * runs again whenever the invalidation tracker reports more_apps_table as changed.
 */
package com.tm.adsmanager.database.moreapps;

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
public final class MoreAppsDao_Impl implements MoreAppsDao {
  // Every method here runs its statements and transactions against this database, and its
  // invalidation tracker drives getAllAppsData.
  private final RoomDatabase __db;

  // The adapter compiles its INSERT once and rebinds it for each entity passed in.
  private final EntityInsertionAdapter<MoreAppsDBModel> __insertionAdapterOfMoreAppsDBModel;

  private final EntityDeletionOrUpdateAdapter<MoreAppsDBModel> __deletionAdapterOfMoreAppsDBModel;

  private final EntityDeletionOrUpdateAdapter<MoreAppsDBModel> __updateAdapterOfMoreAppsDBModel;

  // A reusable statement; each acquire must be matched by a release so later calls can take it
  // again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllApps;

  public MoreAppsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoreAppsDBModel = new EntityInsertionAdapter<MoreAppsDBModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object still holding the default 0 lets
        // SQLite choose the key when id is the integer primary key, while any other id is written
        // as given. The 11 placeholders follow the column list, and bind below must use the same
        // order.
        return "INSERT OR REPLACE INTO `more_apps_table` (`id`,`appSequenceNumber`,`isMoreApp`,`appName`,`rating`,`appDescription`,`appUrl`,`appLogoUrl`,`appBannerUrl`,`ctaText`,`localAds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreAppsDBModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppSequenceNumber());
        final int _tmp;
        // The boolean is stored as 1 or 0; the read methods treat any nonzero value as true.
        _tmp = value.isMoreApp() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Null strings are bound with bindNull because Android's bindString rejects a null value.
        if (value.getAppName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppName());
        }
        // Rating is bound as a double; a float widens to double exactly, so getFloat gives back
        // the same value on read.
        stmt.bindDouble(5, value.getRating());
        if (value.getAppDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppDescription());
        }
        if (value.getAppUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppUrl());
        }
        if (value.getAppLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppLogoUrl());
        }
        if (value.getAppBannerUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppBannerUrl());
        }
        if (value.getCtaText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCtaText());
        }
        if (value.getLocalAds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalAds());
        }
      }
    };
    this.__deletionAdapterOfMoreAppsDBModel = new EntityDeletionOrUpdateAdapter<MoreAppsDBModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the passed object are ignored, and
        // an id that matches no row deletes nothing.
        return "DELETE FROM `more_apps_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreAppsDBModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMoreAppsDBModel = new EntityDeletionOrUpdateAdapter<MoreAppsDBModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this one statement and throw. id appears
        // both in SET and in WHERE, so the row with the object's id is rewritten with its current
        // values.
        return "UPDATE OR ABORT `more_apps_table` SET `id` = ?,`appSequenceNumber` = ?,`isMoreApp` = ?,`appName` = ?,`rating` = ?,`appDescription` = ?,`appUrl` = ?,`appLogoUrl` = ?,`appBannerUrl` = ?,`ctaText` = ?,`localAds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreAppsDBModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppSequenceNumber());
        final int _tmp;
        _tmp = value.isMoreApp() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAppName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppName());
        }
        stmt.bindDouble(5, value.getRating());
        if (value.getAppDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppDescription());
        }
        if (value.getAppUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppUrl());
        }
        if (value.getAppLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppLogoUrl());
        }
        if (value.getAppBannerUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppBannerUrl());
        }
        if (value.getCtaText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCtaText());
        }
        if (value.getLocalAds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalAds());
        }
        // The 12th placeholder repeats the id for the WHERE clause. For an object with id 5 the
        // statement becomes SET id = 5, ... WHERE id = 5, so an update can never move a row to a
        // different id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllApps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM more_apps_table";
        return _query;
      }
    };
  }

  @Override
  public void insertApp(final MoreAppsDBModel moreAppsDBModel) {
    // Room's guard that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoreAppsDBModel.insert(moreAppsDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteApp(final MoreAppsDBModel moreAppsDBModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; the number of affected rows is not
      // returned.
      __deletionAdapterOfMoreAppsDBModel.handle(moreAppsDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateApp(final MoreAppsDBModel moreAppsDBModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id matches no row changes nothing and raises no error.
      __updateAdapterOfMoreAppsDBModel.handle(moreAppsDBModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllApps() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllApps.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. An empty table is not an error, and the affected-row count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllApps.release(_stmt);
    }
  }

  @Override
  public boolean isAppExist(final String appName) {
    final String _sql = "SELECT EXISTS(SELECT * FROM more_apps_table WHERE appName = ?)";
    // Takes a pooled query object sized for one argument; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and in SQL appName = NULL is never true, so the check then
    // returns false even if rows with a NULL appName exist.
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always yields one row holding 0 or 1; the moveToFirst fallback gives false if no
      // row comes back.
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
      _statement.release();
    }
  }

  @Override
  public MoreAppsDBModel getAppByName(final String activityName) {
    final String _sql = "SELECT * FROM more_apps_table WHERE appName = ?";
    // Same pooled-query pattern as isAppExist. A null name matches nothing, so it returns null.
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
      // Column indices are looked up once by name before any row is read; a missing column throws
      // here instead of filling fields from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "appSequenceNumber");
      final int _cursorIndexOfIsMoreApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreApp");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfAppDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appDescription");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfAppLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appLogoUrl");
      final int _cursorIndexOfAppBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appBannerUrl");
      final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
      final int _cursorIndexOfLocalAds = CursorUtil.getColumnIndexOrThrow(_cursor, "localAds");
      final MoreAppsDBModel _result;
      // Only the first row is used, so if several rows share the name, the others are ignored; no
      // match returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new MoreAppsDBModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpAppSequenceNumber;
        _tmpAppSequenceNumber = _cursor.getInt(_cursorIndexOfAppSequenceNumber);
        _result.setAppSequenceNumber(_tmpAppSequenceNumber);
        final boolean _tmpIsMoreApp;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMoreApp);
        // Any nonzero stored value becomes true, mirroring the 1/0 written by the adapters.
        _tmpIsMoreApp = _tmp != 0;
        _result.setMoreApp(_tmpIsMoreApp);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _result.setAppName(_tmpAppName);
        final float _tmpRating;
        // Rating comes back through getFloat, which narrows the stored REAL to the entity's float.
        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final String _tmpAppDescription;
        if (_cursor.isNull(_cursorIndexOfAppDescription)) {
          _tmpAppDescription = null;
        } else {
          _tmpAppDescription = _cursor.getString(_cursorIndexOfAppDescription);
        }
        _result.setAppDescription(_tmpAppDescription);
        final String _tmpAppUrl;
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        _result.setAppUrl(_tmpAppUrl);
        final String _tmpAppLogoUrl;
        if (_cursor.isNull(_cursorIndexOfAppLogoUrl)) {
          _tmpAppLogoUrl = null;
        } else {
          _tmpAppLogoUrl = _cursor.getString(_cursorIndexOfAppLogoUrl);
        }
        _result.setAppLogoUrl(_tmpAppLogoUrl);
        final String _tmpAppBannerUrl;
        if (_cursor.isNull(_cursorIndexOfAppBannerUrl)) {
          _tmpAppBannerUrl = null;
        } else {
          _tmpAppBannerUrl = _cursor.getString(_cursorIndexOfAppBannerUrl);
        }
        _result.setAppBannerUrl(_tmpAppBannerUrl);
        final String _tmpCtaText;
        if (_cursor.isNull(_cursorIndexOfCtaText)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
        }
        _result.setCtaText(_tmpCtaText);
        final String _tmpLocalAds;
        if (_cursor.isNull(_cursorIndexOfLocalAds)) {
          _tmpLocalAds = null;
        } else {
          _tmpLocalAds = _cursor.getString(_cursorIndexOfLocalAds);
        }
        _result.setLocalAds(_tmpLocalAds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MoreAppsDBModel>> getAllAppsData() {
    // Sorted by appName descending; SQLite treats NULL as the smallest value, so rows without a
    // name come last, as in "B", "A", NULL.
    final String _sql = "SELECT * FROM more_apps_table ORDER BY appName DESC";
    // The query object is acquired once and kept for the lifetime of the LiveData, because the
    // callable may run many times; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches more_apps_table. The false flag means the callable runs outside a
    // transaction. Room runs the callable in the background when the LiveData becomes active and
    // again after each change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"more_apps_table"}, false, new Callable<List<MoreAppsDBModel>>() {
      @Override
      public List<MoreAppsDBModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "appSequenceNumber");
          final int _cursorIndexOfIsMoreApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreApp");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfAppDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appDescription");
          final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
          final int _cursorIndexOfAppLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appLogoUrl");
          final int _cursorIndexOfAppBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appBannerUrl");
          final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
          final int _cursorIndexOfLocalAds = CursorUtil.getColumnIndexOrThrow(_cursor, "localAds");
          // The list is pre-sized to the row count so it does not grow while rows are added.
          final List<MoreAppsDBModel> _result = new ArrayList<MoreAppsDBModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row; an empty table
          // yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final MoreAppsDBModel _item;
            _item = new MoreAppsDBModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpAppSequenceNumber;
            _tmpAppSequenceNumber = _cursor.getInt(_cursorIndexOfAppSequenceNumber);
            _item.setAppSequenceNumber(_tmpAppSequenceNumber);
            final boolean _tmpIsMoreApp;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMoreApp);
            _tmpIsMoreApp = _tmp != 0;
            _item.setMoreApp(_tmpIsMoreApp);
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            _item.setAppName(_tmpAppName);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final String _tmpAppDescription;
            if (_cursor.isNull(_cursorIndexOfAppDescription)) {
              _tmpAppDescription = null;
            } else {
              _tmpAppDescription = _cursor.getString(_cursorIndexOfAppDescription);
            }
            _item.setAppDescription(_tmpAppDescription);
            final String _tmpAppUrl;
            if (_cursor.isNull(_cursorIndexOfAppUrl)) {
              _tmpAppUrl = null;
            } else {
              _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
            }
            _item.setAppUrl(_tmpAppUrl);
            final String _tmpAppLogoUrl;
            if (_cursor.isNull(_cursorIndexOfAppLogoUrl)) {
              _tmpAppLogoUrl = null;
            } else {
              _tmpAppLogoUrl = _cursor.getString(_cursorIndexOfAppLogoUrl);
            }
            _item.setAppLogoUrl(_tmpAppLogoUrl);
            final String _tmpAppBannerUrl;
            if (_cursor.isNull(_cursorIndexOfAppBannerUrl)) {
              _tmpAppBannerUrl = null;
            } else {
              _tmpAppBannerUrl = _cursor.getString(_cursorIndexOfAppBannerUrl);
            }
            _item.setAppBannerUrl(_tmpAppBannerUrl);
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            _item.setCtaText(_tmpCtaText);
            final String _tmpLocalAds;
            if (_cursor.isNull(_cursorIndexOfLocalAds)) {
              _tmpLocalAds = null;
            } else {
              _tmpLocalAds = _cursor.getString(_cursorIndexOfLocalAds);
            }
            _item.setLocalAds(_tmpLocalAds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor, but the shared query object stays open for the next
          // rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query back once the callable itself is garbage-collected, which is the
        // only point where no rerun can need it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every field maps directly to an SQLite type, so this DAO requires no type converters.
    return Collections.emptyList();
  }
}
