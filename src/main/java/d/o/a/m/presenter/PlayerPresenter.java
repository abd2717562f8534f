/*
 * Injectable presenter for the player view. It only hands the repository to its base and adds no
 * requests.
 */
package d.o.a.m.presenter;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import d.o.a.m.contract.PlayerContract;

import javax.inject.Inject;

public class PlayerPresenter extends BaseDataPresenter<PlayerContract.View> implements PlayerContract.Presenter {
    @Inject
    public PlayerPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }
}
