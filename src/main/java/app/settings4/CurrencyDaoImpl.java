/*
 * Empties the currency cache table through Room. The constructor prepares one reusable DELETE
 * statement, and clear runs it as a write transaction, borrowing the statement before and
 * returning it after.
 */
package app.settings4;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The AppCurrency table; clear empties it.
 */
public final class CurrencyDaoImpl implements CurrencyDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement clearStatement;

    public CurrencyDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM AppCurrency";
            }
        };
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        // The statement is released in finally after endTransaction, so it is returned even when
        // the delete throws, and such a throw skips setTransactionSuccessful so the delete is
        // rolled back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                SupportSQLiteStatement statement = CurrencyDaoImpl.this.clearStatement.acquire();
                CurrencyDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    CurrencyDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CurrencyDaoImpl.this.database.endTransaction();
                    CurrencyDaoImpl.this.clearStatement.release(statement);
                }
            }
        }, continuation);
    }
}
