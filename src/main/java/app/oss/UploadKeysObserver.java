/*
 * Registers its subscription with the view model and collects each uploaded key, in arrival order,
 * into imageKeys. It shows a toast on error and leaves onComplete to subclasses.
 */
package app.oss;

import com.belvinor.base.mvvm.BaseViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * 图片上传（OSS）的观察者：记下上传得到的 key，失败时提示；上传完成后由子类提交（onComplete）
 */
public abstract class UploadKeysObserver<VM extends BaseViewModel<?>> implements Observer<Object> {
    public final VM viewModel;
    public final ArrayList<String> imageKeys = new ArrayList<>();

    protected UploadKeysObserver(VM viewModel) {
        this.viewModel = viewModel;
    }

    /** The key of the last image uploaded, or null. */
    public final String lastKey() {
        // An empty list gives null instead of throwing.
        return imageKeys.isEmpty() ? null : imageKeys.get(imageKeys.size() - 1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Handing the Disposable to the view model lets it hold the upload's subscription.
        viewModel.addDisposable(d);
    }

    @Override
    public final void onNext(Object uploaded) {
        // Items are cast to String, so the stream must emit strings.
        imageKeys.add((String) uploaded);
    }

    @Override
    public final void onError(Throwable e) {
        // After onError the stream does not call onComplete, so the subclass never submits. Keys
        // gathered before the failure stay in the list.
        ToastUtil.showErrorToast("图片上传失败");
    }
}
