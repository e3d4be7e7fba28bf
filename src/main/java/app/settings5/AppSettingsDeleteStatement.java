/*
 * Shared, reusable statement that deletes every row of the AppSettingsV2 table; AppSettingsDaoImpl
 * acquires and releases it in clearSettings.
 */
package app.settings5;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppSettingsDeleteStatement extends SharedSQLiteStatement {
    public AppSettingsDeleteStatement(RoomDatabase roomCallback) {
        super(roomCallback);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AppSettingsV2";
    }
}
