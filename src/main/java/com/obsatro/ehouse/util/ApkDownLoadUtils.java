/*
 * Downloads the app's APK through the system DownloadManager and hands it to the package installer
 * once it finishes. The constructor registers a completion receiver on the given context, and
 * execute() then cancels any earlier download whose id is saved in shared preferences, deletes the
 * old file, enqueues a new request to a fixed public folder and file name, and saves the new id
 * under APK_DOWNLOAD_ID. When a completion broadcast arrives, the receiver compares its id with
 * the saved one and queries the download's status. On success it clears the id, unregisters itself
 * and starts the installer; on failure it unregisters and shows a toast.
 */
package com.obsatro.ehouse.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.obsatro.ehouse.app.Constants;

import java.io.File;

public class ApkDownLoadUtils {
    private static final String TAG = "ApkDownLoadUtils";

    /**
     * Shared-preferences key that links execute() and the receiver: execute() writes the current
     * download id here, and onReceive reads it to match broadcasts.
     */
    public static final String APK_DOWNLOAD_ID = "EHouseApkDownloadId";
    public static final String DOWNLOAD_FOLDER_NAME = Constants.PATH_APK;
    public static final String DOWNLOAD_FILE_NAME = "EHouse.apk";
    private Context context;
    private String url;
    private String notificationTitle;
    private String notificationDescription;
    private DownloadManager downloadManager;
    private CompleteReceiver completeReceiver;

    public ApkDownLoadUtils(Context context, String url, String notificationTitle, String notificationDescription) {
        this.context = context;
        this.url = url;
        this.notificationTitle = notificationTitle;
        this.notificationDescription = notificationDescription;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        completeReceiver = new CompleteReceiver();
        // Registered once per instance here, so construct before calling execute(). onReceive
        // unregisters it on success, failure or any other final status.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public void execute() throws Exception {
        long downloadId =
                SharedPreferencesUtil.getDownloadId(context, ApkDownLoadUtils.APK_DOWNLOAD_ID);
        // A stored id other than -1 means an earlier request may still be queued. remove() cancels
        // that download and deletes its file, so the old and new downloads do not both target the
        // same destination.
        if (downloadId != -1) {
            downloadManager.remove(downloadId);
            SharedPreferencesUtil.removeSharedPreferenceByKey(context, ApkDownLoadUtils.APK_DOWNLOAD_ID);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(notificationTitle);
        request.setDescription(notificationDescription);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE| DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        File folder = Environment.getExternalStoragePublicDirectory(DOWNLOAD_FOLDER_NAME);
        // Creates the public folder if it is missing, so the destination set below can be written.
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        // 删除已存在的旧文件
        try {
            // DownloadManager does not overwrite an existing file. Deleting it keeps the new
            // download at exactly the path the receiver later installs from.
            File file = new File(folder, DOWNLOAD_FILE_NAME);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setDestinationInExternalPublicDir(DOWNLOAD_FOLDER_NAME, DOWNLOAD_FILE_NAME);

        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // For a url ending in "app.apk" the extension is "apk", which maps to the APK MIME type.
        // With no extension the lookup can yield null, and no type is forced.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(mimeString);
        // enqueue returns the id that the completion broadcast will carry. It is saved so
        // onReceive can tell this request apart from others.
        downloadId = downloadManager.enqueue(request);
        // 将下载请求放入队列,并保存返回的下载ID
        SharedPreferencesUtil.putDownloadId(context, ApkDownLoadUtils.APK_DOWNLOAD_ID, downloadId);
        LogUtil.i(TAG, "putDownloadId:" + downloadId);
    }

    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Defaults to 0 when the extra is absent, which cannot match a saved enqueue id.
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            long downloadId =
                    SharedPreferencesUtil.getDownloadId(context, ApkDownLoadUtils.APK_DOWNLOAD_ID);
            LogUtil.i(TAG, "completeDownloadId:" + completeDownloadId + ",downloadId:" + downloadId);
            // For a non-matching id it only logs, and the receiver stays registered.
            if (completeDownloadId == downloadId) {
                // "status" is the DownloadManager status column. A result of -1 (no row found)
                // falls through to the final else branch.
                int downloadStatus = queryDownloadStatus(downloadManager, downloadId, "status");

                if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    //下载完成后清除保存的downloadId
                    SharedPreferencesUtil.removeSharedPreferenceByKey(context, ApkDownLoadUtils.APK_DOWNLOAD_ID);
                    context.unregisterReceiver(completeReceiver);
                    try {
                        ToastUtil.shortShow(context,"下载完成!");
                        // Rebuilds the destination as <external storage
                        // root>/<DOWNLOAD_FOLDER_NAME>/EHouse.apk, matching what
                        // setDestinationInExternalPublicDir wrote to.
                        String apkFilePath = new StringBuilder(
                                Environment.getExternalStorageDirectory().getAbsolutePath()).append(
                                File.separator).append(DOWNLOAD_FOLDER_NAME).append(File.separator)
                                .append(DOWNLOAD_FILE_NAME).toString();
                        LogUtil.i(TAG, "apkFilePath:" + apkFilePath);
                        install(context, apkFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (downloadStatus == DownloadManager.STATUS_RUNNING) {
                    LogUtil.i(TAG, "下载中");
                }else if(downloadStatus == DownloadManager.STATUS_FAILED) {
                    ToastUtil.shortShow(context,"下载失败...");
                    context.unregisterReceiver(completeReceiver);
                    // Reads the "reason" column, which holds the failure code for a failed
                    // download.
                    int reson = queryDownloadStatus(downloadManager, downloadId, "reason");
                    LogUtil.i(TAG, "下载失败,reson:"+reson);
                }else{
                    ToastUtil.shortShow(context,"下载失败...");
                    context.unregisterReceiver(completeReceiver);
                }
            }else{
                LogUtil.i(TAG, "下载失败,completeDownloadId != downloadId");
            }

        }
    }

    /**
     * Reads one integer column of the row for downloadId. It returns -1 when the cursor is null or
     * empty or the query throws, and the cursor is always closed in finally.
     */
    public static int queryDownloadStatus(DownloadManager downloadManager, long downloadId,
                                   String status) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        int downloadStatus = -1;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                downloadStatus = c.getInt(c.getColumnIndex(status));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return downloadStatus;
    }

    /**
     * 安装apk
     */
    public static boolean install(Context context, String filePath) throws Exception {
        boolean tag = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        // The file must exist, be a regular file and be non-empty. Otherwise the method returns
        // false and starts nothing.
        if ((null != file) && (file.length() > 0) && file.exists() && file.isFile()) {
            Uri uri = Uri.parse("file://" + filePath);
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName(),
                        new File(filePath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is required because the context may not be an Activity, for example the
            // receiver's context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            tag = false;
        }
        return tag;
    }

}
