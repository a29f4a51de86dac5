/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), not served here:
 * the picker screen. It opens the system picker for one image (ACTION_PICK, or ACTION_GET_CONTENT where nothing takes
 * ACTION_PICK), copies the picked image into the directory made by RxGalleryFinalApi (the crop one when crop is
 * enabled) and hands the copy's path to RxGalleryListener. It closes then, unless the callback's isActivityFinish() says no: then the
 * system picker opens again. The app's manifest must declare it.
 */
package cn.finalteam.rxgalleryfinal.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public class MediaActivity extends Activity {

    public static final String EXTRA_CROP = "selector_crop";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            pick();
        }
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        boolean crop = getIntent().getBooleanExtra(EXTRA_CROP, false);
        File dir = crop ? RxGalleryFinalApi.getCropDirectory() : RxGalleryFinalApi.getImageDirectory();
        if (dir == null) {
            dir = getCacheDir();
        }
        File file;
        try {
            file = copy(data.getData(), dir);
        } catch (IOException e) {
            Log.e("MediaActivity", "copy of the picked image failed", e);
            finish();
            return;
        }
        RxGalleryListener.getInstance().deliver(file.getAbsolutePath(), crop);
        IRadioImageCheckedListener callback = RxGalleryListener.getInstance().getCallback();
        if (callback == null || callback.isActivityFinish()) {
            finish();
        } else {
            pick();
        }
    }

    private File copy(Uri uri, File dir) throws IOException {
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
