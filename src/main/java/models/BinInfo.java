package models;

import org.json.JSONObject;

/** The gateway's answer to a brand lookup for a card number's first digits. */
public final class BinInfo {
    public final JSONObject json;
    public final String[] brands;

    public BinInfo(JSONObject json, String[] brands) {
        this.json = json;
        this.brands = brands;
    }

    /** The answer for the brands that were asked about. */
    public static BinInfo fromJson(JSONObject json, String[] brands) {
        return new BinInfo(json, brands);
    }
}
