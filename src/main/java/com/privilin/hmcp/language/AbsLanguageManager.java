package com.privilin.hmcp.language;

import com.privilin.hmcp.beans.Language;

/**
 * The language manager's base. Its own methods hand on to the SDK's one LanguageManager, so a
 * plain subclass (as Language keeps) reads and sets the shared state.
 */
public abstract class AbsLanguageManager {

    public Language getCurrentLanguage() {
        return LanguageManager.getImpl().getCurrentLanguage();
    }

    public int getCurrentLanguageConfigLevel() {
        return LanguageManager.getImpl().getCurrentLanguageConfigLevel();
    }

    public boolean updateLanguage(String languageConfig, String className, int languageConfigLevel) {
        return LanguageManager.getImpl().updateLanguage(languageConfig, className, languageConfigLevel);
    }
}
