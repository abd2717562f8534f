/*
 * createQrCode encodes the text as UTF-8 with a one-module quiet zone, then copies the module
 * matrix pixel by pixel into an ARGB_8888 bitmap. generate is the same call under another name.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a square QR code of the given size in pixels: black modules on white.
 */
public class QrCodeUtil {

    public static Bitmap createQrCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The writer returns a matrix at least size wide and high, so reading size by size
            // stays inside it. A WriterException is rethrown unchecked as
            // IllegalArgumentException.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        // Pixels are stored row by row: pixel (x, y) sits at y * size + x, which is the layout
        // createBitmap expects with a row width of size.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap generate(String content, int size) {
        return createQrCode(content, size);
    }
}
