package app.location;

import coroutines.Continuation2;

import app.wrappers.Resource;

/**
 * Continuation-style loaders; each delivers a Resource<String> through the continuation it is
 * given.
 */
public interface ContentRepository {
    Object loadAbout(Continuation2<? super Resource<String>> continuation);

    Object loadContent(boolean refresh, Continuation2<? super Resource<String>> continuation);

    Object loadFaq(Continuation2<? super Resource<String>> continuation);

    Object loadPrivacyPolicy(Continuation2<? super Resource<String>> continuation);

    Object loadTerms(Continuation2<? super Resource<String>> continuation);
}
