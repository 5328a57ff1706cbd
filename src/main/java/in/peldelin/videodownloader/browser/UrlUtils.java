package in.peldelin.videodownloader.browser;

class UrlUtils {
    /** Schemes a page may load its resources with. */
    public static boolean isPermittedResourceProtocol(final String scheme) {
        // Exact, case-sensitive match; scheme must be non-null.
        return scheme.equals("http") || scheme.equals("https") || scheme.equals("data") || scheme.equals("blob");
    }

    /** Schemes of pages the entity list applies to. */
    public static boolean isSupportedProtocol(final String scheme) {
        // Exact, case-sensitive match; scheme must be non-null.
        return scheme.equals("http") || scheme.equals("https");
    }
}
