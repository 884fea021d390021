package ids;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Download task ids: the hash code of the MD5 hex of "url p path" (with "@dir" appended when the
 * path is a directory), so the same url and target always give the same id.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static int generateId(String url, String path, boolean pathAsDirectory) {
        String source = pathAsDirectory ? url + "p" + path + "@dir" : url + "p" + path;
        return md5(source).hashCode();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
