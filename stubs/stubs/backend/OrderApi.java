// Stands in for the shop's REST backend: coupons, order placement from the cart, the order list
// and detail (with invoice data), ETA, cancel, rating, refund, and the payment provider's page for
// card orders (which answers unpaid unless a test approved payments).
package stubs.backend;

import static stubs.backend.Store.*;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Req;

final class OrderApi {

    static final Set<String> STATUSES = Set.of("pending", "processing", "under_verification", "received", "preparing",
            "packed", "dispatched", "in_transit", "on_your_way", "arrived", "completed", "delivered", "cancelled", "returned");
    private static final Set<String> CANCELLABLE = Set.of("pending", "processing", "under_verification", "received", "preparing");
    private static final Set<String> DONE = Set.of("completed", "delivered");
    private static final Set<String> ON_THE_ROAD = Set.of("dispatched", "in_transit", "on_your_way", "arrived");
    private static final Set<String> CASH = Set.of("cod", "cash", "wallet");

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("POST", "/orders/validate-coupon/v2", req -> {
            Map<String, Object> customer = st.requireCustomer(req);
            Map<String, Object> body = req.body();
            double subtotal = 0;
            for (Map<String, Object> item : maps(body, "lineItems")) {
                Map<String, Object> p = st.products.get(lng(item, "productId"));
                if (p == null) throw new ApiError(444, "Some items in your cart are no longer available");
                subtotal += num(p, "price") * lng(item, "quantity");
            }
            String code = required(body, "coupon");
            Map<String, Object> coupon = coupon(st, customer, code, subtotal);
            double discount = discount(coupon, subtotal);
            return obj("discount", discount, "promoLevel", str(coupon, "promoLevel"), "noticeMessage", str(coupon, "notice"));
        });

        s.on("POST", "/orders/v2", req -> {
            Map<String, Object> customer = st.requireCustomer(req);
            Map<String, Object> body = req.body();
            List<Map<String, Object>> lines = maps(body, "line_items");
            if (lines.isEmpty()) throw new ApiError(400, "Your cart is empty");
            String cartId = text(body, "cartId");
            if (cartId != null) {
                // The same cart placed twice (a retry) gives back the order already made from it.
                for (Map<String, Object> o : st.ordersOf(customer)) {
                    if (cartId.equals(str(o, "cartId")) && !"cancelled".equals(str(o, "status"))) return orderJson(st, o);
                }
            }
            String lat = req.header("latitude"), lng = req.header("longitude");
            if (lat != null && lng != null && st.warehouseAt(Double.parseDouble(lat), Double.parseDouble(lng)) == null) {
                throw new ApiError(400, "We don't deliver to this location yet");
            }
            boolean scheduled = bool(body, "scheduled");
            String scheduledTime = text(body, "scheduledTime");
            if (scheduled && (scheduledTime == null || scheduledTime.isBlank())) throw new ApiError(400, "Please choose a delivery slot");
            List<String> missing = new ArrayList<>();
            List<String> short_ = new ArrayList<>();
            List<String> needsPrescription = new ArrayList<>();
            for (Map<String, Object> line : lines) {
                Map<String, Object> p = st.products.get(lng(line, "product_id"));
                if (p == null) {
                    missing.add(str(line, "product_id"));
                    continue;
                }
                if (lng(line, "quantity") <= 0) throw new ApiError(400, "Quantity of " + str(p, "name") + " must be at least 1");
                if (lng(line, "quantity") > lng(p, "stock")) short_.add(str(p, "name"));
                if (bool(p, "prescriptionRequired")) needsPrescription.add(str(p, "name"));
            }
            if (!missing.isEmpty()) throw new ApiError(444, "Some items in your cart are no longer available");
            if (!short_.isEmpty()) throw new ApiError(432, "Not enough stock for " + String.join(", ", short_), "OUT_OF_STOCK");
            if (!needsPrescription.isEmpty() && list(body, "prescriptionImages").isEmpty()) {
                throw new ApiError(400, "Please upload a prescription for " + String.join(", ", needsPrescription));
            }
            String coupon = null;
            for (Map<String, Object> c : maps(body, "coupon_lines")) coupon = text(c, "code", "name");
            Map<String, Object> shipping = map(body, "shipping");
            Map<String, Object> order = price(st, customer, lines, coupon, scheduled, bool(body, "useAvailableCredits"),
                    req.header("mega_group_id"), shipping == null ? null : obj(
                            "streetAddress", str(shipping, "address_1"), "area", str(shipping, "address_2"), "city", str(shipping, "city"),
                            "latitude", lat == null ? null : Double.parseDouble(lat), "longitude", lng == null ? null : Double.parseDouble(lng)));
            Map<String, Object> w = st.warehouse(lng(order, "warehouseId"));
            if (!scheduled && !open(w)) throw new ApiError(400, CatalogApi.operatingError(w));
            if (num(order, "subtotal") < num(w, "minimumOrderValue")) {
                throw new ApiError(400, "The minimum order is " + str(st.currency(lng(order, "currencyId")), "symbol") + " "
                        + money(num(w, "minimumOrderValue"), 0));
            }
            String method = lower(text(body, "payment_method"));
            if (gateway(st, method) == null) throw new ApiError(400, "This payment method is not available");
            if (method.equals("wallet") && num(order, "due") > 0) throw new ApiError(400, "Your wallet balance does not cover this order");
            boolean payLater = !CASH.contains(method) && num(order, "due") > 0;
            order.put("number", st.newId());
            order.put("cartId", cartId);
            order.put("scheduledTime", scheduledTime);
            order.put("paymentMethod", method);
            order.put("note", text(body, "customer_note"));
            order.put("prescriptions", list(body, "prescriptionImages"));
            order.put("paid", !payLater);
            order.put("status", payLater ? "pending" : "processing");
            for (Map<String, Object> item : maps(order, "items")) {
                Map<String, Object> p = st.products.get(lng(item, "productId"));
                p.put("stock", num(p, "stock") - num(item, "quantity"));
            }
            if (num(order, "creditsUsed") > 0) {
                st.walletMove(customer, -num(order, "creditsUsed"), "ORDER", "Paid for order #" + str(order, "number"));
            }
            st.orders.add(order);
            st.notify(customer, "Order #" + str(order, "number") + " placed", "We are preparing your order.", "order", str(order, "number"));
            return orderJson(st, order);
        });

