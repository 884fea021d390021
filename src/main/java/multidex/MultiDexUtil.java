package multidex;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The MultiDex support the Application runs in attachBaseContext. A VM of version 2.1 or later
 * (ART, every Android this app supports: minSdk 21) loads all classesN.dex files itself, so
 * install is only reached on Dalvik, where it extracts the secondary dex files of the APK into
 * the app's code cache.
 */
public final class MultiDexUtil {
    private static final String TAG = "MultiDex";
    private static final String SECONDARY_FOLDER = "code_cache" + File.separator + "secondary-dexes";

    /** The APKs already handled in this process. */
    public static final HashSet<File> installedApks = new HashSet<>();

    /** Whether the VM loads secondary dex files by itself (java.vm.version 2.1 or later). */
    public static final boolean isVmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexUtil() {
    }

    static boolean isVmMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(versionString);
        if (!matcher.matches() && !matcher.lookingAt()) {
            return false;
        }
        try {
            int major = Integer.parseInt(matcher.group(1));
            int minor = Integer.parseInt(matcher.group(2));
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Extracts classes2.dex, classes3.dex ... of sourceApk into dataDir/code_cache/secondary-dexes
     * once per APK and process. Returns the extracted files (empty when the APK has one dex).
     */
    public static List<File> install(Context context, File sourceApk, File dataDir) throws IOException {
        synchronized (installedApks) {
            if (installedApks.contains(sourceApk)) {
                return new ArrayList<>();
            }
            installedApks.add(sourceApk);
            File dexDir = new File(dataDir, SECONDARY_FOLDER);
            List<File> extracted = new ArrayList<>();
            try (ZipFile apk = new ZipFile(sourceApk)) {
                for (int index = 2; ; index++) {
                    ZipEntry entry = apk.getEntry("classes" + index + ".dex");
                    if (entry == null) {
                        break;
                    }
                    if (!dexDir.isDirectory() && !dexDir.mkdirs()) {
                        throw new IOException("Failed to create dex directory " + dexDir.getPath());
                    }
                    File out = new File(dexDir, sourceApk.getName() + ".classes" + index + ".dex");
                    if (out.length() != entry.getSize()) {
                        try (InputStream in = apk.getInputStream(entry);
                             OutputStream os = new FileOutputStream(out)) {
                            byte[] buffer = new byte[16384];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                os.write(buffer, 0, read);
                            }
                        }
                    }
                    extracted.add(out);
                }
            }
            Log.i(TAG, "install: " + extracted.size() + " secondary dex file(s) in " + dexDir
                    + " for " + context.getPackageName());
            return extracted;
        }
    }
}
