package app.auth;

import app.network.MoshiProvider;

import com.melvotra.shop.shared.Warehouse;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class ActionParser {
    /**
     * Reads the warehouses column of the settings table back into a List of Warehouse; null stays
     * null.
     */
    public List parseWarehouses(String s) {
        if (s == null) {
            return null;
        }
        ParameterizedType type = Types.newParameterizedType(List.class, Warehouse.class);
        try {
            return (List) MoshiProvider.getMoshi().adapter(type).fromJson(s);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
