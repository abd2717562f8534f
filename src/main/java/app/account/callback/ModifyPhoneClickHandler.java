/*
 * Sends a debounced click from a ModifyPhoneFragment view binding on to the fragment's onClick,
 * leaving the choice of action to the fragment.
 */
package app.account.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment;
import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment_ViewBinding;

/**
 * Forwards clicks to the fragment's onClick. DebouncingOnClickListener ignores further clicks until
 * it re-enables itself.
 */
public class ModifyPhoneClickHandler extends DebouncingOnClickListener
{
    public final ModifyPhoneFragment_ViewBinding binding;
    public final ModifyPhoneFragment target;

    public ModifyPhoneClickHandler(ModifyPhoneFragment_ViewBinding binding, ModifyPhoneFragment target)
    {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view)
    {
        // Only delegates; the view reaches the fragment exactly as the click delivered it.
        target.onClick(view);
    }
}
