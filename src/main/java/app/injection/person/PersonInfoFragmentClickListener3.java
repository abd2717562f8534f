/*
 * Passes clicks from a PersonInfoFragment view straight to the fragment's onClick, where the view
 * decides what happens. Repeat clicks arriving too quickly are discarded by the ButterKnife
 * debouncing base class.
 */
package app.injection.person;

import android.view.View;

import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PersonInfoFragmentClickListener3 extends DebouncingOnClickListener{
    public final PersonInfoFragment_ViewBinding binding;
    public final PersonInfoFragment fragment;

    public PersonInfoFragmentClickListener3(PersonInfoFragment_ViewBinding binding, PersonInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
