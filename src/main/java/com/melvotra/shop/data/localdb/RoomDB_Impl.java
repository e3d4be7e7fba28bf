/*
 * Room implementation of RoomDB. createOpenHelper wires a RoomOpenHelper whose delegate creates
 * and drops the four tables and forwards create, open and destructive-migration events to the
 * registered callbacks. The invalidation tracker watches those same four tables, so observers hear
 * of writes to them. clearAllTables deletes every row in one transaction, then checkpoints and
 * vacuums the file. Each DAO getter builds its DAO lazily under double-checked locking on this
 * instance.
 */
package com.melvotra.shop.data.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.settings4.CategoryDao;
import app.settings4.CategoryDaoImpl;
import app.settings4.CurrencyDao;
import app.settings4.CurrencyDaoImpl;
import app.settings4.ProductDao;
import app.settings4.ProductDaoImpl;
import app.settings5.AppSettingsDao;
import app.settings5.AppSettingsDaoImpl;

import java.util.List;

/**
 * The database that Room.databaseBuilder finds for RoomDB (the class name plus _Impl). Four
 * tables, one per DAO: Category, Product (the cart), AppCurrency and AppSettingsV2. Each DAO is
 * built once, on first use.
 */
public final class RoomDB_Impl extends RoomDB {
    /**
     * Volatile so that a DAO built inside the lock is seen fully built by a thread that reads it
     * on the lock-free path.
     */
    public volatile CategoryDao categoryDao;
    public volatile ProductDao productDao;
    public volatile CurrencyDao currencyDao;
    public volatile AppSettingsDao appSettingsDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. Both hash strings must equal the one that createAllTables writes into
        // room_master_table, because RoomOpenHelper compares the stored hash on open to detect a
        // schema mismatch.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `slug` TEXT, `parent` INTEGER NOT NULL, `description` TEXT NOT NULL, `display` TEXT NOT NULL, `image` TEXT, `menu_order` INTEGER NOT NULL, `sorting_field` INTEGER NOT NULL, `count` INTEGER NOT NULL, `filterable` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, PRIMARY KEY(`id`))");
                // Key is id, not productId, so productId has no unique constraint here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `name` TEXT NOT NULL, `images` TEXT, `image` TEXT, `variation` TEXT, `weight` TEXT NOT NULL, `price` TEXT NOT NULL, `total` TEXT, `totalTax` TEXT NOT NULL, `subtotal` TEXT, `subtotalTax` TEXT, `actualPrice` TEXT, `regularPrice` TEXT, `stockQuantity` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `description` TEXT, `rewardsPoints` REAL NOT NULL, `rewardsMultiplier` TEXT NOT NULL, `refund` TEXT, `refundAmount` REAL, `refundQuantity` INTEGER, `returnedQuantity` INTEGER, `replenishmentUnits` INTEGER NOT NULL, `prescriptionRequired` INTEGER NOT NULL, `ageVerification` INTEGER NOT NULL, `separateCartSKU` INTEGER NOT NULL, `categories` TEXT, `pharmacyItem` INTEGER NOT NULL, `timestamp` INTEGER, `slug` TEXT, `alternateItems` TEXT, `currencySymbol` TEXT NOT NULL, `decimalPrecision` INTEGER NOT NULL, `productImages` TEXT NOT NULL, `sponsored` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppCurrency` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `symbol` TEXT NOT NULL, `precision` INTEGER NOT NULL, `imageUrl` TEXT, `countryName` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The only table with AUTOINCREMENT. An insert without an id gets a fresh id
                // instead of replacing an existing row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingsV2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `warehouses` TEXT NOT NULL, `androidVersion` INTEGER NOT NULL, `addCardMessage` TEXT NOT NULL, `warehouse_operation_timings` TEXT, `warehouseTimezone` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `customerSupportNumber` TEXT, `operatingErrorMsg` TEXT, `currencyId` INTEGER NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `currencyRewardPrecision` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `currencyName` TEXT NOT NULL, `currencyVersion` TEXT, `cartValidationErrorMsg` TEXT, `countryISOCode` TEXT NOT NULL, `isTaxModuleEnabled` INTEGER, `isInvoiceNumberEnabled` INTEGER, `env` TEXT, `publicKey` TEXT)");
                // Room's bookkeeping table. Row 42 holds the identity hash, and INSERT OR REPLACE
                // keeps it a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bcb47feeff2297fd07f74bab2289e18')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Category`");
                db.execSQL("DROP TABLE IF EXISTS `Product`");
                db.execSQL("DROP TABLE IF EXISTS `AppCurrency`");
                db.execSQL("DROP TABLE IF EXISTS `AppSettingsV2`");
                // mCallbacks is null when no callback was added, hence the guard. Callbacks hear
                // of the destructive migration only after every table is dropped.
                List<? extends RoomDatabase.Callback> callbacks = RoomDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = RoomDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first because the invalidation tracker needs the open database.
                // Callbacks' onOpen runs last, so they see a ready database.
                RoomDB_Impl.this.mDatabase = db;
                RoomDB_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = RoomDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        }, "0bcb47feeff2297fd07f74bab2289e18", "0bcb47feeff2297fd07f74bab2289e18");
        // Takes its name from config. SupportSQLiteOpenHelper treats a null name as an in-memory
        // database.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Table names must match those created above, or observers of a missing table never hear
        // of its changes.
        return new InvalidationTracker(this, "Category", "Product", "AppCurrency", "AppSettingsV2");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The four deletes run as one transaction: either all tables are emptied or none.
            beginTransaction();
            db.execSQL("DELETE FROM `Category`");
            db.execSQL("DELETE FROM `Product`");
            db.execSQL("DELETE FROM `AppCurrency`");
            db.execSQL("DELETE FROM `AppSettingsV2`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs after endTransaction. The checkpoint folds the write-ahead log into the main
            // file, and VACUUM, which SQLite refuses inside a transaction, is skipped while an
            // outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final CategoryDao categoryDao() {
        // Fast path without locking once the DAO exists.
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have built the DAO between
            // the first check and taking the lock.
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDaoImpl(this);
            }
            return this.categoryDao;
        }
    }

    @Override
    public final ProductDao productDao() {
        // Same double-checked pattern as categoryDao.
        if (this.productDao != null) {
            return this.productDao;
        }
        synchronized (this) {
            if (this.productDao == null) {
                this.productDao = new ProductDaoImpl(this);
            }
            return this.productDao;
        }
    }

    @Override
    public final CurrencyDao currencyDao() {
        // Same double-checked pattern as categoryDao.
        if (this.currencyDao != null) {
            return this.currencyDao;
        }
        synchronized (this) {
            if (this.currencyDao == null) {
                this.currencyDao = new CurrencyDaoImpl(this);
            }
            return this.currencyDao;
        }
    }

    @Override
    public final AppSettingsDao appSettingsDao() {
        // Same double-checked pattern as categoryDao.
        if (this.appSettingsDao != null) {
            return this.appSettingsDao;
        }
        synchronized (this) {
            if (this.appSettingsDao == null) {
                this.appSettingsDao = new AppSettingsDaoImpl(this);
            }
            return this.appSettingsDao;
        }
    }
}
