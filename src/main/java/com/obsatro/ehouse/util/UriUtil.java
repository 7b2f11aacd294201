package com.obsatro.ehouse.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * Uri 工具类：把选择文件返回的 content Uri 转换为文件 Uri
 */
public class UriUtil {

    /**
     * 转换为兼容的 file:// Uri
     *
     * @return 找不到对应文件时返回 null
     */
    public static Uri getCompatUri(Context context, Uri uri) {
        // Null here covers an unhandled authority or scheme, a failed query and an empty result.
        String path = getPath(context, uri);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // The _data value can name a file that no longer exists, so a missing file also gives null
        // rather than a Uri to nothing.
        if (!file.exists()) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * 取得 Uri 对应的文件路径
     */
    private static String getPath(Context context, Uri uri) {
        // Document Uris exist only from KitKat. A document Uri whose authority matches none of the
        // three branches, or whose volume is not primary, reaches the final return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider: "primary:DCIM/xxx.jpg"
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // Only the primary volume is mapped; for example "primary:DCIM/a.jpg" becomes the
                // external storage directory plus "/DCIM/a.jpg".
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id already holds the absolute path, so only the prefix is stripped.
                if (id.startsWith("raw:")) {
                    return id.substring("raw:".length());
                }
                Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                // MediaProvider: "image:1234"
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                // The type prefix picks the media table, so "image:1234" queries the Images table
                // for the row with _id 1234.
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                        new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Non-document content Uris are queried directly for their _data column.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path.
            return uri.getPath();
        }
        return null;
    }

    /**
     * 查询 _data 列得到文件路径
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.MediaColumns.DATA;
        try {
            // Only the _data column is projected, and only the first row's value is used.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            LogUtil.e("UriUtil", "getDataColumn:" + e.toString());
        } finally {
            // Runs on every exit, including the early return, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
