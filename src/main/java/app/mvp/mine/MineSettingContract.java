/*
 * MVP contract for a settings screen. The presenter opens pages, binds an account, renames the
 * user, submits a string-to-string form, and changes or resets a password. The view shows a URL,
 * tips, a data map, a name or success, and can enable or disable input.
 */
package app.mvp.mine;

import android.app.Activity;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.Map;

public interface MineSettingContract {
    interface View extends BaseView{

        void showUrl(String url);

        void showSuccess();
        void showTip(String tip);
        void showData(Map<String,String> map);
        void showWechat();
        void showName(String name);

        void setEnabled(boolean enabled);

        @Override
        void complete();

    }


    interface Presenter extends BasePresenter<View> {

        void openPage(Activity activity);

        void jumpTo(String url);

        void bindAccount(String userId, String alipayAccount, String type);

        void updateName(String userId, String name);

        void submitForm(Map<String, String> map);

        void changePassword(String mobile, String pwd);

        void resetPassword(String mobile, String password);
    }
}
