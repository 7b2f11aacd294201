/*
 * Clears the photo cache folder and turns byte counts into short display strings with two
 * decimals. The unit is chosen by comparing the count against 1024-based thresholds.
 */
package com.obsatro.ehouse.util;

import com.obsatro.ehouse.app.Constants;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件工具类
 */
public class FileUtil {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * 清除拍照/裁剪产生的图片缓存
     *
     * @return 缓存文件是否全部删除
     */
    public static boolean clearPhotoCache() {
        return deleteDirFiles(new File(Constants.PATH_PIC_CACHE));
    }

    /**
     * Deletes everything inside dir but not dir itself, emptying each subfolder before deleting
     * it. The &= keeps going after a failure and reports false if any delete failed. A missing or
     * non-directory path gives a null listing and counts as success.
     */
    private static boolean deleteDirFiles(File dir) {
        boolean result = true;
        File[] files = dir.listFiles();
        if (files == null) {
            return true;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                result &= deleteDirFiles(file);
            }
            result &= file.delete();
        }
        return result;
    }

    /**
     * 下载进度显示用的大小，如 512B、1.25KB、3.40MB
     *
     * @param size 字节数
     */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < KB) {
            return size + "B";
        } else if (size < MB) {
            // Example: 1280 bytes is 1280/1024 = 1.25, shown as 1.25KB; 3565158 bytes gives
            // 3.40MB.
            return format.format(size / (float) KB) + "KB";
        } else if (size < GB) {
            return format.format(size / (float) MB) + "MB";
        } else {
            return format.format(size / (float) GB) + "GB";
        }
    }

    /**
     * 缓存大小显示，如 0.00M、12.34M
     *
     * @param size 字节数（-1 表示大小未知：没有缓存）
     */
    public static String getFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < GB) {
            // Negative sizes are shown as zero, so -1 gives 0.00M. Sizes below a megabyte still
            // use M; for example, 524288 gives 0.50M.
            return format.format(Math.max(size, 0) / (float) MB) + "M";
        } else {
            return format.format(size / (float) GB) + "G";
        }
    }
}
