// Stand-in for Fragmentation (me.yokeyword, not served): an activity that offers back presses to its top fragment first.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        SupportFragment active = SupportFragment.findActive(getSupportFragmentManager());
        for (Fragment f = active; f != null; f = f.getParentFragment()) {
            if (f instanceof SupportFragment && ((SupportFragment) f).onBackPressedSupport()) {
                return;
            }
        }
        onBackPressedSupport();
    }

    /**
     * Called when no fragment took the back press: pops the back stack while it holds more than the
     * root entry, else finishes the activity.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
