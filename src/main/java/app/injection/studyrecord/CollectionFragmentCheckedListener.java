/*
 * Forwards check-state changes of a CompoundButton in a CollectionFragment to the fragment's own
 * onCheckedChanged, passing the button and its new checked value through unchanged. The view
 * binding is held alongside the fragment.
 */
package app.injection.studyrecord;

import android.widget.CompoundButton;

import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;
import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment_ViewBinding;

public class CollectionFragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CollectionFragment_ViewBinding binding;
    public final CollectionFragment fragment;

    public CollectionFragmentCheckedListener(CollectionFragment_ViewBinding binding, CollectionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fragment.onCheckedChanged(compoundButton, b);
    }
}
