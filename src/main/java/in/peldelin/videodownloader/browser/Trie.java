package in.peldelin.videodownloader.browser;

import java.util.HashMap;
import java.util.Map;

/**
 * A character trie of reversed hosts ("moc.elpmaxe" for example.com). findNode matches a stored
 * host and its sub-domains, but not a host that merely ends with the same letters.
 */
class Trie {
    public final Map<Character, Trie> children = new HashMap<>();
    /**
     * True on the node where a stored string ends.
     */
    private boolean terminator;

    public static Trie createRootNode() {
        return new Trie();
    }

    /**
     * Factory hook so that subclasses build nodes of their own type.
     */
    protected Trie createNode() {
        return new Trie();
    }

    /**
     * Returns the end node so that callers can attach data to it, as putWhiteList does.
     */
    public Trie put(final FocusString string) {
        Trie node = this;
        for (int i = 0; i < string.length(); i++) {
            Trie next = node.children.get(string.charAt(i));
            if (next == null) {
                next = node.createNode();
                node.children.put(string.charAt(i), next);
            }
            node = next;
        }
        node.terminator = true;
        return node;
    }

    /**
     * With example.com stored, "moc.elpmaxe.www" reaches a terminator at index 11, where the next
     * char is '.', so it matches. "moc.elpmaxeym" finds no child for 'y' and gets null.
     */
    public Trie findNode(final FocusString string) {
        Trie node = this;
        for (int i = 0; i < string.length(); i++) {
            // A stored host matches at a label boundary: example.com matches www.example.com.
            if (node.terminator && string.charAt(i) == '.')
                return node;
            node = node.children.get(string.charAt(i));
            if (node == null)
                return null;
        }
        // A full match must end on a terminator; a mere prefix of a stored host does not match.
        return node.terminator ? node : null;
    }

    /** A trie of reversed site hosts whose nodes carry the resource hosts allowed on that site. */
    static class WhiteListTrie extends Trie {
        public Trie whitelist = null;

        public static WhiteListTrie createRootNode() {
            return new WhiteListTrie();
        }

        @Override
        protected Trie createNode() {
            return new WhiteListTrie();
        }

        /**
         * The cast holds because createNode makes every node of a WhiteListTrie a WhiteListTrie.
         */
        public void putWhiteList(final FocusString revhost, final Trie whitelist) {
            ((WhiteListTrie) put(revhost)).whitelist = whitelist;
        }
    }
}
