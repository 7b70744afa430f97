/*
 * Supplies the concrete database that Room opens for MoreAppsDatabase. createOpenHelper wraps a
 * RoomOpenHelper delegate in the SQLite open helper, whose callbacks create the table on first
 * open, handle version changes and check the stored layout. onOpen then keeps the database and
 * starts the invalidation tracker, which watches more_apps_table for writes. The DAO is built
 * lazily, once per database instance, and shared by every caller.
 */
package com.tm.adsmanager.database.moreapps;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one table, more_apps_table, at schema version 1. The columns follow
 * MoreAppsDao_Impl's statements.
 */
@SuppressWarnings("unchecked")
public final class MoreAppsDatabase_Impl extends MoreAppsDatabase {
  /**
   * volatile so the unlocked null check in moreAppsDao() only ever sees a fully built DAO
   * published by another thread.
   */
  private volatile MoreAppsDao _moreAppsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1. The two hash arguments at the end must match the value
    // written to room_master_table, or a later open rejects the file as a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id uses AUTOINCREMENT, so SQLite never hands a deleted row's id to a new row. NOT NULL
        // marks exactly the primitive fields of MoreAppsDBModel.
        db.execSQL("CREATE TABLE IF NOT EXISTS `more_apps_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appSequenceNumber` INTEGER NOT NULL, `isMoreApp` INTEGER NOT NULL, `appName` TEXT, `rating` REAL NOT NULL, `appDescription` TEXT, `appUrl` TEXT, `appLogoUrl` TEXT, `appBannerUrl` TEXT, `ctaText` TEXT, `localAds` TEXT)");
        // Room's own bookkeeping table; the single row written below holds the identity hash that
        // every later open compares.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b55a4a68a438366d728e233a571f61e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when a version change has no migration and destructive fallback applies. All rows
        // are lost, and createAllTables then rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS `more_apps_table`");
        // mCallbacks is null when the builder registered no callbacks, so each callback loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the tracker starts and before callbacks run, since both may use the open
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before any migration; this schema has no FTS tables, so none
        // are expected here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected layout, with per column its type, NOT NULL flag and primary-key position: 1 for
        // id, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsMoreAppsTable = new HashMap<String, TableInfo.Column>(11);
        _columnsMoreAppsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("appSequenceNumber", new TableInfo.Column("appSequenceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("isMoreApp", new TableInfo.Column("isMoreApp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("appDescription", new TableInfo.Column("appDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("appUrl", new TableInfo.Column("appUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("appLogoUrl", new TableInfo.Column("appLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("appBannerUrl", new TableInfo.Column("appBannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("ctaText", new TableInfo.Column("ctaText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreAppsTable.put("localAds", new TableInfo.Column("localAds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoreAppsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoreAppsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoreAppsTable = new TableInfo("more_apps_table", _columnsMoreAppsTable, _foreignKeysMoreAppsTable, _indicesMoreAppsTable);
        final TableInfo _existingMoreAppsTable = TableInfo.read(db, "more_apps_table");
        // Any difference in a column's name, type, nullability or key position, or in foreign keys
        // or indices, fails here. The message prints both layouts, and opening the database then
        // throws.
        if (!_infoMoreAppsTable.equals(_existingMoreAppsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "more_apps_table(com.tm.adsmanager.database.moreapps.MoreAppsDBModel).\n"
                  + " Expected:\n" + _infoMoreAppsTable + "\n"
                  + " Found:\n" + _existingMoreAppsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1b55a4a68a438366d728e233a571f61e", "1b55a4a68a438366d728e233a571f61e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder picks the SQLite implementation; configuration.name becomes the
    // database file name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only more_apps_table is tracked, with no shadow tables or views, so writes to it are what
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "more_apps_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `more_apps_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file so
      // VACUUM can shrink it. VACUUM cannot run inside a transaction, hence the check: if the
      // caller still holds an outer one, it is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to the converter classes its generated code needs, so Room can check they were
    // supplied at build time.
    _typeConvertersMap.put(MoreAppsDao.class, MoreAppsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Version 1 has no auto-migrations, so this set and the list below are both empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public MoreAppsDao moreAppsDao() {
    // Double-checked creation: the unlocked path skips the lock once the DAO exists. The second
    // check inside the lock stops two threads from each building one.
    if (_moreAppsDao != null) {
      return _moreAppsDao;
    } else {
      synchronized(this) {
        if(_moreAppsDao == null) {
          _moreAppsDao = new MoreAppsDao_Impl(this);
        }
        return _moreAppsDao;
      }
    }
  }
}
