package consent

import com.melvotra.shop.R

/**
 * The web pages the app opens in WebViewActivity; code travels in the intent ("WEB_LINK") and
 * picks the page content to load (1 FAQs, 2 terms and conditions, 3 privacy policy, 4 return
 * policy), title is the screen title.
 */
enum class ConsentType(val code: Int, val title: Int) {
    FAQ(1, R.string.web_title_faq),
    TNC(2, R.string.web_title_terms),
    PRIVACY_POLICY(3, R.string.web_title_privacy_policy),
    RETURN_POLICY(4, R.string.web_title_return_policy)
}
