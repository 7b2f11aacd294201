/*
 * Shares images by MMS or email through ACTION_SEND intents, and writes bitmaps as JPEG files into
 * the app's picture cache or into a folder under the public Pictures directory. Gallery saves end
 * with a media-scan broadcast so the picture shows up in gallery apps. Both write paths delete
 * their partly written file and return null or false on IOException, and close their streams in
 * finally blocks.
 */
package com.obsatro.ehouse.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.obsatro.ehouse.app.Constants;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 分享工具类：彩信、邮件分享，图片保存到本地/相册
 */
public class ShareUtil {
    private static final String TAG = "ShareUtil";
    /** 相册中的保存目录 */
    private static final String GALLERY_FOLDER_NAME = "eHouse";
    /**
     * Maximum JPEG quality, so saved images are compressed as little as the encoder allows.
     */
    private static final int IMAGE_QUALITY = 100;

    /**
     * 保存图片到本地图片缓存目录
     *
     * @return 保存的文件，失败返回null
     */
    public static File saveBitmapToLocal(Bitmap bitmap) {
        File dir = new File(Constants.PATH_PIC_CACHE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // File names come from getImageName, so each save gets a new file named after the current
        // millisecond.
        File file = new File(dir, getImageName());
        return writeBitmap(bitmap, file) ? file : null;
    }

    /**
     * 彩信分享
     *
     * @param phone       收信人号码
     * @param title       彩信主题
     * @param description 彩信内容
     * @param uri         附带的图片
     * @return 是否有应用处理彩信，没有(如设备无SIM卡)返回false
     */
    public static boolean shareMMS(Activity activity, String phone, String title, String description, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The text goes both under the keys messaging apps read and under the standard EXTRA_
        // keys, so a receiver that reads either set finds it.
        intent.putExtra("address", phone);
        intent.putExtra("subject", title);
        intent.putExtra("sms_body", description);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, description);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        return startShare(activity, intent);
    }

    /**
     * 邮件分享
     *
     * @param title       邮件主题
     * @param description 邮件内容
     * @param uri         附件图片
     * @return 是否有应用处理邮件，没有返回false
     */
    public static boolean shareEmail(Activity activity, String title, String description, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, description);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // message/rfc822 narrows the handlers to apps that deal with mail messages.
        intent.setType("message/rfc822");
        return startShare(activity, intent);
    }

    /**
     * 保存图片到相册
     *
     * @return 相册中的文件，失败返回null
     */
    public static File saveBitmapToGallery(Activity activity, Bitmap bitmap) {
        File file = new File(getGalleryDir(), getImageName());
        if (!writeBitmap(bitmap, file)) {
            return null;
        }
        // The scan runs only after a successful write, so a failed save leaves nothing for the
        // gallery to list.
        scanFile(activity, file);
        return file;
    }

    /**
     * 把已保存的图片文件复制到相册
     *
     * @return 是否保存成功
     */
    public static boolean saveFileToGallery(Activity activity, File file) {
        // The copy keeps the source file's name, and FileOutputStream truncates any gallery file
        // that already has that name.
        File galleryFile = new File(getGalleryDir(), file.getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(file);
            out = new FileOutputStream(galleryFile);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
        } catch (IOException e) {
            LogUtil.e(TAG, "saveFileToGallery:" + e.toString());
            // Drops the partly copied file so a broken image is not left in the gallery folder.
            galleryFile.delete();
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        scanFile(activity, galleryFile);
        return true;
    }

    private static boolean startShare(Activity activity, Intent intent) {
        // Checking for a handler first avoids startActivity throwing ActivityNotFoundException
        // when no app accepts the intent.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    private static String getImageName() {
        return "ehouse_" + System.currentTimeMillis() + ".jpg";
    }

    private static File getGalleryDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                GALLERY_FOLDER_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static boolean writeBitmap(Bitmap bitmap, File file) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Success here depends only on the stream calls not throwing IOException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, out);
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "writeBitmap:" + e.toString());
            file.delete();
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * 通知媒体库扫描新文件，使其出现在相册中
     */
    private static void scanFile(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        activity.sendBroadcast(intent);
    }

    private static void closeQuietly(Closeable closeable) {
        // Null is tolerated so finally blocks can pass a stream that was never opened; close
        // errors are only printed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
