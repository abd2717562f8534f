/*
 * Forwards clicks on a NickNameFragment view to the fragment's own onClick. The ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick runs. The view binding is held
 * alongside the fragment.
 */
package app.injection.person;

import android.view.View;

import com.dradeza.zenbeza.ui.setting.person.NickNameFragment;
import com.dradeza.zenbeza.ui.setting.person.NickNameFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class NickNameFragmentClickListener extends DebouncingOnClickListener{
    public final NickNameFragment_ViewBinding binding;
    public final NickNameFragment fragment;

    public NickNameFragmentClickListener(NickNameFragment_ViewBinding binding, NickNameFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
