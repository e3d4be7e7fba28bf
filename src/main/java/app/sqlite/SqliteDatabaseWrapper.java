/*
 * Adapts an Android SQLiteDatabase to the b_2 interface, forwarding each call to the database with
 * the same meaning. Statements are compiled and wrapped in SqliteStatementWrapper, and U routes
 * plain SQL through F as an a_2 query. F hands the query to an OrderCurrencyCollector, which
 * serves as the cursor factory. Transactions follow the Android rule that endTransaction rolls
 * back unless setTransactionSuccessful was called after the begin.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.List;

import s1.a_2;
import s1.b_2;
import s1.e_2;
import s1.f_2;

public final class SqliteDatabaseWrapper implements b_2 {
  /**
   * Passed as selectionArgs, so the database call itself binds no placeholder values.
   */
  public static final String[] EMPTY_ARGS = new String[0];

  public final SQLiteDatabase database;

  public SqliteDatabaseWrapper(SQLiteDatabase database) {
    this.database = database;
  }

  @Override
  public final f_2 t(String sql) {
    return new SqliteStatementWrapper(database.compileStatement(sql));
  }

  @Override
  public final Cursor U(String sql) {
    // A null second argument gives a query without binding arguments.
    return F(new a_2(sql, null));
  }

  @Override
  public final boolean isOpen() {
    return database.isOpen();
  }

  @Override
  public final boolean p0() {
    return database.inTransaction();
  }

  @Override
  public final void i() {
    database.beginTransaction();
  }

  @Override
  public final void a0() {
    database.endTransaction();
  }

  @Override
  public final void N() {
    // Unlike i, this begins a transaction in immediate mode, so readers can proceed under
    // write-ahead logging.
    database.beginTransactionNonExclusive();
  }

  public final String getPath() {
    return database.getPath();
  }

  @Override
  public final void m(String sql) {
    database.execSQL(sql);
  }

  @Override
  public final boolean t0() {
    return database.isWriteAheadLoggingEnabled();
  }

  @Override
  public final void L() {
    // Must come after i or N and before a0 for the work to be committed.
    database.setTransactionSuccessful();
  }

  public final List<Pair<String, String>> getAttachedDbs() {
    return database.getAttachedDbs();
  }

  @Override
  public final void close() {
    database.close();
  }

  @Override
  public final Cursor F(e_2 query) {
    // The SQL text comes from query.b(); any binding is left to the factory built from the same
    // query.
    return database.rawQueryWithFactory(new OrderCurrencyCollector(query), query.b(), EMPTY_ARGS,
        null);
  }

  @Override
  public final void M(String sql, Object[] bindArgs) {
    database.execSQL(sql, bindArgs);
  }
}
