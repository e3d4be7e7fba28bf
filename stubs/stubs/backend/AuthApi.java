// Stands in for the shop's REST backend: sign-up, sign-in, OTPs, passwords and tokens, for the
// legacy ApiService calls, the v2 AuthService and TokenRefreshApi.
package stubs.backend;

import static stubs.backend.Store.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Req;

final class AuthApi {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- legacy (app/network/ApiService.kt)
        s.on("POST", "/auth/login", req -> {
            Map<String, Object> body = req.body();
            Map<String, Object> c = st.customerByContact(text(body, "username", "contactNumber"));
            if (c == null) throw new ApiError(404, "No account found for this number");
            if (!required(body, "password").equals(str(c, "password"))) throw new ApiError(400, "Invalid phone number or password");
            signedIn(st, c, req, text(body, "fcm"));
            if (!bool(c, "verified")) {
                st.issueOtp(str(c, "contactNumber"), "verify");
                return legacyUser(st, c, "");
            }
            return legacyUser(st, c, str(st.issueTokens(c), "authToken"));
        });
        s.on("POST", "/auth/register", req -> {
            Map<String, Object> body = req.body();
            Map<String, Object> c = create(st, required(body, "contactNumber"), text(body, "email"),
                    required(body, "fullName"), text(body, "password"), text(body, "referrerCode"), null, false);
            c.put("dob", text(body, "dob"));
            c.put("gender", text(body, "gender"));
            signedIn(st, c, req, text(body, "fcm"));
            st.issueOtp(str(c, "contactNumber"), "verify");
            return legacyUser(st, c, "");
        });
        s.on("POST", "/auth/verifyotp", req -> {
            Map<String, Object> body = req.body();
            long id = lng(body, "id");
            Map<String, Object> otp = st.otpById(id);
            if (otp == null && st.customer(id) != null) otp = st.latestOtp(str(st.customer(id), "contactNumber"));
            st.checkOtp(otp, required(body, "otp"));
            otp.put("used", true);
            Map<String, Object> c = st.customerByContact(str(otp, "contact"));
            if (c != null) c.put("verified", true);
            return obj("code", 200, "message", "Phone number verified");
        });
        s.on("POST", "/auth/sendotp", req -> {
            Map<String, Object> body = req.body();
            Map<String, Object> c = st.customer(lng(body, has(body, "id") ? "id" : "userAirliftId"));
            if (c == null) throw new ApiError(404, "No account found");
            st.issueOtp(str(c, "contactNumber"), "verify");
            return obj("message", "A new code has been sent");
        });
        s.on("POST", "/auth/forgotpassword", req -> forgotPassword(st, req));
        s.on("POST", "/auth/resetPassword", req -> changePasswordWithOtp(st, req));
        s.on("PUT", "/auth/changePassword", req -> {
            Map<String, Object> c = st.requireCustomer(req);
            Map<String, Object> body = req.body();
            if (!required(body, "currentPassword").equals(str(c, "password"))) throw new ApiError(400, "Current password is incorrect");
            c.put("password", checkPassword(required(body, "newPassword")));
            return obj("message", "Your password has been changed");
        });

