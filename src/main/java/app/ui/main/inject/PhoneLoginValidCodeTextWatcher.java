/*
 * Forwards edits to the verification-code field to PhoneLoginActivity.onValidCodeChanged. The
 * before and after hooks are empty, so only onTextChanged reaches the activity.
 */
package app.ui.main.inject;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity_ViewBinding;

public class PhoneLoginValidCodeTextWatcher implements TextWatcher {
    public final PhoneLoginActivity_ViewBinding binding;
    public final PhoneLoginActivity target;

    public PhoneLoginValidCodeTextWatcher(PhoneLoginActivity_ViewBinding binding, PhoneLoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The values arrive as given. Pasting "1234" into an empty field gives start 0, before 0,
        // count 4: four new characters replaced nothing.
        this.target.onValidCodeChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
