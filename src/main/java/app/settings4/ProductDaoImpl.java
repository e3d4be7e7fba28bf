/*
 * Keeps the cart in a Room table and converts each Product to and from one row. The constructor
 * compiles three reusable statements, an insert-or-replace, a delete by id and a table-wide
 * delete, which the suspend writes run inside transactions; deleteProductsByIds builds its own
 * statement because its placeholder count varies. The three flows and getAllProducts run SELECTs
 * whose cursors all go through readProducts, and the flows run again on every change to the table.
 * The static helpers bindText, readText, toJson and fromJson handle nulls and JSON here and are
 * also called by CategoryDaoImpl.
 */
package app.settings4;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.network.MoshiProvider;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductCategory;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.data.SponsoredProduct;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Stores the cart as rows of the Product table, one per product id. Lists and nested objects go in
 * as Moshi JSON text, Booleans as 1 or 0. An insert with an id already stored replaces that row.
 */
public final class ProductDaoImpl implements ProductDao {
    public final RoomDatabase database;
    /**
     * Compiled once and reused by insertProduct, insertProducts and replaceProducts; bind fills
     * the 36 placeholders of one product.
     */
    public final EntityInsertionAdapter<Product> insertAdapter;
    /**
     * Used only by deleteProduct; it binds just the product id.
     */
    public final EntityDeletionOrUpdateAdapter<Product> deleteAdapter;
    /**
     * Shared by replaceProducts and deleteAllProducts, which each acquire it and release it when
     * done.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Moshi needs the element type of a list to choose the adapter for its items, so the List
     * columns are written and read with these parameterized types rather than a bare List.class.
     */
    public static final Type IMAGES_TYPE = Types.newParameterizedType(List.class, ProductImage.class);
    public static final Type CATEGORIES_TYPE = Types.newParameterizedType(List.class, ProductCategory.class);
    /**
     * alternateItems holds whole Products, so one text column of a row can carry complete products
     * as nested JSON.
     */
    public static final Type PRODUCTS_TYPE = Types.newParameterizedType(List.class, Product.class);