        // ---- v2 (authdata.AuthService)
        s.on("POST", "/auth/v2/verify-customer", req -> {
            Map<String, Object> body = req.body();
            String phone = text(body, "contactNumber", "username");
            String social = socialToken(body);
            Map<String, Object> c;
            String type;
            Map<String, Object> otp = null;
            if (phone == null || phone.isBlank()) {
                if (social == null) throw new ApiError(400, "Please enter a valid phone number");
                c = bySocial(st, social);
                type = c == null ? "SOCIAL_SIGNUP" : "VERIFIED_USER";
                phone = c == null ? "" : str(c, "contactNumber");
            } else {
                if (digits(phone).length() < 8) throw new ApiError(400, "Please enter a valid phone number");
                c = st.customerByContact(phone);
                if (c == null) {
                    type = social == null ? "LOCAL_SIGNUP" : "SOCIAL_SIGNUP";
                } else if (!bool(c, "verified")) {
                    type = "UNVERIFIED_USER";
                } else {
                    List<Object> devices = list(c, "devices");
                    String device = req.header("deviceId");
                    type = device != null && !devices.isEmpty() && !devices.contains(device) ? "NEW_DEVICE" : "VERIFIED_USER";
                }
                if (!type.equals("VERIFIED_USER")) otp = otpJson(st.issueOtp(phone, "verify"));
            }
            return obj("authType", type, "contactNumber", phone, "otp", otp, "fullName", c == null ? null : str(c, "fullName"));
        });
        s.on("POST", "/auth/v2/generate-otp", req ->
                otpJson(st.issueOtp(required(req.body(), "contactNumber"), "verify")));
        s.on("POST", "/auth/v2/verify-otp", req -> {
            Map<String, Object> body = req.body();
            Map<String, Object> otp = st.otpById(lng(body, has(body, "id") ? "id" : "transactionId"));
            st.checkOtp(otp, required(body, "code", "otp"));
            Map<String, Object> c = st.customerByContact(str(otp, "contact"));
            if (c != null) c.put("verified", true);
            return obj("message", "Code verified");
        });
        s.on("POST", "/auth/v2/sign-in", req -> {
            Map<String, Object> body = req.body();
            String phone = text(body, "contactNumber");
            String social = socialToken(body);
            Map<String, Object> c;
            if (phone == null || phone.isBlank()) {
                if (social == null) throw new ApiError(400, "Please enter your phone number");
                c = bySocial(st, social);
                if (c == null) return obj("socialLoginExist", false);
            } else {
                c = st.customerByContact(phone);
                if (c == null) throw new ApiError(404, "No account found for this number");
                String password = text(body, "password");
                String code = text(body, "otp");
                if (password != null && !password.isEmpty()) {
                    if (!password.equals(str(c, "password"))) throw new ApiError(400, "Incorrect password");
                    if (!bool(c, "verified")) throw new ApiError(403, "Please verify your phone number first");
                } else if (code != null && !code.isEmpty()) {
                    Map<String, Object> otp = st.latestOtp(str(c, "contactNumber"));
                    st.checkOtp(otp, code);
                    otp.put("used", true);
                    c.put("verified", true);
                } else {
                    throw new ApiError(400, "Please enter your password or the code we sent");
                }
                if (social != null && bool(body, "linkSocialAccount")) {
                    List<Object> socials = new ArrayList<>(list(c, "socialTokens"));
                    if (!socials.contains(social)) socials.add(social);
                    c.put("socialTokens", socials);
                }
            }
            signedIn(st, c, req, text(body, "fcm"));
            Map<String, Object> reply = session(st, c, st.issueTokens(c));
            reply.put("socialLoginExist", true);
            return reply;
        });
        s.on("POST", "/auth/v2/sign-up", req -> {
            Map<String, Object> body = req.body();
            String phone = required(body, "contactNumber");
            if (!st.contactVerified(phone)) throw new ApiError(403, "Please verify your phone number first");
            String social = socialToken(body);
            Map<String, Object> c = create(st, phone, text(body, "email"), required(body, "fullName"),
                    text(body, "password"), text(body, "referralCode", "signupReferralCode"), social, true);
            signedIn(st, c, req, text(body, "fcm"));
            return session(st, c, st.issueTokens(c));
        });
        s.on("POST", "/auth/v2/forgot-password", req -> forgotPassword(st, req));
        s.on("PUT", "/auth/v2/change-password", req -> changePasswordWithOtp(st, req));
        s.on("POST", "/auth/v2/sign-out", req -> signOut(st, req));
        s.on("POST", "/auth/logout", req -> signOut(st, req));

