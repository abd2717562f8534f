/*
 * Passes clicks from a HistoryRecordFragment view to the same fragment onClick as the other
 * History listener, where the clicked view decides the action. Too-quick repeat clicks are
 * discarded by the ButterKnife debouncing base class.
 */
package app.injection.studyrecord;

import android.view.View;

import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;
import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HistoryRecordFragmentClickListener2 extends DebouncingOnClickListener {
    public final HistoryRecordFragment_ViewBinding binding;
    public final HistoryRecordFragment fragment;

    public HistoryRecordFragmentClickListener2(HistoryRecordFragment_ViewBinding binding, HistoryRecordFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
