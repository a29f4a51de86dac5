/*
 * Drives account actions for UserView (login by code, nickname change and avatar upload), each
 * sending one api call through SchedulerTransformers.getTransformer and the view's lifecycle
 * binding to its own observer.
 */
package app.video.core.presenter;

import app.helper.SchedulerTransformers;
import app.presenter.AvatarUploadObserver;
import app.presenter.AccountLoginObserver;
import app.presenter.LoginResultConsumer;
import app.presenter.NickNameObserver;
import app.video.mvp.BasePresenter;
import app.view.UserView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<UserView> {

    public void login(String code) {
        // LoginResultConsumer is attached before the shared transformer, so login info is saved
        // before AccountLoginObserver sees the result.
        apiService.loginByUuid(code)
                .doOnNext(new LoginResultConsumer(this))
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new AccountLoginObserver(this));
    }

    /**
     * The second api argument is always an empty string; the new name is also handed to
     * NickNameObserver.
     */
    public void updateNickName(String name) {
        apiService.updateNickName(name, "")
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new NickNameObserver(this, name));
    }

    public void uploadAvatar(String filePath) {
        final File file = new File(filePath);
        // A missing file sends no request and calls nothing on the view.
        if (file.exists()) {
            // The file part is labelled multipart/form-data and sent under the field name file
            // with the file's own name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("file", file.getName(), requestBody);
            // The body is built only to get its part list; the body itself, with its boundary, is
            // discarded.
            List<MultipartBody.Part> parts = builder.build().parts();
            apiService.uploadAvatar(parts)
                    .compose(SchedulerTransformers.getTransformer())
                    .compose(getView().bindToLifecycle())
                    .subscribe(new AvatarUploadObserver(this));
        }
    }
}
