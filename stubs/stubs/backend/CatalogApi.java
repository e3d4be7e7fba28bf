// Stands in for the shop's REST backend: settings, countries, cities, currencies, coverage and
// places (with the geocode lookup), categories, banners, products, search, the cart's charges and
// events, suggestions, replenishment subscriptions and ad events.
package stubs.backend;

import static stubs.backend.Store.*;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Req;

@SuppressWarnings("unchecked")
final class CatalogApi {

    /** A 1x1 grey PNG served for every picture the seed names. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mOor68HAAL+AX6E2KOJAAAAAElFTkSuQmCC");

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/static/{name}", req -> new Reply(200, "image/png", PICTURE));

        // ---- settings and places (SettingsApi, AddressApi, legacy ApiService, LocalDataStore)
        s.on("GET", "/settings/v2", req -> settings(st, req));
        s.on("GET", "/organization/countries", req -> {
            List<Object> countries = new ArrayList<>();
            for (Map<String, Object> c : maps(st.seed, "countries")) {
                countries.add(obj("id", lng(c, "id"), "name", str(c, "name"), "code", str(c, "code"),
                        "isActive", bool(c, "isActive"), "flagUrl", url(st, str(c, "flagUrl")), "mask", str(c, "mask")));
            }
            return obj("countries", countries);
        });
        s.on("GET", "/organization/cities", req -> {
            String countryId = req.q("countryId");
            if (countryId == null) throw new ApiError(400, "countryId is required");
            List<Object> cities = new ArrayList<>();
            for (Map<String, Object> c : maps(st.seed, "cities")) {
                if (!str(c, "countryId").equals(countryId)) continue;
                cities.add(obj("id", lng(c, "id"), "name", str(c, "name"), "imageUrl", url(st, "/static/city-" + str(c, "id") + ".png"),
                        "selected", str(c, "id").equals(req.header("city-id"))));
            }
            return obj("cities", cities);
        });
        s.on("GET", "/organization/currencies", req -> {
            List<Object> currencies = new ArrayList<>();
            for (Map<String, Object> c : maps(st.seed, "currencies")) {
                currencies.add(obj("id", lng(c, "id"), "name", str(c, "name"), "code", str(c, "code"), "symbol", str(c, "symbol"),
                        "precision", lng(c, "precision"), "imageUrl", null, "countryName", str(c, "countryName")));
            }
            return obj("currencies", currencies);
        });
        s.on("GET", "/settings/coverage-area", req -> {
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> w : maps(st.seed, "warehouses")) {
                data.add(obj("id", str(w, "warehouseId"), "coverageArea", w.get("coverageArea")));
            }
            return obj("data", data);
        });
        s.on("POST", "/location/search", req -> {
            String q = lower(required(req.body(), "searchText"));
            List<Object> found = new ArrayList<>();
            // The app sends the typed text with the city after a comma ("Clifton, Karachi"): every
            // word must occur in the place's name, area or city.
            for (Map<String, Object> p : maps(st.seed, "places")) {
                String place = lower(str(p, "name") + " " + str(p, "area") + " " + str(p, "city"));
                boolean all = true;
                for (String word : q.split("[,\\s]+")) all &= place.contains(word);
                if (all) found.add(place(p));
            }
            return found;
        });
        s.on("GET", "/location/search/{placeId}", req -> {
            for (Map<String, Object> p : maps(st.seed, "places")) if (str(p, "placeId").equals(req.path("placeId"))) return place(p);
            throw new ApiError(404, "Place not found");
        });
        // The Google Geocoding API needs a key and answers a reverse lookup anywhere with several
        // results, each carrying place_id and geometry, while this stub ignores any key and
        // returns at most one result, the nearest seeded place. A point resolves only if it lies
        // inside a warehouse coverage area or within 0.02 degrees (straight-line distance in
        // degrees) of a seeded place, and otherwise gives ZERO_RESULTS. The formatted_address is
        // built only from that place's name, area and city.
        s.on("GET", "/maps/api/geocode/json", req -> {
            String[] latlng = (req.q("latlng") == null ? "" : req.q("latlng")).split(",");
            if (latlng.length != 2) return obj("status", "INVALID_REQUEST", "results", List.of());
            double lat, lng;
            try {
                lat = Double.parseDouble(latlng[0].trim());
                lng = Double.parseDouble(latlng[1].trim());
            } catch (NumberFormatException e) {
                return obj("status", "INVALID_REQUEST", "results", List.of());
            }
            Map<String, Object> nearest = null;
            double best = Double.MAX_VALUE;
            for (Map<String, Object> p : maps(st.seed, "places")) {
                double d = Math.hypot(num(p, "lat") - lat, num(p, "lng") - lng);
                if (d < best) {
                    best = d;
                    nearest = p;
                }
            }
            // Only a point inside a coverage area, or within about 2 km of a known place, resolves.
            if (nearest == null || (st.warehouseAt(lat, lng) == null && best > 0.02)) {
                return obj("status", "ZERO_RESULTS", "results", List.of());
            }
            String country = null;
            for (Map<String, Object> c : maps(st.seed, "cities")) if (str(c, "name").equals(str(nearest, "city"))) country = str(st.country(lng(c, "countryId")), "name");
            // Google gives each address component a short_name and a types list, but here each has
            // only long_name, in the fixed order name, area, city, country. The country long_name
            // is null when no seeded city has the place's city name.
            List<Object> components = List.of(obj("long_name", str(nearest, "name")), obj("long_name", str(nearest, "area")),
                    obj("long_name", str(nearest, "city")), obj("long_name", country));
            return obj("status", "OK", "results", List.of(obj(
                    "formatted_address", str(nearest, "name") + ", " + str(nearest, "area") + ", " + str(nearest, "city"),
                    "address_components", components)));
        });

        // ---- categories and banners
        s.on("GET", "/products/categories/v2", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : maps(st.seed, "categories")) out.add(category(st, c));
            return out;
        });
        s.on("GET", "/banners/home", req -> {
            st.optionalCustomer(req);
            Map<String, Object> w = st.warehouseFor(req);
            return banners(st, "home", -1, lng(w, "warehouseId"));
        });
        s.on("GET", "/banners/category/{categoryId}", req -> {
            st.optionalCustomer(req);
            Map<String, Object> w = st.warehouseFor(req);
            return obj("bannerChangeDelay", lng(w, "bannerChangeDelay"),
                    "categoryTopBanners", banners(st, "category", req.pathLong("categoryId"), lng(w, "warehouseId")));
        });

        // ---- products (ProductApi, SearchApi, NotifyApi, CartService)
        s.on("GET", "/v2/products", req -> {
            Map<String, Object> customer = st.optionalCustomer(req);
            List<Map<String, Object>> groups = groups(st);
            if (req.q("includeGroups") != null) {
                long id = Long.parseLong(req.q("includeGroups"));
                groups.removeIf(g -> lng(g, "id") != id);
                return groupsJson(st, groups, customer);
            }
            if (req.q("includeGroupSlugs[]") != null) {
                List<String> slugs = req.qs("includeGroupSlugs[]");
                groups.removeIf(g -> !slugs.contains(str(g, "slug")));
                return groupsJson(st, page(groups, req.qInt("page", 1), req.qInt("per_page", 20)), customer);
            }
            if (req.q("vendorId") != null) {
                String vendor = req.q("vendorId");
                groups.removeIf(g -> variations(st, g).stream().noneMatch(p -> vendor.equals(str(p, "vendorId"))));
            } else {
                String category = req.q("category");
                if (category == null) throw new ApiError(400, "category is required");
                long cat = Long.parseLong(category);
                groups.removeIf(g -> variations(st, g).stream().noneMatch(p -> inCategory(st, p, cat)));
                Double min = req.qDouble("minPrice"), max = req.qDouble("maxPrice");
                if (min != null) groups.removeIf(g -> num(variations(st, g).get(0), "price") < min);
                if (max != null) groups.removeIf(g -> num(variations(st, g).get(0), "price") > max);
                List<String> brands = req.qs("brands");
                if (!brands.isEmpty()) groups.removeIf(g -> variations(st, g).stream().noneMatch(p -> brands.contains(str(p, "brandId"))));
            }
            int page = req.qInt("page", 1), perPage = req.qInt("per_page", 20);
            boolean more = page * (long) perPage < groups.size();
            return obj("nextPage", more,
                    "products", groupsJson(st, page(groups, page, perPage), customer));
        });
        s.on("GET", "/v2/products/recommended", req -> {
            Map<String, Object> customer = st.optionalCustomer(req);
            // What this customer ordered most comes first, then the shop's own ranking.
            Map<Long, Double> bought = new LinkedHashMap<>();
            if (customer != null) {
                for (Map<String, Object> o : st.ordersOf(customer)) {
                    for (Map<String, Object> i : maps(o, "items")) bought.merge(lng(i, "groupId"), num(i, "quantity"), Double::sum);
                }
            }
            List<Map<String, Object>> groups = groups(st);
            groups.sort(Comparator.comparingDouble((Map<String, Object> g) -> -bought.getOrDefault(lng(g, "id"), 0.0))
                    .thenComparingDouble(g -> num(variations(st, g).get(0), "rank")));
            return groupsJson(st, page(groups, req.qInt("page", 1), req.qInt("per_page", 10)), customer);
        });
        s.on("GET", "/collection/{collectionId}/products", req -> {
            Map<String, Object> customer = st.optionalCustomer(req);
            for (Map<String, Object> c : maps(st.seed, "collections")) {
                if (lng(c, "id") != req.pathLong("collectionId")) continue;
                List<Object> ids = list(c, "groups");
                List<Map<String, Object>> groups = groups(st);
                groups.removeIf(g -> !containsNumber(ids, num(g, "id")));
                return groupsJson(st, page(groups, req.qInt("page", 1), req.qInt("per_page", 10)), customer);
            }
            throw new ApiError(404, "Collection not found");
        });
        s.on("GET", "/products", req -> {
            Map<String, Object> customer = st.optionalCustomer(req);
            List<Map<String, Object>> found = new ArrayList<>();
            List<String> include = req.qs("include");
            String search = req.q("search");
            String slug = req.q("includeGroupSlugs");
            for (Map<String, Object> p : st.products.values()) {
                if (!include.isEmpty() && !include.contains(str(p, "id"))) continue;
                if (slug != null && !slug.equals(str(group(st, p), "slug"))) continue;
                if (search != null && !matches(p, search)) continue;
                found.add(p);
            }
            if (search != null) {
                st.events.add(obj("type", "search", "query", search, "results", found.size(), "at", now()));
                found.sort(Comparator.comparingDouble(p -> num(p, "rank")));
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : page(found, req.qInt("page", 1), req.qInt("per_page", 100))) {
                out.add(product(st, p, customer));
            }
            return out;
        });
        s.on("POST", "/products/suggestProduct", req -> {
            Map<String, Object> body = req.body();
            st.events.add(obj("type", "suggestion", "name", required(body, "name"), "size", text(body, "size"), "at", now()));
            return obj("message", "Thanks! We will look into stocking " + required(body, "name"));
        });
        s.on("POST", "/products/replenishment/subscribe", req -> {
            Map<String, Object> customer = st.requireCustomer(req);
            Map<String, Object> body = req.body();
            Map<String, Object> p = st.products.get(lng(body, "productId"));
            if (p == null) throw new ApiError(404, "Product not found");
            int units = (int) lng(body, "units");
            if (units <= 0) throw new ApiError(400, "units must be at least 1");
            Map<String, Object> subs = map(customer, "replenishment");
            if (subs == null) {
                subs = new LinkedHashMap<>();
                customer.put("replenishment", subs);
            }
            subs.put(str(p, "id"), (double) units);
            return obj("message", "We will let you know when " + str(p, "name") + " is back");
        });

        // ---- cart (app.cart.CartService, app.shop.core.data.remote.APIService)
        s.on("GET", "/cart/charges", req -> {
            Map<String, Object> customer = st.optionalCustomer(req);
            Map<String, Object> w = warehouseForGroup(st, req.header("mega_group_id"));
            double total = req.qDouble("productTotal") == null ? 0 : req.qDouble("productTotal");
            List<String> ids = req.qs("productIds"), qty = req.qs("productQuantities");
            if (!ids.isEmpty()) {
                if (ids.size() != qty.size()) throw new ApiError(400, "productIds and productQuantities differ in length");
                total = 0;
                for (int i = 0; i < ids.size(); i++) {
                    Map<String, Object> p = st.products.get(Long.parseLong(ids.get(i)));
                    if (p != null) total += num(p, "price") * Long.parseLong(qty.get(i));
                }
            }
            List<Object> fees = new ArrayList<>();
            for (Map<String, Object> f : maps(w, "fees")) {
                fees.add(obj("id", lng(f, "id"), "name", str(f, "name"), "settings", f.get("settings")));
            }
            double delivery = OrderApi.tierCharge(maps(w, "expressTiers"), total);
            String label = delivery > 0
                    ? "Add " + money(nextFreeTier(maps(w, "expressTiers"), total) - total, 0) + " more for free delivery"
                    : "You get free delivery";
            return obj("bannerLabel", label, "showShippingChargesPopUp", delivery > 0,
                    "expressDeliveryCharges", w.get("expressTiers"), "scheduleDeliveryCharges", w.get("scheduleTiers"),
                    "fees", fees, "extraFee", fees,
                    "wallet", customer == null ? null : AccountApi.wallet(st, customer),
                    "isGreyListed", customer != null && bool(customer, "isGreyListed"));
        });
        s.on("POST", "/cart/events", req -> {
            Map<String, Object> body = req.body();
            if (!has(body, "cartClientId") || !(body.get("cartEvents") instanceof List)) {
                throw new ApiError(400, "cartClientId and cartEvents are required");
            }
            st.events.add(obj("type", "cart", "request", body, "at", now()));
            return obj("message", "Recorded " + list(body, "cartEvents").size() + " cart events");
        });

        // ---- ads (AdsApi): recorded, no body back
        for (String path : new String[]{"/ads/banner/impression", "/ads/banner/click", "/ads/register/click", "/ads/register/impression"}) {
            s.on("POST", path, req -> {
                Map<String, Object> body = req.body();
                if (!has(body, "auctionId")) throw new ApiError(400, "auctionId is required");
                st.events.add(obj("type", path, "request", body, "at", now()));
                return new Reply(200, "application/json", new byte[0]);
            });
        }
    }

    // ---- settings

    static Map<String, Object> settings(Store st, Req req) {
        Map<String, Object> home = st.warehouseFor(req);
        Map<String, Object> city = st.city(lng(home, "cityId"));
        Map<String, Object> country = st.country(lng(city, "countryId"));
        Map<String, Object> currency = st.currency(lng(country, "currencyId"));
        List<Object> warehouses = new ArrayList<>();
        List<Object> slots = new ArrayList<>();
        for (Map<String, Object> w : maps(st.seed, "warehouses")) {
            if (lng(w, "cityId") != lng(home, "cityId")) continue;
            warehouses.add(obj("warehouseId", lng(w, "warehouseId"), "bannerURL", url(st, str(w, "bannerURL")),
                    "bannerURLForWeb", url(st, str(w, "bannerURL")), "categories", w.get("categories"),
                    "rewardPointConfiguration", w.get("rewardPointConfiguration"), "deliveryCharges", num(w, "deliveryCharges"),
                    "scheduleDaysLimit", lng(w, "scheduleDaysLimit"), "minimumOrderValue", num(w, "minimumOrderValue"),
                    "categoryDataVersion", "1", "operatingErrorMsg", operatingError(w),
                    "footerBannerURL", url(st, str(w, "footerBannerURL")), "addCardMessage", str(st.settings, "addCardMessage"),
                    "bannerChangeDelay", lng(w, "bannerChangeDelay"),
                    "operationStartTime", str(w, "operationStartTime"), "operationEndTime", str(w, "operationEndTime"),
                    "deliveryStartTime", str(w, "deliveryStartTime"), "deliveryEndTime", str(w, "deliveryEndTime")));
            for (Map<String, Object> slot : maps(w, "slots")) {
                slots.add(obj("id", str(slot, "id"), "deliveryStartTime", str(slot, "deliveryStartTime"),
                        "deliveryEndTime", str(slot, "deliveryEndTime"), "operationStartTime", str(w, "operationStartTime"),
                        "operationEndTime", str(w, "operationEndTime"), "warehouseIds", List.of(str(w, "warehouseId"))));
            }
        }
        return obj("id", lng(home, "warehouseId"), "warehouses", warehouses,
                "androidVersion", lng(st.settings, "androidVersion"), "checkoutConfig", st.settings.get("checkoutConfig"),
                "addCardMessage", str(st.settings, "addCardMessage"), "availableSlots", slots,
                "warehouseTimezone", str(country, "timezone"), "countryId", lng(country, "id"), "cityId", lng(city, "id"),
                "customerSupportNumber", str(st.settings, "customerSupportNumber"), "operatingErrorMsg", operatingError(home),
                "currencyId", lng(currency, "id"), "currencySymbol", str(currency, "symbol"),
                "currencyPrecision", lng(currency, "precision"), "currencyRewardPrecision", lng(currency, "rewardPrecision"),
                "currencyCode", str(currency, "code"), "currencyName", str(currency, "name"),
                "currencyVersion", str(currency, "version"), "cartValidationErrorMsg", "Some items in your cart changed",
                "countryISOCode", str(country, "iso"), "taxModule", false, "fbrInvoicing", false);
    }

    /** A message while the warehouse is closed (its local time outside the operating hours), else null. */
    static String operatingError(Map<String, Object> w) {
        return OrderApi.open(w) ? null
                : "We are closed right now. We deliver from " + str(w, "deliveryStartTime").substring(0, 5)
                + " to " + str(w, "deliveryEndTime").substring(0, 5) + ".";
    }

