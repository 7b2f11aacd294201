/*
 * Fresco postprocessor that blurs the decoded bitmap in place with a sliding-window box blur, run
 * along every row and then every column, PASSES times. Rows are read from pixels into temp and
 * columns from temp back into pixels. After each pass the result is back in pixels, which is
 * written to the bitmap once at the end.
 */
package com.obsatro.ehouse.util.fresco;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Fresco 后处理：把图片模糊（三遍盒式模糊，近似高斯模糊）
 */
public class BlurPostprocessor extends BasePostprocessor {

    private static final int PASSES = 3;

    private final int mRadius;

    /**
     * @param context 调用方的 Context（模糊在 Java 里算，不用 RenderScript）
     * @param radius  模糊半径（px）
     */
    public BlurPostprocessor(Context context, int radius) {
        mRadius = radius;
    }

    @Override
    public void process(Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int[] pixels = new int[width * height];
        final int[] temp = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < PASSES; pass++) {
            for (int y = 0; y < height; y++) {
                blurLine(pixels, temp, y * width, 1, width, mRadius);
            }
            for (int x = 0; x < width; x++) {
                blurLine(temp, pixels, x, width, height, mRadius);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * 一行（或一列）的盒式模糊：每个像素取前后 radius 个像素的平均，越界处取边上的像素
     *
     * @param start  第一个像素的下标
     * @param step   相邻像素下标之差（行为 1，列为宽度）
     * @param length 像素个数
     */
    private static void blurLine(int[] src, int[] dst, int start, int step, int length, int radius) {
        final int div = radius * 2 + 1;
        int sumA = 0, sumR = 0, sumG = 0, sumB = 0;
        for (int i = -radius; i <= radius; i++) {
            // Indices outside the line are clamped, so with radius 2 the first window counts pixel
            // 0 three times, plus pixels 1 and 2.
            final int p = src[start + Math.min(Math.max(i, 0), length - 1) * step];
            sumA += p >>> 24;
            sumR += (p >> 16) & 0xff;
            sumG += (p >> 8) & 0xff;
            sumB += p & 0xff;
        }
        for (int i = 0; i < length; i++) {
            // Each channel is averaged with integer division, so fractions are truncated.
            dst[start + i * step] = ((sumA / div) << 24) | ((sumR / div) << 16) | ((sumG / div) << 8) | (sumB / div);
            // Slides the window one step by dropping the pixel at i - radius and adding the one at
            // i + radius + 1, both clamped to the line. Each pixel therefore costs the same work
            // whatever the radius.
            final int out = src[start + Math.max(i - radius, 0) * step];
            final int in = src[start + Math.min(i + radius + 1, length - 1) * step];
            sumA += (in >>> 24) - (out >>> 24);
            sumR += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
            sumG += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
            sumB += (in & 0xff) - (out & 0xff);
        }
    }
}
