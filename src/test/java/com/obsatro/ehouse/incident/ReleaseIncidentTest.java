/*
 * Drives the incident release form under Robolectric as a user would. Each test opens the form
 * from the repair or complaint list, or directly with the repair flag, fills it, and then checks
 * the list, a toast or the release button's state. Screens hand results to each other through
 * returnResult. The camera, gallery and crop screens are replaced by intents the test answers
 * itself with receiveResult, after writing a picture where the form asked for one. refusedRelease
 * skips the screens: it uploads a picture with UploadImageUseCase, passes the picture's temp path
 * to ReleaseIncidentUseCase and returns the server's error code.
 */
package com.obsatro.ehouse.incident;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.incident.complain.ComplainActivity;
import com.obsatro.ehouse.incident.complain.SelectComplainTypeActivity;
import com.obsatro.ehouse.incident.repair.RepairActivity;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.model.bean.SavedImageInfo;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.ReleaseIncidentUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.project.ChooseAddrActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Release an incident (title, description, time, address, photo, complaint type); it shows in its list.
 */
public class ReleaseIncidentTest extends IncidentScreens {

    @Test
    public void aRepairWithItsCroppedPhotoIsReleasedAndShowsFirstInTheList() throws IOException {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity repairs = launch(RepairActivity.class, intentFor(RepairActivity.class));
        RecyclerView list = list(repairs);
        // Waits for the first page of 10 repairs, because the count after release is compared with
        // this.
        awaitCount(list, 10);
        tap(repairs, R.id.btn_add);
        Activity release = launchNext(ReleaseIncidentActivity.class);
        // The title 发布报修 shows that the list opened the form in repair mode; the complaint test
        // checks for 发布投诉 instead.
        assertEquals("发布报修", ((TextView) view(release, R.id.tv_title)).getText().toString());

        ((EditText) view(release, R.id.et_release_title)).setText("阳台漏水");
        ((EditText) view(release, R.id.ed_description)).setText("下雨时阳台顶上滴水");
        // A year ahead keeps the expected time in the future; a past year is refused with a toast,
        // as anEmptyTitleOrDescriptionOrAPastTimeIsRefused shows.
        pickNextYear(release);
        assertTrue(((TextView) view(release, R.id.tv_expect_date)).getText().toString().startsWith("期望服务时间\n"));
        chooseFirstHouse(release);
        // The cropped file is kept so that its bytes can be compared with what the server stored.
        File photo = pickAndCropPhoto(release);
        // With title, description, time, address and photo all set, the release button is enabled.
        assertTrue(view(release, R.id.btn_release).isEnabled());

        tap(release, R.id.btn_release);
        awaitToast("报修发布成功");
        await(release::isFinishing);
        // The list reloads after release: it still holds a page of 10, now with the new repair at
        // position 0.
        await(() -> count(list) == 10 && "阳台漏水".equals(text(itemView(list, 0), R.id.tv_title_item_repair_list)));

        // Each list row carries its IncidentInfo as the view tag, and its getImgId holds the full
        // URL of the stored picture.
        String imageUrl = ((IncidentInfo) itemView(list, 0).getTag()).getImgId();
        assertTrue(imageUrl, imageUrl.startsWith(server.url() + "upload/images/"));
        // Fetches the stored picture over HTTP and requires it to match the cropped file byte for
        // byte.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(imageUrl).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.body().bytes());
        }
    }

    @Test
    public void aComplaintWithItsTypeAndTheDefaultPictureShowsFirstInTheComplaintList() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity complaints = launch(ComplainActivity.class, intentFor(ComplainActivity.class));
        RecyclerView list = list(complaints);
        awaitCount(list, 10);
        tap(complaints, R.id.btn_add);
        Activity release = launchNext(ReleaseIncidentActivity.class);
        assertEquals("发布投诉", ((TextView) view(release, R.id.tv_title)).getText().toString());
        // Complaint mode hides the title field; the complaint type serves as the row title in the
        // list.
        assertFalse(view(release, R.id.et_release_title).isShown());

        tap(release, R.id.tv_complain_type);
        Activity types = launchNext(SelectComplainTypeActivity.class);
        RecyclerView typeList = view(types, R.id.recyclerview);
        // The type screen lists 4 types, and position 1 is 噪音扰民.
        awaitCount(typeList, 4);
        assertEquals("噪音扰民", text(itemView(typeList, 1), R.id.tv_type_name_item_select_complain_type));
        tap(itemView(typeList, 1));
        // returnResult hands the type screen's result back to the form, which then shows the
        // chosen type.
        returnResult(release, types);
        assertEquals("噪音扰民", ((TextView) view(release, R.id.tv_complain_type)).getText().toString());
        ((EditText) view(release, R.id.ed_description)).setText("夜里有人在楼道大声喧哗");
        chooseFirstHouse(release);

        tap(release, R.id.btn_release);
        awaitToast("投诉发布成功");
        // Complaint rows show the description in the description field and the type as the title.
        await(() -> count(list) == 10 && "夜里有人在楼道大声喧哗".equals(text(itemView(list, 0), R.id.tv_description_item_complain_list)));
        assertEquals("噪音扰民", text(itemView(list, 0), R.id.tv_title_item_complain_list));
        String picture = ((IncidentInfo) itemView(list, 0).getTag()).getImgId();
        // No photo was picked, so the complaint gets a default picture whose URL contains
        // complainphoto.
        assertTrue(picture, picture.startsWith(server.url() + "upload/images/") && picture.contains("complainphoto"));
    }

    @Test
    public void anEmptyTitleOrDescriptionOrAPastTimeIsRefused() {
        loginAs(OWNER, OWNER_PASSWORD);
        // Opened directly with key_is_release_repair set to true, the form is in repair mode
        // without going through the list.
        Activity release = launch(ReleaseIncidentActivity.class,
                intentFor(ReleaseIncidentActivity.class).putExtra("key_is_release_repair", true));
        EditText description = view(release, R.id.ed_description);
        description.setText("水龙头关不紧");
        chooseFirstHouse(release);
        pickNextYear(release);
        // Description, address and time are already set, so the missing title alone keeps the
        // button disabled.
        assertFalse("no title", view(release, R.id.btn_release).isEnabled());
        ((EditText) view(release, R.id.et_release_title)).setText("水龙头滴水");
        assertTrue(view(release, R.id.btn_release).isEnabled());
        // Clearing the description disables the button again, so the button follows the text as it
        // changes.
        description.setText("");
        assertFalse("no description", view(release, R.id.btn_release).isEnabled());

        tap(release, R.id.tv_expect_date);
        NumberPicker year = ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_year);
        // One year back from the current value puts the time in the past, and the picker answers
        // with a toast.
        year.setValue(year.getValue() - 1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_btn_submit));
        assertEquals("不能选择当前时间之前的时间", toast());

        // the server refuses the same: an empty description or title, a project without the user's house
        assertEquals("104", refusedRelease("Repair", "水龙头滴水", "", "P001"));
        // A title of a single space is refused with the same code as an empty description.
        assertEquals("104", refusedRelease("Repair", " ", "水龙头关不紧", "P001"));
        // Only the project differs from a valid request here, and the code becomes 800 rather than
        // 104.
        assertEquals("800", refusedRelease("Repair", "水龙头滴水", "水龙头关不紧", "P002"));
    }

    @Test
    public void aCameraPhotoGoesToTheCropAndAFailedCropIsReported() throws IOException {
        // A ResolveInfo registered for ACTION_IMAGE_CAPTURE gives Robolectric's package manager an
        // activity that answers the capture intent, so the form has a camera to start.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        loginAs(OWNER, OWNER_PASSWORD);
        Activity release = launch(ReleaseIncidentActivity.class,
                intentFor(ReleaseIncidentActivity.class).putExtra("key_is_release_repair", true));

        tap(release, R.id.iv_take_photo);
        // The photo menu opens first, and tv_photo chooses the camera.
        tap(release, R.id.tv_photo);
        Intent takePicture = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, takePicture.getAction());
        // The capture intent names its file in EXTRA_OUTPUT. The test writes a picture there, as a
        // camera would, and returns RESULT_OK with no data, so the form must read the file it
        // asked for.
        Uri shot = takePicture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePicture(new File(shot.getPath()));
        shadowOf(release).receiveResult(takePicture, Activity.RESULT_OK, null);
        idle();
        Intent crop = nextStarted();
        // The crop is started on the same Uri that the camera wrote to.
        assertEquals(shot, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        // UCrop.RESULT_ERROR with an exception in EXTRA_ERROR reports a failed crop, and the form
        // answers with a toast asking the user to choose again.
        shadowOf(release).receiveResult(crop, UCrop.RESULT_ERROR,
                new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("cannot crop")));
        idle();
        assertEquals("选择图片失败，请重新选择", toast());
    }

    /** Releases through the use case with an uploaded picture; the code the server refuses with. */
    private String refusedRelease(String type, String subject, String description, String projectId) {
        // The release needs an image id, so a picture is uploaded first.
        UploadImageUseCase upload = new UploadImageUseCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tap.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            // The file is four fixed bytes in the cache directory. A write failure becomes an
            // AssertionError, so the helper declares no IOException.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        upload.putFile(picture);
        Result<SavedImageInfo> uploaded = new Result<>();
        // Result collects a use case's answer; await blocks until the answer arrives and then
        // exposes values and error.
        upload.execute(uploaded);
        ReleaseIncidentUseCase release = new ReleaseIncidentUseCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper());
        // Only the type "Repair" passes true to putIncidentType; any other string passes false.
        release.putIncidentType("Repair".equals(type));
        release.putSubject(subject);
        release.putDescription(description);
        // A time far in the future, so the expected time is not in the past.
        release.putExpectedServiceTime("2099-01-01 09:00");
        release.putAddr("和园小区1栋1单元101");
        release.putProjectId(projectId);
        // The temp path of the first uploaded value becomes the image id.
        release.putImgId(uploaded.await().values.get(0).getTempPath());
        Result<String> result = new Result<>();
        release.execute(result);
        // The release is expected to fail: its error is cast to ApiException and its code is
        // returned, such as 104 or 800 above.
        return ((ApiException) result.await().error).getErrorCode();
    }

    /** Opens the time picker, turns the year a year on and confirms. */
    private static void pickNextYear(Activity release) {
        // The picker is the latest dialog after this tap, and the year moves one on from whatever
        // it shows, so the helper works in any current year.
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
        // Waits until the address list is shown with more than one row before tapping position 1.
        await(() -> addresses.isShown() && count(addresses) > 1);
        // Position 1 is the row whose address, 和园小区1栋1单元101, the assertion below expects the form
        // to show.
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
        // The gallery is reached through a chooser; the test answers it with a content Uri, as if
        // a picture had been picked.
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        idle();
        Intent crop = nextStarted();
        // The picked picture goes to UCropActivity, and EXTRA_OUTPUT_URI names the file the crop
        // must write.
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File photo = new File(output.getPath());
        // The test writes the picture into that file in the crop's place, then returns RESULT_OK
        // with the same output Uri.
        writePicture(photo);
        shadowOf(release).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        idle();
        // The gallery option is gone from the view tree, so the photo menu has closed.
        assertNull(release.findViewById(R.id.tv_gallery));
        return photo;
    }

    /** Writes a small real picture (a blue JPEG) into the file. */
    private static void writePicture(File file) throws IOException {
        // A 40 by 30 bitmap is filled with blue and compressed to JPEG at quality 90.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A non-empty file shows that compress wrote something.
        assertTrue(file.length() > 0);
    }
}
