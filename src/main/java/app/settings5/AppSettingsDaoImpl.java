/*
 * Stores one AppSettingsV2 record in the AppSettingsV2 table and reads it back. saveSettings
 * writes through insertAdapter, which flattens the record into 23 columns: the warehouse and
 * timing lists become Moshi JSON text, nullable Booleans become 1, 0 or NULL, and the checkout
 * config splits into env and publicKey. getSettings and observeSettings run the same LIMIT 1 query
 * and share readSettings, which reverses that mapping. clearSettings empties the table through the
 * shared deleteStatement. Both writes pass true to CoroutinesRoom.execute and also wrap their work
 * in an explicit begin, mark-successful, end transaction.
 */
package app.settings5;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.auth.ActionParser;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import com.squareup.moshi.Types;

import app.network.MoshiProvider;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import kotlin.Unit;

import app.util.AppUtils;

import com.melvotra.shop.data.WarehouseOperationTimings;
import com.melvotra.shop.shared.AppSettingsV2;
import com.melvotra.shop.shared.CheckoutConfig;
import com.melvotra.shop.shared.Warehouse;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppSettingsDaoImpl implements AppSettingsDao {
    /**
     * Shared by every query and transaction below; the adapter and the delete statement are bound
     * to this same instance in the constructor.
     */
    public final RoomDatabase database;
    /**
     * Turns one AppSettingsV2 into the 23 bound values of the insert; only saveSettings uses it.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Decodes the warehouses column in readSettings.
     */
    public final ActionParser warehouseConverter = new ActionParser();
    /**
     * One reusable compiled delete; clearSettings must release what it acquires so that the next
     * call can take it again.
     */
    public final AppSettingsDeleteStatement deleteStatement;
    /**
     * Decodes the warehouse_operation_timings column in readSettings, receiving the raw JSON text
     * or null.
     */
    public final AppUtils timingsConverter = new AppUtils();

    /**
     * Only builds the statements; nothing touches the database until a DAO method runs.
     */
    public AppSettingsDaoImpl(RoomDatabase roomCallback) {
        this.database = roomCallback;
        this.insertAdapter = new EntityInsertionAdapter(roomCallback) {
            @Override
            public final String createQuery() {
                // Placeholders are numbered 1 to 23 in the column order listed, and bind must use
                // exactly those indices. nullif(?, 0) stores NULL in id when the bound id is 0 and
                // keeps any other value; OR REPLACE makes a uniqueness clash delete the old row
                // and insert this one instead of failing.
                return "INSERT OR REPLACE INTO `AppSettingsV2` (`id`,`warehouses`,`androidVersion`,`addCardMessage`,`warehouse_operation_timings`,`warehouseTimezone`,`countryId`,`cityId`,`customerSupportNumber`,`operatingErrorMsg`,`currencyId`,`currencySymbol`,`currencyPrecision`,`currencyRewardPrecision`,`currencyCode`,`currencyName`,`currencyVersion`,`cartValidationErrorMsg`,`countryISOCode`,`isTaxModuleEnabled`,`isInvoiceNumberEnabled`,`env`,`publicKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
                AppSettingsV2 appSettingsV2 = (AppSettingsV2) obj;
                supportStatement.bindLong(1, appSettingsV2.getId());
                List<Warehouse> warehouses = appSettingsV2.getWarehouses();
                String warehousesJson;
                if (warehouses == null) {
                    warehousesJson = null;
                } else {
                    // Moshi needs the full List<Warehouse> type to choose an element adapter; the
                    // result is a JSON array, so two warehouses become an array of two objects and
                    // an empty list becomes [].
                    ParameterizedType parameterizedType = Types.newParameterizedType(List.class, Warehouse.class);
                    warehousesJson = MoshiProvider.getMoshi().adapter(parameterizedType).toJson(warehouses);
                }
                // A null list is stored as SQL NULL, which readSettings later hands to the
                // converter as null.
                if (warehousesJson == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, warehousesJson);
                }
                // Primitive fields such as androidVersion, countryId and the two precisions are
                // bound as they are and are never NULL in the row.
                supportStatement.bindLong(3, appSettingsV2.getAndroidVersion());
                if (appSettingsV2.getAddCardMessage() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, appSettingsV2.getAddCardMessage());
                }
                // availableSlots is the field behind the warehouse_operation_timings column and is
                // serialized exactly like the warehouse list.
                List<WarehouseOperationTimings> availableSlots = appSettingsV2.getAvailableSlots();
                String timingsJson;
                if (availableSlots == null) {
                    timingsJson = null;
                } else {
                    ParameterizedType parameterizedType = Types.newParameterizedType(List.class, WarehouseOperationTimings.class);
                    timingsJson = MoshiProvider.getMoshi().adapter(parameterizedType).toJson(availableSlots);
                }
                if (timingsJson == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, timingsJson);
                }
                if (appSettingsV2.getWarehouseTimezone() == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, appSettingsV2.getWarehouseTimezone());
                }
                supportStatement.bindLong(7, appSettingsV2.getCountryId());
                supportStatement.bindLong(8, appSettingsV2.getCityId());
                if (appSettingsV2.getCustomerSupportNumber() == null) {
                    supportStatement.bindNull(9);
                } else {
                    supportStatement.bindString(9, appSettingsV2.getCustomerSupportNumber());
                }
                if (appSettingsV2.getOperatingErrorMsg() == null) {
                    supportStatement.bindNull(10);
                } else {
                    supportStatement.bindString(10, appSettingsV2.getOperatingErrorMsg());
                }
                supportStatement.bindLong(11, appSettingsV2.getCurrencyId());
                if (appSettingsV2.getCurrencySymbol() == null) {
                    supportStatement.bindNull(12);
                } else {
                    supportStatement.bindString(12, appSettingsV2.getCurrencySymbol());
                }
                supportStatement.bindLong(13, appSettingsV2.getCurrencyPrecision());
                supportStatement.bindLong(14, appSettingsV2.getCurrencyRewardPrecision());
                if (appSettingsV2.getCurrencyCode() == null) {
                    supportStatement.bindNull(15);
                } else {
                    supportStatement.bindString(15, appSettingsV2.getCurrencyCode());
                }
                if (appSettingsV2.getCurrencyName() == null) {
                    supportStatement.bindNull(16);
                } else {
                    supportStatement.bindString(16, appSettingsV2.getCurrencyName());
                }
                if (appSettingsV2.getCurrencyVersion() == null) {
                    supportStatement.bindNull(17);
                } else {
                    supportStatement.bindString(17, appSettingsV2.getCurrencyVersion());
                }
                if (appSettingsV2.getCartValidationErrorMsg() == null) {
                    supportStatement.bindNull(18);
                } else {
                    supportStatement.bindString(18, appSettingsV2.getCartValidationErrorMsg());
                }
                if (appSettingsV2.getCountryISOCode() == null) {
                    supportStatement.bindNull(19);
                } else {
                    supportStatement.bindString(19, appSettingsV2.getCountryISOCode());
                }
                // Nullable Booleans are kept three-way: true binds 1, false binds 0 and null binds
                // NULL, so readSettings can tell an unset flag from false.
                Boolean isTaxModuleEnabled = appSettingsV2.isTaxModuleEnabled();
                Integer invoiceNumberFlag = null;
                Integer taxModuleFlag;
                if (isTaxModuleEnabled == null) {
                    taxModuleFlag = null;
                } else {
                    taxModuleFlag = Integer.valueOf(isTaxModuleEnabled.booleanValue() ? 1 : 0);
                }
                if (taxModuleFlag == null) {
                    supportStatement.bindNull(20);
                } else {
                    supportStatement.bindLong(20, taxModuleFlag.intValue());
                }
                // Same mapping for the invoice flag; invoiceNumberFlag was preset to null above,
                // so a null Boolean simply leaves it that way.
                Boolean isInvoiceNumberEnabled = appSettingsV2.isInvoiceNumberEnabled();
                if (isInvoiceNumberEnabled != null) {
                    invoiceNumberFlag = Integer.valueOf(isInvoiceNumberEnabled.booleanValue() ? 1 : 0);
                }
                if (invoiceNumberFlag == null) {
                    supportStatement.bindNull(21);
                } else {
                    supportStatement.bindLong(21, invoiceNumberFlag.intValue());
                }
                // The nested config fills columns 22 and 23. With a config whose env is set but
                // whose publicKey is null, 22 gets env and 23 falls through to the bindNull below;
                // with no config, both are NULL.
                CheckoutConfig checkoutConfig = appSettingsV2.getCheckoutConfig();
                if (checkoutConfig != null) {
                    if (checkoutConfig.getEnv() == null) {
                        supportStatement.bindNull(22);
                    } else {
                        supportStatement.bindString(22, checkoutConfig.getEnv());
                    }
                    if (checkoutConfig.getPublicKey() != null) {
                        supportStatement.bindString(23, checkoutConfig.getPublicKey());
                        // Returning here skips the bindNull for column 23 that every other path
                        // reaches.
                        return;
                    }
                } else {
                    supportStatement.bindNull(22);
                }
                supportStatement.bindNull(23);
            }
        };
        // Created against the same database, so the delete runs inside that database's
        // transactions.
        this.deleteStatement = new AppSettingsDeleteStatement(roomCallback);
    }

    @Override
    public final Object clearSettings(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = AppSettingsDaoImpl.this.deleteStatement.acquire();
                AppSettingsDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this mark, endTransaction in finally rolls the delete back, which is
                    // what happens when executeUpdateDelete throws.
                    AppSettingsDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppSettingsDaoImpl.this.database.endTransaction();
                    AppSettingsDaoImpl.this.deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getSettings(Continuation<? super AppSettingsV2> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AppSettingsV2 LIMIT 1", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                // The cursor is opened inside the callable, so the query runs where CoroutinesRoom
                // executes the callable, not on the caller's thread.
                Cursor query = AppSettingsDaoImpl.this.database.query(acquire);
                try {
                    return AppSettingsDaoImpl.this.readSettings(query);
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<AppSettingsV2> observeSettings() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AppSettingsV2 LIMIT 1", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"AppSettingsV2"}, new Callable() {
            @Override
            public final Object call() {
                Cursor query = AppSettingsDaoImpl.this.database.query(acquire);
                try {
                    return AppSettingsDaoImpl.this.readSettings(query);
                } finally {
                    query.close();
                }
            }

            // The query is reused on every emission, so it is released only when the callable is collected.
            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }

    // Reads the first settings row, or returns null when the table is empty.
    private AppSettingsV2 readSettings(Cursor query) {
        // Columns are located by name, so SELECT * may return them in any order; a missing column
        // makes getColumnIndexOrThrow throw before any row is read.
        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
        int warehousesIndex = CursorUtil.getColumnIndexOrThrow(query, "warehouses");
        int androidVersionIndex = CursorUtil.getColumnIndexOrThrow(query, "androidVersion");
        int addCardMessageIndex = CursorUtil.getColumnIndexOrThrow(query, "addCardMessage");
        int timingsIndex = CursorUtil.getColumnIndexOrThrow(query, "warehouse_operation_timings");
        int warehouseTimezoneIndex = CursorUtil.getColumnIndexOrThrow(query, "warehouseTimezone");
        int countryIdIndex = CursorUtil.getColumnIndexOrThrow(query, "countryId");
        int cityIdIndex = CursorUtil.getColumnIndexOrThrow(query, "cityId");
        int customerSupportNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "customerSupportNumber");
        int operatingErrorMsgIndex = CursorUtil.getColumnIndexOrThrow(query, "operatingErrorMsg");
        int currencyIdIndex = CursorUtil.getColumnIndexOrThrow(query, "currencyId");
        int currencySymbolIndex = CursorUtil.getColumnIndexOrThrow(query, "currencySymbol");
        int currencyPrecisionIndex = CursorUtil.getColumnIndexOrThrow(query, "currencyPrecision");
        int currencyRewardPrecisionIndex = CursorUtil.getColumnIndexOrThrow(query, "currencyRewardPrecision");
        int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "currencyCode");
        int currencyNameIndex = CursorUtil.getColumnIndexOrThrow(query, "currencyName");
        int currencyVersionIndex = CursorUtil.getColumnIndexOrThrow(query, "currencyVersion");
        int cartValidationErrorMsgIndex = CursorUtil.getColumnIndexOrThrow(query, "cartValidationErrorMsg");
        int countryISOCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "countryISOCode");
        int isTaxModuleEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "isTaxModuleEnabled");
        int isInvoiceNumberEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "isInvoiceNumberEnabled");
        int envIndex = CursorUtil.getColumnIndexOrThrow(query, "env");
        int publicKeyIndex = CursorUtil.getColumnIndexOrThrow(query, "publicKey");
        AppSettingsV2 appSettingsV2 = null;
        // Only the first row is read; both callers already cap the query at one row.
        if (query.moveToFirst()) {
            // Numeric columns are read without null checks, unlike the string columns, which map
            // NULL to null.
            long id = query.getLong(idIndex);
            String warehousesJson = query.isNull(warehousesIndex) ? null : query.getString(warehousesIndex);
            // The converter is called even when the column is NULL, and then receives null.
            List warehouses = this.warehouseConverter.parseWarehouses(warehousesJson);
            int androidVersion = query.getInt(androidVersionIndex);
            String addCardMessage = query.isNull(addCardMessageIndex) ? null : query.getString(addCardMessageIndex);
            String timingsJson = query.isNull(timingsIndex) ? null : query.getString(timingsIndex);
            List operationTimings = this.timingsConverter.parseWarehouseTimings(timingsJson);
            String warehouseTimezone = query.isNull(warehouseTimezoneIndex) ? null : query.getString(warehouseTimezoneIndex);
            int countryId = query.getInt(countryIdIndex);
            int cityId = query.getInt(cityIdIndex);
            String customerSupportNumber = query.isNull(customerSupportNumberIndex) ? null : query.getString(customerSupportNumberIndex);
            String operatingErrorMsg = query.isNull(operatingErrorMsgIndex) ? null : query.getString(operatingErrorMsgIndex);
            int currencyId = query.getInt(currencyIdIndex);
            String currencySymbol = query.isNull(currencySymbolIndex) ? null : query.getString(currencySymbolIndex);
            int currencyPrecision = query.getInt(currencyPrecisionIndex);
            int currencyRewardPrecision = query.getInt(currencyRewardPrecisionIndex);
            String currencyCode;
            if (query.isNull(currencyCodeIndex)) {
                currencyCode = null;
            } else {
                currencyCode = query.getString(currencyCodeIndex);
            }
            String currencyName;
            if (query.isNull(currencyNameIndex)) {
                currencyName = null;
            } else {
                currencyName = query.getString(currencyNameIndex);
            }
            String currencyVersion;
            if (query.isNull(currencyVersionIndex)) {
                currencyVersion = null;
            } else {
                currencyVersion = query.getString(currencyVersionIndex);
            }
            String cartValidationErrorMsg;
            if (query.isNull(cartValidationErrorMsgIndex)) {
                cartValidationErrorMsg = null;
            } else {
                cartValidationErrorMsg = query.getString(cartValidationErrorMsgIndex);
            }
            String countryISOCode;
            if (query.isNull(countryISOCodeIndex)) {
                countryISOCode = null;
            } else {
                countryISOCode = query.getString(countryISOCodeIndex);
            }
            // Reverses the flag mapping: NULL gives null, 0 gives false and any other integer
            // gives true, so a stored 1 or 2 both read back as true.
            Integer taxModuleFlag = query.isNull(isTaxModuleEnabledIndex) ? null : Integer.valueOf(query.getInt(isTaxModuleEnabledIndex));
            Boolean isTaxModuleEnabled;
            if (taxModuleFlag == null) {
                isTaxModuleEnabled = null;
            } else {
                isTaxModuleEnabled = Boolean.valueOf(taxModuleFlag.intValue() != 0);
            }
            Integer invoiceNumberFlag = query.isNull(isInvoiceNumberEnabledIndex) ? null : Integer.valueOf(query.getInt(isInvoiceNumberEnabledIndex));
            Boolean isInvoiceNumberEnabled;
            if (invoiceNumberFlag == null) {
                isInvoiceNumberEnabled = null;
            } else {
                isInvoiceNumberEnabled = Boolean.valueOf(invoiceNumberFlag.intValue() != 0);
            }
            CheckoutConfig checkoutConfig;
            // A config is rebuilt when at least one of env and publicKey is non-NULL. A config
            // saved with both fields null therefore reads back as a null config, not an empty one.
            if (query.isNull(envIndex) && query.isNull(publicKeyIndex)) {
                checkoutConfig = null;
            } else {
                checkoutConfig = new CheckoutConfig(query.isNull(envIndex) ? null : query.getString(envIndex), query.isNull(publicKeyIndex) ? null : query.getString(publicKeyIndex));
            }
            // Argument order follows the AppSettingsV2 constructor, not the column order:
            // checkoutConfig comes right after androidVersion.
            appSettingsV2 = new AppSettingsV2(id, warehouses, androidVersion, checkoutConfig, addCardMessage, operationTimings, warehouseTimezone, countryId, cityId, customerSupportNumber, operatingErrorMsg, currencyId, currencySymbol, currencyPrecision, currencyRewardPrecision, currencyCode, currencyName, currencyVersion, cartValidationErrorMsg, countryISOCode, isTaxModuleEnabled, isInvoiceNumberEnabled);
        }
        return appSettingsV2;
    }

    @Override
    public final Object saveSettings(AppSettingsV2 appSettingsV2, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                AppSettingsDaoImpl.this.database.beginTransaction();
                try {
                    AppSettingsDaoImpl.this.insertAdapter.insert(appSettingsV2);
                    AppSettingsDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppSettingsDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
