/*
 * Checks and requests Android runtime permissions for an Activity or support Fragment, reporting
 * granted permissions through PermissionsResultCallback. A request sorts the asked-for permissions
 * into granted and denied lists. If all are granted, the callback fires at once; otherwise the
 * denied ones go to the system, preceded by an explanatory dialog when the platform wants a
 * rationale shown. The system's answer arrives in the caller's own onRequestPermissionsResult,
 * which must hand it to the matching static method here; denials there lead to a dialog offering
 * the app settings screen. The one shared state is the static rationaleStr.
 */
package com.obsatro.ehouse.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    private static String rationaleStr;

    /**
     * Returns true only when every permission checks as granted, stopping at the first one that is
     * not; an empty array returns true. A null array makes permissions.length throw
     * NullPointerException, which the catch turns into false.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        try {

            for (int i =0 ;i< permissions.length;i++){
                boolean result = ActivityCompat.checkSelfPermission(context,permissions[i]) == PackageManager.PERMISSION_GRANTED;

                Log.e("PER", "checkSelfPermission: "+permissions[i] + "," + result);
                if(!result) {
                    return false;
                }
            }
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes one of three paths: all granted calls the callback at once; some denied with a
     * rationale due shows a dialog first; otherwise the denied ones go straight to the system. On
     * the system paths the callback is not called here. The answer reaches the Activity's
     * onRequestPermissionsResult under requestCode, and the static method of that name handles it
     * once passed along. Example: CAMERA granted and READ_CONTACTS denied give granted [CAMERA]
     * and denied [READ_CONTACTS].
     */
    public static void requestPermissions(final Activity activity, String message,
                                                 final int requestCode, final String[] permissions, final PermissionsResultCallback callback) {

        // The shared static holds whichever message was passed last, from either the Activity or
        // the Fragment overload.
        rationaleStr = message;
        final List<String> grantedPermissions = new ArrayList<>();
        final List<String> deniedPermissions = new ArrayList<>();
        boolean requestPermission = true;
        try {
            // The loop never stops at the first denial, because both lists must be complete.
            // requestPermission ends true only if each check was granted; for an empty array it
            // stays true, and the callback then gets an empty array.
            for (int i =0 ;i < permissions.length;i++){
                boolean result = ActivityCompat.checkSelfPermission(activity, permissions[i])== PackageManager.
                        PERMISSION_GRANTED;
                if(result){
                    grantedPermissions.add(permissions[i]);
                }else {
                    deniedPermissions.add(permissions[i]);
                }
                requestPermission = requestPermission & result;

                Log.e("PER", "checkSelfPermission: "+permissions[i] + "," + result);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            // When a check throws, the user is sent to this app's settings screen under
            // requestCode, and the method returns without calling the callback.
            openPermissionsSetting(activity, requestCode);
            return;
        }

        if(!requestPermission) {
            Log.e("PER", "PERMISSION_DENIED!");
            boolean shouldShowRequest = false;

            // One permission wanting a rationale is enough to show the dialog; granted permissions
            // are asked about too.
            for (int i =0 ;i< permissions.length;i++){
                boolean result = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                shouldShowRequest = shouldShowRequest | result;

                Log.e("PER", "shouldShowRequestPermissionRationale: "+permissions[i] + "," + result);
            }

            if(shouldShowRequest) {
                Log.e("PER", "shouldShowRequestPermissionRationale true");

                // setCancelable(false) leaves the two buttons as the only way out, so either the
                // denied permissions are requested or the callback runs. The text lists only the
                // denied permissions; it is never null here, since this branch needs at least one
                // denial.
                new AlertDialog.Builder(activity).setMessage(getPermissionsRationale(deniedPermissions.toArray(new String[deniedPermissions.size()]))).
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Log.e("PER", "show rationale OK");

                                ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]),
                                        requestCode);
                            }

                        }).setNegativeButton("取消",new DialogInterface.OnClickListener() {

                    // Cancel reports only the permissions already granted, possibly none, so a
                    // callback cannot assume it received everything it asked for.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e("PER", "show rationale Cancel");
                        if(callback != null)
                            callback.onPermissionGranted(requestCode, grantedPermissions.toArray(new String[grantedPermissions.size()]));
                    }
                }).setCancelable(false).create().show();
            }else {
                Log.e("PER", "shouldShowRequestPermissionRationale false");
                // This covers both a first request and a permission the user told the system never
                // to ask about again. In the latter case the system reports a denial without
                // showing its dialog.
                ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        requestCode);
            }
        }else {
            Log.e("PER", "PERMISSION_GRANTED!");
            if(callback != null)
                callback.onPermissionGranted(requestCode, grantedPermissions.toArray(new String[grantedPermissions.size()]));
        }
    }

    /**
     * Same flow as the Activity overload, but checks and dialogs use fragment.getActivity(), so
     * the fragment must be attached. Requests go through fragment.requestPermissions, so the
     * system's answer arrives at this Fragment's onRequestPermissionsResult rather than the
     * Activity's.
     */
    public static void  requestPermissions(final Fragment fragment, String message,
                                                 final int requestCode, final String[] permissions, final PermissionsResultCallback callback) {

        rationaleStr = message;
        final List<String> grantedPermissions = new ArrayList<>();
        final List<String> deniedPermissions = new ArrayList<>();
        boolean requestPermission = true;
        try {
            for (int i =0 ;i < permissions.length;i++){
                boolean result = ActivityCompat.checkSelfPermission(fragment.getActivity(), permissions[i])== PackageManager.
                        PERMISSION_GRANTED;
                if(result){
                    grantedPermissions.add(permissions[i]);
                }else {
                    deniedPermissions.add(permissions[i]);
                }
                requestPermission = requestPermission & result;

                Log.e("PER", "checkSelfPermission: "+permissions[i] + "," + result);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Opening settings through the Fragment makes the return arrive at the Fragment's
            // onActivityResult with requestCode.
            openPermissionsSetting(fragment, requestCode);
            return;
        }

        if(!requestPermission) {
            Log.e("PER", "PERMISSION_DENIED!");
            boolean shouldShowRequest = false;

            for (int i =0 ;i< permissions.length;i++){
                boolean result = ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), permissions[i]);
                shouldShowRequest = shouldShowRequest | result;

                Log.e("PER", "shouldShowRequestPermissionRationale: "+permissions[i] + "," + result);
            }

            if(shouldShowRequest) {
                Log.e("PER", "shouldShowRequestPermissionRationale true");

                new AlertDialog.Builder(fragment.getActivity()).setMessage(getPermissionsRationale(deniedPermissions.toArray(new String[deniedPermissions.size()]))).
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Log.e("PER", "show rationale OK");

                                fragment.requestPermissions( deniedPermissions.toArray(new String[deniedPermissions.size()]),
                                        requestCode);
                            }

                        }).setNegativeButton("取消",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e("PER", "show rationale Cancel");
                        if(callback != null)
                            callback.onPermissionGranted(requestCode, grantedPermissions.toArray(new String[grantedPermissions.size()]));
                    }
                }).setCancelable(false).create().show();
            }else {
                Log.e("PER", "shouldShowRequestPermissionRationale false");
                fragment.requestPermissions( deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        requestCode);
            }
        }else {
            Log.e("PER", "PERMISSION_GRANTED!");
            if(callback != null)
                callback.onPermissionGranted(requestCode, grantedPermissions.toArray(new String[grantedPermissions.size()]));
        }
    }

    /**
     * Shows message with a settings button and a cancel button. Settings opens this app's details
     * screen without a request code, so no result comes back, and neither button calls the
     * callback.
     */
    public static void requestPermissions(final Context context, String message,
                                                 final String[] permissions, final PermissionsResultCallback callback) {

        new AlertDialog.Builder(context).setMessage(message).
                setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        Log.e("PER", "show setting OK");
                        openPermissionsSetting(context);
                    }

                }).setNegativeButton("取消",new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setCancelable(false).create().show();
    }

    /**
     * Splits the arrays the system delivered, pairing permissions[i] with grantResults[i], so
     * permissions must be at least as long as grantResults. If all are granted, or the arrays are
     * empty as after an interrupted request, the callback gets the granted list. Any denial shows
     * a settings dialog instead.
     */
    public static void onRequestPermissionsResult(final int requestCode, @NonNull String permissions[], @NonNull int[] grantResults,
                                                  final Activity activity, final PermissionsResultCallback callback) {
        final List<String> grantedPermissions = new ArrayList<>();
        final List<String> deniedPermissions = new ArrayList<>();

        boolean result_granted = true;
        for (int i =0 ;i< grantResults.length ;i++){
            Log.e("PER", "onRequestPermissionsResult: "+permissions[i] + ", " + grantResults[i]);

            boolean result = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if(result){
                grantedPermissions.add(permissions[i]);
            }else {
                deniedPermissions.add(permissions[i]);
            }
            result_granted = result_granted & result;
        }

        if(result_granted){
            if(callback != null)
                callback.onPermissionGranted(requestCode, grantedPermissions.toArray(new String[grantedPermissions.size()]));
        }else {
            // Settings opens under the same requestCode, so returning from that screen arrives at
            // onActivityResult with this code. Cancel hands over the granted subset, as in the
            // request methods.
            new AlertDialog.Builder(activity).setMessage(getPermissionsRationale(deniedPermissions.toArray(new String[deniedPermissions.size()]))).
                    setPositiveButton("设置", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            Log.e("PER", "show setting OK");
                            openPermissionsSetting(activity, requestCode);
                        }

                    }).setNegativeButton("取消",new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(callback != null)
                        callback.onPermissionGranted(requestCode, grantedPermissions.toArray(new String[grantedPermissions.size()]));
                }
            }).setCancelable(false).create().show();
        }

    }

    /**
     * Fragment form of the result handler: the dialog uses the Fragment's Activity, and settings
     * open through the Fragment so the return reaches its onActivityResult.
     */
    public static void onRequestPermissionsResult(final int requestCode, @NonNull String permissions[], @NonNull int[] grantResults,
                                                  final Fragment fragment, final PermissionsResultCallback callback) {
        final List<String> grantedPermissions = new ArrayList<>();
        final List<String> deniedPermissions = new ArrayList<>();

        boolean result_granted = true;
        for (int i =0 ;i< grantResults.length ;i++){
            Log.e("PER", "onRequestPermissionsResult: "+permissions[i] + ", " + grantResults[i]);

            boolean result = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if(result){
                grantedPermissions.add(permissions[i]);
            }else {
                deniedPermissions.add(permissions[i]);
            }
            result_granted = result_granted & result;
        }

        if(result_granted){
            if(callback != null)
                callback.onPermissionGranted(requestCode, grantedPermissions.toArray(new String[grantedPermissions.size()]));
        }else {
            new AlertDialog.Builder(fragment.getActivity()).setMessage(getPermissionsRationale(deniedPermissions.toArray(new String[deniedPermissions.size()]))).
                    setPositiveButton("设置", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            Log.e("PER", "show setting OK");
                            openPermissionsSetting(fragment, requestCode);
                        }

                    }).setNegativeButton("取消",new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(callback != null)
                        callback.onPermissionGranted(requestCode, grantedPermissions.toArray(new String[grantedPermissions.size()]));
                }
            }).setCancelable(false).create().show();
        }

    }

    /**
     * Opens the application details settings for this app's own package: a package name p becomes
     * the URI package:p. The screen is started without expecting a result.
     */
    public static void openPermissionsSetting(Context activity){
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.
                ACTION_APPLICATION_DETAILS_SETTINGS);
        Log.e("PER", "getPackageName(): "+activity.getPackageName());
        Uri localUri =  Uri.fromParts("package", activity.getPackageName(), null);
        localIntent.setData(localUri);
        activity.startActivity(localIntent);
    }

    /**
     * Like the Context version but with startActivityForResult, so returning from settings
     * delivers requestCode to this Activity's onActivityResult, where permissions can be checked
     * again.
     */
    public static void openPermissionsSetting(Activity activity, int requestCode) {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.
                ACTION_APPLICATION_DETAILS_SETTINGS);
        Log.e("PER", "getPackageName(): "+activity.getPackageName());
        Uri localUri =  Uri.fromParts("package", activity.getPackageName(), null);
        localIntent.setData(localUri);
        activity.startActivityForResult(localIntent, requestCode);
    }

    public static void openPermissionsSetting(Fragment activity, int requestCode){
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.
                ACTION_APPLICATION_DETAILS_SETTINGS);
        Log.e("PER", "getPackageName(): "+activity.getActivity().getPackageName());
        Uri localUri =  Uri.fromParts("package", activity.getActivity().getPackageName(), null);
        localIntent.setData(localUri);
        activity.startActivityForResult(localIntent, requestCode);
    }

    /**
     * Returns null for a null or empty array; otherwise the prefix 需要获取手机 followed by one label
     * per permission, joined by 、. Fine and coarse location share a label, as do both storage
     * permissions, so [ACCESS_FINE_LOCATION, CAMERA] gives 需要获取手机定位权限、拍照权限. A permission outside
     * these groups adds only the separator.
     */
    private static String getPermissionsRationale(String[] permissions) {
        String str = null;
        if(permissions != null && permissions.length != 0) {
            str = "需要获取手机";
            for (int i = 0;i< permissions.length;i++){
                if (i > 0)
                {
                    str += "、";
                }
                if ((Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) ||
                        (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i])))
                {
                    str += "定位权限";
                }else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) ||
                        Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i])){

                    str += "存储空间权限";
                }else if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i])){

                    str += "访问手机信息权限";
                }else if ( Manifest.permission.READ_CONTACTS.equals(permissions[i]) ){

                    str += "访问通讯录权限";
                }else if (Manifest.permission.CAMERA.equals(permissions[i])){
                    str += "拍照权限";
                }
            }
        }

        return str;
    }

    /**
     * Receives the permissions that are granted, not necessarily all that were requested. After a
     * Cancel the array may be shorter than the request or empty, so check it before relying on a
     * permission.
     */
    public interface PermissionsResultCallback{
        void onPermissionGranted(int requestCode, String[] permissions);
    }

}
