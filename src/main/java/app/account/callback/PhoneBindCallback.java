/*
 * Handles the phone-binding result for PhoneBindFragment. Success toasts the server message; an
 * error toasts its message and, unless its code is 200, also opens the modify-phone screen through
 * CommonActivity.
 */
package app.account.callback;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.ui.setting.account.PhoneBindFragment;

import app.advert.UserPresenter;
import app.core.storage.exception.ApiException;
import app.util.AppUtils;

public class PhoneBindCallback implements UserPresenter.UserCallback
{
    public final PhoneBindFragment fragment;

    public PhoneBindCallback(PhoneBindFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onComplete()
    {

    }

    @Override
    public void onError(ApiException e)
    {
        // An error carrying code 200 only toasts, while any other code also launches the
        // fragment_modify_phone screen.
        if (e.getCode() != 200)
        {
            CommonActivity.launch(fragment.getContext(), "更换号码", "fragment_modify_phone");
        }
        // Uses the application instance as context, so the toast does not depend on the fragment's
        // activity.
        AppUtils.showToast(ZenbeZaApp.getInstance(), e.getMsg());
    }

    @Override
    public void onSuccess(BaseResponse baseResponse)
    {
        AppUtils.showToast(ZenbeZaApp.getInstance(), baseResponse.getMsg());
    }
}
