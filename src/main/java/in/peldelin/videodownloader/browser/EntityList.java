/*
 * Answers whether a resource host is whitelisted for a site host. putWhiteList stores a resource
 * trie under a site host in FocusString.reverse() form. The public isWhiteListed first rejects
 * empty hosts, "data" sites, resource schemes that are not permitted and unsupported site schemes.
 * It then walks the site host through the stored tries one character at a time.
 */
package in.peldelin.videodownloader.browser;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

class EntityList {
    private final Trie.WhiteListTrie rootNode = Trie.WhiteListTrie.createRootNode();

    public void putWhiteList(final FocusString revhost, final Trie whitelist) {
        rootNode.putWhiteList(revhost, whitelist);
    }

    public boolean isWhiteListed(final Uri site, final Uri resource) {
        if (TextUtils.isEmpty(site.getHost()) || TextUtils.isEmpty(resource.getHost()))
            return false;
        // A site or resource Uri without a scheme throws NullPointerException here instead of
        // returning false.
        if (Objects.requireNonNull(site.getScheme()).equals("data"))
            return false;
        if (!UrlUtils.isPermittedResourceProtocol(Objects.requireNonNull(resource.getScheme())))
            return false;
        if (!UrlUtils.isSupportedProtocol(site.getScheme()))
            return false;
        return isWhiteListed(FocusString.create(site.getHost()).reverse(),
                FocusString.create(resource.getHost()).reverse(),
                rootNode
        );
    }

    /**
     * Checks the whitelist at every label boundary along the site's path, so a match at a shorter
     * prefix returns before a longer one is reached.
     */
    private boolean isWhiteListed(final FocusString site, final FocusString resource, final Trie revHostTrie) {
        // Descends by the first remaining character; no child means no stored site shares this
        // prefix.
        final Trie.WhiteListTrie t = (Trie.WhiteListTrie) revHostTrie.children.get(site.charAt(0));
        if (t == null)
            return false;

        // A whitelist counts only where the host ends or the next character is '.', so a match
        // falls on a label boundary, not mid-label.
        if (t.whitelist != null && (site.length() == 1 || site.charAt(1) == '.'))
            if (t.whitelist.findNode(resource) != null)
                return true;

        if (site.length() == 1)
            return false;

        // Drops the consumed character and continues one level deeper in the trie.
        return isWhiteListed(site.substring(1), resource, t);
    }
}
