/*
 * Handles the result of an account check request for AccountSafeFragment. A response whose data
 * prints as "true" lets the caller continue through the VerifyCallback, and any other success
 * shows the server message in an alert dialog. Errors only show a toast, and onComplete does
 * nothing.
 */
package app.account.callback;

import android.text.TextUtils;

import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

import app.advert.UserPresenter;
import app.core.storage.exception.ApiException;
import app.util.AppUtils;

public class AccountCheckCallback implements UserPresenter.UserCallback
{
    public final AccountSafeFragment fragment;
    /**
     * May be null, in which case a match is accepted silently and nothing further happens.
     */
    public final AccountSafeFragment.VerifyCallback callback;

    public AccountCheckCallback(AccountSafeFragment fragment, AccountSafeFragment.VerifyCallback callback)
    {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onComplete()
    {

    }

    @Override
    public void onError(ApiException e)
    {
        AppUtils.showActivityToast(fragment.getActivity(), e.getMsg());
    }

    @Override
    public void onSuccess(BaseResponse baseResponse)
    {
        boolean isMatched;
        // Null data counts as a mismatch, so a missing payload shows the message dialog instead of
        // verifying.
        if (baseResponse.getData() == null)
        {
            isMatched = false;
        }
        else
        {
            // Compares the printed form, so a Boolean true or the string "true" both match, while
            // "TRUE" or 1 do not.
            isMatched = TextUtils.equals(baseResponse.getData().toString(), "true");
        }
        if (isMatched)
        {
            if (null != callback)
            {
                callback.onVerified();
            }
        }
        else
        {
            CustomAlertDialog dialog = CustomAlertDialog.create(fragment.getActivity(), baseResponse.getMsg(),
                    false, true);
            // The attached listener only dismisses the dialog, on confirm and on cancel alike.
            dialog.setListener(new DialogDismissListener(this, dialog));
            dialog.show();
        }
    }
}
