/*
 * Backs the category cache with Room. The constructor prepares two reusable statements, an
 * insert-or-replace for writes and a table-wide delete, which insertAll and clear run inside
 * transactions. Both reads run the same ordered SELECT and pass the cursor to readCategories,
 * which rebuilds each Category column by column. observeCategories runs that read again whenever
 * Room reports a change to the table, while getCategories runs it once. Text binding, text reading
 * and JSON conversion are ProductDaoImpl's static helpers, so both tables store nulls and nested
 * objects the same way.
 */
package app.settings4;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.CategoryImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Stores the categories as rows of the Category table. The image goes in as Moshi JSON text; the
 * children list is not stored. Reads come back in sorting_field order, the order they were
 * received in.
 */
public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase database;
    /**
     * Compiled once here and reused for every row insertAll writes; bind fills the 14 placeholders
     * of one row at a time.
     */
    public final EntityInsertionAdapter<Category> insertAdapter;
    /**
     * Used by clear: acquire hands out the compiled DELETE and release gives it back after use.
     */
    public final SharedSQLiteStatement clearStatement;

    public CategoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<Category>(roomDatabase) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key overwrite the stored one
                // instead of aborting the insert.
                return "INSERT OR REPLACE INTO `Category` (`id`,`name`,`slug`,`parent`,`description`,`display`,`image`,`menu_order`,`sorting_field`,`count`,`filterable`,`checked`,`backgroundColor`,`textColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Category category) {
                // Placeholder numbers are 1-based and must follow the column list of createQuery:
                // id is 1 and textColor is 14, so a column added to the query needs its bind here
                // at the matching position.
                statement.bindLong(1, category.getId());
                ProductDaoImpl.bindText(statement, 2, category.getName());
                ProductDaoImpl.bindText(statement, 3, category.getSlug());
                statement.bindLong(4, category.getParent());
                ProductDaoImpl.bindText(statement, 5, category.getDescription());
                ProductDaoImpl.bindText(statement, 6, category.getDisplay());
                // The image becomes JSON text, or SQL NULL when the category has none, because
                // toJson returns null and bindText then binds NULL; readCategories turns it back
                // with fromJson.
                ProductDaoImpl.bindText(statement, 7, ProductDaoImpl.toJson(CategoryImage.class, category.getImage()));
                statement.bindLong(8, category.getMenu_order());
                statement.bindLong(9, category.getSorting_field());
                statement.bindLong(10, category.getCount());
                // SQLite has no boolean type, so filterable and checked are stored as 1 or 0 and
                // read back as true for any non-zero value.
                statement.bindLong(11, category.getFilterable() ? 1 : 0);
                statement.bindLong(12, category.getChecked() ? 1 : 0);
                ProductDaoImpl.bindText(statement, 13, category.getBackgroundColor());
                ProductDaoImpl.bindText(statement, 14, category.getTextColor());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM Category";
            }
        };
    }

    @Override
    public final Flow<List<Category>> observeCategories() {
        // The query is acquired once and reused by every run of the callable below, so it is
        // released in finalize rather than after each run.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Category ORDER BY sorting_field", 0);
        // The false flag runs the read outside a transaction; the table name array tells Room
        // which table's changes make the flow run the callable again and emit a fresh list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Category"}, new Callable<List<Category>>() {
            @Override
            public final List<Category> call() {
                Cursor query = CategoryDaoImpl.this.database.query(acquire);
                try {
                    return CategoryDaoImpl.this.readCategories(query);
                } finally {
                    // Closing in finally frees the cursor even when readCategories throws, for
                    // example on a missing column or unreadable image JSON.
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
    public final Object getCategories(Continuation<? super List<Category>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Category ORDER BY sorting_field", 0);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<Category>>() {
            @Override
            public final List<Category> call() {
                Cursor query = CategoryDaoImpl.this.database.query(acquire);
                try {
                    return CategoryDaoImpl.this.readCategories(query);
                } finally {
                    query.close();
                    // This read runs its query only once, so the query is released as soon as the
                    // cursor is closed.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertAll(List<Category> categories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // All rows go in one transaction: if any insert throws, setTransactionSuccessful
                // is skipped and endTransaction rolls back every row of the call, so the table
                // never keeps part of the list.
                CategoryDaoImpl.this.database.beginTransaction();
                try {
                    CategoryDaoImpl.this.insertAdapter.insert(categories);
                    CategoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CategoryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The statement is released in finally, after endTransaction, so it is returned
                // even when the delete throws; a throw also skips setTransactionSuccessful and
                // rolls the delete back.
                SupportSQLiteStatement statement = CategoryDaoImpl.this.clearStatement.acquire();
                CategoryDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    CategoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CategoryDaoImpl.this.database.endTransaction();
                    CategoryDaoImpl.this.clearStatement.release(statement);
                }
            }
        }, continuation);
    }

    private List<Category> readCategories(Cursor query) {
        // Indexes are looked up by name once, before the row loop; getColumnIndexOrThrow throws
        // when a column is missing, so the read fails as a whole rather than filling a field from
        // the wrong column.
        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
        int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
        int slugIndex = CursorUtil.getColumnIndexOrThrow(query, "slug");
        int parentIndex = CursorUtil.getColumnIndexOrThrow(query, "parent");
        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
        int displayIndex = CursorUtil.getColumnIndexOrThrow(query, "display");
        int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
        int menuOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "menu_order");
        int sortingFieldIndex = CursorUtil.getColumnIndexOrThrow(query, "sorting_field");
        int countIndex = CursorUtil.getColumnIndexOrThrow(query, "count");
        int filterableIndex = CursorUtil.getColumnIndexOrThrow(query, "filterable");
        int checkedIndex = CursorUtil.getColumnIndexOrThrow(query, "checked");
        int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(query, "backgroundColor");
        int textColorIndex = CursorUtil.getColumnIndexOrThrow(query, "textColor");
        // getCount sizes the list to the row count; the cursor starts before the first row, so an
        // empty table skips the loop and returns an empty list.
        List<Category> categories = new ArrayList<>(query.getCount());
        while (query.moveToNext()) {
            // Arguments follow Category's parameter order: id, name, slug, parent, description,
            // display, image, menu_order, sorting_field, count, filterable, checked,
            // backgroundColor, textColor. A NULL image column comes back as a null image, because
            // fromJson returns null for null text.
            categories.add(new Category(
                    query.getLong(idIndex),
                    ProductDaoImpl.readText(query, nameIndex),
                    ProductDaoImpl.readText(query, slugIndex),
                    query.getLong(parentIndex),
                    ProductDaoImpl.readText(query, descriptionIndex),
                    ProductDaoImpl.readText(query, displayIndex),
                    (CategoryImage) ProductDaoImpl.fromJson(CategoryImage.class, ProductDaoImpl.readText(query, imageIndex)),
                    query.getInt(menuOrderIndex),
                    query.getLong(sortingFieldIndex),
                    query.getInt(countIndex),
                    query.getInt(filterableIndex) != 0,
                    query.getInt(checkedIndex) != 0,
                    ProductDaoImpl.readText(query, backgroundColorIndex),
                    ProductDaoImpl.readText(query, textColorIndex)));
        }
        return categories;
    }
}
