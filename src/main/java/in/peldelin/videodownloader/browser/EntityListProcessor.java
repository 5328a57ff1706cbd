/*
 * Builds an EntityList from JSON shaped as an object of named entries, each with a "properties"
 * array of site hosts and a "resources" array of resource hosts. For each entry, all resource
 * hosts go into one trie, which is then registered as the whitelist for every property host, so
 * the sites of one entry share that trie. The reader must be positioned at the outer object;
 * getEntityMapFromJSON is the only entry point.
 */
package in.peldelin.videodownloader.browser;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

class EntityListProcessor {
    private final EntityList entityMap;

    private EntityListProcessor(final JsonReader reader) throws IOException {
        this.entityMap = new EntityList();
        reader.beginObject();
        while (reader.hasNext()) {
            reader.skipValue(); // Ignore the name
            handleSite(reader);
        }
        reader.endObject();
    }

    public static EntityList getEntityMapFromJSON(final JsonReader reader) throws IOException {
        return new EntityListProcessor(reader).entityMap;
    }

    private void handleSite(final JsonReader reader) throws IOException {
        reader.beginObject();
        final Trie resources = Trie.createRootNode();
        final ArrayList<String> properties = new ArrayList<>();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            // Only "properties" and "resources" are handled; the value of any other key is not
            // consumed, so the following nextName would fail.
            if (name.equals("properties")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    properties.add(reader.nextString());
                }
                reader.endArray();
            } else if (name.equals("resources")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    resources.put(FocusString.create(reader.nextString()).reverse());
                }
                reader.endArray();
            }
        }

        // Runs after the whole entry is read, so the order of the two keys inside an entry does
        // not matter.
        for (final String site : properties) {
            final FocusString rev_host = FocusString.create(site).reverse();
            entityMap.putWhiteList(rev_host, resources);
        }
        reader.endObject();
    }
}
