/*
 * Handles a map screenshot for AddJalvenorActivity by saving it as a PNG in the external cache
 * directory and then uploading it. After the upload, JalvenorSubmitObserver submits the track with
 * the name and remark typed on screen. The file name carries a yyyyMMddHHmmss timestamp, so shots
 * taken in different seconds get separate files. Only the two-argument callback does any work.
 */
package app.jalvenor.callback;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.databinding.ActivityAddJalvenorBinding;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorActivity;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class JalvenorScreenShotListener implements AMap.OnMapScreenShotListener {
    public final AddJalvenorActivity activity;

    public JalvenorScreenShotListener(AddJalvenorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {
        if (null == bitmap) {
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

        try {
            FileOutputStream out;
            String path;
            path = ((activity).getExternalCacheDir().getAbsolutePath() + File.separator + "test_" + sdf.format(new Date()) + ".png");
            out = new FileOutputStream(path);
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Flush and close each catch their own IOException, so a failed flush still lets close
            // run and the upload still proceeds.
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            AddJalvenorViewModel viewModel = (AddJalvenorViewModel) activity.viewModel;
            String title = ((ActivityAddJalvenorBinding) activity.binding).nameEdit.getText().toString().trim();
            String description = ((ActivityAddJalvenorBinding) activity.binding).remarkEdit.getText().toString().trim();
            // The screenshot is already on disk when a missing trackItem stops the flow;
            // JalvenorSubmitObserver reads trackItem's fields to build the submit body.
            if (viewModel.trackItem == null) {
                ToastUtil.showErrorToast("无轨迹详情");
                return;
            }
            // The upload runs on the io scheduler and delivers callbacks on the main thread, which
            // the submit observer needs because it calls setValue on LiveData.
            OSSClientUtil.getInstance()
                    .uploadFiles(path)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new JalvenorSubmitObserver(viewModel, title, description));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
