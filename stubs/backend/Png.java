// Stand-in for the app's backend: the placeholder images (game icons, covers, banners, splash) it serves.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Makes a small PNG for a name: a diagonal two-colour gradient whose colours come from the
 * name's hash, with a lighter frame, so each game or banner has its own recognisable picture.
 */
final class Png {
    private Png() {
    }

    static byte[] placeholder(String name, int width, int height) {
        int hash = name == null ? 0 : name.hashCode();
        int[] from = colour(hash);
        int[] to = colour(Integer.rotateLeft(hash, 13) ^ 0x5bd1e995);
        int frame = Math.max(2, Math.min(width, height) / 16);
        ByteArrayOutputStream raw = new ByteArrayOutputStream(height * (width * 3 + 1));
        for (int y = 0; y < height; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < width; x++) {
                float t = (x + y) / (float) Math.max(1, width + height - 2);
                boolean edge = x < frame || y < frame || x >= width - frame || y >= height - frame;
                for (int c = 0; c < 3; c++) {
                    int v = Math.round(from[c] + (to[c] - from[c]) * t);
                    if (edge) {
                        v = (v + 255) / 2;
                    }
                    raw.write(v);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.write(8); // bit depth
        header.write(2); // colour type: RGB
        header.write(0); // compression
        header.write(0); // filter
        header.write(0); // interlace
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", deflate(raw.toByteArray()));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static int[] colour(int seed) {
        // HSV with saturation 0.55 and value 0.85, the hue from the seed
        float h = ((seed >>> 8) % 360) / 60f;
        float v = 0.85f;
        float s = 0.55f;
        int sector = (int) h;
        float f = h - sector;
        float p = v * (1 - s);
        float q = v * (1 - s * f);
        float t = v * (1 - s * (1 - f));
        float[] rgb;
        switch (sector) {
            case 0: rgb = new float[]{v, t, p}; break;
            case 1: rgb = new float[]{q, v, p}; break;
            case 2: rgb = new float[]{p, v, t}; break;
            case 3: rgb = new float[]{p, q, v}; break;
            case 4: rgb = new float[]{t, p, v}; break;
            default: rgb = new float[]{v, p, q}; break;
        }
        return new int[]{Math.round(rgb[0] * 255), Math.round(rgb[1] * 255), Math.round(rgb[2] * 255)};
    }

    private static byte[] deflate(byte[] data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(bytes)) {
            z.write(data);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
