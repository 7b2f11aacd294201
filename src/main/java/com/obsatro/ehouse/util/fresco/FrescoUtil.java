/*
 * Builds image URIs for Fresco: a local one is the string resource fresco_uri_header, read through
 * a Fragment or an Activity, with the resource id appended, and a remote one is the given URL
 * string parsed as it is.
 */
package com.obsatro.ehouse.util.fresco;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.obsatro.ehouse.R;

/**
 * Fresco工具类
 *
 */
public class FrescoUtil {
    public static Uri getLocalUri(Fragment fragment, int resId){
        // The decimal resource id is joined straight onto the header string; no separator is added
        // here.
        return Uri.parse(fragment.getString(R.string.fresco_uri_header) + resId);
    }

    public static Uri getLocalUri(AppCompatActivity activity, int resId){
        return Uri.parse(activity.getString(R.string.fresco_uri_header) + resId);
    }

    public static Uri getLocalUri(Activity activity, int resId){
        return Uri.parse(activity.getString(R.string.fresco_uri_header) + resId);
    }

    public static Uri getRemotUri(String url){
        return Uri.parse(url);
    }
}
