/*
 * Forwards debounced clicks on a PersonInfoFragment view to the fragment's onClick. The
 * ButterKnife base class filters out rapid repeat clicks before doClick is called. The binding
 * reference is kept next to the fragment.
 */
package app.injection.person;

import android.view.View;

import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PersonInfoFragmentClickListener extends DebouncingOnClickListener{
    public final PersonInfoFragment_ViewBinding binding;
    public final PersonInfoFragment fragment;

    public PersonInfoFragmentClickListener(PersonInfoFragment_ViewBinding binding, PersonInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
