/*
 * Bridges a debounced click on a view bound for AccountSafeFragment into the fragment's own
 * onClick, so all click handling stays in the fragment.
 */
package app.account.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;
import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment_ViewBinding;

/**
 * Forwards clicks to the fragment's onClick. DebouncingOnClickListener ignores further clicks until
 * it re-enables itself.
 */
public class AccountSafeClickListener extends DebouncingOnClickListener
{
    public final AccountSafeFragment_ViewBinding binding;
    public final AccountSafeFragment target;

    public AccountSafeClickListener(AccountSafeFragment_ViewBinding binding, AccountSafeFragment target)
    {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view)
    {
        // The clicked view is passed on unchanged, and no other work is done here.
        target.onClick(view);
    }
}
