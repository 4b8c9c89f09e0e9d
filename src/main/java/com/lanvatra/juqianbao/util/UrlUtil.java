/*
 * Splits an address into the part before the first '?' and a map of its query parameters, with the
 * values URI-decoded.
 */
package com.lanvatra.juqianbao.util;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits an address into its base and its query parameters.
 */
public class UrlUtil {

    public static class UrlEntity {
        public String baseUrl;
        public Map<String, String> params;
    }

    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        entity.baseUrl = StringUtils.getWebViewUrl(url);
        // Without a query, params stays null rather than an empty map, so callers must check for
        // null.
        if (url == null || url.indexOf('?') < 0) {
            return entity;
        }
        entity.params = new HashMap<>();
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int equals = pair.indexOf('=');
            // Pairs with no '=' or an empty name are skipped, names are not decoded, and a
            // repeated name keeps its last value; for example, "a=1&b&a=2" gives {a=2}.
            if (equals > 0) {
                entity.params.put(pair.substring(0, equals), Uri.decode(pair.substring(equals + 1)));
            }
        }
        return entity;
    }
}
