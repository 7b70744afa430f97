/*
 * Builds the SQLite layer behind ScreenDatabase with Room. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, opens and validates activity_table and fragment_table at schema
 * version 3, then hands it to the configured open-helper factory. Each table keys rows by an
 * autoincrement id and keeps a unique index on its name column, so two rows cannot share the same
 * activityName or fragmentName. The invalidation tracker watches both tables so that observed
 * queries refresh after writes. The two DAO accessors each lazily create one shared DAO object,
 * and clearAllTables empties both tables in one transaction before compacting the file.
 */
package com.tm.adsmanager.database.screens;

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

@SuppressWarnings("unchecked")
public final class ScreenDatabase_Impl extends ScreenDatabase {
  /**
   * Created on the first call to activityDao(). It is volatile so that the unlocked null check
   * there sees a fully published instance built by another thread.
   */
  private volatile ScreenDao.ActivityDao _activityDao;

  /**
   * Uses the same lazy, volatile pattern as _activityDao and is filled by fragmentDao().
   */
  private volatile ScreenDao.FragmentDao _fragmentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the schema version 3 with the file's stored version to decide
    // whether to create, migrate or only validate. The two hash strings passed at the end are
    // checked against the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The flag columns and listDelta are NOT NULL INTEGER, while names and type strings are
        // nullable TEXT. These definitions must match onValidateSchema column for column, or every
        // open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityName` TEXT, `adType` TEXT, `displayAds` INTEGER NOT NULL, `displayBannerAds` INTEGER NOT NULL, `displayOpenAppAds` INTEGER NOT NULL, `displayInterstitialAds` INTEGER NOT NULL, `displayNativeAds` INTEGER NOT NULL, `displayBigNativeAds` INTEGER NOT NULL, `displaySmallNativeAds` INTEGER NOT NULL, `displayListNativeAds` INTEGER NOT NULL, `listNativeType` TEXT, `listDelta` INTEGER NOT NULL, `displayRewardAds` INTEGER NOT NULL, `rewardType` TEXT)");
        // Because this index is unique, a second row with the same activityName is a constraint
        // conflict; how that conflict resolves is decided by the DAO that writes the row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_table_activityName` ON `activity_table` (`activityName`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fragment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fragmentName` TEXT, `displayAds` INTEGER NOT NULL, `displayBannerAds` INTEGER NOT NULL, `displayInterstitialAds` INTEGER NOT NULL, `displayNativeAds` INTEGER NOT NULL, `displaySmallNativeAds` INTEGER NOT NULL, `displayBigNativeAds` INTEGER NOT NULL, `displayListNativeAds` INTEGER NOT NULL, `listDelta` INTEGER NOT NULL, `listNativeType` TEXT, `displayRewardAds` INTEGER NOT NULL, `rewardType` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fragment_table_fragmentName` ON `fragment_table` (`fragmentName`)");
        // room_master_table holds the schema hash that Room checks on later opens. INSERT OR
        // REPLACE keeps a single row under a fixed id, so running creation again overwrites that
        // row instead of duplicating it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49b61bc5466c3a07f2b886dd287baa43')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped. room_master_table survives, and its hash row is
        // replaced the next time createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `activity_table`");
        db.execSQL("DROP TABLE IF EXISTS `fragment_table`");
        // mCallbacks is null when no callbacks were registered, so each callback loop checks for
        // that first.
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
        // mDatabase and the invalidation tracker are set before the user callbacks run, so code in
        // an onOpen callback can already query and trigger change notifications.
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
        // Removes FTS sync triggers before a migration. This schema creates no FTS tables, so the
        // call has none of its own to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The Column arguments are name, type, not-null flag, primary-key position (1
        // only for id, 0 for the rest), default value and origin. The first table that differs
        // returns false with an Expected/Found message, and RoomOpenHelper then fails the open
        // with that message.
        final HashMap<String, TableInfo.Column> _columnsActivityTable = new HashMap<String, TableInfo.Column>(15);
        _columnsActivityTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("adType", new TableInfo.Column("adType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displayAds", new TableInfo.Column("displayAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displayBannerAds", new TableInfo.Column("displayBannerAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displayOpenAppAds", new TableInfo.Column("displayOpenAppAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displayInterstitialAds", new TableInfo.Column("displayInterstitialAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displayNativeAds", new TableInfo.Column("displayNativeAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displayBigNativeAds", new TableInfo.Column("displayBigNativeAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displaySmallNativeAds", new TableInfo.Column("displaySmallNativeAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displayListNativeAds", new TableInfo.Column("displayListNativeAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("listNativeType", new TableInfo.Column("listNativeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("listDelta", new TableInfo.Column("listDelta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("displayRewardAds", new TableInfo.Column("displayRewardAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityTable = new HashSet<TableInfo.Index>(1);
        // This index is unique, single-column and ascending, mirroring the CREATE UNIQUE INDEX
        // statement. A difference in indices also fails validation.
        _indicesActivityTable.add(new TableInfo.Index("index_activity_table_activityName", true, Arrays.asList("activityName"), Arrays.asList("ASC")));
        final TableInfo _infoActivityTable = new TableInfo("activity_table", _columnsActivityTable, _foreignKeysActivityTable, _indicesActivityTable);
        final TableInfo _existingActivityTable = TableInfo.read(db, "activity_table");
        // TableInfo equality covers columns, foreign keys and indices. For example, displayAds
        // stored as TEXT instead of INTEGER, or an extra column, sends this branch to return
        // false.
        if (!_infoActivityTable.equals(_existingActivityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_table(com.tm.adsmanager.database.screens.ScreenDBModel.ActivityDBModel).\n"
                  + " Expected:\n" + _infoActivityTable + "\n"
                  + " Found:\n" + _existingActivityTable);
        }
        // fragment_table has 13 columns, two fewer than activity_table's 15, because it has no
        // adType and no displayOpenAppAds. Column order here does not matter, since the map is
        // keyed by name.
        final HashMap<String, TableInfo.Column> _columnsFragmentTable = new HashMap<String, TableInfo.Column>(13);
        _columnsFragmentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("fragmentName", new TableInfo.Column("fragmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("displayAds", new TableInfo.Column("displayAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("displayBannerAds", new TableInfo.Column("displayBannerAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("displayInterstitialAds", new TableInfo.Column("displayInterstitialAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("displayNativeAds", new TableInfo.Column("displayNativeAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("displaySmallNativeAds", new TableInfo.Column("displaySmallNativeAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("displayBigNativeAds", new TableInfo.Column("displayBigNativeAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("displayListNativeAds", new TableInfo.Column("displayListNativeAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("listDelta", new TableInfo.Column("listDelta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("listNativeType", new TableInfo.Column("listNativeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("displayRewardAds", new TableInfo.Column("displayRewardAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFragmentTable.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFragmentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFragmentTable = new HashSet<TableInfo.Index>(1);
        _indicesFragmentTable.add(new TableInfo.Index("index_fragment_table_fragmentName", true, Arrays.asList("fragmentName"), Arrays.asList("ASC")));
        final TableInfo _infoFragmentTable = new TableInfo("fragment_table", _columnsFragmentTable, _foreignKeysFragmentTable, _indicesFragmentTable);
        final TableInfo _existingFragmentTable = TableInfo.read(db, "fragment_table");
        if (!_infoFragmentTable.equals(_existingFragmentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "fragment_table(com.tm.adsmanager.database.screens.ScreenDBModel.FragmentDBModel).\n"
                  + " Expected:\n" + _infoFragmentTable + "\n"
                  + " Found:\n" + _existingFragmentTable);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49b61bc5466c3a07f2b886dd287baa43", "accf4a52e1c168b55d6de2ae8158539d");
    // configuration.name names the database file. The callback is how the factory's helper drives
    // the delegate above on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only the
    // two named tables are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "activity_table","fragment_table");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread, unless the database was built to allow main-thread
    // queries, because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if a delete
      // fails, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `activity_table`");
      _db.execSQL("DELETE FROM `fragment_table`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM sit in finally, so they run even if a delete threw. The FULL
      // checkpoint moves write-ahead-log contents into the main file before compacting.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an enclosing transaction is
      // still open, for example when clearAllTables is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that matching converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScreenDao.ActivityDao.class, ScreenDao_ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenDao.FragmentDao.class, ScreenDao_FragmentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The list is empty, so no automatic migrations are defined. Any version change needs
    // migrations supplied in the configuration or a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public ScreenDao.ActivityDao activityDao() {
    // Double-checked locking: the unsynchronized read serves later calls cheaply, and the second
    // check inside the lock stops two threads from each building a DAO on the first call. For
    // example, threads A and B both see null; A takes the lock and creates the DAO; B then takes
    // the lock, sees it set and returns A's instance.
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ScreenDao_ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public ScreenDao.FragmentDao fragmentDao() {
    // Same double-checked pattern as activityDao(), locking on this database object.
    if (_fragmentDao != null) {
      return _fragmentDao;
    } else {
      synchronized(this) {
        if(_fragmentDao == null) {
          _fragmentDao = new ScreenDao_FragmentDao_Impl(this);
        }
        return _fragmentDao;
      }
    }
  }
}
