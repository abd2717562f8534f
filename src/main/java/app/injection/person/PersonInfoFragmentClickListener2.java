/*
 * Forwards clicks on a PersonInfoFragment view to the same fragment onClick as the other
 * PersonInfoFragment listeners. The ButterKnife debouncing base class drops quick repeat clicks
 * first.
 */
package app.injection.person;

import android.view.View;

import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PersonInfoFragmentClickListener2 extends DebouncingOnClickListener{
    public final PersonInfoFragment_ViewBinding binding;
    public final PersonInfoFragment fragment;

    public PersonInfoFragmentClickListener2(PersonInfoFragment_ViewBinding binding, PersonInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
