package net.ralvinia.jmodelloader.util;

import java.util.HashMap;
import java.util.Map;

public class SerializationUtil {

    /**
     * Parses the text of a name-to-model map's toString(), such as "{Alice=knight, Bob=robot}",
     * back into the map. "{}" gives an empty map.
     */
    public static Map<String, String> fromStringToModel(String text) {
        Map<String, String> map = new HashMap<String, String>();
        String entries = text.substring(1, text.length() - 1);
        if (entries.isEmpty()) {
            return map;
        }
        for (String entry : entries.split(", ")) {
            int equals = entry.indexOf('=');
            map.put(entry.substring(0, equals), entry.substring(equals + 1));
        }
        return map;
    }
}
