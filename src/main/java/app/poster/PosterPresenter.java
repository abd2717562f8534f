/*
 * Presenter for the poster screen. submitPoster() sends the given map to dataManager.getPosters()
 * and feeds the list to PosterListSubscriber. loadPosters() calls dataManager.isSignedToday() and
 * feeds the Boolean to PosterBooleanSubscriber. Both requests go through
 * RxSchedulers.ioScheduler() and then mainScheduler() and are registered with addDisposable2.
 * openPoster() requests storage permissions for an Activity and tells the view to save() once they
 * are granted.
 */
package app.poster;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import app.mvp.poster.PosterContract;
import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import com.just.agentweb.LogUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Map;

import javax.inject.Inject;

public class PosterPresenter extends BaseDataPresenter<PosterContract.View> implements PosterContract.Presenter {
    public static final String TAG = "PosterPresenter";

    /**
     * The same repository that is passed to the superclass, kept here so the poster requests can
     * call getPosters() and isSignedToday() on it directly.
     */
    public DataRepository dataManager;

    @Inject
    public PosterPresenter(DataRepository dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * All six accessors do the same read: each returns mView as it is at the moment of the call.
     */
    public static BaseView getViewForPosters(PosterPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForPosterSave(PosterPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForPosterToast(PosterPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForPosterBoolean(PosterPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForPosterComplete(PosterPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForPosterError(PosterPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void submitPoster(Map<String, Object> code) {
        // The caller's map goes out as the request parameters without being copied or checked
        // here.
        addDisposable2(dataManager.getPosters(code)
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new PosterListSubscriber(this, mView)));

    }

    @Override
    public void loadPosters() {
        addDisposable2(dataManager.isSignedToday()
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new PosterBooleanSubscriber(this, mView)));
    }

    @Override
    @SuppressLint("CheckResult")
    public void openPoster(Activity activity) {
        // A new RxPermissions is built from the given Activity on each call. The @SuppressLint
        // covers the Disposable that subscribe() returns, which is not kept here.
        RxPermissions requester = new RxPermissions(activity);
        // asks for storage access and saves the poster once it is granted
        requester.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Permission permission) -> {
                    // Only answers for the two storage permissions are handled. A granted answer
                    // calls save(); a denied one tells the view.
                    if (
                            permission.name.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                    permission.name.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // requestEachCombined emits one Permission for both names, with a joined
                        // name such as "android.permission.READ_EXTERNAL_STORAGE,
                        // android.permission.WRITE_EXTERNAL_STORAGE". Because of that, granted is
                        // true only when both permissions are allowed, and a single denial leads
                        // to the branches below.
                        if (permission.granted) {
                            LogUtils.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:true");
                            ((PosterContract.View) mView).save();

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Both denial branches call onStoragePermissionDenied(). They differ
                            // only in the log line, which separates a denial that can be asked
                            // again from one that cannot.
                            LogUtils.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-shouldShowRequestPermissionRationale:false");
                            ((PosterContract.View) mView).onStoragePermissionDenied();
                        } else {
                            LogUtils.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:false");
                            ((PosterContract.View) mView).onStoragePermissionDenied();
                        }
                    }
                });
    }
}
