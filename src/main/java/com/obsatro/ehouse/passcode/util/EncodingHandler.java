/*
 * Renders a string as a square black-and-white QR bitmap with ZXing, or returns null when encoding
 * fails.
 */
package com.obsatro.ehouse.passcode.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obsatro.ehouse.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class EncodingHandler {
    private static final String TAG = "EncodingHandler";

    /**
     * 生成黑白二维码图片
     *
     * @param content 二维码的内容
     * @param size    图片边长(px)
     * @return 二维码图片，生成失败返回null
     */
    public static Bitmap createQRCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 hint makes non-ASCII content be encoded as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix;
        try {
            // ZXing may return a matrix larger than size when the code needs more modules than
            // there are pixels, so the real width and height are read back below.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            // Reached for encoder errors and for IllegalArgumentException, which ZXing throws for
            // empty content or a negative size; all of them return null.
            LogUtil.e(TAG, "createQRCode:" + e.toString());
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row-major: (x, y) goes to index y * width + x, so x=2, y=1 in a
            // 5-wide matrix is index 7.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 400-pixel square takes 400*400*4 = 640000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
