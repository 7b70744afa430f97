/*
 * Sets up the SQLite database behind custom_ads_table through Room and gives out its single DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and checks the one
 * table, and hands the result to the configured open-helper factory. The delegate's onOpen stores
 * the live database in mDatabase and starts the invalidation tracker from
 * createInvalidationTracker, which watches only custom_ads_table. The registered callbacks in
 * mCallbacks hear about create, open and destructive migration. customAdsDao builds the DAO on
 * first use and returns that same instance afterwards.
 */
package com.tm.adsmanager.database.custom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

public final class CustomAdsDatabase_Impl extends CustomAdsDatabase {
  /**
   * Declared volatile so that, under the double-checked locking in customAdsDao, a thread that
   * sees a non-null value also sees a fully built DAO.
   */
  private volatile CustomAdsDao _customAdsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the identity stored in the database with the strings passed after
    // this delegate and then creates, migrates or validates the schema; 3 is the schema version
    // this delegate describes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an AUTOINCREMENT rowid key, so SQLite never reuses ids of deleted rows; the two
        // INTEGER flag columns are NOT NULL, while every TEXT column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_ads_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customHeaderMediaUrl` TEXT, `customNavigationUrl` TEXT, `customDesc` TEXT, `customLogo` TEXT, `customTitle` TEXT, `Banners` TEXT, `enableObject` INTEGER NOT NULL, `displayBannerContent` INTEGER NOT NULL)");
        // The unique index makes a second row with the same non-null customTitle violate a
        // constraint; SQLite lets several rows share a NULL title under a unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_ads_table_customTitle` ON `custom_ads_table` (`customTitle`)");
        // The master table holds the identity hash, so a later open can tell whether the stored
        // schema matches this one; INSERT OR REPLACE keeps a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1a94cf3c7605e0ef3b994f5dab7834f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table; Room calls this on a destructive fallback, and the callbacks
        // are told afterwards so they can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `custom_ads_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new database, so callbacks can seed rows into
        // tables that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before the callbacks run,
        // so any callback that queries or observes sees a working tracker.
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
        // Room's helper removes its full-text-search sync triggers before migrations;
        // createInvalidationTracker declares no shadow tables, so this schema defines none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected column set, where each entry gives type, NOT NULL flag, primary-key position (1
        // only for id, 0 for the rest) and no default; it must match the CREATE TABLE above
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsCustomAdsTable = new HashMap<String, TableInfo.Column>(9);
        _columnsCustomAdsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdsTable.put("customHeaderMediaUrl", new TableInfo.Column("customHeaderMediaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdsTable.put("customNavigationUrl", new TableInfo.Column("customNavigationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdsTable.put("customDesc", new TableInfo.Column("customDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdsTable.put("customLogo", new TableInfo.Column("customLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdsTable.put("customTitle", new TableInfo.Column("customTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdsTable.put("Banners", new TableInfo.Column("Banners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdsTable.put("enableObject", new TableInfo.Column("enableObject", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdsTable.put("displayBannerContent", new TableInfo.Column("displayBannerContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomAdsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomAdsTable = new HashSet<TableInfo.Index>(1);
        // The expected index must have the same name, the same unique flag and the same ascending
        // customTitle column as the index created above.
        _indicesCustomAdsTable.add(new TableInfo.Index("index_custom_ads_table_customTitle", true, Arrays.asList("customTitle"), Arrays.asList("ASC")));
        final TableInfo _infoCustomAdsTable = new TableInfo("custom_ads_table", _columnsCustomAdsTable, _foreignKeysCustomAdsTable, _indicesCustomAdsTable);
        // Reads the real schema back from SQLite; a mismatch in columns, foreign keys or indices
        // returns a failed result naming the expected and found shapes, and the open helper then
        // refuses to open the database.
        final TableInfo _existingCustomAdsTable = TableInfo.read(_db, "custom_ads_table");
        if (!_infoCustomAdsTable.equals(_existingCustomAdsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_ads_table(com.tm.adsmanager.database.custom.CustomAdModel).\n"
                  + " Expected:\n" + _infoCustomAdsTable + "\n"
                  + " Found:\n" + _existingCustomAdsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e1a94cf3c7605e0ef3b994f5dab7834f", "3a85f2a3366fb0e517baea101aff8de9");
    // The name comes from the builder configuration; for SupportSQLiteOpenHelper a null name means
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS tables or views, so the tracker only has to
    // watch custom_ads_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_ads_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Every row goes inside one transaction, so a failure leaves the table as it was.
      _db.execSQL("DELETE FROM `custom_ads_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      // VACUUM then shrinks the file, but SQLite rejects VACUUM inside a transaction, so it is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the type converter classes it needs, so Room can check that the builder
    // supplied all of them.
    _typeConvertersMap.put(CustomAdsDao.class, CustomAdsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto-migrations, so a version change has to be
    // handled by migrations or a fallback set on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public CustomAdsDao customAdsDao() {
    // Fast path without a lock once the DAO exists; the synchronized re-check stops two threads
    // that both saw null from each building their own instance.
    if (_customAdsDao != null) {
      return _customAdsDao;
    } else {
      synchronized(this) {
        if(_customAdsDao == null) {
          _customAdsDao = new CustomAdsDao_Impl(this);
        }
        return _customAdsDao;
      }
    }
  }
}
