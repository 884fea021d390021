package locale;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.galvolia.onetap.gp.R;

import java.util.Locale;

import app.session.PrefsStore;

/**
 * The languages the settings screen offers, and the applying of the chosen one. The choice is the
 * list index stored as "_multi_language" in the "__Jys__" store; index 0 (or nothing stored)
 * follows the system language.
 */
public final class LocaleUtils {
    /** Language code of each list entry; entry 0 is "follow the system" and has no code. */
    public static final String[] ms = {"", "en", "ja", "fr", "de", "es", "pt", "vi", "ar", "in", "tl", "ms", "th", "zh"};

    /** The language codes the app is translated into, in list order. */
    public static final String[] languages = ms;

    private static final int[] NAME_IDS = {
            R.string.jys_language_0, R.string.jys_language_1, R.string.jys_language_2,
            R.string.jys_language_3, R.string.jys_language_4, R.string.jys_language_5,
            R.string.jys_language_6, R.string.jys_language_7, R.string.jys_language_8,
            R.string.jys_language_9, R.string.jys_language_10, R.string.jys_language_11,
            R.string.jys_language_12, R.string.jys_language_13};

    /** Display name of each list entry, read from the app's strings (needs PrefsStore.app set). */
    public static final String[] names = new String[NAME_IDS.length];

    static {
        Context context = PrefsStore.app;
        for (int i = 0; i < NAME_IDS.length; i++) {
            names[i] = context != null ? context.getString(NAME_IDS[i]) : ms[i];
        }
    }

    private LocaleUtils() {
    }

    /** The language of the system (not of the app), e.g. "fr". */
    public static String getLanguage() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        Locale locale = configuration.getLocales().isEmpty()
                ? Locale.getDefault() : configuration.getLocales().get(0);
        return locale.getLanguage();
    }

    /** The locale of the stored choice, or the system's when the choice is 0 or unset. */
    public static Locale chosenLocale() {
        int index = PrefsStore.getInstance("__Jys__").prefs.getInt("_multi_language", -1);
        if (index > 0 && index < ms.length && !TextUtils.isEmpty(ms[index])) {
            return new Locale(ms[index]);
        }
        return new Locale(getLanguage());
    }

    /** Applies the chosen language to the activity's and the application's resources. */
    public static void applyLocale(Activity activity) {
        Locale locale = chosenLocale();
        Locale.setDefault(locale);
        update(activity.getResources(), locale);
        update(activity.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, metrics);
    }
}