        s.on("GET", "/orders/list/v3", req -> {
            Map<String, Object> customer = st.requireCustomer(req);
            List<Map<String, Object>> mine = st.ordersOf(customer);
            return listing(st, mine, req.qInt("page", 1), req.qInt("per_page", 10));
        });
        s.on("GET", "/v2/complains/order/list", req -> {
            Map<String, Object> customer = st.requireCustomer(req);
            long since = now() - (long) num(st.settings, "complaintDays") * 86_400_000L;
            List<Map<String, Object>> eligible = new ArrayList<>();
            for (Map<String, Object> o : st.ordersOf(customer)) {
                if (DONE.contains(str(o, "status")) && lng(o, "completedAt") >= since) eligible.add(o);
            }
            return listing(st, eligible, req.qInt("page", 1), req.qInt("per_page", 15));
        });
        s.on("GET", "/orders/{orderNumber}/detail/v3", req -> {
            Map<String, Object> order = own(st, st.requireCustomer(req), req.path("orderNumber"));
            Map<String, Object> json = orderJson(st, order);
            if ("true".equals(req.q("skipOOS"))) {
                List<Object> available = new ArrayList<>();
                for (Object line : list(json, "line_items")) if (lng(line, "stock_quantity") > 0) available.add(line);
                json.put("line_items", available);
            }
            return json;
        });
        s.on("GET", "/orders/v2/eta", req -> {
            Map<String, Object> customer = st.requireCustomer(req);
            Map<String, Object> order = null;
            if (req.q("orderNumber") != null) {
                order = own(st, customer, req.q("orderNumber"));
            } else {
                for (Map<String, Object> o : st.ordersOf(customer)) {
                    if (!DONE.contains(str(o, "status")) && !"cancelled".equals(str(o, "status")) && !"returned".equals(str(o, "status"))) {
                        order = o;
                        break;
                    }
                }
                if (order == null) throw new ApiError(404, "You have no active order");
            }
            return eta(st, order);
        });
        s.on("PUT", "/orders/{orderId}/cancel", req -> {
            Map<String, Object> order = own(st, st.requireCustomer(req), req.path("orderId"));
            if (!CANCELLABLE.contains(str(order, "status"))) throw new ApiError(400, "This order can no longer be cancelled");
            if (now() > cancelBy(st, order)) throw new ApiError(400, "The time to cancel this order has passed");
            moveStatus(st, order, "cancelled");
            return obj("message", "Order #" + str(order, "number") + " has been cancelled");
        });
        s.on("POST", "/orders/rating", req -> {
            Map<String, Object> body = req.body();
            Map<String, Object> order = own(st, st.requireCustomer(req), required(body, "orderId"));
            if (!DONE.contains(str(order, "status"))) throw new ApiError(400, "You can rate an order once it is delivered");
            if (has(order, "rating")) throw new ApiError(400, "You have already rated this order");
            long rating = lng(body, "rating");
            if (rating < 1 || rating > 5) throw new ApiError(400, "Rating must be between 1 and 5");
            order.put("rating", rating);
            order.put("feedback", text(body, "feedback"));
            return obj("message", "Thanks for rating your order");
        });
        s.on("GET", "/orders/{orderId}/refund-payment", req -> {
            Map<String, Object> customer = st.requireCustomer(req);
            Map<String, Object> order = own(st, customer, req.path("orderId"));
            if (!"REQUEST_REFUND".equals(str(order, "refundState"))) throw new ApiError(400, "There is no refund for this order");
            double amount = num(order, "due");
            st.walletMove(customer, amount, "REFUND", "Refund for order #" + str(order, "number"));
            order.put("refundState", "REFUND_REQUESTED");
            order.put("refundedAlc", amount);
            return obj("message", "The payment has been refunded to your wallet");
        });

