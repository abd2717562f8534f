/*
 * Loads data for the AccountContract account screen. Each public method sends one DataRepository
 * request, composes RxSchedulers.io() and RxSchedulers.mainThread(), and subscribes its own
 * observer, registered with addDisposable2. Those observers reach the view through the
 * package-private view(). queryBalance fetches bind-account info, and withdraw fetches module
 * kinds.
 */
package d.o.a.i.mine;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.mvp.account.AccountContract;
import app.core.DataRepository;
import app.util.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PrideRelPresenter extends BaseDataPresenter<AccountContract.View> implements AccountContract.Presenter {
    public static final String TAG = "PrideRelPresenter";
    private DataRepository mineApi;

    @Inject
    public PrideRelPresenter(DataRepository apiService) {
        super(apiService);
        this.mineApi = apiService;
    }

    // 供同包的订阅者访问视图
    AccountContract.View view() {
        return mView;
    }

    /**
     * 测试方法
     */
    private void test() {
        Map<String, Object> map = new HashMap<String, Object>();
        // The request body is a single courseId of 41, and unlike the public methods only
        // RxSchedulers.io() is composed, without mainThread().
        map.put("courseId", 41);
        addDisposable2(mineApi.saveData(map)
            .compose(RxSchedulers.io())
            .subscribeWith(new CourseSubscriber(PrideRelPresenter.this, mView))
        );
    }

    /**
     * 加载用户信息
     */
    @Override
    public void loadAccount() {
        // Uses login() to reload user info; UserInfoSubscriber keeps the stored token and saves
        // the result.
        addDisposable2(mineApi.login()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread())
            .subscribeWith(new UserInfoSubscriber(PrideRelPresenter.this, mView))
        );
    }

    /**
     * 获取绑定账号信息
     */
    @Override
    public void queryBalance() {
        addDisposable2(mineApi.getBindAccountInfo()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new BindAccountSubscriber(PrideRelPresenter.this, mView))
        );
    }

    /**
     * 加载模块数据
     */
    @Override
    public void withdraw(int postId, int poolSize) {
        // postId and poolSize are passed unchanged to getModuleKinds.
        addDisposable2(mineApi.getModuleKinds(postId, poolSize)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ModuleListSubscriber(this, mView))
        );
    }
}