    public ProductDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<Product>(roomDatabase) {
            @Override
            public final String createQuery() {
                // Because a stored id is overwritten, insertProduct also acts as the update of a
                // cart line: storing product 7 with quantity 3 over a stored quantity of 1 leaves
                // one row for 7 with quantity 3.
                return "INSERT OR REPLACE INTO `Product` (`id`,`productId`,`name`,`images`,`image`,`variation`,`weight`,`price`,`total`,`totalTax`,`subtotal`,`subtotalTax`,`actualPrice`,`regularPrice`,`stockQuantity`,`quantity`,`description`,`rewardsPoints`,`rewardsMultiplier`,`refund`,`refundAmount`,`refundQuantity`,`returnedQuantity`,`replenishmentUnits`,`prescriptionRequired`,`ageVerification`,`separateCartSKU`,`categories`,`pharmacyItem`,`timestamp`,`slug`,`alternateItems`,`currencySymbol`,`decimalPrecision`,`productImages`,`sponsored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Product product) {
                // Bind indexes are 1-based and follow the column list of createQuery.
                statement.bindLong(1, product.getId());
                // productId is a column of its own, separate from the id that keys the row; both
                // are bound as longs.
                statement.bindLong(2, product.getProductId());
                bindText(statement, 3, product.getName());
                // images and productImages share IMAGES_TYPE, while image at 5 is a single
                // ProductImage and takes the class itself as its type.
                bindText(statement, 4, toJson(IMAGES_TYPE, product.getImages()));
                bindText(statement, 5, toJson(ProductImage.class, product.getImage()));
                bindText(statement, 6, product.getVariation());
                bindText(statement, 7, product.getWeight());
                // Prices, totals and taxes are bound as the text the Product holds, with no
                // conversion to numbers.
                bindText(statement, 8, product.getPrice());
                bindText(statement, 9, product.getTotal());
                bindText(statement, 10, product.getTotalTax());
                bindText(statement, 11, product.getSubtotal());
                bindText(statement, 12, product.getSubtotalTax());
                bindText(statement, 13, product.getActualPrice());
                bindText(statement, 14, product.getRegularPrice());
                // stockQuantity and quantity are bound as longs and read back with getInt.
                statement.bindLong(15, product.getStockQuantity());
                statement.bindLong(16, product.getQuantity());
                bindText(statement, 17, product.getDescription());
                // rewardsPoints is never null here, unlike the refund and timestamp numbers below,
                // which bind NULL when absent so that readProducts can tell a missing value from
                // zero.
                statement.bindDouble(18, product.getRewardsPoints());
                bindText(statement, 19, product.getRewardsMultiplier());
                // The refund is itself a Product stored as JSON; a product without one stores
                // NULL.
                bindText(statement, 20, toJson(Product.class, product.getRefund()));
                // A product with no refund amount binds NULL at 21 and reads back as null, while
                // an amount of 0.0 binds and reads back as 0.0.
                if (product.getRefundAmount() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, product.getRefundAmount());
                }
                if (product.getRefundQuantity() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, product.getRefundQuantity());
                }
                if (product.getReturnedQuantity() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, product.getReturnedQuantity());
                }
                statement.bindLong(24, product.getReplenishmentUnits());
                // Flags are stored as 1 or 0, and readProducts treats any non-zero value as true.
                statement.bindLong(25, product.getPrescriptionRequired() ? 1 : 0);
                statement.bindLong(26, product.getAgeVerification() ? 1 : 0);
                statement.bindLong(27, product.getSeparateCartSKU() ? 1 : 0);
                bindText(statement, 28, toJson(CATEGORIES_TYPE, product.getCategories()));
                statement.bindLong(29, product.getPharmacyItem() ? 1 : 0);
                // The timestamp follows the same pattern: null binds NULL and readProducts returns
                // null for it.
                if (product.getTimestamp() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, product.getTimestamp());
                }
                bindText(statement, 31, product.getSlug());
                bindText(statement, 32, toJson(PRODUCTS_TYPE, product.getAlternateItems()));
                bindText(statement, 33, product.getCurrencySymbol());
                statement.bindLong(34, product.getDecimalPrecision());
                bindText(statement, 35, toJson(IMAGES_TYPE, product.getProductImages()));
                // sponsored is a single nested object stored as JSON text, or NULL when the
                // product has none.
                bindText(statement, 36, toJson(SponsoredProduct.class, product.getSponsored()));
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Product>(roomDatabase) {
            @Override
            public final String createQuery() {
                // The delete matches on id alone, so a Product passed with other fields changed
                // still deletes the stored row of its id, and an id that is not stored deletes
                // nothing.
                return "DELETE FROM `Product` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Product product) {
                statement.bindLong(1, product.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM Product";
            }
        };
    }

    /**
     * Every nullable text column, here and in CategoryDaoImpl, goes through this: null binds SQL
     * NULL rather than text, so readText gives null back for it.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * A null value is stored as NULL, not as the JSON text null.
     */
    static String toJson(Type type, Object value) {
        if (value == null) {
            return null;
        }
        // Moshi chooses the adapter by type, so the Type given here must match the one fromJson
        // later gets for the same column, as IMAGES_TYPE does for both image lists.
        return MoshiProvider.getMoshi().adapter(type).toJson(value);
    }

    /**
     * Mirror of toJson: NULL column text gives null without calling Moshi.
     */
    static Object fromJson(Type type, String json) {
        if (json == null) {
            return null;
        }
        // A parse failure turns into an unchecked IllegalStateException, so one row with
        // unreadable JSON makes the whole read throw rather than skip that row.
        try {
            return MoshiProvider.getMoshi().adapter(type).fromJson(json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The isNull check comes first, so a NULL column always reads back as null.
     */
    static String readText(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public final Flow<Integer> getCount() {
        // COUNT(*) yields one row; with three cart rows the flow emits 3, and it emits again after
        // each write to the table.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Product", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Product"}, new Callable<Integer>() {
            @Override
            public final Integer call() {
                Cursor query = ProductDaoImpl.this.database.query(acquire);
                try {
                    // The moveToFirst check falls back to 0 when the cursor has no row.
                    return query.moveToFirst() ? query.getInt(0) : 0;
                } finally {
                    query.close();
                }
            }

            // Every run of the callable reuses the same query, so it is released only when the
            // callable itself is finalized, not after each run.
            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public final Flow<List<Product>> observeProducts() {
        // No ORDER BY here, so the rows come back in whatever order SQLite returns them.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Product", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Product"}, new Callable<List<Product>>() {
            @Override
            public final List<Product> call() {
                Cursor query = ProductDaoImpl.this.database.query(acquire);
                try {
                    return ProductDaoImpl.this.readProducts(query);
                } finally {
                    query.close();
                }
            }

            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public final Flow<Product> productFlow(long id) {
        // The id is bound once here, so every run of this flow reads the same product; Room runs
        // it again on any change to the Product table, including changes to other products.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Product WHERE id = ?", 1);
        acquire.bindLong(1, id);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Product"}, new Callable<Product>() {
            @Override
            public final Product call() {
                Cursor query = ProductDaoImpl.this.database.query(acquire);
                try {
                    List<Product> products = ProductDaoImpl.this.readProducts(query);
                    // An empty list maps to null: removing product 7 makes productFlow(7) emit
                    // null, and storing it again emits its row.
                    return products.isEmpty() ? null : products.get(0);
                } finally {
                    query.close();
                }
            }

            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public final Object getAllProducts(Continuation<? super List<Product>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Product", 0);
        // The signal lets Room cancel the query if the caller's coroutine is cancelled; the query
        // runs only once, so it is released in finally with the cursor.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<Product>>() {
            @Override
            public final List<Product> call() {
                Cursor query = ProductDaoImpl.this.database.query(acquire);
                try {
                    return ProductDaoImpl.this.readProducts(query);
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertProduct(Product product, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // Without setTransactionSuccessful, endTransaction rolls the insert back, so a
                // throwing insert leaves the table as it was.
                ProductDaoImpl.this.database.beginTransaction();
                try {
                    ProductDaoImpl.this.insertAdapter.insert(product);
                    ProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertProducts(List<Product> products, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // One transaction covers the whole list, so a throw midway rolls back every row of
                // the call and observers see either none or all of the new rows.
                ProductDaoImpl.this.database.beginTransaction();
                try {
                    ProductDaoImpl.this.insertAdapter.insert(products);
                    ProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Empties the table and stores the given products in one transaction, so an observer never sees
     * the empty cart in between.
     */
    @Override
    public final Object replaceProducts(List<Product> products, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // Acquired before the transaction and released in finally after it, so the shared
                // statement goes back even when the delete or the insert throws.
                SupportSQLiteStatement statement = ProductDaoImpl.this.deleteAllStatement.acquire();
                ProductDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // If this insert throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the delete back as well, leaving the old cart in place.
                    ProductDaoImpl.this.insertAdapter.insert(products);
                    ProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductDaoImpl.this.database.endTransaction();
                    ProductDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteProduct(Product product, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                ProductDaoImpl.this.database.beginTransaction();
                try {
                    // handle binds the product's id into the DELETE by id and runs it.
                    ProductDaoImpl.this.deleteAdapter.handle(product);
                    ProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteProductsByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // One placeholder per id: ids 4 and 9 give "id IN (?,?)".
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM Product WHERE id IN (");
                StringUtil.appendPlaceholders(builder, ids.size());
                builder.append(")");
                // Compiled for each call rather than shared, because the SQL text changes with the
                // number of ids.
                SupportSQLiteStatement statement = ProductDaoImpl.this.database.compileStatement(builder.toString());
                int index = 1;
                // Placeholders count from 1 in list order, so for ids 4 and 9, 4 is bound at 1 and
                // 9 at 2. A null id binds NULL, which matches no row because a comparison with
                // NULL is never true.
                for (Long id : ids) {
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, id);
                    }
                    index++;
                }
                // Binding happens before the transaction opens; only the delete itself runs inside
                // it.
                ProductDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAllProducts(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // Same statement as replaceProducts without the insert; acquire and release
                // bracket the transaction, so the statement is returned even when the delete
                // throws.
                SupportSQLiteStatement statement = ProductDaoImpl.this.deleteAllStatement.acquire();
                ProductDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductDaoImpl.this.database.endTransaction();
                    ProductDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * fromJson returns Object, so the casts to typed lists are unchecked, hence the suppression;
     * the element types come from the Type constants above.
     */
    @SuppressWarnings("unchecked")
    private List<Product> readProducts(Cursor query) {
        // Indexes are looked up by name, so the column order of SELECT * does not matter.
        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
        int productIdIndex = CursorUtil.getColumnIndexOrThrow(query, "productId");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
        int imagesIndex = CursorUtil.getColumnIndexOrThrow(query, "images");
        int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
        int variationIndex = CursorUtil.getColumnIndexOrThrow(query, "variation");
        int weightIndex = CursorUtil.getColumnIndexOrThrow(query, "weight");
        int priceIndex = CursorUtil.getColumnIndexOrThrow(query, "price");
        int totalIndex = CursorUtil.getColumnIndexOrThrow(query, "total");
        int totalTaxIndex = CursorUtil.getColumnIndexOrThrow(query, "totalTax");
        int subtotalIndex = CursorUtil.getColumnIndexOrThrow(query, "subtotal");
        int subtotalTaxIndex = CursorUtil.getColumnIndexOrThrow(query, "subtotalTax");
        int actualPriceIndex = CursorUtil.getColumnIndexOrThrow(query, "actualPrice");
        int regularPriceIndex = CursorUtil.getColumnIndexOrThrow(query, "regularPrice");
        int stockQuantityIndex = CursorUtil.getColumnIndexOrThrow(query, "stockQuantity");
        int quantityIndex = CursorUtil.getColumnIndexOrThrow(query, "quantity");
        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
        int rewardsPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "rewardsPoints");
        int rewardsMultiplierIndex = CursorUtil.getColumnIndexOrThrow(query, "rewardsMultiplier");
        int refundIndex = CursorUtil.getColumnIndexOrThrow(query, "refund");
        int refundAmountIndex = CursorUtil.getColumnIndexOrThrow(query, "refundAmount");
        int refundQuantityIndex = CursorUtil.getColumnIndexOrThrow(query, "refundQuantity");
        int returnedQuantityIndex = CursorUtil.getColumnIndexOrThrow(query, "returnedQuantity");
        int replenishmentUnitsIndex = CursorUtil.getColumnIndexOrThrow(query, "replenishmentUnits");
        int prescriptionRequiredIndex = CursorUtil.getColumnIndexOrThrow(query, "prescriptionRequired");
        int ageVerificationIndex = CursorUtil.getColumnIndexOrThrow(query, "ageVerification");
        int separateCartSKUIndex = CursorUtil.getColumnIndexOrThrow(query, "separateCartSKU");
        int categoriesIndex = CursorUtil.getColumnIndexOrThrow(query, "categories");
        int pharmacyItemIndex = CursorUtil.getColumnIndexOrThrow(query, "pharmacyItem");
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
        int slugIndex = CursorUtil.getColumnIndexOrThrow(query, "slug");
        int alternateItemsIndex = CursorUtil.getColumnIndexOrThrow(query, "alternateItems");
        int currencySymbolIndex = CursorUtil.getColumnIndexOrThrow(query, "currencySymbol");
        int decimalPrecisionIndex = CursorUtil.getColumnIndexOrThrow(query, "decimalPrecision");
        int productImagesIndex = CursorUtil.getColumnIndexOrThrow(query, "productImages");
        int sponsoredIndex = CursorUtil.getColumnIndexOrThrow(query, "sponsored");
        // getCount sizes the list; the cursor starts before the first row, so a cursor with no
        // rows skips the loop.
        List<Product> products = new ArrayList<>(query.getCount());
        while (query.moveToNext()) {
            // productImages is read ahead of the constructor so its null can be replaced: a
            // product stored with no productImages comes back with an empty list, while images,
            // categories and alternateItems stay null when their columns are NULL.
            List<ProductImage> productImages = (List<ProductImage>) fromJson(IMAGES_TYPE, readText(query, productImagesIndex));
            // Arguments follow Product's parameter order. The nullable numbers refundAmount,
            // refundQuantity, returnedQuantity and timestamp check isNull first, so a NULL column
            // reads as null rather than as a number.
            products.add(new Product(
                    query.getLong(idIndex),
                    query.getLong(productIdIndex),
                    readText(query, nameIndex),
                    (List<ProductImage>) fromJson(IMAGES_TYPE, readText(query, imagesIndex)),
                    (ProductImage) fromJson(ProductImage.class, readText(query, imageIndex)),
                    readText(query, variationIndex),
                    readText(query, weightIndex),
                    readText(query, priceIndex),
                    readText(query, totalIndex),
                    readText(query, totalTaxIndex),
                    readText(query, subtotalIndex),
                    readText(query, subtotalTaxIndex),
                    readText(query, actualPriceIndex),
                    readText(query, regularPriceIndex),
                    query.getInt(stockQuantityIndex),
                    query.getInt(quantityIndex),
                    readText(query, descriptionIndex),
                    query.getDouble(rewardsPointsIndex),
                    readText(query, rewardsMultiplierIndex),
                    (Product) fromJson(Product.class, readText(query, refundIndex)),
                    query.isNull(refundAmountIndex) ? null : query.getDouble(refundAmountIndex),
                    query.isNull(refundQuantityIndex) ? null : query.getLong(refundQuantityIndex),
                    query.isNull(returnedQuantityIndex) ? null : query.getLong(returnedQuantityIndex),
                    query.getInt(replenishmentUnitsIndex),
                    query.getInt(prescriptionRequiredIndex) != 0,
                    query.getInt(ageVerificationIndex) != 0,
                    query.getInt(separateCartSKUIndex) != 0,
                    (List<ProductCategory>) fromJson(CATEGORIES_TYPE, readText(query, categoriesIndex)),
                    query.getInt(pharmacyItemIndex) != 0,
                    query.isNull(timestampIndex) ? null : query.getLong(timestampIndex),
                    readText(query, slugIndex),
                    (List<Product>) fromJson(PRODUCTS_TYPE, readText(query, alternateItemsIndex)),
                    readText(query, currencySymbolIndex),
                    query.getInt(decimalPrecisionIndex),
                    productImages == null ? new ArrayList<>() : productImages,
                    (SponsoredProduct) fromJson(SponsoredProduct.class, readText(query, sponsoredIndex))));
        }
        // A table with no rows gives an empty list, never null.
        return products;
    }
}
