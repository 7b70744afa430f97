/*
 * Implements CustomAdsDao with SQL against custom_ads_table on the RoomDatabase passed to the
 * constructor. The insert, update and delete statements are built once in the constructor and
 * reused. Each write runs inside its own transaction that is marked successful only after the
 * statement returns. The single-row lookups bind their argument, read a cursor and close it before
 * returning. The list query instead returns LiveData that reruns its query whenever the table is
 * invalidated. Columns are mapped to CustomAdModel by name, strings keep NULL as null and booleans
 * are stored as 1 or 0.
 */
package com.tm.adsmanager.database.custom;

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

public final class CustomAdsDao_Impl implements CustomAdsDao {
    /**
     * Every statement, transaction and invalidation-tracked query in this class goes through this
     * one database.
     */
    private final RoomDatabase __db;

    /**
     * Prepared insert, reused for each insertCustomAd call; it binds all nine columns in the order
     * listed in its SQL.
     */
    private final EntityInsertionAdapter<CustomAdModel> __insertionAdapterOfCustomAdModel;

    /**
     * Deletes by id alone, so the other fields of the model passed in do not affect which row is
     * removed.
     */
    private final EntityDeletionOrUpdateAdapter<CustomAdModel> __deletionAdapterOfCustomAdModel;

    /**
     * Updates every column of the row whose id matches; a model whose id is not in the table
     * changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<CustomAdModel> __updateAdapterOfCustomAdModel;

    /**
     * Shared statement for clearing the table; it must be acquired before use and released
     * afterward so it can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomAds;

    public CustomAdsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCustomAdModel = new EntityInsertionAdapter<CustomAdModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new model (id 0) gets its key from
                // the database rather than being stored under 0. With OR REPLACE, a model whose
                // non-zero id already exists overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `custom_ads_table` (`id`,`customHeaderMediaUrl`,`customNavigationUrl`,`customDesc`,`customLogo`,`customTitle`,`Banners`,`enableObject`,`displayBannerContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomAdModel value) {
                // Parameter indexes start at 1 and follow the column order in the SQL above;
                // adding a column means shifting both together.
                stmt.bindLong(1, value.getId());
                // Each string is bound as SQL NULL when null, because bindString does not accept a
                // null value.
                if (value.getCustomHeaderMediaUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCustomHeaderMediaUrl());
                }
                if (value.getCustomNavigationUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCustomNavigationUrl());
                }
                if (value.getCustomDesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCustomDesc());
                }
                if (value.getCustomLogo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCustomLogo());
                }
                if (value.getCustomTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCustomTitle());
                }
                if (value.getBanners() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBanners());
                }
                final int _tmp;
                // Booleans are stored as integers, for example true becomes 1 and false becomes 0.
                _tmp = value.isEnableObject() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isDisplayBannerContent() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
            }
        };
        this.__deletionAdapterOfCustomAdModel = new EntityDeletionOrUpdateAdapter<CustomAdModel>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so a model with id 0 that was never read back from the
                // table matches no row.
                return "DELETE FROM `custom_ads_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomAdModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfCustomAdModel = new EntityDeletionOrUpdateAdapter<CustomAdModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure stop this statement and throw, and the
                // exception propagates out of updateCustomAd.
                return "UPDATE OR ABORT `custom_ads_table` SET `id` = ?,`customHeaderMediaUrl` = ?,`customNavigationUrl` = ?,`customDesc` = ?,`customLogo` = ?,`customTitle` = ?,`Banners` = ?,`enableObject` = ?,`displayBannerContent` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomAdModel value) {
                // The id is bound twice, once for SET and once for WHERE, so the key of the
                // updated row never changes.
                stmt.bindLong(1, value.getId());
                if (value.getCustomHeaderMediaUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCustomHeaderMediaUrl());
                }
                if (value.getCustomNavigationUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCustomNavigationUrl());
                }
                if (value.getCustomDesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCustomDesc());
                }
                if (value.getCustomLogo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCustomLogo());
                }
                if (value.getCustomTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCustomTitle());
                }
                if (value.getBanners() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBanners());
                }
                final int _tmp;
                _tmp = value.isEnableObject() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isDisplayBannerContent() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                // The tenth parameter is the WHERE id, the same value as the first.
                stmt.bindLong(10, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllCustomAds = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM custom_ads_table";
            }
        };
    }

    @Override
    public void insertCustomAd(final CustomAdModel customAdModel) {
        // Checks the database state before any work, so a misuse throws before a transaction is
        // opened.
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing and lets the invalidation tracker notify
        // LiveData observers once it commits.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCustomAdModel.insert(customAdModel);
            // Marked successful only if the insert did not throw; otherwise endTransaction rolls
            // the change back.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed even when the statement
            // throws.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCustomAd(final CustomAdModel customAdModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCustomAdModel.handle(customAdModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCustomAd(final CustomAdModel customAdModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCustomAdModel.handle(customAdModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllCustomAds() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it ends, so the
        // shared statement is never handed out while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomAds.acquire();
        __db.beginTransaction();
        try {
            // Removes every row at once; the LiveData from getAllCustomAdsData then emits an empty
            // list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCustomAds.release(_stmt);
        }
    }

    @Override
    public boolean isCustomAdExist(final String customMedia) {
        // Matches against customTitle, not a media column. EXISTS always yields exactly one row
        // holding 0 or 1.
        final String _sql = "SELECT EXISTS(SELECT * FROM custom_ads_table WHERE customTitle = ?)";
        // The second argument to acquire is the number of bound parameters, here one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and "customTitle = NULL" is never true in SQL, so
        // the result is then false.
        if (customMedia == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customMedia);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // The empty-cursor branch only guards against a missing row, since EXISTS produces one
            // row.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object returned to its pool in finally, even when
            // reading fails.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CustomAdModel getCustomAdByMedia(final String customMedia) {
        // Several rows can share a title, and only the first one the cursor returns is used.
        final String _sql = "SELECT * FROM custom_ads_table WHERE customTitle = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (customMedia == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customMedia);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so column order in the table does not matter, but a
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomHeaderMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customHeaderMediaUrl");
            final int _cursorIndexOfCustomNavigationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customNavigationUrl");
            final int _cursorIndexOfCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "customDesc");
            final int _cursorIndexOfCustomLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "customLogo");
            final int _cursorIndexOfCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "customTitle");
            final int _cursorIndexOfBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "Banners");
            final int _cursorIndexOfEnableObject = CursorUtil.getColumnIndexOrThrow(_cursor, "enableObject");
            final int _cursorIndexOfDisplayBannerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBannerContent");
            final CustomAdModel _result;
            // No matching row leaves the result null, so callers must handle a null return.
            if (_cursor.moveToFirst()) {
                _result = new CustomAdModel();
                final int _tmpId;
                // id is read without a null check because it is the row key bound as an integer.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpCustomHeaderMediaUrl;
                if (_cursor.isNull(_cursorIndexOfCustomHeaderMediaUrl)) {
                    _tmpCustomHeaderMediaUrl = null;
                } else {
                    _tmpCustomHeaderMediaUrl = _cursor.getString(_cursorIndexOfCustomHeaderMediaUrl);
                }
                _result.setCustomHeaderMediaUrl(_tmpCustomHeaderMediaUrl);
                final String _tmpCustomNavigationUrl;
                if (_cursor.isNull(_cursorIndexOfCustomNavigationUrl)) {
                    _tmpCustomNavigationUrl = null;
                } else {
                    _tmpCustomNavigationUrl = _cursor.getString(_cursorIndexOfCustomNavigationUrl);
                }
                _result.setCustomNavigationUrl(_tmpCustomNavigationUrl);
                final String _tmpCustomDesc;
                if (_cursor.isNull(_cursorIndexOfCustomDesc)) {
                    _tmpCustomDesc = null;
                } else {
                    _tmpCustomDesc = _cursor.getString(_cursorIndexOfCustomDesc);
                }
                _result.setCustomDesc(_tmpCustomDesc);
                final String _tmpCustomLogo;
                if (_cursor.isNull(_cursorIndexOfCustomLogo)) {
                    _tmpCustomLogo = null;
                } else {
                    _tmpCustomLogo = _cursor.getString(_cursorIndexOfCustomLogo);
                }
                _result.setCustomLogo(_tmpCustomLogo);
                final String _tmpCustomTitle;
                if (_cursor.isNull(_cursorIndexOfCustomTitle)) {
                    _tmpCustomTitle = null;
                } else {
                    _tmpCustomTitle = _cursor.getString(_cursorIndexOfCustomTitle);
                }
                _result.setCustomTitle(_tmpCustomTitle);
                final String _tmpBanners;
                if (_cursor.isNull(_cursorIndexOfBanners)) {
                    _tmpBanners = null;
                } else {
                    _tmpBanners = _cursor.getString(_cursorIndexOfBanners);
                }
                _result.setBanners(_tmpBanners);
                final boolean _tmpEnableObject;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnableObject);
                // Any non-zero integer reads as true, so a stored 2 would also give true.
                _tmpEnableObject = _tmp != 0;
                _result.setEnableObject(_tmpEnableObject);
                final boolean _tmpDisplayBannerContent;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayBannerContent);
                _tmpDisplayBannerContent = _tmp_1 != 0;
                _result.setDisplayBannerContent(_tmpDisplayBannerContent);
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
    public LiveData<List<CustomAdModel>> getAllCustomAdsData() {
        // No WHERE clause and no ORDER BY, so the list holds every row in whatever order SQLite
        // returns them.
        final String _sql = "SELECT * FROM custom_ads_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches custom_ads_table and reruns the Callable on a background executor
        // each time the table changes and the LiveData is active. The false argument means the
        // query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"custom_ads_table"}, false, new Callable<List<CustomAdModel>>() {
            @Override
            public List<CustomAdModel> call() throws Exception {
                // The same statement object is reused on every rerun, which is why it is released
                // only in finalize and not after each call.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCustomHeaderMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customHeaderMediaUrl");
                    final int _cursorIndexOfCustomNavigationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customNavigationUrl");
                    final int _cursorIndexOfCustomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "customDesc");
                    final int _cursorIndexOfCustomLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "customLogo");
                    final int _cursorIndexOfCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "customTitle");
                    final int _cursorIndexOfBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "Banners");
                    final int _cursorIndexOfEnableObject = CursorUtil.getColumnIndexOrThrow(_cursor, "enableObject");
                    final int _cursorIndexOfDisplayBannerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBannerContent");
                    // Presized to the row count, so adding items does not grow the list.
                    final List<CustomAdModel> _result = new ArrayList<CustomAdModel>(_cursor.getCount());
                    // moveToNext starts before the first row, so an empty table returns an empty
                    // list, not null.
                    while (_cursor.moveToNext()) {
                        final CustomAdModel _item;
                        _item = new CustomAdModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpCustomHeaderMediaUrl;
                        if (_cursor.isNull(_cursorIndexOfCustomHeaderMediaUrl)) {
                            _tmpCustomHeaderMediaUrl = null;
                        } else {
                            _tmpCustomHeaderMediaUrl = _cursor.getString(_cursorIndexOfCustomHeaderMediaUrl);
                        }
                        _item.setCustomHeaderMediaUrl(_tmpCustomHeaderMediaUrl);
                        final String _tmpCustomNavigationUrl;
                        if (_cursor.isNull(_cursorIndexOfCustomNavigationUrl)) {
                            _tmpCustomNavigationUrl = null;
                        } else {
                            _tmpCustomNavigationUrl = _cursor.getString(_cursorIndexOfCustomNavigationUrl);
                        }
                        _item.setCustomNavigationUrl(_tmpCustomNavigationUrl);
                        final String _tmpCustomDesc;
                        if (_cursor.isNull(_cursorIndexOfCustomDesc)) {
                            _tmpCustomDesc = null;
                        } else {
                            _tmpCustomDesc = _cursor.getString(_cursorIndexOfCustomDesc);
                        }
                        _item.setCustomDesc(_tmpCustomDesc);
                        final String _tmpCustomLogo;
                        if (_cursor.isNull(_cursorIndexOfCustomLogo)) {
                            _tmpCustomLogo = null;
                        } else {
                            _tmpCustomLogo = _cursor.getString(_cursorIndexOfCustomLogo);
                        }
                        _item.setCustomLogo(_tmpCustomLogo);
                        final String _tmpCustomTitle;
                        if (_cursor.isNull(_cursorIndexOfCustomTitle)) {
                            _tmpCustomTitle = null;
                        } else {
                            _tmpCustomTitle = _cursor.getString(_cursorIndexOfCustomTitle);
                        }
                        _item.setCustomTitle(_tmpCustomTitle);
                        final String _tmpBanners;
                        if (_cursor.isNull(_cursorIndexOfBanners)) {
                            _tmpBanners = null;
                        } else {
                            _tmpBanners = _cursor.getString(_cursorIndexOfBanners);
                        }
                        _item.setBanners(_tmpBanners);
                        final boolean _tmpEnableObject;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEnableObject);
                        _tmpEnableObject = _tmp != 0;
                        _item.setEnableObject(_tmpEnableObject);
                        final boolean _tmpDisplayBannerContent;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayBannerContent);
                        _tmpDisplayBannerContent = _tmp_1 != 0;
                        _item.setDisplayBannerContent(_tmpDisplayBannerContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement has to survive for later
                    // reruns.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the query object only when this Callable is garbage-collected, which
                // ties the statement's lifetime to the LiveData that holds it.
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list because every column maps to an int, String or boolean, so no type
     * converters are involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
