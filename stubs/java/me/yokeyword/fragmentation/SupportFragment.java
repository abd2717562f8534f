// Stand-in for Fragmentation (me.yokeyword, not served): a fragment with lazy init and back-press handling.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        savedState = savedInstanceState;
        // As Fragmentation does once the activity is created: a page a pager keeps below RESUMED is
        // still visible to it unless hidden or under a hidden parent.
        Fragment parent = getParentFragment();
        if (parent == null || (!parent.isHidden() && parent.getUserVisibleHint())) {
            dispatchVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    private void dispatchVisible() {
        if (!lazyInitDone && getView() != null && !isHidden() && getUserVisibleHint()) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    /**
     * Called once per view, the first time the fragment is shown (created or resumed, not hidden, visible hint).
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * @return true if the fragment consumed the back press
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Pops the top entry of this fragment's child back stack. */
    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    /** The deepest resumed, shown SupportFragment under this manager, or null. */
    static SupportFragment findActive(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                SupportFragment child = findActive(f.getChildFragmentManager());
                return child != null ? child : (SupportFragment) f;
            }
        }
        return null;
    }
}
