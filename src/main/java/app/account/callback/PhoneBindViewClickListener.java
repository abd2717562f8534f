/*
 * Bridges a debounced click on a view bound for PhoneBindFragment into the fragment's onClick, so
 * the fragment decides what each click does.
 */
package app.account.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.setting.account.PhoneBindFragment;
import com.dradeza.zenbeza.ui.setting.account.PhoneBindFragment_ViewBinding;

/**
 * Forwards clicks to the fragment's onClick. DebouncingOnClickListener ignores further clicks until
 * it re-enables itself.
 */
public class PhoneBindViewClickListener extends DebouncingOnClickListener
{
    public final PhoneBindFragment_ViewBinding binding;
    public final PhoneBindFragment target;

    public PhoneBindViewClickListener(PhoneBindFragment_ViewBinding binding, PhoneBindFragment target)
    {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view)
    {
        // Pure delegation: the clicked view is forwarded as is.
        target.onClick(view);
    }
}
