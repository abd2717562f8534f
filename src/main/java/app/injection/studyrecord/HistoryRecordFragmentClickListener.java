/*
 * Forwards clicks on a HistoryRecordFragment view to the fragment's onClick. The ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick runs. The binding reference is
 * held alongside the fragment.
 */
package app.injection.studyrecord;

import android.view.View;

import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;
import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HistoryRecordFragmentClickListener extends DebouncingOnClickListener {
    public final HistoryRecordFragment_ViewBinding binding;
    public final HistoryRecordFragment fragment;

    public HistoryRecordFragmentClickListener(HistoryRecordFragment_ViewBinding binding, HistoryRecordFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
