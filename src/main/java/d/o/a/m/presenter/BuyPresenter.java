/*
 * Runs the network calls behind the course view. Each method builds a request on the shared
 * DataRepository, applies the common scheduler and result-unwrapping transformers, and subscribes
 * one of the observer classes, which reach back into mView through the static viewFor accessors.
 * Most requests are passed to addDisposable2; recordBrowse and submitDailyReport are not. Only the
 * two detail loads and checkFavorite update the view; the remaining calls report silently.
 */
package d.o.a.m.presenter;

import android.text.TextUtils;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import app.util.DateUtils;
import app.util.RxSchedulers;
import d.o.a.m.contract.BuyContract;
import d.o.a.m.model.CourseDetail;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BuyPresenter extends BaseDataPresenter<BuyContract.View> implements BuyContract.Presenter {
    @Inject
    public BuyPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }


    /**
     * A success shows the simple detail. An error calls showBuyError(false), so this path never
     * raises the error flag.
     */
    public void loadSimpleDetail(String abilityCode) {
        addDisposable2(api.getStudyPlan(abilityCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new SimpleDetailObserver(this, mView)));
    }


    /**
     * The Boolean answer goes straight to setFavorite. Errors are ignored, so the view keeps its
     * previous favorite state.
     */
    public void checkFavorite(String abilityCode, String courseId) {
        addDisposable2(api.checkCode(abilityCode, courseId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new FavoriteObserver(this, mView)));
    }


    /**
     * An empty or null abilityCode or courseId is sent as an empty string, while the detail's
     * fields go as they are, nulls included. Note the key mapping: abilityCode goes under courseId
     * and courseId under hourId. detail must be non-null.
     */
    public void recordBrowse(CourseDetail detail, String abilityCode, String courseId, String spendSeconds) {
        Map<String, Object> map = new HashMap<>();
        map.put("browseTime", detail.videoLongtime);
        map.put("browseUrl", detail.videoUrl);
        map.put("courseId", TextUtils.isEmpty(abilityCode) ? "" : abilityCode);
        map.put("hourId", TextUtils.isEmpty(courseId) ? "" : courseId);
        map.put("isAudio", detail.audioFlag);
        map.put("subTitle", detail.subTitle);
        map.put("title", detail.title);
        map.put("tryBrowseTime", spendSeconds);
        map.put("coverSmallImg", detail.coverSmallImg);

        // SilentBooleanObserver swallows the result and any error and is given a null view.
        api.updateAccount(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new SilentBooleanObserver(this, null));

    }


    /**
     * Collects the course, or removes it from the collections, as the player's collect button
     * asks. Fire-and-forget like recordProgress: the button has already flipped. A page without a
     * course (hour mode) has nothing to collect.
     */
    public void changeFavorite(String abilityCode, boolean collect) {
        if (TextUtils.isEmpty(abilityCode)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", abilityCode);
        // setFavorite takes the code as an int, so a non-numeric abilityCode throws
        // NumberFormatException before any request is made. Removal sends the code as the courseId
        // string.
        addDisposable2((collect ? api.setFavorite(Integer.parseInt(abilityCode)) : api.deleteCollects(params))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new EmptyBooleanObserver(this, mView)));
    }


    /**
     * No argument checks are made: both codes and the progress go to the request as given.
     * EmptyBooleanObserver ignores the outcome and any error.
     */
    public void recordProgress(String abilityCode, String courseId, int progress) {

        addDisposable2(api.bindAccount(abilityCode, courseId, progress)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new EmptyBooleanObserver(this, mView)));

    }


    /**
     * isShowError travels through BuyObserver to both showFullDetail and showBuyError.
     */
    public void loadFullDetail(String abilityCode, boolean isShowError) {


        addDisposable2(api.getWalletAccount(abilityCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BuyObserver(this, mView, isShowError)));

    }


    // Reports at most once a day: skipped when today's date is already stored.
    public void submitDailyReport(Map<String, Object> paramsUnit) {
        String today = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // TextUtils.equals treats null safely, so a date that was never stored counts as not yet
        // reported. Only DailyRecordObserver saves the date, and only when the server answers
        // false, so a true answer or a failure lets the next call report again.
        if (!TextUtils.equals(api.getCourseTime(), today)) {
            api.updateProfile(paramsUnit)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxSchedulers.handleResult())
                    .subscribeWith(new DailyRecordObserver(this, mView));
        }
    }


    /**
     * Each viewFor accessor returns the same mView, read at call time, so an observer sees
     * whatever view is attached when its callback fires.
     */
    public static BuyContract.View viewForBuyNext(BuyPresenter presenter) {
        return presenter.mView;
    }

    public static BuyContract.View viewForBuyError(BuyPresenter presenter) {
        return presenter.mView;
    }

    public static BuyContract.View viewForBuyComplete(BuyPresenter presenter) {
        return presenter.mView;
    }

    public static BuyContract.View viewForSimpleNext(BuyPresenter presenter) {
        return presenter.mView;
    }

    public static BuyContract.View viewForSimpleError(BuyPresenter presenter) {
        return presenter.mView;
    }

    public static BuyContract.View viewForSimpleComplete(BuyPresenter presenter) {
        return presenter.mView;
    }

    public static BuyContract.View viewForFavoriteNext(BuyPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Gives DailyRecordObserver the repository in which it stores the report date.
     */
    public static DataRepository repositoryOf(BuyPresenter presenter) {
        return presenter.api;
    }
}
