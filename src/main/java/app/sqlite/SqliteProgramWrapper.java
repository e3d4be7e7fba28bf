/*
 * Forwards parameter binding and close to an Android SQLiteProgram, so the s1 interfaces can bind
 * values without knowing the Android type. Binding indices start at 1, as in SQLite. Android's
 * bindString and bindBlob reject null, so a null value must go through j0.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import s1.d_2;

public class SqliteProgramWrapper implements d_2 {
  public final SQLiteProgram program;

  public SqliteProgramWrapper(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public final void K(int index, long value) {
    program.bindLong(index, value);
  }

  @Override
  public final void P(int index, byte[] value) {
    program.bindBlob(index, value);
  }

  @Override
  public final void close() {
    program.close();
  }

  @Override
  public final void g(int index, String value) {
    program.bindString(index, value);
  }

  @Override
  public final void j0(int index) {
    program.bindNull(index);
  }

  @Override
  public final void y(int index, double value) {
    program.bindDouble(index, value);
  }
}