    private static Map<String, Object> place(Map<String, Object> p) {
        String address = str(p, "name") + ", " + str(p, "area") + ", " + str(p, "city");
        return obj("description", address, "placeId", str(p, "placeId"), "name", str(p, "name"), "address", address,
                "location", obj("lat", num(p, "lat"), "lng", num(p, "lng")), "source", "stand-in");
    }

    // ---- categories and banners

    static Map<String, Object> categoryById(Store st, long id) {
        for (Map<String, Object> c : maps(st.seed, "categories")) if (lng(c, "id") == id) return c;
        return null;
    }

    private static Map<String, Object> category(Store st, Map<String, Object> c) {
        int count = 0;
        for (Map<String, Object> p : st.products.values()) if (inCategory(st, p, lng(c, "id"))) count++;
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> child : maps(st.seed, "categories")) {
            if (lng(child, "parent") == lng(c, "id")) children.add(category(st, child));
        }
        return obj("id", lng(c, "id"), "name", str(c, "name"), "slug", str(c, "slug"), "parent", lng(c, "parent"),
                "description", str(c, "name"), "display", "default",
                "image", obj("alt", str(c, "name"), "src", url(st, "/static/cat-" + str(c, "id") + ".png")),
                "menu_order", lng(c, "menu_order"), "count", count, "filterable", lng(c, "parent") != 0,
                "backgroundColor", str(c, "backgroundColor"), "textColor", str(c, "textColor"), "subCategories", children);
    }

    private static List<Object> banners(Store st, String place, long categoryId, long warehouseId) {
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> b : maps(st.seed, "banners")) {
            if (!place.equals(str(b, "place")) || lng(b, "warehouseId") != warehouseId) continue;
            if (categoryId >= 0 && lng(b, "categoryId") != categoryId) continue;
            chosen.add(b);
        }
        chosen.sort(Comparator.comparingDouble(b -> num(b, "rank")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : chosen) {
            out.add(obj("id", lng(b, "id"), "entityId", lng(b, "entityId"), "entityName", str(b, "entityName"),
                    "redirectionType", str(b, "redirectionType"), "redirectionId", lng(b, "redirectionId"),
                    "src", url(st, str(b, "src")), "warehouseId", lng(b, "warehouseId"),
                    "categoryId", has(b, "categoryId") ? lng(b, "categoryId") : null, "type", place,
                    "rank", lng(b, "rank"), "sponsored", b.get("sponsored")));
        }
        return out;
    }

    // ---- products

    static Map<String, Object> group(Store st, Map<String, Object> product) {
        for (Map<String, Object> g : maps(st.seed, "groups")) if (lng(g, "id") == lng(product, "groupId")) return g;
        return obj("id", lng(product, "id"), "name", str(product, "name"), "slug", "p-" + str(product, "id"));
    }

    static List<Map<String, Object>> groups(Store st) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> g : maps(st.seed, "groups")) if (!variations(st, g).isEmpty()) groups.add(g);
        groups.sort(Comparator.comparingDouble(g -> num(variations(st, g).get(0), "rank")));
        return groups;
    }

    static List<Map<String, Object>> variations(Store st, Map<String, Object> group) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.products.values()) if (lng(p, "groupId") == lng(group, "id")) out.add(p);
        out.sort(Comparator.comparingDouble(p -> num(p, "rank")));
        return out;
    }

    /** True when the product's sub-category is the category or lies under it. */
    static boolean inCategory(Store st, Map<String, Object> p, long categoryId) {
        for (Object sub : list(p, "categories")) {
            for (Map<String, Object> c = categoryById(st, ((Number) sub).longValue()); c != null; c = categoryById(st, lng(c, "parent"))) {
                if (lng(c, "id") == categoryId) return true;
            }
        }
        return false;
    }

    /** The product's categories from the top: mega-category, parent-category, sub-category. */
    static List<Object> categoryChain(Store st, Map<String, Object> p) {
        List<Object> chain = new ArrayList<>();
        String[] types = {"sub-category", "parent-category", "mega-category"};
        for (Object sub : list(p, "categories")) {
            int level = 0;
            for (Map<String, Object> c = categoryById(st, ((Number) sub).longValue()); c != null && level < 3;
                 c = categoryById(st, lng(c, "parent")), level++) {
                chain.add(0, obj("id", lng(c, "id"), "name", str(c, "name"), "type", types[level]));
            }
        }
        return chain;
    }

    static long megaCategory(Store st, Map<String, Object> p) {
        List<Object> chain = categoryChain(st, p);
        return chain.isEmpty() ? 0 : lng(chain.get(0), "id");
    }

    private static boolean matches(Map<String, Object> p, String search) {
        String name = lower(str(p, "name") + " " + str(p, "description"));
        for (String word : lower(search).trim().split("\\s+")) if (!name.contains(word)) return false;
        return true;
    }

    static String url(Store st, String path) {
        if (path == null) return null;
        return path.startsWith("/") ? st.baseUrl + path.substring(1) : path;
    }

    /** The app's Product model for a catalogue product, with its current stock. */
    static Map<String, Object> product(Store st, Map<String, Object> p, Map<String, Object> customer) {
        Map<String, Object> currency = st.currencyOfWarehouse(st.here);
        int precision = (int) lng(currency, "precision");
        Map<String, Object> picture = obj("src", url(st, str(p, "image")), "medium", url(st, str(p, "image")), "large", url(st, str(p, "image")));
        Map<String, Object> subs = customer == null ? null : map(customer, "replenishment");
        boolean pharmacy = inCategory(st, p, 557);
        return obj("id", lng(p, "id"), "product_id", lng(p, "id"), "name", str(p, "name"),
                "images", List.of(picture), "image", picture, "variation", str(p, "weight"), "weight", str(p, "weight"),
                "price", money(num(p, "price"), precision), "regular_price", money(num(p, "regularPrice"), precision),
                "actual_price", money(num(p, "regularPrice"), precision), "total_tax", "0",
                "stock_quantity", lng(p, "stock"), "quantity", 0, "description", str(p, "description"),
                "rewards_point", num(p, "rewardsPoint"), "rewards_multiplier", "1",
                "replenishment_subscribed_units", subs == null || !has(subs, str(p, "id")) ? 0 : lng(subs, str(p, "id")),
                "prescription_required", bool(p, "prescriptionRequired"), "age_verification", bool(p, "ageVerification"),
                "separateCartSKU", false, "categories", categoryChain(st, p), "isPharmacyItem", pharmacy,
                "megaCategoryId", megaCategory(st, p), "slug", str(group(st, p), "slug"),
                "currencySymbol", str(currency, "symbol"), "decimalPrecision", precision,
                "product_images", List.of(picture), "sponsored", p.get("sponsored"),
                "alternate_items", lng(p, "stock") > 0 ? List.of() : alternates(st, p, customer));
    }

    /** In place of a sold-out product: the in-stock products of its sub-category, other groups, by rank. */
    static List<Object> alternates(Store st, Map<String, Object> p, Map<String, Object> customer) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> other : st.products.values()) {
            if (lng(other, "stock") > 0 && lng(other, "groupId") != lng(p, "groupId") && list(other, "categories").equals(list(p, "categories"))) found.add(other);
        }
        found.sort(Comparator.comparingDouble(o -> num(o, "rank")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : found) out.add(product(st, o, customer));
        return out;
    }

    static List<Object> groupsJson(Store st, List<Map<String, Object>> groups, Map<String, Object> customer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : groups) {
            List<Map<String, Object>> vs = variations(st, g);
            List<Object> variations = new ArrayList<>();
            Map<String, Object> first = null;
            for (Map<String, Object> v : vs) {
                Map<String, Object> json = product(st, v, customer);
                variations.add(json);
                // The default variation is the first one in stock, else the first.
                if (first == null && lng(v, "stock") > 0) first = json;
            }
            if (first == null) first = (Map<String, Object>) variations.get(0);
            out.add(obj("id", lng(g, "id"), "name", str(g, "name"), "default", first, "variations", variations,
                    "alternateGroupProducts", first.get("alternate_items"), "categories", categoryChain(st, vs.get(0)), "slug", str(g, "slug"),
                    "sponsored", vs.get(0).get("sponsored")));
        }
        return out;
    }

    /** The warehouse for the mega category the app sends (mega_group_id), else by location. */
    static Map<String, Object> warehouseForGroup(Store st, String megaGroupId) {
        Map<String, Object> here = st.here;
        if (megaGroupId == null || megaGroupId.isBlank() || megaGroupId.equals("0")) return here;
        for (Map<String, Object> w : maps(st.seed, "warehouses")) {
            try {
                if (lng(w, "cityId") == lng(here, "cityId") && containsNumber(list(w, "categories"), Double.parseDouble(megaGroupId))) return w;
            } catch (NumberFormatException e) {
                throw new ApiError(400, "mega_group_id must be a number");
            }
        }
        return here;
    }

    private static double nextFreeTier(List<Map<String, Object>> tiers, double total) {
        for (Map<String, Object> t : tiers) if (num(t, "deliveryCharges") == 0 && num(t, "minCartAmount") > total) return num(t, "minCartAmount");
        return total;
    }
}
