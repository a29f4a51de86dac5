/*
 * Receives the storage permission result requested in UpdateDialog. When permission is granted, it
 * starts UpdateService with the download url and fromWhere as extras; otherwise it shows the
 * storage-denied toast.
 */
package app.helper;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.zaldavan.video.service.UpdateService;

import io.reactivex.functions.Consumer;

import ys.lkvideo.lkxd.R;

public final class DownloadPermissionConsumer implements Consumer<Boolean> {

    public final FragmentActivity activity;
    public final String url;
    public final int fromWhere;

    public DownloadPermissionConsumer(FragmentActivity activity, String url, int fromWhere) {
        this.activity = activity;
        this.url = url;
        this.fromWhere = fromWhere;
    }

    @Override
    public void accept(Boolean grant) throws Exception {
        // grant is unboxed, so a null emission throws NullPointerException.
        if (grant) {
            Intent intent = new Intent(activity, UpdateService.class);
            // UpdateService reads the values under these extra keys.
            intent.putExtra("url", url);
            intent.putExtra("fromWhere", fromWhere);
            activity.startService(intent);
        } else {
            ToastUtil.showToast(activity.getString(R.string.permission_storage_denied));
        }
    }
}
