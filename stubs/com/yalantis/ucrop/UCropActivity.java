/* Stand-in for uCrop, PictureSelector fork API (image crop UI, not served): loads the source through the image engine, cuts the largest centred
 * rectangle of the asked aspect ratio, writes it as JPEG to the destination and returns it
 * (Activity.RESULT_OK with the output Uri and size, as PictureSelector's Crop reads them). */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Unlike uCrop's activity, which shows a screen where the user moves and scales the image before
 * cropping, this stub shows nothing and crops at once to the centred region of the asked ratio.
 * For example, a 400×300 bitmap at 1:1 gives the 300×300 square starting at x 50.
 */
public class UCropActivity extends Activity {
    private static final int MAX_SIZE = 2048;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (source == null || destination == null || UCrop.imageEngine == null) {
            fail(new IllegalArgumentException("crop source, destination or image engine missing"));
            return;
        }
        UCrop.imageEngine.loadImage(this, source, MAX_SIZE, MAX_SIZE, bitmap -> {
            if (bitmap == null) {
                fail(new IOException("cannot load " + source));
                return;
            }
            Bitmap cropped = crop(bitmap, ratioX, ratioY);
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException | RuntimeException e) {
                fail(e);
                return;
            }
            Intent result = new Intent();
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
            result.putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth());
            result.putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight());
            result.putExtra("com.yalantis.ucrop.CropAspectRatio", (float) cropped.getWidth() / cropped.getHeight());
            setResult(RESULT_OK, result);
            finish();
        });
    }

    private static Bitmap crop(Bitmap bitmap, float ratioX, float ratioY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX <= 0f || ratioY <= 0f) {
            return bitmap;
        }
        float ratio = ratioX / ratioY;
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private void fail(Throwable error) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, error));
        finish();
    }
}
