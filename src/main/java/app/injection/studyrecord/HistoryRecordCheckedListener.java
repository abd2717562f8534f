/*
 * Forwards check-state changes of a CompoundButton in a HistoryRecordFragment to the fragment's
 * own onCheckedChanged, passing the button and its new checked value through as received. The view
 * binding is held next to the fragment.
 */
package app.injection.studyrecord;

import android.widget.CompoundButton;

import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;
import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment_ViewBinding;

public class HistoryRecordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HistoryRecordFragment_ViewBinding binding;
    public final HistoryRecordFragment fragment;

    public HistoryRecordCheckedListener(HistoryRecordFragment_ViewBinding binding, HistoryRecordFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fragment.onCheckedChanged(compoundButton, b);
    }
}
