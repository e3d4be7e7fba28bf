package app.settings5;

import app.room.flow.RoomCallback;
import app.room.flow.SharedSQLiteStatement;

public final class AppSettingsDeleteStatement extends SharedSQLiteStatement {
    public AppSettingsDeleteStatement(RoomCallback roomCallback) {
        super(roomCallback);
    }

    @Override
    public final String createQuery() {
        // No WHERE clause: every settings row is removed, whatever its id.
        return "DELETE FROM AppSettingsV2";
    }
}
