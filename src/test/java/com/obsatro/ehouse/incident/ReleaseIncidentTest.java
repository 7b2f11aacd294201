package com.obsatro.ehouse.incident;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.incident.repair.RepairActivity;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.project.ChooseAddrActivity;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2: release an incident (title, description, time, address, photo, complaint type); it shows in its list.
 */
public class ReleaseIncidentTest extends IncidentScreens {

    @Test
    public void aRepairWithItsCroppedPhotoIsReleasedAndShowsFirstInTheList() throws IOException {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity repairs = launch(RepairActivity.class, intentFor(RepairActivity.class));
        RecyclerView list = ((PullToRefreshRecyclerView) view(repairs, R.id.recyclerview_ptr)).getRefreshableView();
        awaitCount(list, 10);
        tap(repairs, R.id.btn_add);
        Activity release = launchNext(ReleaseIncidentActivity.class);
        assertEquals("发布报修", ((TextView) view(release, R.id.tv_title)).getText().toString());

        ((EditText) view(release, R.id.et_release_title)).setText("阳台漏水");
        ((EditText) view(release, R.id.ed_description)).setText("下雨时阳台顶上滴水");
        pickNextYear(release);
        assertTrue(((TextView) view(release, R.id.tv_expect_date)).getText().toString().startsWith("期望服务时间\n"));
        chooseFirstHouse(release);
        File photo = pickAndCropPhoto(release);
        assertTrue(view(release, R.id.btn_release).isEnabled());

        tap(release, R.id.btn_release);
        awaitToast("报修发布成功");
        await(release::isFinishing);
        await(() -> count(list) == 10 && "阳台漏水".equals(text(itemView(list, 0), R.id.tv_title_item_repair_list)));

        String imageUrl = ((IncidentInfo) itemView(list, 0).getTag()).getImgId();
        assertTrue(imageUrl, imageUrl.startsWith(server.url() + "upload/images/"));
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(imageUrl).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.body().bytes());
        }
    }

    /** Opens the time picker, turns the year a year on and confirms. */
    private static void pickNextYear(Activity release) {
        tap(release, R.id.tv_expect_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.pickerview_year);
        year.setValue(year.getValue() + 1);
        tap(picker.findViewById(R.id.pickerview_btn_submit));
    }

    /** Chooses the user's house on the choose-address screen; the form shows it. */
    private void chooseFirstHouse(Activity release) {
        tap(release, R.id.tv_addr);
        Activity choose = launchNext(ChooseAddrActivity.class);
        RecyclerView addresses = view(choose, R.id.rv_activity_choose_addr);
        await(() -> addresses.isShown() && count(addresses) > 1);
        tap(itemView(addresses, 1));
        returnResult(release, choose);
        assertEquals("和园小区1栋1单元101", ((TextView) view(release, R.id.tv_addr)).getText().toString());
    }

    /**
     * Picks a picture from the gallery; uCrop crops it into the file the form asked for (the test writes
     * a small real picture there) and the form shows it.
     */
    private static File pickAndCropPhoto(Activity release) throws IOException {
        tap(release, R.id.iv_take_photo);
        tap(release, R.id.tv_gallery);
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        idle();
        Intent crop = nextStarted();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File photo = new File(output.getPath());
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertTrue(photo.length() > 0);
        shadowOf(release).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        idle();
        assertFalse(view(release, R.id.tv_gallery).isShown());
        return photo;
    }
}
