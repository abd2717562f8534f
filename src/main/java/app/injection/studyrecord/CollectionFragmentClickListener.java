/*
 * Forwards clicks on a CollectionFragment view to the fragment's onClick. The ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick runs. The binding reference is
 * kept next to the fragment.
 */
package app.injection.studyrecord;

import android.view.View;

import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;
import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CollectionFragmentClickListener extends DebouncingOnClickListener {
    public final CollectionFragment_ViewBinding binding;
    public final CollectionFragment fragment;

    public CollectionFragmentClickListener(CollectionFragment_ViewBinding binding, CollectionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
