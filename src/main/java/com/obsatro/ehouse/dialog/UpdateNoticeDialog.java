/*
 * Shows an app-update prompt built from an AppUpdateBean, which the fragment arguments carry under
 * "key_app_update_info". onCreateDialog reads the arguments, builds the views, fills the tips list
 * and wires the buttons, in that order. The order matters because initView reads lastVersion and
 * mustUpdate from initData, and fillInfoContainer needs the adapter that initView creates.
 * Pressing update starts DownloadService with the same bean. On a forced update the dialog stays
 * open, swaps its content for a progress ring and listens for local progress broadcasts.
 * Dismissing a forced-update dialog posts a DownloadStopEvent and finishes the host activity.
 */
package com.obsatro.ehouse.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.UpdateInfoRecycleViewAdapter;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.http.download.Download;
import com.obsatro.ehouse.setting.update.DownloadService;
import com.obsatro.ehouse.setting.update.DownloadStopEvent;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.circleprogress.DonutProgress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateNoticeDialog extends DialogFragment {

    public static final String TAG = "UpdateNoticeDialog";

    /**
     * Extra key under which each progress broadcast carries a Download parcelable, read in the
     * receiver built by registerReceiver.
     */
    public static final String KEY_DOWNLOAD_STATUS = "download";

    /**
     * Action the receiver filters on; senders must broadcast it through LocalBroadcastManager,
     * because the receiver is registered only there.
     */
    public static final String MESSAGE_PROGRESS = "message_progress";


    private TextView tv_version;

    private TextView tv_update_content;


    private AppUpdateBean updateInfo;


    private String lastVersion;

    private List<String> updateTips;


    /**
     * Set from isForceUpdate in initData; when true the postpone button is hidden and any
     * dismissal finishes the host activity.
     */
    private boolean mustUpdate = false;

    private TextView tvUpdateNow;

    private TextView tvUpdateNextTime;

    private DonutProgress downloadProgress;

    private TextView tvCancelDownload;

    private RecyclerView mRecyclerView;

    private UpdateInfoRecycleViewAdapter mAdapter;

    /**
     * Stays null until a forced update starts; onDestroyView uses bManager being non-null to
     * decide whether there is a receiver to unregister.
     */
    private BroadcastReceiver broadcastReceiver;

    private LocalBroadcastManager bManager;




    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.style_loading_dialog_check_update);
        View view =   getActivity().getLayoutInflater().inflate(R.layout.dialog_check_update,null);
        initData(getArguments());
        initView(view);
        fillInfoContainer();
        initEvent();
        builder.setView(view);
        builder.setCancelable(false);
        return   builder.create();
    }


    /**
     * Uses the fixed TAG so the fragment can later be found by tag in the same FragmentManager.
     */
    public void show(FragmentManager fragmentManager){
        super.show(fragmentManager,TAG);
    }


    private void initData(Bundle bundle) {
        // Precondition: arguments must be non-null and hold the bean, otherwise the next line
        // throws NullPointerException.
        this.updateInfo = bundle.getParcelable("key_app_update_info");
        this.lastVersion = updateInfo.getLastVersion();
        // May be null; fillInfoContainer substitutes an empty list before it reaches the adapter.
        this.updateTips = updateInfo.getUpdateList();
        this.mustUpdate = updateInfo.isForceUpdate() ;

    }

    private void initView(View mCostumeView) {
        this.tvUpdateNow = (TextView) mCostumeView.findViewById(R.id.tv_ok);
        this.tvUpdateNextTime = (TextView) mCostumeView.findViewById(R.id.tv_delay);
        this.tvCancelDownload = (TextView) mCostumeView.findViewById(R.id.tv_cancel_download);
        this.downloadProgress = (DonutProgress) mCostumeView.findViewById(R.id.progressview_dialog_update);
        // The 0 to 100 scale matches the Download progress values that the receiver applies and
        // compares against 100.
        this.downloadProgress.setMax(100);
        this.downloadProgress.setStartingDegree(-90);

        this.tv_version = (TextView) mCostumeView.findViewById(R.id.tv_version_code);
        // String concatenation turns a null lastVersion into the text "null".
        tv_version.setText("最新版本:" + lastVersion);

        this.tv_update_content = (TextView) mCostumeView.findViewById(R.id.tv_title_update_info);

        this.mRecyclerView = (RecyclerView) mCostumeView.findViewById(R.id.recyclerview);


        mAdapter = new UpdateInfoRecycleViewAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // A forced update offers no way to postpone.
        if(mustUpdate){
            ViewUtil.gone(tvUpdateNextTime);
        }
    }

    private void initEvent() {
        this.tvUpdateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.shortShow(getActivity(), "开始下载");
                if (mustUpdate) {
                    // The receiver is registered before startService below, so early progress
                    // broadcasts are not missed.
                    registerReceiver();
                    ViewUtil.gone(mRecyclerView);
                    ViewUtil.gone(tvUpdateNow);
                    ViewUtil.gone(tv_version);
                    ViewUtil.gone(tv_update_content);
                    ViewUtil.visiable(downloadProgress);
                    ViewUtil.visiable(tvCancelDownload);
                } else {
                    // Non-forced path: the dialog closes and onDismiss only dismisses, while the
                    // download still starts below.
                    dismiss();
                }
            Intent serviceIntent = new Intent(getActivity(), DownloadService.class);
                // The service gets the same bean the dialog was created with.
                serviceIntent.putExtra("key_app_update_info", updateInfo);
                getActivity().startService(serviceIntent);
            }
        });

        this.tvCancelDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is shown only after a forced update starts, so dismiss runs the
                // forced branch of onDismiss (posting DownloadStopEvent) before the activity is
                // finished here.
                dismiss();
                getActivity().finish();
            }
        });

        this.tvUpdateNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only for optional updates, since initView hides this button when
                // mustUpdate is true.
                dismiss();
            }
        });
    }

    private void registerReceiver(){
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(MESSAGE_PROGRESS)){
                    Download download = intent.getParcelableExtra(KEY_DOWNLOAD_STATUS);
                    // Progress is applied directly to the ring; for example a value of 42 fills 42
                    // of its 100 steps.
                    downloadProgress.setProgress(download.getProgress());
                    if (download.getProgress()==100){
                    }
                }
            }
        };
        bManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS);
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }


    private void fillInfoContainer() {
        // A null list becomes empty, so the adapter shows no rows instead of receiving null.
        if (updateTips == null) {
            updateTips = new ArrayList<>();
        }
        mAdapter.setUpdateTips(updateTips);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A configuration change such as rotation recreates the dialog, so the download is not
        // stopped and the activity is not finished.
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            return;
        }
        if (mustUpdate) {
            // Closing a forced-update dialog by any path stops the download through EventBus and
            // closes the host activity.
            EventBus.getDefault().post(new DownloadStopEvent());
            dismissAllowingStateLoss();
            getActivity().finish();
        }else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Callback shape for byte-level progress: bytes read so far, total content length, and whether
     * the transfer is done.
     */
    public interface DownloadProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bManager is set only inside registerReceiver, so this check limits unregistering to
        // dialogs that registered a receiver.
        if (bManager != null) {
            bManager.unregisterReceiver(broadcastReceiver);
        }
    }
}
