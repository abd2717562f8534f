/*
 * Forwards text changes from a ModifyPhoneFragment input to onPhoneChanged with the same
 * arguments. The before and after hooks do nothing, so the fragment sees each change once, during
 * onTextChanged.
 */
package app.account.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment;
import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment_ViewBinding;

public class PhoneTextWatcher implements TextWatcher
{
    public final ModifyPhoneFragment_ViewBinding binding;
    public final ModifyPhoneFragment target;

    public PhoneTextWatcher(ModifyPhoneFragment_ViewBinding binding, ModifyPhoneFragment target)
    {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
        // Arguments follow TextWatcher order: typing one digit after "138" gives i = 3, i1 = 0, i2
        // = 1.
        target.onPhoneChanged(charSequence, i, i1, i2);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {

    }

    @Override
    public void afterTextChanged(Editable editable)
    {

    }
}
