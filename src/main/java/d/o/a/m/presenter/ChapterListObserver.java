/*
 * Delivers the result of CourseDetailPresenter.loadChapters to the view: a success shows the
 * chapters, an API error shows the load error, and completion calls complete. The accessor used in
 * each callback does not match its name, but every accessor returns the same mView.
 */
package d.o.a.m.presenter;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import d.o.a.m.model.CourseChapter;

import java.util.List;

public class ChapterListObserver extends BasePresenter<List<CourseChapter>> {
    public final CourseDetailPresenter presenter;

    public ChapterListObserver(CourseDetailPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        CourseDetailPresenter.viewForNext(presenter).showLoadError();
    }

    @Override
    public void onSuccess(List<CourseChapter> chapters) {
        CourseDetailPresenter.viewForError(presenter).showChapters(chapters);
    }

    @Override
    public void onComplete() {
        CourseDetailPresenter.viewForComplete(presenter).complete();
    }
}
