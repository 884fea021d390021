// Stand-in for the vendor's cloud-game client core: the language setting levels. A level's bucket
// (level / COMPARISON_BASE) says how strong its source is; a lower bucket wins.
package com.privilin.hmcp.language;

public final class LanguageConfig {
    public static final int COMPARISON_BASE = 10;

    private LanguageConfig() {
    }
}
