/*
 * Loads a course's chapter list. loadChapters sends the code to the repository's getFavoriteList
 * call, unwraps the result with the shared transformers, and hands it to ChapterListObserver,
 * which updates the view. The three static accessors each return the current mView for that
 * observer.
 */
package d.o.a.m.presenter;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import app.util.RxSchedulers;
import d.o.a.m.contract.CourseDetailContract;

import javax.inject.Inject;

public class CourseDetailPresenter extends BaseDataPresenter<CourseDetailContract.View> implements CourseDetailContract.Presenter {
    @Inject
    public CourseDetailPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * abilityCode is passed as given, and the subscription is registered through addDisposable2.
     */
    public void loadChapters(String abilityCode) {

        addDisposable2(api.getFavoriteList(abilityCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new ChapterListObserver(this, mView)));

    }

    public static CourseDetailContract.View viewForError(CourseDetailPresenter presenter) {
        return presenter.mView;
    }

    public static CourseDetailContract.View viewForNext(CourseDetailPresenter presenter) {
        return presenter.mView;
    }

    public static CourseDetailContract.View viewForComplete(CourseDetailPresenter presenter) {
        return presenter.mView;
    }

}
