package com.obsatro.ehouse.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase;
import com.obsatro.ehouse.util.CacheUtil;
import com.yalantis.ucrop.UCrop;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the personal centre, settings, web page and push tests: the user without a house, the user's data,
 * and the other apps (the picture picker, the cropper) answering the screens' requests.
 */
public abstract class PersonalScreens extends ServerTest {

    /**
     * A second user with no house, no invoices and no addresses. His phone also serves as a number
     * that is already registered.
     */
    public static final String NEWCOMER = "13800000002";
    public static final String NEWCOMER_PASSWORD = "654321";

    /** The last request the screen made for a result (to another app: a picker, a camera, a cropper). */
    public static Intent lastRequest(Activity requester) {
        // Idling first lets any pending request reach the queue.
        idle();
        // the latest request comes first; the older ones are done with
        ShadowActivity.IntentForResult request = shadowOf(requester).getNextStartedActivityForResult();
        assertNotNull("no request for a result", request);
        // Draining the queue means the next call sees only requests made after this one.
        // pickFromGallery relies on this to get the crop request, not the chooser again.
        while (shadowOf(requester).getNextStartedActivityForResult() != null) {
            idle();
        }
        return request.intent;
    }

    /** Answers a request the screen made for a result, as the other app does. */
    public static void answer(Activity requester, Intent request, int resultCode, Intent data) {
        // The result goes to the screen's onActivityResult the way the other app's answer would.
        shadowOf(requester).receiveResult(request, resultCode, data);
        idle();
    }

    /** A long press (the lists delete an item on a long press). */
    public static void press(View view) {
        view.performLongClick();
        idle();
    }

    /** The user's data as the personal tab gets it from the server (and hands to the screens it opens). */
    public PersonalInfo personalInfo() {
        // The use case is built with the user id stored by the last loginAs, so this always reads
        // the user logged in now.
        PersonalInfoUseCase useCase = new PersonalInfoUseCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper(), CacheUtil.getUserId());
        Result<PersonalInfo> result = new Result<>();
        useCase.execute(result);
        // The use case delivers a single value. That first value is the user's data.
        return result.await().values.get(0);
    }

    /**
     * With the picture picker open, chooses the gallery and picks a picture there: the app asks the cropper
     * (uCrop) to crop it; that request.
     */
    public static Intent pickFromGallery(Activity screen) throws IOException {
        tap(screen, R.id.tv_gallery);
        Intent chooser = lastRequest(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The app's own cache directory gives a file that a file Uri can point to.
        File picture = new File(screen.getCacheDir(), "gallery.jpg");
        write(picture, "a picture from the gallery");
        answer(screen, chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = lastRequest(screen);
        // The crop request has to carry the picked picture as its input.
        assertEquals(Uri.fromFile(picture), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        return crop;
    }

    /** The cropper writes the cropped picture where the app asked and hands it back: its address. */
    public static Uri crop(Activity screen, Intent cropRequest, String picture) throws IOException {
        // The output place comes from the app's request. The test only writes there.
        Uri cropped = cropRequest.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        write(new File(cropped.getPath()), picture);
        answer(screen, cropRequest, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        return cropped;
    }

    public static void write(File file, String content) throws IOException {
        // The cache folder may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is written as UTF-8, so reading it back from the server compares equal.
            out.write(content.getBytes("UTF-8"));
        }
    }
}
