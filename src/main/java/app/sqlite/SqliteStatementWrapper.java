/*
 * Adds execution to the binding wrapper for a compiled SQLiteStatement. D0 returns the new row id,
 * or -1 when the insert fails, and s returns the number of rows changed.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import s1.f_2;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements f_2 {
  public final SQLiteStatement statement;

  public SqliteStatementWrapper(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override
  public final long D0() {
    return statement.executeInsert();
  }

  @Override
  public final int s() {
    return statement.executeUpdateDelete();
  }
}
