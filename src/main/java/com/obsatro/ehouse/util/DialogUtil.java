/*
 * Opens a CallPhoneDialog for a phone number on the fragment's manager. Both overloads do nothing
 * when the number is null or empty, and the AppraisalInfo overload also does nothing when the info
 * is null.
 */
package com.obsatro.ehouse.util;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.obsatro.ehouse.dialog.CallPhoneDialog;
import com.obsatro.ehouse.model.bean.AppraisalInfo;

public class DialogUtil {

    public static void callUp(Fragment fragment, AppraisalInfo appraisalInfo) {
        if (appraisalInfo != null && !TextUtils.isEmpty(appraisalInfo.getContactVal())) {
            CallPhoneDialog.newInstance("", appraisalInfo.getContactVal()).show(fragment.getFragmentManager());
        }
    }

    public static void callUp(Fragment fragment, String companyPhone) {
        if (!TextUtils.isEmpty(companyPhone)) {
            CallPhoneDialog.newInstance("", companyPhone).show(fragment.getFragmentManager());
        }
    }

}
