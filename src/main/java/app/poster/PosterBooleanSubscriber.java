/*
 * Bridges the Boolean request started by PosterPresenter.loadPosters to the view. Each emitted
 * value goes straight to setLoading(), an API error shows its getMsg() text as a toast, and
 * completion calls complete().
 */
package app.poster;

import app.mvp.poster.PosterContract;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

/**
 * Passes the isSignedToday result to PosterContract.View, rereading the presenter's current view
 * on each callback.
 */
public class PosterBooleanSubscriber extends BasePresenter<Boolean> {
    /**
     * Every callback uses this to reach the view through PosterPresenter's static accessors.
     */
    public final PosterPresenter presenter;
    
    public PosterBooleanSubscriber(PosterPresenter PosterBooleanSubscriberFactory, BaseView baseView) {
        super(baseView);
        presenter = PosterBooleanSubscriberFactory;
    }

    @Override
    public void handleApiError(ApiException e) {
        ((PosterContract.View) PosterPresenter.getViewForPosterError(presenter)).showToast(e.getMsg());
    }

    /**
     * The value is not checked: true becomes setLoading(true) and false becomes setLoading(false),
     * once for each emission.
     */
    @Override
    public void onNext(Boolean b) {
        ((PosterContract.View) PosterPresenter.getViewForPosterBoolean(presenter)).setLoading(b);
    }

    @Override
    public void onComplete() {
        ((PosterContract.View) PosterPresenter.getViewForPosterComplete(presenter)).complete();
    }
}
