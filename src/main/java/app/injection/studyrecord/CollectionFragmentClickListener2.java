/*
 * Passes clicks from a CollectionFragment view to the same fragment onClick as the other
 * Collection listener. The view decides what happens there. Quick repeat clicks are filtered out
 * by the ButterKnife debouncing base class.
 */
package app.injection.studyrecord;

import android.view.View;

import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;
import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CollectionFragmentClickListener2 extends DebouncingOnClickListener {
    public final CollectionFragment_ViewBinding binding;
    public final CollectionFragment fragment;

    public CollectionFragmentClickListener2(CollectionFragment_ViewBinding binding, CollectionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
