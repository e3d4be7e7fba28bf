// Stands in for the shop's REST backend: the state it keeps in memory (customers, tokens, OTPs,
// catalogue, orders, wallets, tickets …), seeded from seed.json, and the rules shared by its APIs.
package stubs.backend;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Req;

@SuppressWarnings("unchecked")
final class Store {

    // ---- JSON helpers (the state is plain maps and lists, as JSON reads them)

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static Map<String, Object> map(Object o, String key) {
        Object v = ((Map<String, Object>) o).get(key);
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    static List<Object> list(Object o, String key) {
        Object v = ((Map<String, Object>) o).get(key);
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    static List<Map<String, Object>> maps(Object o, String key) {
        Map<String, Object> m = (Map<String, Object>) o;
        Object v = m.get(key);
        if (!(v instanceof List)) {
            v = new ArrayList<>();
            m.put(key, v);
        }
        return (List<Map<String, Object>>) v;
    }

    static String str(Object o, String key) {
        Object v = ((Map<String, Object>) o).get(key);
        if (v == null) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    static double num(Object o, String key) {
        Object v = ((Map<String, Object>) o).get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    static long lng(Object o, String key) {
        return (long) num(o, key);
    }

    static boolean bool(Object o, String key) {
        Object v = ((Map<String, Object>) o).get(key);
        return v instanceof Boolean ? (Boolean) v : v instanceof String && Boolean.parseBoolean((String) v);
    }

    static boolean has(Object o, String key) {
        return ((Map<String, Object>) o).get(key) != null;
    }

    /** The first present key's text; the app's adapters and classes sometimes name a field twice. */
    static String text(Map<String, Object> body, String... keys) {
        for (String key : keys) {
            String v = str(body, key);
            if (v != null) return v;
        }
        return null;
    }

    static String required(Map<String, Object> body, String... keys) {
        String v = text(body, keys);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, keys[0] + " is required");
        return v.trim();
    }

    static double round(double value, int precision) {
        double f = Math.pow(10, precision);
        return Math.round(value * f) / f;
    }

    static String money(double value, int precision) {
        return String.format(java.util.Locale.ROOT, "%." + precision + "f", value);
    }

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    /** UTC with milliseconds, the form the app reads a wallet transaction's date in. */
    static String isoMillis(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(millis));
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    /** UTC "yyyy-MM-dd HH:mm:ss", the form the app reads an order's eta and a notification's date in. */
    static String dateTime(long millis) {
        return DATE_TIME.format(Instant.ofEpochMilli(millis));
    }

    static long parseIso(String text) {
        try {
            return ISO.parse(text.replace(' ', 'T'), Instant::from).toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(java.util.Locale.ROOT);
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static String randomToken(String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < 24; i++) sb.append("0123456789abcdefghijklmnopqrstuvwxyz".charAt(RANDOM.nextInt(36)));
        return sb.toString();
    }

    static String randomCode() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    // ---- state

    final Map<String, Object> seed;
    final Map<String, Object> settings;
    String baseUrl = "http://127.0.0.1/";
    /** The warehouse serving the request being answered (by its location headers). */
    Map<String, Object> here;
    boolean paymentsApproved;

    final List<Map<String, Object>> customers;
    final Map<Long, Map<String, Object>> products = new LinkedHashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Map<String, Map<String, Object>> accessTokens = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> refreshTokens = new LinkedHashMap<>();
    final List<Map<String, Object>> otps = new ArrayList<>();
    final Map<String, Long> verifiedContacts = new LinkedHashMap<>();
    final List<Map<String, Object>> tickets = new ArrayList<>();
    final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    final List<Map<String, Object>> walletTransactions = new ArrayList<>();
    final List<Map<String, Object>> rewardTransactions = new ArrayList<>();
    final List<Map<String, Object>> notifications = new ArrayList<>();
    final List<Map<String, Object>> pendingCards = new ArrayList<>();
    final List<Map<String, Object>> events = new ArrayList<>();
    long nextId = 100;

    Store(Map<String, Object> seed) {
        this.seed = (Map<String, Object>) whole(seed);
        this.settings = map(seed, "settings");
        this.customers = maps(seed, "customers");
        for (Map<String, Object> p : maps(seed, "products")) products.put(lng(p, "id"), p);
        here = maps(seed, "warehouses").get(0);
        for (Map<String, Object> c : customers) {
            c.putIfAbsent("wallet", obj("freeCredits", 0.0, "paidCredits", 0.0));
            c.putIfAbsent("showProfilePopup", !has(c, "dob"));
            c.putIfAbsent("showInvalidEmailPopup", false);
            c.putIfAbsent("showSocialRewardsPopup", true);
            c.putIfAbsent("optOutFromSocialRewards", "OPT_IN");
        }
        for (Map<String, Object> o : maps(seed, "orders")) {
            Map<String, Object> customer = customer(lng(o, "customerId"));
            Map<String, Object> address = null;
            for (Map<String, Object> a : maps(customer, "addresses")) if (lng(a, "id") == lng(o, "addressId")) address = a;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> i : maps(o, "items")) items.add(obj("product_id", num(i, "productId"), "quantity", num(i, "quantity")));
            Map<String, Object> order = OrderApi.price(this, customer, items, null, false, false, str(o, "megaCategoryId"), address);
            order.put("number", lng(o, "number"));
            order.put("status", str(o, "status"));
            order.put("createdAt", now() - lng(o, "placedMinutesAgo") * 60_000L);
            order.put("paymentMethod", str(o, "paymentMethod"));
            order.put("paid", true);
            if ("completed".equals(str(o, "status"))) order.put("completedAt", (long) num(order, "createdAt") + 40 * 60_000L);
            orders.add(order);
            nextId = Math.max(nextId, lng(o, "number") + 1);
        }
        for (Map<String, Object> t : maps(seed, "tickets")) {
            t.put("createdAt", now() - lng(t, "openedMinutesAgo") * 60_000L);
            tickets.add(t);
        }
    }

    /** JSON numbers read as doubles; whole ones become longs so that they are written back as such. */
    static Object whole(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15) return ((Double) v).longValue();
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> whole(x));
        if (v instanceof List) ((List<Object>) v).replaceAll(Store::whole);
        return v;
    }

    static boolean containsNumber(List<Object> values, double n) {
        for (Object v : values) if (v instanceof Number && ((Number) v).doubleValue() == n) return true;
        return false;
    }

    long newId() {
        return nextId++;
    }

    // ---- customers and tokens

    Map<String, Object> customer(long id) {
        for (Map<String, Object> c : customers) if (lng(c, "id") == id) return c;
        return null;
    }

    /** By phone number (any formatting, compared on digits) or e-mail. */
    Map<String, Object> customerByContact(String contact) {
        if (contact == null || contact.isBlank()) return null;
        String d = digits(contact);
        for (Map<String, Object> c : customers) {
            if (!d.isEmpty() && d.equals(digits(str(c, "contactNumber")))) return c;
            if (contact.trim().equalsIgnoreCase(str(c, "email"))) return c;
        }
        return null;
    }

    Map<String, Object> customerByReferralCode(String code) {
        for (Map<String, Object> c : customers) if (code.equalsIgnoreCase(str(c, "referralCode"))) return c;
        return null;
    }

    Map<String, Object> issueTokens(Map<String, Object> customer) {
        String access = randomToken("at_");
        String refresh = randomToken("rt_");
        long ttl = (long) num(settings, "accessTokenSeconds") * 1000L;
        accessTokens.put(access, obj("customerId", lng(customer, "id"), "expiresAt", now() + ttl, "refresh", refresh));
        refreshTokens.put(refresh, obj("customerId", lng(customer, "id"), "access", access));
        return obj("authToken", access, "refreshToken", refresh);
    }

    void expireAccessTokens() {
        for (Map<String, Object> t : accessTokens.values()) t.put("expiresAt", now() - 1);
    }

    void revoke(String access) {
        Map<String, Object> t = accessTokens.remove(access);
        if (t != null) refreshTokens.remove(str(t, "refresh"));
    }

    static String bearer(Req req) {
        String h = req.header("Authorization");
        if (h == null) return null;
        h = h.trim();
        if (h.regionMatches(true, 0, "Bearer", 0, 6)) h = h.substring(6).trim();
        return h.isEmpty() || h.equals("null") ? null : h;
    }

    /** The signed-in customer, or a 401 the app's authenticator answers with a token refresh. */
    Map<String, Object> requireCustomer(Req req) {
        Map<String, Object> c = optionalCustomer(req);
        if (c == null) throw new ApiError(401, "Please sign in to continue");
        return c;
    }

    /** The customer when a token is sent; a guest (null) when none is. An expired token is a 401. */
    Map<String, Object> optionalCustomer(Req req) {
        String token = bearer(req);
        if (token == null) return null;
        Map<String, Object> t = accessTokens.get(token);
        if (t == null) {
            if (token.startsWith("at_")) throw new ApiError(401, "Invalid access token");
            return null; // an access key or other client text in the Authorization slot: a guest
        }
        if (lng(t, "expiresAt") < now()) throw new ApiError(401, "Access token expired");
        return customer(lng(t, "customerId"));
    }

    // ---- OTPs

    /** Sends a fresh random code to a contact; it is printed to the log, as the SMS it stands for. */
    Map<String, Object> issueOtp(String contact, String purpose) {
        long window = 3600_000L;
        int sent = 0;
        Map<String, Object> last = null;
        for (Map<String, Object> o : otps) {
            if (digitsOrMail(str(o, "contact")).equals(digitsOrMail(contact)) && lng(o, "issuedAt") > now() - window) {
                sent++;
                last = o;
            }
        }
        if (sent > num(settings, "otpMaxResends")) throw new ApiError(429, "Too many codes requested, please try again later");
        Map<String, Object> otp = obj(
                "id", newId(),
                "contact", contact,
                "code", randomCode(),
                "purpose", purpose,
                "issuedAt", now(),
                "expiresAt", now() + (long) num(settings, "otpSeconds") * 1000L,
                "cooldownTime", now() / 1000 + (long) num(settings, "otpResendSeconds"),
                "resendCount", last == null ? 0 : lng(last, "resendCount") + 1);
        otps.add(otp);
        BackendServer.log("OTP " + str(otp, "code") + " sent to " + contact + " (id " + str(otp, "id") + ", " + purpose + ")");
        return otp;
    }

    private static String digitsOrMail(String contact) {
        return contact != null && contact.contains("@") ? contact.trim().toLowerCase() : digits(contact);
    }

    String lastOtp(String contact) {
        for (int i = otps.size() - 1; i >= 0; i--) {
            if (digitsOrMail(str(otps.get(i), "contact")).equals(digitsOrMail(contact))) return str(otps.get(i), "code");
        }
        return null;
    }

    Map<String, Object> otpById(long id) {
        for (Map<String, Object> o : otps) if (lng(o, "id") == id) return o;
        return null;
    }

    Map<String, Object> latestOtp(String contact) {
        for (int i = otps.size() - 1; i >= 0; i--) {
            if (digitsOrMail(str(otps.get(i), "contact")).equals(digitsOrMail(contact))) return otps.get(i);
        }
        return null;
    }

    /** Checks a code against an issued OTP: unknown, used, expired and wrong codes are 400s. */
    void checkOtp(Map<String, Object> otp, String code) {
        if (otp == null) throw new ApiError(400, "No verification code was sent, please request one");
        if (bool(otp, "used")) throw new ApiError(400, "This code was already used, please request a new one");
        if (lng(otp, "expiresAt") < now()) throw new ApiError(400, "The code has expired, please request a new one");
        if (code == null || !code.trim().equals(str(otp, "code"))) throw new ApiError(400, "The code you entered is incorrect");
        verifiedContacts.put(digitsOrMail(str(otp, "contact")), now());
    }

    boolean contactVerified(String contact) {
        Long at = verifiedContacts.get(digitsOrMail(contact));
        return at != null && at > now() - 30 * 60_000L;
    }

    // ---- places, countries, warehouses

    Map<String, Object> country(long id) {
        for (Map<String, Object> c : maps(seed, "countries")) if (lng(c, "id") == id) return c;
        return null;
    }

    Map<String, Object> city(long id) {
        for (Map<String, Object> c : maps(seed, "cities")) if (lng(c, "id") == id) return c;
        return null;
    }

    Map<String, Object> currency(long id) {
        for (Map<String, Object> c : maps(seed, "currencies")) if (lng(c, "id") == id) return c;
        return maps(seed, "currencies").get(0);
    }

    Map<String, Object> warehouse(long id) {
        for (Map<String, Object> w : maps(seed, "warehouses")) if (lng(w, "warehouseId") == id) return w;
        return null;
    }

    static boolean inside(List<Map<String, Object>> polygon, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double yi = num(polygon.get(i), "lat"), xi = num(polygon.get(i), "lng");
            double yj = num(polygon.get(j), "lat"), xj = num(polygon.get(j), "lng");
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    /** The warehouse whose coverage holds the point, or null. */
    Map<String, Object> warehouseAt(double lat, double lng) {
        for (Map<String, Object> w : maps(seed, "warehouses")) {
            for (Object polygon : list(w, "coverageArea")) {
                if (inside((List<Map<String, Object>>) polygon, lat, lng)) return w;
            }
        }
        return null;
    }

    /**
     * The warehouse serving a request: by the location headers the app sends, else by its
     * city-id header, else the first one.
     */
    Map<String, Object> warehouseFor(Req req) {
        if (req == null) return maps(seed, "warehouses").get(0);
        try {
            String lat = req.header("latitude"), lng = req.header("longitude");
            if (lat != null && lng != null) {
                Map<String, Object> w = warehouseAt(Double.parseDouble(lat), Double.parseDouble(lng));
                if (w != null) return w;
            }
            String cityId = req.header("city-id");
            if (cityId != null) {
                for (Map<String, Object> w : maps(seed, "warehouses")) if (str(w, "cityId").equals(cityId.trim())) return w;
            }
        } catch (NumberFormatException ignored) {
            // unreadable headers: fall through to the default warehouse
        }
        return maps(seed, "warehouses").get(0);
    }

    Map<String, Object> currencyOfWarehouse(Map<String, Object> warehouse) {
        Map<String, Object> city = city(lng(warehouse, "cityId"));
        return currency(lng(country(lng(city, "countryId")), "currencyId"));
    }

    // ---- wallet and rewards

    double walletTotal(Map<String, Object> customer) {
        Map<String, Object> w = map(customer, "wallet");
        return num(w, "freeCredits") + num(w, "paidCredits");
    }

    /** Adds (positive) or takes (negative) credits and records the transaction. */
    void walletMove(Map<String, Object> customer, double amount, String method, String description) {
        Map<String, Object> w = map(customer, "wallet");
        if (amount >= 0) {
            w.put("freeCredits", num(w, "freeCredits") + amount);
        } else {
            double take = -amount;
            double free = Math.min(num(w, "freeCredits"), take);
            w.put("freeCredits", num(w, "freeCredits") - free);
            w.put("paidCredits", num(w, "paidCredits") - (take - free));
        }
        walletTransactions.add(obj("id", "wt_" + newId(), "customerId", lng(customer, "id"), "date", now(),
                "method", method, "type", amount >= 0 ? "CREDIT" : "DEBIT", "description", description,
                "amount", Math.abs(amount)));
    }

    void rewardMove(Map<String, Object> customer, double points, String type, String customType) {
        customer.put("rewardPoints", num(customer, "rewardPoints") + points);
        rewardTransactions.add(obj("id", "rt_" + newId(), "customerId", lng(customer, "id"), "date", now(),
                "points", Math.abs(points), "type", type, "customType", customType));
    }

    void notify(Map<String, Object> customer, String title, String detail, String type, String entityId) {
        notifications.add(obj("id", "n_" + newId(), "customerId", lng(customer, "id"), "title", title, "detail", detail,
                "dateTime", dateTime(now()), "type", type, "entityId", entityId, "redirectionType", type));
    }

    // ---- orders

    Map<String, Object> order(long number) {
        for (Map<String, Object> o : orders) if (lng(o, "number") == number) return o;
        return null;
    }

    List<Map<String, Object>> ordersOf(Map<String, Object> customer) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) if (lng(orders.get(i), "customerId") == lng(customer, "id")) mine.add(orders.get(i));
        return mine;
    }

    void setOrderStatus(long number, String status) {
        Map<String, Object> order = order(number);
        if (order == null) throw new IllegalArgumentException("no order " + number);
        OrderApi.moveStatus(this, order, status);
    }

    void resolveTicket(String ticketNumber) {
        for (Map<String, Object> t : tickets) {
            if (ticketNumber.equals(str(t, "ticketNumber"))) {
                t.put("status", "resolved");
                t.put("feedbackPending", true);
                notify(customer(lng(t, "customerId")), "Ticket " + ticketNumber + " resolved",
                        "Tell us how we did.", "ticket", ticketNumber);
                return;
            }
        }
        throw new IllegalArgumentException("no ticket " + ticketNumber);
    }

    static <T> List<T> page(List<T> all, int page, int perPage) {
        if (perPage <= 0) perPage = 10;
        if (page <= 0) page = 1;
        int from = Math.min(all.size(), (page - 1) * perPage);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    static List<Map<String, Object>> all(Collection<Map<String, Object>> c) {
        return new ArrayList<>(c);
    }
}
