/*
 * Delivers the results of the request started by PosterPresenter.submitPoster. Each emitted
 * List<PosterData> goes to showPosters() as received, an API error becomes a toast with getMsg(),
 * and completion calls complete().
 */
package app.poster;

import com.dradeza.zenbeza.bean.main.login.PosterData;

import app.mvp.poster.PosterContract;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

/**
 * Passes the poster list request's results to PosterContract.View. Each callback rereads the
 * presenter's current view rather than keeping its own.
 */
public class PosterListSubscriber extends BasePresenter<List<PosterData>> {
    /**
     * The source of the view for every callback, through getViewForPosterToast, getViewForPosters
     * and getViewForPosterSave, which all return the same mView.
     */
    public final PosterPresenter presenter;

    public PosterListSubscriber(PosterPresenter PosterListSubscriberFactory, BaseView baseView) {
        super(baseView);
        presenter = PosterListSubscriberFactory;
    }


    @Override
    public void handleApiError(ApiException e) {
        ((PosterContract.View) PosterPresenter.getViewForPosterToast(presenter)).showToast(e.getMsg());
    }

    /**
     * An empty list is passed on as well, so showPosters() sees every emission.
     */
    @Override
    public void onNext(List<PosterData> datas) {
        ((PosterContract.View) PosterPresenter.getViewForPosters(presenter)).showPosters(datas);
    }

    @Override
    public void onComplete() {
        ((PosterContract.View) PosterPresenter.getViewForPosterSave(presenter)).complete();
    }
}
