/*
 * Lets pages in a WebView pick a file for upload through the system content picker, hosted by
 * either an Activity or a support Fragment. The openFileChooser overloads store a single-Uri
 * callback and onShowFileChooser stores a Uri-array callback. Each first answers any pending
 * callback with null, then launches an ACTION_GET_CONTENT chooser under REQUEST_CODE_FILE_CHOOSER.
 * The host must forward its onActivityResult here, which converts the picked Uri with
 * UriUtil.getCompatUri, delivers it to the callback matching the SDK level and clears that
 * callback. Without storage write permission the launch is skipped, the pending callback gets
 * null, and the permission is requested instead.
 */
package com.obsatro.ehouse.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class UploadWebChromeClient extends WebChromeClient {
    private static final String TAG = "UploadWebChromeClient";
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * 0 when built with an Activity, 1 with a Fragment; it decides which host launches the picker
     * and which supplies the Activity in onActivityResult.
     */
    private int flag;
    /**
     * Request code shared by both launch paths; onActivityResult ignores results with any other
     * code and returns true for them.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10100;
    private String mTitle;
    private String mType;
    /**
     * Pending callback stored by openFileChooser; onActivityResult answers it when SDK_INT is
     * below 21.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending callback stored by onShowFileChooser; onActivityResult answers it from Lollipop on.
     */
    private ValueCallback<Uri[]> mUploadMsgs;

    public UploadWebChromeClient(Activity activity, String title, String type) {
        flag = 0;
        mActivity = activity;
        mTitle = title;
        mType = type;
    }

    public UploadWebChromeClient(Fragment fragment, String title, String type) {
        flag = 1;
        mFragment = fragment;
        mTitle = title;
        mType = type;
    }

    /**
     * @param uploadMsg
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        LogUtil.e(TAG, "in openFile Uri Callback");
        // The WebView waits on each callback it hands out, so one still pending from an earlier
        // request is answered with null before being replaced.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
        }
        mUploadMsg = uploadMsg;
        if (flag == 0) {
            startFileChooserActivity(mActivity, mTitle, mType);
        } else if (flag == 1) {
            startFileChooserActivity(mFragment, mTitle, mType);
        } else {
            return;
        }
    }

    /**
     * Overload taking a raw ValueCallback; an empty accept type falls back to the type given to
     * the constructor.
     */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        LogUtil.e(TAG, "in openFile Uri Callback has accept Type " + acceptType);
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
        }
        mUploadMsg = uploadMsg;
        if (TextUtils.isEmpty(acceptType)) {
            acceptType = mType;
        }
        if (flag == 0) {
            startFileChooserActivity(mActivity, mTitle, acceptType);
        } else if (flag == 1) {
            startFileChooserActivity(mFragment, mTitle, acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                String acceptType, String capture) {
        // The capture hint is only logged; only the accept type affects the picker.
        LogUtil.e(TAG, "in openFile Uri Callback has accept Type " + acceptType
                + " has capture " + capture);
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
        }
        mUploadMsg = uploadMsg;
        if (TextUtils.isEmpty(acceptType)) {
            acceptType = mType;
        }
        if (flag == 0) {
            startFileChooserActivity(mActivity, mTitle, acceptType);
        } else if (flag == 1) {
            startFileChooserActivity(mFragment, mTitle, acceptType);
        } else {
            return;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> uploadMsgs,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtil.e(TAG, "file chooser params:" + fileChooserParams.toString());
        if (mUploadMsgs != null) {
            mUploadMsgs.onReceiveValue(null);
        }
        mUploadMsgs = uploadMsgs;

        String acceptType = null;
        // Only the first accept type is passed on; if there is none, or the first is empty, the
        // constructor type is used.
        if (fileChooserParams != null
                && fileChooserParams.getAcceptTypes() != null
                && fileChooserParams.getAcceptTypes().length > 0) {
            acceptType = fileChooserParams.getAcceptTypes()[0];
            LogUtil.e(TAG, "file chooser type:" + acceptType);
        }

        if (TextUtils.isEmpty(acceptType)) {
            acceptType = mType;
        }
        if (flag == 0) {
            startFileChooserActivity(mActivity, mTitle, acceptType);
        } else if (flag == 1) {
            startFileChooserActivity(mFragment, mTitle, acceptType);
        }
        // Returning true tells the WebView that this client will answer uploadMsgs itself.
        return true;
    }

    public boolean onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        Uri result = null;
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // The callback is chosen by SDK level, not by which chooser method stored it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mUploadMsgs == null) {
                    return false;
                }
                // A cancelled pick, a non-OK result or a null intent leaves result null, so the
                // callback is answered with null, cleared, and false is returned.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }
                if (result == null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                    return false;
                }
                LogUtil.e(TAG, "onActivityResult+ " + result.toString());
                Activity currActivity = null;
                if (flag == 0) {
                    currActivity = mActivity;
                } else if (flag == 1) {
                    currActivity = mFragment.getActivity();
                }
                // 转换为兼容的 uri
                result = UriUtil.getCompatUri(currActivity, result);
                // getCompatUri receives the host Activity, taken from the Fragment when flag is 1,
                // and a null return from it is handled like a cancelled pick.
                if (result == null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                    return false;
                }
                LogUtil.e(TAG, "onActivityResult+ after parser uri:" + result.toString());
                // Wrapped in a one-element array because the Lollipop callback takes Uri[];
                // clearing the field afterwards lets the next request start without a stale
                // callback.
                mUploadMsgs.onReceiveValue(new Uri[]{result});
                mUploadMsgs = null;
            } else {
                // Pre-Lollipop path: the same steps, delivering a single Uri to mUploadMsg.
                if (mUploadMsg == null) {
                    return false;
                }
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }
                if (result == null) {
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                    return false;
                }
                LogUtil.e(TAG, "onActivityResult " + result.toString());
                Activity currActivity = null;
                if (flag == 0) {
                    currActivity = mActivity;
                } else if (flag == 1) {
                    currActivity = mFragment.getActivity();
                }
                // 转换为兼容的 uri
                result = UriUtil.getCompatUri(currActivity, result);
                if (result == null) {
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                    return false;
                }
                LogUtil.e(TAG, "onActivityResult after parser uri:" + result.toString());
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
            }
        }

        return true;
    }

    public void startFileChooserActivity(Activity activity, String title, String type) {
        LogUtil.e(TAG, "startFileChooserActivity:" + title + "," + type);
        if (activity != null) {
            String acceptType = type;
            String showName = title;
            if (acceptType == null || acceptType.equals(""))
                acceptType = "*/*";
            if (showName == null || showName.equals("")) {
                showName = "File Chooser";
            }

            // Without write-storage permission, the pending callback for this SDK level is
            // answered with null and cleared, and the permission is requested with code 100, so
            // the user must start the upload again after granting it.
            if (!PermissionUtils.hasPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                if (Build.VERSION.SDK_INT >= 21) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                } else {
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                }
                PermissionUtils.requestPermissions(activity, "需要手机存储空间权限", 100, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, null);
                return;
            }

            // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream; the
            // choice comes back through onActivityResult under REQUEST_CODE_FILE_CHOOSER.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(acceptType);
            activity.startActivityForResult(
                    Intent.createChooser(i, showName),
                    REQUEST_CODE_FILE_CHOOSER);
        }
    }

    /**
     * Fragment version of the Activity launcher: the permission check uses the Fragment's
     * Activity, while the permission request and startActivityForResult both go through the
     * Fragment, so the result arrives in the Fragment's onActivityResult.
     */
    public void startFileChooserActivity(Fragment fragment, String title, String type) {
        LogUtil.e(TAG, "startFileChooserActivity:" + title + "," + type);
        if (fragment != null) {
            String acceptType = type;
            String showName = title;
            if (acceptType == null || acceptType.equals(""))
                acceptType = "*/*";
            if (showName == null || showName.equals("")) {
                showName = "File Chooser";
            }

            if (!PermissionUtils.hasPermissions(fragment.getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                if (Build.VERSION.SDK_INT >= 21) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                } else {
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                }
                PermissionUtils.requestPermissions(fragment, "需要手机存储空间权限", 100, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, null);
                return;
            }

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(acceptType);
            fragment.startActivityForResult(
                    Intent.createChooser(i, showName),
                    REQUEST_CODE_FILE_CHOOSER);
        }
    }
}
