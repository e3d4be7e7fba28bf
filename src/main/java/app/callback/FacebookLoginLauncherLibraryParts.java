// Code taken out of FacebookLoginLauncher because nothing in the app calls it: the Facebook login internals it inlined, now the one LoginManager call.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.callback;

import com.google.android.gms.measurement.internal.a_2;

import app.util.EventLogger;

import app.requests.BundleStringHelper;

import app.safety.CrashGuard;

import app.social.AccessToken;
import app.social.AuthException;
import app.social.DeviceInfo;

import app.login.LoginConfig;
import app.login.LoginLogger;
import app.login.LoginManager;
import app.login.LoginManagerCallback;
import app.login.LoginResultCallback;
import app.login.LoginResultContract;
import app.login.ResultLauncherHolder;

import app.lang.Unit;

import app.collections.CollectionUtils2;

import app.functions.ClickHandler;

import app.core.Intrinsics;
import app.core.LambdaBase;

import text.search.StringUtils;

import app.random.RandomSource;

import app.config.RemoteConfig;

import app.ranges.CharRange;
import app.ranges.LengthRange;

            while (iterator.hasNext()) {
                String permission = (String) iterator.next();
                if (LoginManager.isPublishPermission(permission)) {
                    throw new AuthException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));

            String nonce = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(nonce, "UUID.randomUUID().toString()");

            // Code verifier of random length, built from the unreserved URL characters
            LengthRange lengthRange = new LengthRange(43, 128);
            RandomSource.Default randomSource = RandomSource.defaultSource;
            // The validation below requires a length from 43 to 128 characters.
            int length = v0_2.W(lengthRange);
            List allowedChars = CollectionUtils2.plusElement(CollectionUtils2.plusElement(CollectionUtils2.plusElement(CollectionUtils2.plusElement(CollectionUtils2.plusAll(
                CollectionUtils2.concat(new CharRange('a', 'z'), new CharRange('A', 'Z')), new CharRange('0', '9')), '-'), '.'), '_'), '~');

            ArrayList chars = new ArrayList<>(length);
            // Each character is drawn with SecureRandom from 66 candidates: 26 lower, 26 upper, 10
            // digits and four symbols.
            SecureRandom secureRandom = new SecureRandom();

            for (int index = 0; index < length; index++) {
                ArrayList candidates = (ArrayList) allowedChars;
                if (candidates.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");

                chars.add(Character.valueOf(((Character) candidates.get(secureRandom.nextInt(candidates.size()))).charValue()));
            // Joined with an empty separator, so a length of 43 gives a 43-character verifier.
            String codeVerifier = CollectionUtils2.joinToString(chars, "", null, null, null, 62);

            // The nonce must be non-empty without spaces and the code verifier must be valid
            boolean valid;
            if (nonce.length() != 0 && StringUtils.indexOf(nonce, ' ', 0, false, 6) < 0) {
                boolean matches;
                // These checks mirror the generation rules above, and any mismatch throws
                // IllegalArgumentException.
                if (codeVerifier.length() != 0 && codeVerifier.length() >= 43 && codeVerifier.length() <= 128) {
                    Pattern pattern = Pattern.compile("^[-._~A-Za-z0-9]+$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    matches = pattern.matcher(codeVerifier).matches();
                    matches = false;
                valid = matches;
                valid = false;

            if (!valid) {
                throw new IllegalArgumentException("Failed requirement.".toString());

            HashSet permissionSet = new HashSet<>(permissions);
            // openid is always added, and the set drops any duplicate permission.
            permissionSet.add("openid");

            Set unmodifiablePermissions = Collections.unmodifiableSet(permissionSet);
            Intrinsics.checkNotNullExpressionValue(unmodifiablePermissions, "Collections.unmodifiableSet(permissions)");
            LoginConfig.Request request = new LoginConfig.Request(Collections.unmodifiableSet(new HashSet<>(unmodifiablePermissions)), FacebookSdk.getApplicationId(), UUID.randomUUID().toString(), nonce);
            // The request is marked as reauthorization whenever a current access token is active.
            request.isReauthorize = AccessToken.isCurrentAccessTokenActive();
            request.authType = null;
            request.isRerequest = false;
            request.isFamilyLogin = false;
            request.skipAccountDedupe = false;
            LoginManager.LaunchParams launchParams = new LoginManager.LaunchParams(fragmentActivity, callbackManager);
            final LoginLogger loginLogger = LoginManager.LoggerFactory.create(fragmentActivity instanceof Activity ? fragmentActivity : null);

            if (loginLogger != null) {
                String eventName = request.isFamilyLogin ? "foa_mobile_login_start" : "fb_mobile_login_start";
                // Logging is skipped for a logger CrashGuard has flagged. Any throwable while
                // logging goes to handleCrash instead of aborting the login.
                if (!CrashGuard.isCrashing(loginLogger)) {
                        final Bundle parameters = LoginLogger.createParameters(request.applicationId);
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("login_behavior", "NATIVE_WITH_FALLBACK");
                            jSONObject.put("request_code", BundleStringHelper.requestCode(1));
                            jSONObject.put("permissions", TextUtils.join(",", request.permissions));
                            jSONObject.put("default_audience", request.defaultAudience.toString());
                            jSONObject.put("isReauthorize", request.isReauthorize);
                            String str = loginLogger.facebookVersion;
                            if (str != null) {
                                jSONObject.put("facebookVersion", str);
                            int targetApp = request.targetApp;
                            if (targetApp != 0) {
                                jSONObject.put("target_app", a_2.a(targetApp));
                            parameters.putString("6_extras", jSONObject.toString());
                        } catch (JSONException jSONException) {}
                        EventLogger eventLogger = loginLogger.eventLogger;
                        Objects.requireNonNull(eventLogger);
                        // The start event is sent only when automatic app-event logging is
                        // enabled.
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            eventLogger.logger.logEvent(eventName, parameters);
                    } catch (Throwable throwable) {
                        CrashGuard.handleCrash(throwable, loginLogger);

            // The shared callback is registered once per request code, and an existing entry is
            // kept rather than replaced.
            final int requestCode = BundleStringHelper.requestCode(1);
            LoginManagerCallback loginManagerCallback = new LoginManagerCallback(loginManager);
            synchronized (RemoteConfig.class) {
                synchronized (RemoteConfig.lock) {
                    HashMap callbacks = RemoteConfig.sharedCallbacks;
                    if (!callbacks.containsKey(requestCode)) {
                        callbacks.put(requestCode, loginManagerCallback);

            Intent intent = new Intent();
            intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity.class);
            intent.setAction(BundleStringHelper.intentAction(request.loginBehavior));
            bundle.putParcelable("request", request);
            intent.putExtra("com.facebook.LoginFragment:Request", bundle);

            boolean launched = true;
            // If no activity resolves for this intent, the login is treated as a failed launch
            // instead of being attempted.
            if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
                    LoginConfig.loginRequestCode();
                    ResultLauncherHolder activityResultLauncherHolder = new ResultLauncherHolder();
                    String uniqueString = "facebook-login";
                    // Registered under the fixed key "facebook-login". The holder receives the
                    // launcher only after registration, and the result callback sees it through
                    // the holder.
                    ActivityResultLauncher resultLauncher = launchParams.registryOwner.getActivityResultRegistry().register(uniqueString, new LoginResultContract(), new LoginResultCallback(launchParams, activityResultLauncherHolder));
                    activityResultLauncherHolder.launcher = resultLauncher;
                    resultLauncher.launch(intent);
                } catch (ActivityNotFoundException exception) {
                    launched = false;
                launched = false;

            if (!launched) {
                String message = "Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.";
                AuthException exception = new AuthException(message);
                ActivityResultRegistryOwner registryOwner = launchParams.registryOwner;
                Activity activity;
                if (registryOwner instanceof Activity) {
                    activity = (Activity) registryOwner;
                    activity = null;

                // The failure is logged together with the request, then the exception is thrown to
                // the caller.
                loginManager.logLoginResult(activity, 3, null, exception, false, request);
                throw exception;