        // The payment provider's page for a card order: it answers unpaid unless a test approved it.
        s.on("GET", "/payment/gateway/{orderNumber}", req -> {
            Map<String, Object> order = st.order(req.pathLong("orderNumber"));
            if (order == null) throw new ApiError(404, "Order not found");
            if (!st.paymentsApproved) return Reply.redirect(st.baseUrl + "checkout/card/failure?order=" + str(order, "number"));
            order.put("paid", true);
            if ("pending".equals(str(order, "status"))) order.put("status", "processing");
            return Reply.redirect(st.baseUrl + "checkout/card/success?order=" + str(order, "number"));
        });
        s.on("GET", "/checkout/card/success", req -> Reply.text("text/html", "<html><body>Payment done</body></html>"));
        s.on("GET", "/checkout/card/failure", req -> Reply.text("text/html", "<html><body>Payment failed</body></html>"));
    }

    // ---- pricing

    static double tierCharge(List<Map<String, Object>> tiers, double amount) {
        for (Map<String, Object> t : tiers) {
            if (amount >= num(t, "minCartAmount") && amount < num(t, "maxCartAmount")) return num(t, has(t, "deliveryCharges") ? "deliveryCharges" : "amount");
        }
        return 0;
    }

    static Map<String, Object> coupon(Store st, Map<String, Object> customer, String code, double subtotal) {
        for (Map<String, Object> c : maps(st.seed, "coupons")) {
            if (!code.trim().equalsIgnoreCase(str(c, "code"))) continue;
            if (parseIso(str(c, "expires")) < now()) throw new ApiError(400, "This promo code has expired");
            if (subtotal < num(c, "minOrder")) {
                throw new ApiError(400, "Add items worth " + money(num(c, "minOrder") - subtotal, 0) + " more to use this code");
            }
            int used = 0;
            for (Map<String, Object> o : st.ordersOf(customer)) {
                if (str(c, "code").equals(str(o, "coupon")) && !"cancelled".equals(str(o, "status"))) used++;
            }
            if (used >= num(c, "perCustomer")) throw new ApiError(400, "You have already used this promo code");
            return c;
        }
        throw new ApiError(400, "This promo code is not valid");
    }

    static double discount(Map<String, Object> coupon, double subtotal) {
        if ("percent".equals(str(coupon, "type"))) {
            double d = subtotal * num(coupon, "value") / 100;
            return has(coupon, "maxDiscount") ? Math.min(d, num(coupon, "maxDiscount")) : d;
        }
        return Math.min(num(coupon, "value"), subtotal);
    }

    /**
     * Prices a cart for a customer: items at today's prices, the coupon, delivery tier, fees,
     * wallet credits and reward points. The result is an order record without number and status.
     */
    static Map<String, Object> price(Store st, Map<String, Object> customer, List<Map<String, Object>> lines, String couponCode,
                                     boolean scheduled, boolean useCredits, String megaGroupId, Map<String, Object> address) {
        List<Object> items = new ArrayList<>();
        double subtotal = 0, points = 0;
        long mega = 0;
        for (Map<String, Object> line : lines) {
            Map<String, Object> p = st.products.get(lng(line, "product_id"));
            double qty = num(line, "quantity");
            subtotal += num(p, "price") * qty;
            points += num(p, "rewardsPoint") * qty;
            mega = CatalogApi.megaCategory(st, p);
            items.add(obj("productId", lng(p, "id"), "groupId", lng(p, "groupId"), "quantity", qty, "price", num(p, "price")));
        }
        Map<String, Object> w = null;
        if (address != null && has(address, "latitude")) w = st.warehouseAt(num(address, "latitude"), num(address, "longitude"));
        if (w == null) w = CatalogApi.warehouseForGroup(st, megaGroupId != null ? megaGroupId : String.valueOf(mega));
        double discount = 0;
        String coupon = null;
        if (couponCode != null && !couponCode.isBlank()) {
            Map<String, Object> c = coupon(st, customer, couponCode, subtotal);
            discount = discount(c, subtotal);
            coupon = str(c, "code");
        }
        double delivery = tierCharge(maps(w, scheduled ? "scheduleTiers" : "expressTiers"), subtotal);
        List<Object> fees = new ArrayList<>();
        double feeTotal = 0;
        for (Map<String, Object> f : maps(w, "fees")) {
            double amount = tierCharge(maps(f, "settings"), subtotal);
            if (amount > 0) {
                fees.add(obj("name", str(f, "name"), "amount", amount));
                feeTotal += amount;
            }
        }
        for (Map<String, Object> cfg : maps(w, "rewardPointConfiguration")) {
            if (subtotal >= num(cfg, "minimumThreshold") && (!has(cfg, "maximumThreshold") || subtotal < num(cfg, "maximumThreshold"))) {
                points *= num(cfg, "multiplierValue");
            }
        }
        Map<String, Object> currency = st.currencyOfWarehouse(w);
        int precision = (int) lng(currency, "precision");
        double total = round(subtotal - discount + delivery + feeTotal, precision);
        double credits = useCredits ? round(Math.min(st.walletTotal(customer), total), precision) : 0;
        String addressText = address == null ? null
                : str(address, "streetAddress") + ", " + str(address, "area") + ", " + str(address, "city");
        return obj("customerId", lng(customer, "id"), "items", items, "subtotal", subtotal, "discount", discount,
                "coupon", coupon, "delivery", delivery, "fees", fees, "total", total, "creditsUsed", credits,
                "due", round(total - credits, precision), "rewardPoints", points, "warehouseId", lng(w, "warehouseId"),
                "currencyId", lng(currency, "id"), "megaCategoryId", String.valueOf(mega), "scheduled", scheduled,
                "address", addressText, "latitude", address == null ? null : address.get("latitude"),
                "longitude", address == null ? null : address.get("longitude"), "createdAt", now());
    }

    /** The gateway that takes this payment method (the code the app sends), else null. */
    static Map<String, Object> gateway(Store st, String method) {
        for (Map<String, Object> g : maps(st.seed, "gateways")) if (str(g, "method").equals(method)) return g;
        return null;
    }

    /** The warehouse's local time lies within its operating hours. */
    static boolean open(Map<String, Object> w) {
        LocalTime time = LocalTime.now(ZoneId.of(has(w, "timezone") ? str(w, "timezone") : "UTC"));
        return !time.isBefore(LocalTime.parse(str(w, "operationStartTime"))) && !time.isAfter(LocalTime.parse(str(w, "operationEndTime")));
    }

    static long cancelBy(Store st, Map<String, Object> order) {
        return lng(order, "createdAt") + (long) num(st.settings, "cancellationMinutes") * 60_000L;
    }

    static long etaOf(Store st, Map<String, Object> order) {
        if (bool(order, "scheduled") && has(order, "scheduledTime")) {
            long at = parseIso(str(order, "scheduledTime"));
            if (at > 0) return at;
        }
        return lng(order, "createdAt") + (long) num(st.settings, "deliveryMinutes") * 60_000L;
    }

    /** Moves an order's status on, with what follows from it (stock, wallet, rewards, referrals). */
    static void moveStatus(Store st, Map<String, Object> order, String status) {
        if (!STATUSES.contains(status)) throw new IllegalArgumentException("unknown status " + status);
        String before = str(order, "status");
        if (before.equals(status)) return;
        Map<String, Object> customer = st.customer(lng(order, "customerId"));
        order.put("status", status);
        if (status.equals("cancelled") || status.equals("returned")) {
            for (Map<String, Object> item : maps(order, "items")) {
                Map<String, Object> p = st.products.get(lng(item, "productId"));
                p.put("stock", num(p, "stock") + num(item, "quantity"));
            }
            if (num(order, "creditsUsed") > 0) {
                st.walletMove(customer, num(order, "creditsUsed"), "REFUND", "Credits back for order #" + str(order, "number"));
            }
            if (bool(order, "paid") && num(order, "due") > 0 && !CASH.contains(str(order, "paymentMethod"))) {
                order.put("refundState", "REQUEST_REFUND");
            }
        }
        if (DONE.contains(status) && !DONE.contains(before)) {
            order.put("completedAt", now());
            if (num(order, "rewardPoints") > 0) st.rewardMove(customer, num(order, "rewardPoints"), "EARNED", "Order #" + str(order, "number"));
            AccountApi.referralOrderDelivered(st, customer);
        }
        st.notify(customer, "Order #" + str(order, "number") + " is " + status.replace('_', ' '),
                "Tap to see your order.", "order", str(order, "number"));
    }

    // ---- replies

    static Map<String, Object> own(Store st, Map<String, Object> customer, String number) {
        Map<String, Object> order;
        try {
            order = st.order(Long.parseLong(number.trim()));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Order number must be a number");
        }
        if (order == null || lng(order, "customerId") != lng(customer, "id")) throw new ApiError(404, "Order not found");
        return order;
    }

    private static Map<String, Object> listing(Store st, List<Map<String, Object>> orders, int page, int perPage) {
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> o : page(orders, page, perPage)) {
            Map<String, Object> currency = st.currency(lng(o, "currencyId"));
            int precision = (int) lng(currency, "precision");
            data.add(obj("id", lng(o, "number"), "number", str(o, "number"), "total", money(num(o, "total"), precision),
                    "platform", "android", "createdAt", iso(lng(o, "createdAt")), "status", str(o, "status"),
                    "paymentMethod", str(o, "paymentMethod"), "orderRating", has(o, "rating") ? lng(o, "rating") : 0,
                    "scheduled", bool(o, "scheduled"), "scheduledTime", str(o, "scheduledTime"),
                    "cancellationTime", iso(cancelBy(st, o)), "eta", dateTime(etaOf(st, o)), "currencyId", lng(currency, "id"),
                    "currencySymbol", str(currency, "symbol"), "decimalPrecision", precision));
        }
        return obj("data", data, "totalRecords", orders.size());
    }

    /** OrderModel (and ComplaintOrderModel, read from the same detail path) with its invoice lines. */
    static Map<String, Object> orderJson(Store st, Map<String, Object> o) {
        Map<String, Object> currency = st.currency(lng(o, "currencyId"));
        int precision = (int) lng(currency, "precision");
        Map<String, Object> customer = st.customer(lng(o, "customerId"));
        List<Object> lines = new ArrayList<>();
        int count = 0;
        for (Map<String, Object> item : maps(o, "items")) {
            Map<String, Object> line = CatalogApi.product(st, st.products.get(lng(item, "productId")), customer);
            double qty = num(item, "quantity");
            line.put("quantity", (long) qty);
            line.put("price", money(num(item, "price"), precision));
            line.put("subtotal", money(num(item, "price") * qty, precision));
            line.put("total", money(num(item, "price") * qty, precision));
            line.put("subtotal_tax", "0");
            line.put("timestamp", lng(o, "createdAt"));
            lines.add(line);
            count += (int) qty;
        }
        String status = str(o, "status");
        List<Object> meta = List.of(obj("key", "scheduled", "value", bool(o, "scheduled") ? "1" : "0"),
                obj("key", "scheduledTime", "value", str(o, "scheduledTime")));
        Map<String, Object> referrer = has(customer, "referredBy") ? st.customer(lng(customer, "referredBy")) : null;
        Map<String, Object> paymentDetails = null;
        if (!bool(o, "paid")) {
            String page = st.baseUrl + "payment/gateway/" + str(o, "number");
            paymentDetails = obj("redirect", page, "result", "pending", "shopperResultUrl", page);
        }
        List<Object> fees = new ArrayList<>(list(o, "fees"));
        return obj("id", lng(o, "number"), "number", lng(o, "number"), "status", status,
                "total", money(num(o, "total"), precision), "subTotal", num(o, "subtotal"),
                "date_created", iso(lng(o, "createdAt")), "date_created_gmt", iso(lng(o, "createdAt")),
                "date_completed_gmt", has(o, "completedAt") ? iso(lng(o, "completedAt")) : null,
                "line_items", lines, "refunds", num(o, "refundedAlc"), "payment_method", str(o, "paymentMethod"),
                "paymentType", str(gateway(st, str(o, "paymentMethod")), "title"), "refund_state", has(o, "refundState") ? str(o, "refundState") : "NO_MISSING_ITEMS",
                "shipping_total", money(num(o, "delivery"), precision), "meta_data", meta, "payment_details", paymentDetails,
                "eta", dateTime(etaOf(st, o)), "discount_total", money(num(o, "discount"), precision), "discount_tax", "0",
                "cancellation_time_limit", dateTime(cancelBy(st, o)), "cancellable_after", null,
                "isRated", has(o, "rating"), "ratingValue", has(o, "rating") ? lng(o, "rating") : 0,
                "creditsUsed", num(o, "creditsUsed"), "paidByWallet", num(o, "creditsUsed"),
                "refund_days_till_expire", (long) num(st.settings, "refundDays"), "total_items", count,
                "items_delivered", DONE.contains(status) ? count : 0,
                "transaction_details", obj("payment_deducted", bool(o, "paid") ? num(o, "due") : 0.0,
                        "refund_added_to_wallet", "REQUEST_REFUND".equals(str(o, "refundState")) ? num(o, "due") : num(o, "refundedAlc")),
                "bagsCount", Math.max(1, (count + 9) / 10), "address", str(o, "address"),
                "reward_points", num(o, "rewardPoints"), "referrer_name", referrer == null ? null : str(referrer, "fullName"),
                "reward_points_for_referrer", 0.0, "currencyId", lng(currency, "id"), "fees", fees,
                "megaCategoryId", str(o, "megaCategoryId"), "fbr_invoice_number", "INV-" + str(o, "number"),
                "taxes", List.of(), "unavailableItemsQuantity", 0, "unavailableItemsPrice", 0.0,
                "returnItemsQuantity", 0, "returnItemsPrice", 0.0, "refundedAlc", num(o, "refundedAlc"),
                "currencySymbol", str(currency, "symbol"), "decimalPrecision", precision, "scheduled", bool(o, "scheduled"),
                "rider_cash_collection", CASH.contains(str(o, "paymentMethod")) ? (long) num(o, "due") : 0,
                "alcs_added", (long) num(o, "refundedAlc"));
    }

    private static Map<String, Object> eta(Store st, Map<String, Object> o) {
        Map<String, Object> w = st.warehouse(lng(o, "warehouseId"));
        Map<String, Object> center = map(w, "center");
        String status = str(o, "status");
        Map<String, Object> shipping = has(o, "latitude") ? obj("lat", num(o, "latitude"), "lng", num(o, "longitude")) : null;
        Map<String, Object> rider = null;
        if (ON_THE_ROAD.contains(status)) {
            // The rider moves from the warehouse towards the customer as the ETA nears.
            double start = lng(o, "createdAt"), end = etaOf(st, o);
            double f = Math.max(0, Math.min(1, (now() - start) / Math.max(1, end - start)));
            Map<String, Object> to = shipping != null ? shipping : center;
            rider = obj("lat", num(center, "lat") + (num(to, "lat") - num(center, "lat")) * f,
                    "lng", num(center, "lng") + (num(to, "lng") - num(center, "lng")) * f);
        }
        Map<String, Object> customer = st.customer(lng(o, "customerId"));
        Map<String, Object> referrer = has(customer, "referredBy") ? st.customer(lng(customer, "referredBy")) : null;
        Map<String, Object> currency = st.currency(lng(o, "currencyId"));
        int count = 0;
        for (Map<String, Object> item : maps(o, "items")) count += (int) num(item, "quantity");
        return obj("orderId", lng(o, "number"), "status", status, "schedule", bool(o, "scheduled"),
                "deliveryETA", etaOf(st, o), "liveTracking", rider != null, "riderLocation", rider,
                "shippingLocation", shipping, "bagsCount", Math.max(1, (count + 9) / 10), "address", str(o, "address"),
                "rewardsPoints", num(o, "rewardPoints"), "referrerName", referrer == null ? null : str(referrer, "fullName"),
                "rewardPointsReferrer", 0.0, "cancellation_time_limit", dateTime(cancelBy(st, o)), "cancellable_after", null,
                "currencySymbol", str(currency, "symbol"), "decimalPrecision", lng(currency, "precision"));
    }
}
