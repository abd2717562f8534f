/*
 * Finishes submitDailyReport. When the server answers false, it stores today's date in the
 * presenter's repository, so later calls that day skip the report. handleApiError is not
 * overridden here.
 */
package d.o.a.m.presenter;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.DateUtils;

public class DailyRecordObserver extends BasePresenter<Boolean> {
    public final BuyPresenter presenter;

    public DailyRecordObserver(BuyPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Boolean b) {
        if (!b) {
            // Uses the same yyyy-MM-dd format as submitDailyReport, so the TextUtils.equals check
            // there can match.
            String today = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            BuyPresenter.repositoryOf(presenter).setCourseTime(today);
        }
    }
}
