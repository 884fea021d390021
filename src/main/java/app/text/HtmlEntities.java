/*
 * Holds one shared, read-only lookup from named HTML character entities to their code points. The
 * table is built once, when the class loads. Callers strip the '&' and ';' and look up the bare
 * name, so "&mdash;" is looked up as "mdash" and gives 8212. Lookups are case-sensitive, and a
 * name that is not listed gives null.
 */
package app.text;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The named HTML character entities a tweet's text can carry, by name (without '&' and ';') to
 * code point. Numeric entities ("&#65;", "&#x41;") are decoded by the caller.
 */
public final class HtmlEntities {

    /**
     * Built eagerly at class load; the private constructor keeps this the only instance.
     */
    public static final HtmlEntities instance = new HtmlEntities();

    public final Table table = new Table();

    private HtmlEntities() {
    }

    public static final class Table {
        public final Map<String, Integer> entityMap;

        Table() {
            Map<String, Integer> map = new HashMap<>();
            map.put("quot", 34);
            map.put("amp", 38);
            map.put("apos", 39);
            map.put("lt", 60);
            map.put("gt", 62);
            map.put("nbsp", 160);
            map.put("iexcl", 161);
            map.put("cent", 162);
            map.put("pound", 163);
            map.put("yen", 165);
            map.put("sect", 167);
            map.put("copy", 169);
            map.put("laquo", 171);
            map.put("reg", 174);
            map.put("deg", 176);
            map.put("plusmn", 177);
            map.put("middot", 183);
            map.put("raquo", 187);
            map.put("iquest", 191);
            map.put("times", 215);
            map.put("divide", 247);
            map.put("ndash", 8211);
            map.put("mdash", 8212);
            map.put("lsquo", 8216);
            map.put("rsquo", 8217);
            map.put("ldquo", 8220);
            map.put("rdquo", 8221);
            map.put("bull", 8226);
            map.put("hellip", 8230);
            map.put("euro", 8364);
            map.put("trade", 8482);
            // Wrapped as unmodifiable so no caller can change the shared table; a put on it throws
            // UnsupportedOperationException.
            entityMap = Collections.unmodifiableMap(map);
        }
    }
}
