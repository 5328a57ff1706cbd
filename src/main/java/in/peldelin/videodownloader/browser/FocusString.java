package in.peldelin.videodownloader.browser;

/**
 * An immutable piece of text for the host tries; reverse() lets a trie walk a host from its
 * top-level domain inward.
 */
class FocusString {
    private final String string;

    private FocusString(final String string) {
        this.string = string;
    }

    public static FocusString create(final String string) {
        return new FocusString(string);
    }

    public FocusString reverse() {
        return new FocusString(new StringBuilder(string).reverse().toString());
    }

    public char charAt(final int index) {
        return string.charAt(index);
    }

    public int length() {
        return string.length();
    }

    /**
     * begin may equal length(), which gives an empty string.
     */
    public FocusString substring(final int begin) {
        return new FocusString(string.substring(begin));
    }
}
