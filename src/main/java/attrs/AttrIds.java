/*
 * Integer resource identifiers for theme attributes, giving callers names instead of literal ids.
 */
package attrs;

public final class AttrIds {
    /**
     * alpha, lStar and nestedScrollViewStyle are blank finals set in the static block, so they are
     * not compile-time constants; other classes read them at run time instead of copying the value
     * in.
     */
    public static final int alpha;
    /**
     * Each value serves only as a lookup id, so changing one makes a lookup find a different or
     * missing attribute.
     */
    public static final int font = 2130969109;
    public static final int fontProviderAuthority = 2130969111;
    public static final int fontProviderCerts = 2130969112;
    public static final int fontProviderFetchStrategy = 2130969113;
    public static final int fontProviderFetchTimeout = 2130969114;
    public static final int fontProviderPackage = 2130969115;
    public static final int fontProviderQuery = 2130969116;
    public static final int fontProviderSystemFontFamily = 2130969117;
    public static final int fontStyle = 2130969118;
    public static final int fontVariationSettings = 2130969119;
    public static final int fontWeight = 2130969120;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969534;
    public static final int shortcutMatchRequired = 2130969607;
    public static final int ttcIndex = 2130969854;

    static {
        alpha = 2130968623;
        lStar = 2130969226;
        nestedScrollViewStyle = 2130969458;
    }
}
