/*
 * Downloads an app update APK in the background, reports progress and then opens the system
 * installer for it. onHandleIntent reads the AppUpdateBean, posts a notification and starts
 * download() unless a shared-preferences flag marks an update as running. Progress goes to a local
 * broadcast when the update is forced and to the notification otherwise. Completion, error and a
 * DownloadStopEvent from EventBus each clear the flag and unregister the service; the stop event
 * also cancels the download.
 */
package com.obsatro.ehouse.setting.update;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.app.Constants;
import com.obsatro.ehouse.dialog.UpdateNoticeDialog;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.http.RetrofitDownloadHelper;
import com.obsatro.ehouse.model.http.download.Download;
import com.obsatro.ehouse.util.FileUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;
import com.obsatro.ehouse.util.StringUtil;
import com.obsatro.ehouse.util.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 下载app服务
 */
public class DownloadService extends IntentService {

    private static final String TAG = "DownloadService";

    private String downloadURL;

    /**
     * Expected APK size in bytes from the update bean; it is the divisor for every progress
     * percentage, so it must be nonzero.
     */
    private long  totlaSize;

    /**
     * Progress threshold: a callback is forwarded only while this is 0 or its percentage exceeds
     * it.
     */
    int downloadCount = 0;

    private NotificationManager notificationManager;

    private NotificationCompat.Builder notificationBuilder;

    private Subscriber downloadSubscriber;

    private CompositeSubscription mCompositeSubscription;

    private File outputFile;

    private boolean mustUpdate;

