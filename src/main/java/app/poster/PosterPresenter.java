package app.poster;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import app.mvp.poster.PosterContract;
import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import d.j.a.ua;
import d.t.b.e_2;
import d.t.b.l_2;

import java.util.Map;

import javax.inject.Inject;

/**
 * Poster screen presenter. Subscribers reach its view only through the static getViewFor accessors
 * below.
 */
public class PosterPresenter extends BaseDataPresenter<PosterContract.View2> implements PosterContract.Presenter {
    public static final String TAG = "PosterPresenter";

    public DataRepository dataManager;

    @Inject
    public PosterPresenter(DataRepository dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * All six accessors return the same mView field, read at call time, so each one sees whatever
     * view the presenter holds at that moment.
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

    /**
     * The map goes to getPosters as it is. Each call builds a fresh PosterListSubscriber.
     */
    @Override
    public void submitPoster(Map<String, Object> code) {
        addDisposable2(dataManager.getPosters(code)
                .a(RxSchedulers.ioScheduler())
                .a(RxSchedulers.mainScheduler())
                .h(new PosterListSubscriber(this, mView)));

    }

    /**
     * Asks isSignedToday and hands the boolean to the view's setLoading through
     * PosterBooleanSubscriber.
     */
    @Override
    public void loadPosters() {
        addDisposable2(dataManager.isSignedToday()
                .a(RxSchedulers.ioScheduler())
                .a(RxSchedulers.mainScheduler())
                .h(new PosterBooleanSubscriber(this, mView)));
    }

    @Override
    @SuppressLint("CheckResult")
    public void openPoster(Activity activity) {
        // The request chain's result is not kept, which is why CheckResult is suppressed.
        l_2 requester = new l_2(activity);
        // asks for storage access and saves the poster once it is granted
        requester.p(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .l((e_2 permission) -> {
                    // Only answers for the two storage permissions are handled. A matching answer
                    // with Xna set calls save(); any other case only writes a log line.
                    if (
                            permission.name.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                    permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (permission.Xna) {
                            ua.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:true");
                            ((PosterContract.View2) mView).save();

                        } else if (permission.Yna) {
                            ua.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-shouldShowRequestPermissionRationale:false");
                        } else {
                            ua.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:false");
                        }
                    }
                });
    }
}
