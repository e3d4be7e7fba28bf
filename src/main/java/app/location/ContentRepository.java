/*
 * Declares loaders for the app's static text pages: return policy, rewards explanation, FAQs,
 * privacy policy and terms. Each uses Kotlin's continuation-passing suspend form and yields a
 * Resource wrapping a String.
 */
package app.location;

import kotlin.coroutines.Continuation;

import app.wrappers.Resource;

public interface ContentRepository {
    Object loadReturnPolicyContent(Continuation<? super Resource<String>> continuation);

    Object loadHowRewardsWorkContent(boolean useSocial, Continuation<? super Resource<String>> continuation);

    Object loadFaqsContent(Continuation<? super Resource<String>> continuation);

    Object loadPrivacyPolicyContent(Continuation<? super Resource<String>> continuation);

    Object loadTermsConditionsContent(Continuation<? super Resource<String>> continuation);
}
