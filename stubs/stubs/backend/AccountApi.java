// Stands in for the shop's REST backend: the customer's profile, addresses, notifications and
// device token, wallet, transactions and ALC transfer, saved cards (tokenising, 3-D Secure page,
// default, delete) and gateways, rewards and vouchers, and referrals.
package stubs.backend;

import static stubs.backend.Store.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Req;

final class AccountApi {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- profile (CustomerApi, legacy ApiService)
        s.on("GET", "/customers", req -> customerJson(st, st.requireCustomer(req)));
        s.on("PUT", "/customers", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> body = req.body();
            String email = text(body, "email");
            if (email != null && !email.equalsIgnoreCase(str(c, "email"))) {
                if (!EMAIL.matcher(email.trim()).matches()) throw new ApiError(400, "Please enter a valid e-mail address");
                Map<String, Object> other = st.customerByContact(email);
                if (other != null && other != c) throw new ApiError(409, "This e-mail is already registered");
                c.put("email", email.trim());
                c.put("emailVerified", false);
            }
            String name = text(body, "full_name", "fullName");
            if (name != null) {
                if (name.isBlank()) throw new ApiError(400, "Name cannot be empty");
                c.put("fullName", name.trim());
            }
            String dob = text(body, "dob");
            if (dob != null) {
                if (!dob.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new ApiError(400, "Date of birth must be written as YYYY-MM-DD");
                c.put("dob", dob.substring(0, 10));
            }
            if (text(body, "gender") != null) c.put("gender", text(body, "gender"));
            if (has(body, "optedForPromotionalSms")) c.put("promoSms", bool(body, "optedForPromotionalSms"));
            if (has(body, "optedForPromotionalEmail")) c.put("promoEmail", bool(body, "optedForPromotionalEmail"));
            if (text(body, "optOutFromSocialRewards") != null) c.put("optOutFromSocialRewards", text(body, "optOutFromSocialRewards"));
            if (has(c, "dob") && has(c, "gender") && !str(c, "email").isEmpty()) c.put("showProfilePopup", false);
            return customerJson(st, c);
        });
        s.on("PUT", "/customers/ignoredCustomerProfileReminder", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            c.put("showProfilePopup", false);
            return obj("message", "Reminder dismissed");
        });
        s.on("POST", "/customers/dismissReferralWelcomePopup", req -> {
            st.requireCustomer(req).put("showSocialRewardsPopup", false);
            return obj("message", "Dismissed");
        });
        s.on("PUT", "/customers/dismissReferralEmailVerifyPopUp", req -> {
            st.requireCustomer(req).put("showInvalidEmailPopup", false);
            return obj("message", "Dismissed");
        });

        // ---- addresses
        s.on("GET", "/customers/addresses", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : maps(st.requireCustomer(req), "addresses")) out.add(address(a));
            return out;
        });
        s.on("POST", "/customers/addresses", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", st.newId());
            fill(a, req.body(), true);
            List<Map<String, Object>> addresses = maps(c, "addresses");
            addresses.add(a);
            if (addresses.size() == 1 || bool(a, "default")) makeDefault(addresses, a);
            return obj("message", "Address saved");
        });
        s.on("PATCH", "/customers/addresses/{addressId}", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> a = ownAddress(c, req.pathLong("addressId"));
            fill(a, req.body(), false);
            if (bool(a, "default")) makeDefault(maps(c, "addresses"), a);
            return obj("message", "Address updated");
        });
        s.on("PUT", "/customers/addresses/{addressId}", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> a = ownAddress(c, req.pathLong("addressId"));
            fill(a, req.body(), true);
            if (bool(a, "default")) makeDefault(maps(c, "addresses"), a);
            return obj("message", "Address updated");
        });
        s.on("DELETE", "/customers/addresses/{addressId}", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> a = ownAddress(c, req.pathLong("addressId"));
            List<Map<String, Object>> addresses = maps(c, "addresses");
            addresses.remove(a);
            if (bool(a, "default") && !addresses.isEmpty()) makeDefault(addresses, addresses.get(0));
            return obj("message", "Address deleted");
        });

        // ---- notifications and device token
        s.on("GET", "/customers/notifications", req -> {
            Map<String, Object> c = st.optionalCustomer(req);
            List<Object> out = new ArrayList<>();
            if (c != null) {
                for (int i = st.notifications.size() - 1; i >= 0; i--) {
                    Map<String, Object> n = st.notifications.get(i);
                    if (lng(n, "customerId") != lng(c, "id")) continue;
                    out.add(obj("id", str(n, "id"), "title", str(n, "title"), "detail", str(n, "detail"), "dateTime", str(n, "dateTime"),
                            "type", str(n, "type"), "image", null, "coupon", null, "data", null,
                            "entityId", str(n, "entityId"), "redirectionType", str(n, "redirectionType")));
                }
            }
            for (Map<String, Object> p : maps(st.seed, "promotions")) {
                Map<String, Object> coupon = null;
                for (Map<String, Object> k : maps(st.seed, "coupons")) {
                    if (str(k, "code").equals(str(p, "coupon"))) {
                        coupon = obj("couponCode", str(k, "code"), "isExpired", parseIso(str(k, "expires")) < now());
                    }
                }
                out.add(obj("id", str(p, "id"), "title", str(p, "title"), "detail", str(p, "detail"), "dateTime", dateTime(now()),
                        "type", str(p, "type"), "image", CatalogApi.url(st, str(p, "image")), "coupon", coupon,
                        "data", null, "entityId", null, "redirectionType", str(p, "type")));
            }
            return out;
        });
        s.on("POST", "/customers/token", req -> {
            Map<String, Object> c = st.optionalCustomer(req);
            String fcm = required(req.body(), "fcm");
            if (c != null) c.put("fcm", fcm);
            st.events.add(obj("type", "device-token", "fcm", fcm, "customerId", c == null ? null : lng(c, "id"),
                    "adId", req.header("ad_id"), "at", now()));
            return obj("message", "Device registered");
        });

        // ---- wallet
        s.on("GET", "/wallets/alcs/v2", req -> List.of(wallet(st, st.requireCustomer(req))));
        s.on("GET", "/wallets/transactions/v2", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> currency = currencyOf(st, c);
            int precision = (int) lng(currency, "precision");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = st.walletTransactions.size() - 1; i >= 0; i--) {
                if (lng(st.walletTransactions.get(i), "customerId") == lng(c, "id")) mine.add(st.walletTransactions.get(i));
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : page(mine, req.qInt("page", 1), req.qInt("per_page", 20))) {
                out.add(obj("id", str(t, "id"), "date", isoMillis(lng(t, "date")), "method", str(t, "method"), "type", str(t, "type"),
                        "description", str(t, "description"), "amount", money(num(t, "amount"), precision),
                        "currency", str(currency, "code"), "flagUrl", CatalogApi.url(st, str(countryOf(st, c), "flagUrl"))));
            }
            return out;
        });
        s.on("GET", "/customers/wallet/transfer-alc", req -> transfer(st.requireCustomer(req), st));
        s.on("POST", "/customers/wallet/transfer-alc", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            if (has(c, "alcTransferredAt")) throw new ApiError(400, "Your credits were already transferred");
            double amount = num(c, "legacyAlcs");
            if (amount <= 0) throw new ApiError(400, "You have no credits to transfer");
            st.walletMove(c, amount, "ALC_TRANSFER", "Credits moved from your old wallet");
            c.put("legacyAlcs", 0.0);
            c.put("alcTransferred", amount);
            c.put("alcTransferredAt", now());
            return transfer(c, st);
        });

        // ---- cards and gateways (WalletApi, CheckoutService, CardService)
        s.on("GET", "/payment/checkout/card-token", req -> cards(st.requireCustomer(req)));
        s.on("PUT", "/payment/checkout/card-token/set-default/{cardId}", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> card = card(c, req.path("cardId"));
            for (Map<String, Object> other : maps(c, "cards")) other.put("isDefault", other == card);
            return obj("message", "Default card updated");
        });
        s.on("DELETE", "/payment/checkout/card-token/{token}", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> card = card(c, req.path("token"));
            List<Map<String, Object>> cards = maps(c, "cards");
            cards.remove(card);
            if (bool(card, "isDefault") && !cards.isEmpty()) cards.get(0).put("isDefault", true);
            return obj();
        });
        s.on("GET", "/payment/gateways", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            List<Object> gateways = new ArrayList<>();
            for (Map<String, Object> g : maps(st.seed, "gateways")) {
                gateways.add(obj("id", lng(g, "id"), "name", str(g, "name"), "status", str(g, "status"), "type", str(g, "type"),
                        "default", bool(g, "default")));
            }
            return obj("gateways", gateways, "cards", cards(c));
        });
        s.on("POST", "/tokens", req -> {
            String key = Store.bearer(req);
            if (key == null || !key.equals(str(map(st.settings, "checkoutConfig"), "publicKey"))) {
                throw new ApiError(401, "Invalid public key");
            }
            Map<String, Object> body = req.body();
            String number = digits(required(body, "number"));
            if (number.length() < 13 || number.length() > 19 || !luhn(number)) throw new ApiError(422, "Card number is not valid");
            required(body, "name");
            long month = lng(body, "expiry_month"), year = lng(body, "expiry_year");
            if (year < 100) year += 2000;
            java.time.YearMonth expiry;
            try {
                expiry = java.time.YearMonth.of((int) year, (int) month);
            } catch (java.time.DateTimeException e) {
                throw new ApiError(422, "Expiry date is not valid");
            }
            if (expiry.isBefore(java.time.YearMonth.now())) throw new ApiError(422, "This card has expired");
            if (!required(body, "cvv").matches("\\d{3,4}")) throw new ApiError(422, "CVV is not valid");
            String token = randomToken("tok_");
            String scheme = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : number.startsWith("3") ? "AMEX" : "CARD";
            st.pendingCards.add(obj("token", token, "scheme", scheme, "last4", number.substring(number.length() - 4),
                    "bin", number.substring(0, 6), "state", "tokenised"));
            return obj("type", "card", "token", token, "bin", number.substring(0, 6), "scheme", scheme,
                    "last4", number.substring(number.length() - 4), "expiry_month", month, "expiry_year", year);
        });
        s.on("POST", "/payment/checkout/card-token", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            String token = required(req.body(), "token");
            Map<String, Object> pending = null;
            for (Map<String, Object> p : st.pendingCards) if (token.equals(str(p, "token")) && "tokenised".equals(str(p, "state"))) pending = p;
            if (pending == null) throw new ApiError(400, "Card token is not valid or was already used");
            String id = "card_" + st.newId();
            pending.put("state", "awaiting-3ds");
            pending.put("id", id);
            pending.put("customerId", lng(c, "id"));
            String page = st.baseUrl + "payment/checkout/3ds/" + id;
            return obj("id", id, "redirectLink", page, "shopperResultUrl", page, "token", token);
        });
        // The bank's 3-D Secure page: it fails unless a test approved payments.
        s.on("GET", "/payment/checkout/3ds/{id}", req -> {
            Map<String, Object> pending = null;
            for (Map<String, Object> p : st.pendingCards) if (req.path("id").equals(str(p, "id"))) pending = p;
            if (pending == null) throw new ApiError(404, "Card check not found");
            if (!st.paymentsApproved || !"awaiting-3ds".equals(str(pending, "state"))) {
                pending.put("state", "failed");
                return Reply.redirect(st.baseUrl + "checkout/card/failure?card=" + str(pending, "id"));
            }
            pending.put("state", "saved");
            Map<String, Object> c = st.customer(lng(pending, "customerId"));
            List<Map<String, Object>> cards = maps(c, "cards");
            cards.add(obj("id", str(pending, "id"), "scheme", str(pending, "scheme"), "last4", str(pending, "last4"),
                    "isDefault", cards.isEmpty(), "token", str(pending, "token")));
            return Reply.redirect(st.baseUrl + "checkout/card/success?card=" + str(pending, "id"));
        });

        // ---- rewards (RewardsApi)
        s.on("GET", "/rewardsTransaction", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = st.rewardTransactions.size() - 1; i >= 0; i--) {
                if (lng(st.rewardTransactions.get(i), "customerId") == lng(c, "id")) mine.add(st.rewardTransactions.get(i));
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : page(mine, req.qInt("page", 1), req.qInt("per_page", 20))) {
                out.add(obj("id", str(t, "id"), "date", iso(lng(t, "date")), "points", num(t, "points"), "type", str(t, "type"),
                        "customType", str(t, "customType")));
            }
            return out;
        });
        s.on("GET", "/rewardsProduct", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> currency = currencyOf(st, c);
            double points = num(c, "rewardPoints");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : maps(st.seed, "vouchers")) {
                double need = num(v, "rewardPoints");
                out.add(obj("id", lng(v, "id"), "title", str(v, "title"), "metaData", obj("alc", num(v, "alc")),
                        "rewardPoints", need, "expiry", str(v, "expiry"), "rewardProductCategoryId", lng(v, "rewardProductCategoryId"),
                        "formattedNumberWithCurrency", str(currency, "symbol") + " " + money(num(v, "alc"), (int) lng(currency, "precision")),
                        "isUnLocked", points >= need, "morePoints", Math.max(0, need - points),
                        "progress", (long) Math.min(100, points * 100 / need), "formattedRewardPints", money(need, 0)));
            }
            return out;
        });
        s.on("POST", "/rewardsProduct/{voucherId}/redeem", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> voucher = null;
            for (Map<String, Object> v : maps(st.seed, "vouchers")) if (lng(v, "id") == req.pathLong("voucherId")) voucher = v;
            if (voucher == null) throw new ApiError(404, "Voucher not found");
            if (parseIso(str(voucher, "expiry")) < now()) throw new ApiError(400, "This voucher has expired");
            double need = num(voucher, "rewardPoints");
            if (num(c, "rewardPoints") < need) {
                throw new ApiError(400, "You need " + money(need - num(c, "rewardPoints"), 0) + " more points for this voucher");
            }
            st.rewardMove(c, -need, "REDEEMED", str(voucher, "title"));
            st.walletMove(c, num(voucher, "alc"), "REWARD", "Redeemed " + str(voucher, "title"));
            return rewards(c);
        });

        // ---- referrals (ReferralApi, legacy ApiService)
        s.on("GET", "/customers/referral", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> ref = map(st.settings, "referral");
            return obj("referralCode", str(c, "referralCode"), "displayText", str(ref, "body"),
                    "displaySocialRewardsText", str(ref, "title"), "shareText", String.format(str(ref, "shareText"), str(c, "referralCode")),
                    "shareLinkBaseUrl", str(st.settings, "shareLinkBaseUrl"),
                    "referralShortUrl", str(st.settings, "shareLinkBaseUrl") + str(c, "referralCode"));
        });
        s.on("GET", "/customers/v2/myReferrals", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            List<Map<String, Object>> referees = referees(st, c);
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> r : page(referees, req.qInt("page", 1), req.qInt("per_page", 10))) {
                Map<String, Object> earned = earned(c, r);
                String[] names = AuthApi.names(r);
                data.add(obj("contact", str(r, "contactNumber"), "firstName", names[0], "id", lng(r, "id"), "isTypeORMEntity", false,
                        "lastName", names[1], "points", num(earned, "points") + num(earned, "alc"),
                        "latest_rewards_date", has(earned, "date") ? iso(lng(earned, "date")) : null));
            }
            return obj("data", data, "totalRecords", referees.size());
        });
        s.on("GET", "/customers/myReferrals", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : referees(st, c)) {
                Map<String, Object> earned = earned(c, r);
                out.add(obj("fullName", str(r, "fullName"), "socialRewardStatus", refereeType(st, r),
                        "points", num(earned, "points") + num(earned, "alc")));
            }
            return out;
        });
        s.on("GET", "/customers/referral/v2", req -> {
            // The account tab loads the program for a guest too: a guest gets its terms, with no code of their own.
            Map<String, Object> c = st.optionalCustomer(req);
            if (c == null) c = obj("referralCode", "");
            Map<String, Object> ref = map(st.settings, "referral");
            Map<String, Object> currency = currencyOf(st, c);
            List<Object> requirements = new ArrayList<>();
            boolean met = true;
            for (Map<String, Object> r : maps(ref, "requirements")) {
                double progress = progress(st, c, str(r, "type"));
                met &= progress >= num(r, "total");
                requirements.add(obj("required", lng(r, "total"), "total", (long) progress, "type", str(r, "type")));
            }
            String status = bool(c, "isGreyListed") ? "GREY_LISTED" : met ? "APPLICABLE"
                    : progress(st, c, "TOTAL_ORDER") == 0 ? "NO_ORDER_PLACED" : "NOT_APPLICABLE";
            return obj("referralCode", str(c, "referralCode"), "referralBonus", money(num(ref, "bonus"), (int) lng(currency, "precision")),
                    "title", str(ref, "title"), "body", str(ref, "body"), "shareLinkBaseUrl", str(st.settings, "shareLinkBaseUrl"),
                    "referralShortUrl", str(st.settings, "shareLinkBaseUrl") + str(c, "referralCode"),
                    "referral_requirements", requirements, "referral_status", status,
                    "currency_symbol", str(currency, "symbol"), "currencySymbol", str(currency, "symbol"),
                    "shareText", String.format(str(ref, "shareText"), str(c, "referralCode")), "increaseAmount", false,
                    "currencyPrecision", lng(currency, "precision"));
        });
        s.on("GET", "/customers/referral-bonus", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> ref = map(st.settings, "referral");
            Map<String, Object> currency = currencyOf(st, c);
            List<Map<String, Object>> requirements = maps(ref, "requirements");
            List<Object> bonuses = new ArrayList<>();
            boolean all = true;
            for (Map<String, Object> r : requirements) {
                double progress = progress(st, c, str(r, "type"));
                boolean done = progress >= num(r, "total");
                all &= done;
                bonuses.add(obj("value", lng(r, "total"), "type", str(r, "type"), "alcCredit", num(ref, "bonus") / requirements.size(),
                        "completed", done, "currentValue", progress));
            }
            return obj("challengeCompleted", all, "referrerAward", num(ref, "bonus"), "currencyCode", str(currency, "code"),
                    "currencyPrecision", lng(currency, "precision"), "rewardPrecision", lng(currency, "rewardPrecision"),
                    "bonuses", bonuses);
        });
        s.on("GET", "/customers/referral-program-count", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            int completed = 0, progressing = 0;
            List<Map<String, Object>> referees = referees(st, c);
            for (Map<String, Object> r : referees) {
                if (refereeType(st, r).equals("ACTIVE")) completed++;
                else progressing++;
            }
            return obj("completed_referrals", completed, "in_progress_referrals", progressing, "total_referrals", referees.size());
        });
        s.on("GET", "/customers/referral-progress", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> ref = map(st.settings, "referral");
            List<Map<String, Object>> milestones = maps(ref, "milestones");
            double lastOrders = milestones.isEmpty() ? 1 : num(milestones.get(milestones.size() - 1), "orders");
            double allCoins = 0;
            List<Object> settingsOrders = new ArrayList<>();
            for (Map<String, Object> m : milestones) {
                allCoins += num(m, "coins");
                settingsOrders.add(lng(m, "orders"));
            }
            List<Map<String, Object>> referees = referees(st, c);
            List<Object> customers = new ArrayList<>();
            for (Map<String, Object> r : page(referees, req.qInt("page", 1), req.qInt("per_page", 10))) {
                long orders = (long) progress(st, r, "TOTAL_ORDER");
                long next = (long) lastOrders;
                for (Map<String, Object> m : milestones) {
                    if (num(m, "orders") > orders) {
                        next = lng(m, "orders");
                        break;
                    }
                }
                String[] names = AuthApi.names(r);
                customers.add(obj("contact", str(r, "contactNumber"), "firstName", names[0], "id", lng(r, "id"),
                        "isTypeORMEntity", false, "lastName", names[1], "points", num(earned(c, r), "points"),
                        "target_orders", (long) lastOrders, "target_points", allCoins, "total_orders", orders,
                        "next_milestone_orders", next, "challenge_completed", orders >= lastOrders));
            }
            return obj("data", obj("customers", customers, "reward_settings", settingsOrders, "reward_milestones", milestones),
                    "totalRecords", referees.size());
        });
        s.on("GET", "/customer-referrals/onboarding", req -> {
            st.requireCustomer(req);
            return obj("ui_texts", map(map(st.settings, "referral"), "tutorial"));
        });
        s.on("GET", "/customer-referrals/list", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> ref = map(st.settings, "referral");
            Map<String, Object> currency = currencyOf(st, c);
            List<Map<String, Object>> referees = referees(st, c);
            List<Object> data = new ArrayList<>();
            int active = 0;
            for (Map<String, Object> r : referees) if (refereeType(st, r).equals("ACTIVE")) active++;
            for (Map<String, Object> r : page(referees, req.qInt("page", 1), req.qInt("per_page", 10))) {
                String type = refereeType(st, r);
                data.add(obj("id", lng(r, "id"), "name", str(r, "fullName"), "referral_bonus", lng(ref, "bonus"),
                        "show_remind", !type.equals("ACTIVE") && !remindedToday(c, r), "super_referral_limit", num(ref, "superReferralSpent"),
                        "total_spent", progress(st, r, "TOTAL_SPENT"), "type", type));
            }
            List<Object> titles = List.of(obj("title", "Active", "type", "ACTIVE"), obj("title", "Ordered, not delivered yet", "type", "PENDING"),
                    obj("title", "No order yet", "type", "NO_ORDER"));
            return obj("active_queue_limit", lng(ref, "activeQueueLimit"), "currency_precision", lng(currency, "precision"),
                    "currency_symbol", str(currency, "symbol"), "data", data, "reward_precision", lng(currency, "rewardPrecision"),
                    "section_titles", titles, "total_active", active, "total_records", referees.size());
        });
        s.on("POST", "/customer-referrals/remind", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            long refereeId = lng(req.body(), "refereeId");
            Map<String, Object> r = null;
            for (Map<String, Object> x : referees(st, c)) if (lng(x, "id") == refereeId) r = x;
            if (r == null) throw new ApiError(404, "This person is not one of your referrals");
            if (refereeType(st, r).equals("ACTIVE")) throw new ApiError(400, str(r, "fullName") + " has already ordered");
            if (remindedToday(c, r)) throw new ApiError(400, "You already reminded " + str(r, "fullName") + " today");
            Map<String, Object> reminded = map(c, "reminded");
            if (reminded == null) {
                reminded = new LinkedHashMap<>();
                c.put("reminded", reminded);
            }
            reminded.put(str(r, "id"), (double) now());
            st.notify(r, str(c, "fullName") + " reminded you", "Place your first order to unlock your discount.", "referral", str(c, "id"));
            return obj("message", "Reminder sent to " + str(r, "fullName"));
        });
        s.on("GET", "/customers/referral-summary", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            int purchases = 0;
            List<Map<String, Object>> referees = referees(st, c);
            for (Map<String, Object> r : referees) if (progress(st, r, "TOTAL_ORDER") > 0) purchases++;
            return obj("accounts_created", referees.size(), "purchases_made", purchases);
        });
        s.on("GET", "/customer-referrals/referral-summary", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> ref = map(st.settings, "referral");
            Map<String, Object> currency = currencyOf(st, c);
            double alcs = 0, points = 0;
            int active = 0, superRefs = 0;
            List<Map<String, Object>> referees = referees(st, c);
            for (Map<String, Object> r : referees) {
                alcs += num(earned(c, r), "alc");
                points += num(earned(c, r), "points");
                if (refereeType(st, r).equals("ACTIVE")) active++;
                if (progress(st, r, "TOTAL_SPENT") >= num(ref, "superReferralSpent")) superRefs++;
            }
            return obj("alcs_earned", alcs, "rewards_earned", points, "total_super_referrals", superRefs,
                    "total_active_referrals", active, "total_normal_referrals", referees.size() - superRefs,
                    "active_referrals_queue_limit", lng(ref, "activeQueueLimit"), "super_referral_spent_limit", num(ref, "superReferralSpent"),
                    "currency_symbol", str(currency, "symbol"), "currency_precision", lng(currency, "precision"),
                    "reward_precision", lng(currency, "rewardPrecision"));
        });
    }

    // ---- profile

    static Map<String, Object> consent(Map<String, Object> c) {
        return obj("optedForSms", bool(c, "promoSms"), "optedForEmail", bool(c, "promoEmail"),
                "showConsentPopup", !has(c, "promoSms") && !has(c, "promoEmail"));
    }

    static Map<String, Object> rewards(Map<String, Object> c) {
        return obj("total", num(c, "rewardPoints"), "recentExpiry", iso(now() + 90L * 86_400_000L), "pointsExpiring", 0.0);
    }

    /** Customer (the adapter's names and the class's, which differ). */
    private static Map<String, Object> customerJson(Store st, Map<String, Object> c) {
        String[] names = AuthApi.names(c);
        Map<String, Object> last = null;
        for (Map<String, Object> o : st.ordersOf(c)) {
            if (has(o, "completedAt")) {
                last = OrderApi.orderJson(st, o);
                break;
            }
        }
        boolean badEmail = !str(c, "email").isEmpty() && !EMAIL.matcher(str(c, "email")).matches();
        return obj("id", str(c, "id"), "fullName", str(c, "fullName"), "firstName", names[0], "lastName", names[1],
                "dob", str(c, "dob"), "email", str(c, "email"), "username", str(c, "contactNumber"), "phone", str(c, "contactNumber"),
                "gender", str(c, "gender"), "emailVerified", bool(c, "emailVerified"), "isVerified", bool(c, "verified"),
                "isBlocked", false, "hasAccount", true, "isGreyListed", bool(c, "isGreyListed"),
                "lastCompletedOrder", last, "lastOrder", last, "showProfilePopup", bool(c, "showProfilePopup"),
                "showInvalidEmailPopup", bool(c, "showInvalidEmailPopup") || badEmail, "promotionalNotification", consent(c),
                "showSocialRewardsPopup", bool(c, "showSocialRewardsPopup"),
                "optOutFromSocialRewards", str(c, "optOutFromSocialRewards"), "rewards", rewards(c),
                "socialRewardsPopupLine1", "Invite friends and earn", "socialRewardsPopupLine2", "Share your code " + str(c, "referralCode"),
                "referralCode", str(c, "referralCode"), "avatarUrl", null);
    }

    // ---- addresses

    private static Map<String, Object> address(Map<String, Object> a) {
        return obj("id", lng(a, "id"), "latitude", num(a, "latitude"), "longitude", num(a, "longitude"),
                "streetAddress", str(a, "streetAddress"), "area", str(a, "area"), "city", str(a, "city"),
                "default", bool(a, "default"), "isDefault", bool(a, "default"), "label", str(a, "label"),
                "pinAddress", str(a, "pinAddress"));
    }

    private static void fill(Map<String, Object> a, Map<String, Object> body, boolean whole) {
        for (String key : new String[]{"latitude", "longitude", "streetAddress", "area", "city", "label", "pinAddress"}) {
            if (has(body, key) || whole) a.put(key, body.get(key));
        }
        if (has(body, "default") || has(body, "isDefault") || whole) a.put("default", bool(body, "default") || bool(body, "isDefault"));
        if (str(a, "streetAddress") == null || str(a, "streetAddress").isBlank()) throw new ApiError(400, "Please enter the street address");
        if (num(a, "latitude") == 0 && num(a, "longitude") == 0) throw new ApiError(400, "Please pick the location on the map");
    }

    private static void makeDefault(List<Map<String, Object>> addresses, Map<String, Object> chosen) {
        for (Map<String, Object> a : addresses) a.put("default", a == chosen);
    }

    private static Map<String, Object> ownAddress(Map<String, Object> c, long id) {
        for (Map<String, Object> a : maps(c, "addresses")) if (lng(a, "id") == id) return a;
        throw new ApiError(404, "Address not found");
    }

    // ---- wallet

    static Map<String, Object> countryOf(Store st, Map<String, Object> c) {
        String phone = digits(str(c, "contactNumber"));
        for (Map<String, Object> country : maps(st.seed, "countries")) if (phone.startsWith(digits(str(country, "code")))) return country;
        return maps(st.seed, "countries").get(0);
    }

    static Map<String, Object> currencyOf(Store st, Map<String, Object> c) {
        return st.currency(lng(countryOf(st, c), "currencyId"));
    }

    static Map<String, Object> wallet(Store st, Map<String, Object> c) {
        Map<String, Object> w = map(c, "wallet");
        Map<String, Object> country = countryOf(st, c);
        Map<String, Object> currency = currencyOf(st, c);
        return obj("freeCredits", num(w, "freeCredits"), "paidCredits", num(w, "paidCredits"), "totalCredits", st.walletTotal(c),
                "invalidCredits", 0.0, "currency", str(currency, "code"), "countryName", str(country, "name"),
                "decimalPoints", lng(currency, "precision"), "flagUrl", CatalogApi.url(st, str(country, "flagUrl")));
    }

    private static Map<String, Object> transfer(Map<String, Object> c, Store st) {
        boolean done = has(c, "alcTransferredAt");
        return obj("isCompleted", done, "transferredAlcs", num(c, "alcTransferred"),
                "availableAlcs", done ? st.walletTotal(c) : num(c, "legacyAlcs"),
                "transferDate", done ? iso(lng(c, "alcTransferredAt")) : null);
    }

    // ---- cards

    private static List<Object> cards(Map<String, Object> c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> card : maps(c, "cards")) {
            out.add(obj("id", str(card, "id"), "scheme", str(card, "scheme"), "last4", str(card, "last4"),
                    "isDefault", bool(card, "isDefault"), "token", str(card, "token")));
        }
        return out;
    }

    private static Map<String, Object> card(Map<String, Object> c, String idOrToken) {
        for (Map<String, Object> card : maps(c, "cards")) {
            if (idOrToken.equals(str(card, "id")) || idOrToken.equals(str(card, "token"))) return card;
        }
        throw new ApiError(404, "Card not found");
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    // ---- referrals

    private static List<Map<String, Object>> referees(Store st, Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.customers) if (has(r, "referredBy") && lng(r, "referredBy") == lng(c, "id")) out.add(r);
        return out;
    }

    /** Delivered orders (TOTAL_ORDER) or money spent on them (TOTAL_SPENT). */
    private static double progress(Store st, Map<String, Object> c, String type) {
        double orders = 0, spent = 0;
        for (Map<String, Object> o : st.ordersOf(c)) {
            if (has(o, "completedAt") && !"cancelled".equals(str(o, "status"))) {
                orders++;
                spent += num(o, "total");
            }
        }
        return "TOTAL_SPENT".equals(type) ? spent : orders;
    }

    private static String refereeType(Store st, Map<String, Object> r) {
        if (progress(st, r, "TOTAL_ORDER") > 0) return bool(r, "isGreyListed") ? "ACTIVE_BLOCKED" : "ACTIVE";
        for (Map<String, Object> o : st.ordersOf(r)) if (!"cancelled".equals(str(o, "status"))) return "PENDING";
        return "NO_ORDER";
    }

    private static Map<String, Object> earned(Map<String, Object> referrer, Map<String, Object> referee) {
        Map<String, Object> all = map(referrer, "referralEarnings");
        Map<String, Object> e = all == null ? null : map(all, str(referee, "id"));
        return e == null ? obj() : e;
    }

    private static boolean remindedToday(Map<String, Object> c, Map<String, Object> r) {
        Map<String, Object> reminded = map(c, "reminded");
        return reminded != null && has(reminded, str(r, "id")) && lng(reminded, str(r, "id")) > now() - 86_400_000L;
    }

    /**
     * A referred customer's order was delivered: the first one earns the referrer the referral
     * bonus in the wallet, and each milestone of delivered orders earns reward points.
     */
    static void referralOrderDelivered(Store st, Map<String, Object> referee) {
        if (!has(referee, "referredBy")) return;
        Map<String, Object> referrer = st.customer(lng(referee, "referredBy"));
        if (referrer == null) return;
        Map<String, Object> ref = map(st.settings, "referral");
        double delivered = progress(st, referee, "TOTAL_ORDER");
        Map<String, Object> all = map(referrer, "referralEarnings");
        if (all == null) {
            all = new LinkedHashMap<>();
            referrer.put("referralEarnings", all);
        }
        Map<String, Object> e = map(all, str(referee, "id"));
        if (e == null) {
            e = obj("alc", 0.0, "points", 0.0);
            all.put(str(referee, "id"), e);
        }
        if (delivered == 1) {
            st.walletMove(referrer, num(ref, "bonus"), "REFERRAL", "Referral bonus for " + str(referee, "fullName"));
            e.put("alc", num(e, "alc") + num(ref, "bonus"));
            e.put("date", (double) now());
            st.notify(referrer, "You earned a referral bonus", str(referee, "fullName") + "'s first order was delivered", "referral", str(referee, "id"));
        }
        for (Map<String, Object> m : maps(ref, "milestones")) {
            if (num(m, "orders") == delivered) {
                st.rewardMove(referrer, num(m, "coins"), "EARNED", "Referral milestone");
                e.put("points", num(e, "points") + num(m, "coins"));
                e.put("date", (double) now());
            }
        }
    }
}
