/*
 * Progress dialog that shows a SpinKitView animated with a ChasingDots drawable, built without a
 * title or buttons and shown under the tag "LoadingDialog".
 */
package com.obsatro.ehouse.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.spinkit.SpinKitView;
import com.obsatro.ehouse.wiget.spinkit.style.ChasingDots;

public class LoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.style_loading_dialog_appcompat);
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_loading_dialog, null);
        SpinKitView spinKitView = (SpinKitView) view.findViewById(R.id.spin_kit);
        // A new ChasingDots drawable is made for each dialog built, so instances do not share
        // animation state.
        ChasingDots chasingDots = new ChasingDots();
        spinKitView.setIndeterminateDrawable(chasingDots);
        builder.setView(view);
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * The fixed tag lets callers find this dialog through the FragmentManager.
     */
    public void show(FragmentManager manager) {
        show(manager, "LoadingDialog");
    }
}