        // ---- app/auth/TokenRefreshApi.kt
        s.on("POST", "/auth/v2/refresh-token", req -> {
            Map<String, Object> body = req.body();
            Map<String, Object> refresh = st.refreshTokens.get(required(body, "refreshToken"));
            if (refresh == null) throw new ApiError(401, "Your session has ended, please sign in again");
            st.revoke(str(refresh, "access"));
            return st.issueTokens(st.customer(lng(refresh, "customerId")));
        });
    }

    private static Object forgotPassword(Store st, Req req) {
        Map<String, Object> c = st.customerByContact(required(req.body(), "username"));
        if (c == null) throw new ApiError(404, "No account found for this number or e-mail");
        String phone = str(c, "contactNumber");
        st.issueOtp(phone, "reset");
        String masked = phone.length() > 4 ? "*".repeat(phone.length() - 3) + phone.substring(phone.length() - 3) : phone;
        return obj("code", 200, "message", "We sent a code to " + masked);
    }

    private static Object changePasswordWithOtp(Store st, Req req) {
        Map<String, Object> body = req.body();
        Map<String, Object> c = st.customerByContact(required(body, "username"));
        if (c == null) throw new ApiError(404, "No account found for this number or e-mail");
        Map<String, Object> otp = st.latestOtp(str(c, "contactNumber"));
        st.checkOtp(otp, required(body, "otp"));
        c.put("password", checkPassword(required(body, "password")));
        otp.put("used", true);
        return obj("code", 200, "message", "Your password has been changed");
    }

    private static Object signOut(Store st, Req req) {
        st.requireCustomer(req);
        st.revoke(Store.bearer(req));
        return obj("message", "Signed out");
    }

    private static String checkPassword(String password) {
        if (password.length() < 6) throw new ApiError(400, "Password must be at least 6 characters");
        return password;
    }

    private static String socialToken(Map<String, Object> body) {
        Map<String, Object> provider = map(body, has(body, "socialProvider") ? "socialProvider" : "provider");
        if (provider == null) return null;
        String token = str(provider, "token");
        return token == null || token.isBlank() ? null : token;
    }

    private static Map<String, Object> bySocial(Store st, String token) {
        for (Map<String, Object> c : st.customers) if (list(c, "socialTokens").contains(token)) return c;
        return null;
    }

    /** A new customer; duplicates, bad e-mail and an unknown referral code are refused. */
    static Map<String, Object> create(Store st, String phone, String email, String fullName, String password,
                                      String referralCode, String social, boolean verified) {
        if (digits(phone).length() < 8) throw new ApiError(400, "Please enter a valid phone number");
        if (st.customerByContact(phone) != null) throw new ApiError(409, "An account with this number already exists");
        if (email != null && !email.isBlank()) {
            if (!EMAIL.matcher(email.trim()).matches()) throw new ApiError(400, "Please enter a valid e-mail address");
            if (st.customerByContact(email) != null) throw new ApiError(409, "This e-mail is already registered");
        }
        if (social == null) checkPassword(password == null ? "" : password);
        Map<String, Object> referrer = null;
        if (referralCode != null && !referralCode.isBlank()) {
            referrer = st.customerByReferralCode(referralCode.trim());
            if (referrer == null) throw new ApiError(400, "Referral code is not valid");
        }
        long id = st.newId();
        String first = fullName.trim().split("\\s+")[0].replaceAll("[^A-Za-z]", "").toUpperCase();
        Map<String, Object> c = obj("id", id, "fullName", fullName.trim(), "contactNumber", "+" + digits(phone),
                "email", email == null ? "" : email.trim(), "password", password, "verified", verified,
                "emailVerified", false, "referralCode", (first.isEmpty() ? "SHOP" : first) + id,
                "referredBy", referrer == null ? null : lng(referrer, "id"),
                "wallet", obj("freeCredits", 0.0, "paidCredits", 0.0), "rewardPoints", 0.0,
                "showProfilePopup", true, "showInvalidEmailPopup", false, "showSocialRewardsPopup", referrer != null,
                "optOutFromSocialRewards", "OPT_IN", "createdAt", now());
        List<Object> socials = new ArrayList<>();
        if (social != null) socials.add(social);
        c.put("socialTokens", socials);
        st.customers.add(c);
        if (referrer != null) {
            st.notify(referrer, "New referral", fullName.trim() + " joined with your code", "referral", String.valueOf(id));
        }
        return c;
    }

    private static void signedIn(Store st, Map<String, Object> c, Req req, String fcm) {
        String device = req.header("deviceId");
        List<Object> devices = list(c, "devices");
        if (device != null && !devices.contains(device)) {
            devices = new ArrayList<>(devices);
            devices.add(device);
            c.put("devices", devices);
        }
        if (fcm != null && !fcm.isEmpty()) c.put("fcm", fcm);
    }

    private static Map<String, Object> otpJson(Map<String, Object> otp) {
        return obj("cooldownTime", lng(otp, "cooldownTime"), "id", lng(otp, "id"), "resendCount", lng(otp, "resendCount"));
    }

    /** SignInResponse / SignupResponse. */
    static Map<String, Object> session(Store st, Map<String, Object> c, Map<String, Object> tokens) {
        String[] names = names(c);
        Map<String, Object> w = st.here;
        return obj("authToken", str(tokens, "authToken"), "refreshToken", str(tokens, "refreshToken"),
                "airliftId", lng(c, "id"), "id", lng(c, "id"), "contactNumber", str(c, "contactNumber"),
                "email", str(c, "email"), "firstName", names[0], "lastName", names[1], "fullName", str(c, "fullName"),
                "dob", str(c, "dob"), "gender", str(c, "gender"), "deliveryCharges", num(w, "deliveryCharges"), "gst", 0,
                "isContactVerified", bool(c, "verified"), "isEmailVerified", bool(c, "emailVerified"),
                "isVerified", bool(c, "verified"));
    }

    /** The legacy User model. */
    static Map<String, Object> legacyUser(Store st, Map<String, Object> c, String token) {
        String[] names = names(c);
        Map<String, Object> otp = st.latestOtp(str(c, "contactNumber"));
        String cooldown = otp == null ? null : str(otp, "cooldownTime");
        return obj("id", lng(c, "id"), "airliftId", lng(c, "id"), "auth_token", token,
                "firstName", names[0], "lastName", names[1], "fullName", str(c, "fullName"), "dob", str(c, "dob"),
                "email", str(c, "email") == null ? "" : str(c, "email"), "contactNumber", str(c, "contactNumber"),
                "gender", str(c, "gender"), "verified", bool(c, "verified"), "emailVerified", bool(c, "emailVerified"),
                "verificationCooldownTime", cooldown, "resendCooldownTime", cooldown,
                "promotionalNotification", AccountApi.consent(c), "optOutFromSocialRewards", str(c, "optOutFromSocialRewards"),
                "referredById", c.get("referredBy"), "isGreyListed", bool(c, "isGreyListed"));
    }

    static String[] names(Map<String, Object> c) {
        String full = str(c, "fullName") == null ? "" : str(c, "fullName").trim();
        int space = full.indexOf(' ');
        return space < 0 ? new String[]{full, ""} : new String[]{full.substring(0, space), full.substring(space + 1)};
    }
}
