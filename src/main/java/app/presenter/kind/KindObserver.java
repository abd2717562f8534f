/*
 * Observer for KindPresenter.requestKinds. It tags each item with an alternating item type, hands
 * the list to showKinds, and calls complete when the stream ends. API errors produce no view
 * update.
 */
package app.presenter.kind;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.kind.KindContract;
import com.dradeza.zenbeza.bean.homepager.KindData;

import java.util.List;

public class KindObserver extends BasePresenter<List<KindData>> {

    private final KindPresenter presenter;

    public KindObserver(KindPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<KindData> moduleData) {
        // even positions get item type 0, odd positions item type 1
        for (int i = 0; i < moduleData.size(); i++) {
            // Example: five items get the types 0, 1, 0, 1, 0.
            int type = i % 2 == 0 ? 0 : 1;
            // Mutates the received items in place before the view sees them.
            moduleData.get(i).setItemType(type);
        }
        ((KindContract.View) presenter.mView).showKinds(moduleData);
    }

    @Override
    public void onComplete() {
        ((KindContract.View) presenter.mView).complete();
    }

    /**
     * Empty body, so this class shows nothing on the view for an API error.
     */
    @Override
    public void handleApiError(ApiException error) {
    }
}
