/*
 * MVP contract pairing a view that shows a ModuleData list with a presenter that requests modules
 * by page index, page size and id.
 */
package app.mvp.category;

import com.dradeza.zenbeza.bean.homepager.ModuleData;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface ModuleContract {
    interface View extends BaseView{

        @Override
        void complete();

        void showModules(List<ModuleData> modules);
    }


    interface Presenter extends BasePresenter<View> {

        void requestModules(int index, int pageSize, int id);
    }
}
