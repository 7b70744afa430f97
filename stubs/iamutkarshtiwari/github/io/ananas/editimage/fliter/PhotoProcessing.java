// Stand-in for ananas' PhotoProcessing (iamutkarshtiwari.github.io.ananas, a JNI library): the same calls in pure Java.
package iamutkarshtiwari.github.io.ananas.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    // per filter: red, green, blue gain, saturation, contrast, brightness; index 0 = original
    private static final float[][] FILTERS = {
            {1, 1, 1, 1, 1, 0}, {1.05f, 1.05f, 1, 1.15f, 1.1f, 5}, {1, 1, 1, 0, 1.4f, 0}, {1.1f, 1, 0.9f, 1.2f, 1.2f, 0},
            {1.1f, 1.05f, 0.8f, 1.3f, 1.3f, -10}, {1.1f, 1, 0.8f, 0.6f, 0.9f, 15}, {1, 1, 1, 0, 1, 0}, {1.2f, 1, 0.8f, 0, 1, 0},
            {0.8f, 1, 1.2f, 0, 1, 0}, {1.1f, 1, 0.9f, 1.1f, 1, 10}, {1.05f, 1, 0.85f, 0.7f, 0.9f, 20}, {1, 1, 1, 1.3f, 1.3f, 0}};

    /** Filter number {@code index} applied to a new ARGB_8888 copy of {@code src}. */
    public static Bitmap iIIiiIiIii(Bitmap src, int index) {
        float[] f = FILTERS[index];
        int w = src.getWidth(), h = src.getHeight();
        int[] p = new int[w * h];
        src.getPixels(p, 0, w, 0, 0, w, h);
        float t = 128 * (1 - f[4]) + f[5];
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            float r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255, grey = 0.299f * r + 0.587f * g + 0.114f * b;
            r = grey + (r - grey) * f[3];
            g = grey + (g - grey) * f[3];
            b = grey + (b - grey) * f[3];
            p[i] = c & 0xff000000 | clamp(r * f[0] * f[4] + t) << 16 | clamp(g * f[1] * f[4] + t) << 8 | clamp(b * f[2] * f[4] + t);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(p, 0, w, 0, 0, w, h);
        return out;
    }

    /** In place: box blur blended in by smooth (0..500), then log-curve brightening by white (0..10). */
    public static void handleSmoothAndWhiteSkin(Bitmap bmp, float smooth, float white) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] p = new int[w * h];
        bmp.getPixels(p, 0, w, 0, 0, w, h);
        float a = Math.min(smooth / 500f, 1);
        int[] blur = p;
        if (a > 0) {
            int r = 1 + (int) (a * 8);
            int[] tmp = new int[p.length];
            blur = new int[p.length];
            boxPass(p, tmp, w, h, r, 1, w);
            boxPass(tmp, blur, h, w, r, w, 1);
        }
        double beta = white + 1, lb = Math.log(beta);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], d = blur[i], o = c & 0xff000000;
            for (int s = 16; s >= 0; s -= 8) {
                float v = (c >> s & 255) * (1 - a) + (d >> s & 255) * a;
                if (white > 0) v = (float) (255 * Math.log(v / 255 * (beta - 1) + 1) / lb);
                o |= clamp(v) << s;
            }
            p[i] = o;
        }
        bmp.setPixels(p, 0, w, 0, 0, w, h);
    }

    // mean over +-r along each line of n pixels (step apart); lines start stride apart
    private static void boxPass(int[] in, int[] out, int n, int lines, int r, int step, int stride) {
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < n; i++) {
                int lo = Math.max(0, i - r), hi = Math.min(n - 1, i + r), sr = 0, sg = 0, sb = 0;
                for (int k = lo; k <= hi; k++) {
                    int c = in[l * stride + k * step];
                    sr += c >> 16 & 255;
                    sg += c >> 8 & 255;
                    sb += c & 255;
                }
                int cnt = hi - lo + 1;
                out[l * stride + i * step] = in[l * stride + i * step] & 0xff000000 | sr / cnt << 16 | sg / cnt << 8 | sb / cnt;
            }
        }
    }

    private static int clamp(float v) { return v < 0 ? 0 : v > 255 ? 255 : (int) v; }
}
