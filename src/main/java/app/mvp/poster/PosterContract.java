/*
 * MVP contract for posters. The presenter loads posters, opens a poster screen from an activity
 * and submits a parameter map. The view shows the PosterData list, toggles loading, saves, reacts
 * to a denied storage permission and gets an empty default handleBack.
 */
package app.mvp.poster;

import android.app.Activity;

import com.dradeza.zenbeza.bean.main.login.PosterData;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface PosterContract {
    interface View extends BaseView{

        void setLoading(boolean loading);

        void showPosters(List<PosterData> data);

        @Override
        void complete();

        void save();

        void onStoragePermissionDenied();

        /**
         * Only the poster list screen has a back step of its own.
         */
        default void handleBack() {
        }
    }


    interface Presenter extends BasePresenter<View> {

        void loadPosters();

        void openPoster(Activity activity);

        void submitPoster(Map<String, Object> params);
    }
}