    /**
     * One id for every notify and cancel call, so they all update or remove the same notification.
     */
    private int notificationId= 1001;
    public DownloadService() {
        super("DownloadService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // The guard is needed because EventBus rejects registering the same subscriber twice, and
        // each new intent passes through here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A missing extra leaves the bean null, and the getters below then throw
        // NullPointerException.
        AppUpdateBean appUpdateBean = intent.getParcelableExtra("key_app_update_info");
        downloadURL = appUpdateBean.getUrl();
        totlaSize = appUpdateBean.getAppFileSize();
        mustUpdate = appUpdateBean.isForceUpdate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(getResources().getString(R.string.app_updating))
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.push);
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.push_lollipop);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());

        // The flag lives in shared preferences, so a second intent arriving while a download is
        // marked running only reposts the notification.
        if (!SharedPreferencesUtil.getIsUpdating(getApplicationContext())){
            download();
            SharedPreferencesUtil.putIsUpdating(getApplicationContext(), true);
        }
    }


    /**
     * Runs on the main thread: it removes the notification, cancels the download by unsubscribing,
     * clears the running flag so a later intent can start again, and stops listening for events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadStopEvent stopEvent){
        LogUtil.i(TAG,"EHouse Download Stop");
        notificationManager.cancel(notificationId);
        if (mCompositeSubscription != null ){
            mCompositeSubscription.unsubscribe();
        }
        SharedPreferencesUtil.putIsUpdating(getApplicationContext(), false);
        EventBus.getDefault().unregister(this);
    }

    private void download() {
        mCompositeSubscription = new CompositeSubscription();
        UpdateNoticeDialog.DownloadProgressListener listener = new UpdateNoticeDialog.DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // Multiplying before dividing keeps integer precision: 3,000,000 of 12,000,000
                // bytes gives 300,000,000 / 12,000,000 = 25. A totlaSize of 0 throws
                // ArithmeticException.
                int progerss = (int) (bytesRead * 100 / totlaSize);
                if (downloadCount == 0 || progerss > downloadCount) {
                    Download download = new Download();
                    download.setTotalFileSize(totlaSize);
                    download.setCurrentFileSize(bytesRead);
                    download.setProgress(progerss);

                    if (mustUpdate) {  //强制更新通知界面更新进度
                        Intent intent = new Intent("message_progress");
                        intent.putExtra("download", download);
                        // The Download object travels under the "download" extra of a local
                        // "message_progress" broadcast.
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    } else  {//不是强制更新
                        sendNotification(download);
                    }
                }
            }
        };

        // The directory is created if needed and any earlier EHouse.apk deleted, so the download
        // always writes a fresh file.
        File storePath =  new File(Constants.PATH_APK);
        outputFile = new File( storePath,"EHouse.apk");
        if (!storePath.exists()){
            storePath.mkdirs();
        }

        if (outputFile.exists()) {
            outputFile.delete();
        }

        // Retrofit gets a base URL derived from downloadURL, while the full URL is still passed to
        // downloadAPK.
        String baseUrl = StringUtil.getHostName(downloadURL);
        downloadSubscriber = new Subscriber() {
            @Override
            public void onCompleted() {
                // The flag is cleared and the service unregistered only after the install attempt
                // in downloadCompleted.
                downloadCompleted();
                SharedPreferencesUtil.putIsUpdating(getApplicationContext(), false);
                EventBus.getDefault().unregister(DownloadService.this);
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the download the same way as completion, but with a toast instead
                // of an install.
                e.printStackTrace();
                LogUtil.e(TAG, "onError: " + e.getMessage());
                ToastUtil.shortShow(getApplicationContext(),"\u4e0b\u8f7d\u5931\u8d25...");
                SharedPreferencesUtil.putIsUpdating(getApplicationContext(), false);
                EventBus.getDefault().unregister(DownloadService.this);
            }

            @Override
            public void onNext(Object o) {

            }
        };
        LogUtil.i(TAG,"baseUrl:"+baseUrl);
        LogUtil.i(TAG,"downloadURL:"+downloadURL);
        // The subscription is kept in the composite so that a stop event can cancel the download.
        Subscription subscription = new RetrofitDownloadHelper(baseUrl, listener).downloadAPK(downloadURL, outputFile, downloadSubscriber);
        mCompositeSubscription.add(subscription);
    }

    /**
     * 下载成功后，取消掉通知，安装apk
     */
    private void downloadCompleted(){
        Download download = new Download();
        download.setProgress(100);
        // The notification is cancelled and reposted without a progress bar, since
        // setProgress(0,0,false) removes it, to show the completed text.
        notificationManager.cancel(notificationId);

        notificationBuilder.setProgress(0,0,false);
        notificationBuilder.setContentText(getResources().getString(R.string.app_download_complete));
        notificationManager.notify(notificationId, notificationBuilder.build());

        try {
            if (outputFile != null) {
                // install returns false for a missing or empty file, and that is reported as an
                // install failure.
                boolean installsuccess = install(outputFile.getAbsolutePath());
                if (installsuccess){
                    LogUtil.i(TAG, "\u5b89\u88c5\u6210\u529f,outputFile:" + outputFile.getAbsolutePath());
                }else  {
                    LogUtil.e(TAG, "\u5b89\u88c5\u5931\u8d25,outputFile:" + outputFile.getAbsolutePath());
                    ToastUtil.shortShow(getApplicationContext(),"\u5b89\u88c5\u5931\u8d25...");
                }
            }
            else {
                LogUtil.e(TAG,"\u4e0b\u8f7d\u5931\u8d25:outputFile==null");
                ToastUtil.shortShow(getApplicationContext(),"\u4e0b\u8f7d\u5931\u8d25...");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.shortShow(getApplicationContext(),"\u4e0b\u8f7d\u5931\u8d25...");
        }

        // The completion notification is removed once installation has been launched or has
        // failed.
        notificationManager.cancel(notificationId);
    }

    /**
     * Shows a determinate bar out of 100 and a current/total size text built by
     * FileUtil.getDataSize.
     */
    private void sendNotification(Download download) {
        LogUtil.i(TAG,FileUtil.getDataSize(download.getCurrentFileSize()) +"/"+ FileUtil.getDataSize(download.getTotalFileSize()));
        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText(
                FileUtil.getDataSize(download.getCurrentFileSize()) + "/" + FileUtil.getDataSize(download.getTotalFileSize()));
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * 安装APK(适配7.0)
     *
     * @param filePath
     * @return
     */
    public boolean install(String filePath) throws Exception {
        Context context = getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkfile = new File(filePath);
        // The file must exist, be a regular file and be non-empty; otherwise no intent is started
        // and false is returned.
        if (apkfile!=null && apkfile.length() > 0 && apkfile.exists()&& apkfile.isFile()) {
            LogUtil.i(TAG,"\u6587\u4ef6\u8def\u5f84:"+filePath);
            Uri uri = Uri.parse("file://" + filePath);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName(), new File(filePath));    //通过FileProvider创建一个content类型的Uri
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is required because the activity is started from a Service context rather
            // than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * When the app's task is swiped away, the notification is removed and EventBus listening
     * stops.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(notificationId);
        EventBus.getDefault().unregister(this);
    }
}
