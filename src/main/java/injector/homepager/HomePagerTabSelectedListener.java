/*
 * Restyles custom tab views in the home pager as selection moves between tabs. The selected tab's
 * label becomes black at 17sp with a bold style. The tab losing selection returns to a grey-like
 * color at 14sp with the normal style. The fragment supplies the context used for the text
 * appearance.
 */
package injector.homepager;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;

public class HomePagerTabSelectedListener implements TabLayout.OnTabSelectedListener{
    public final HomePagerFragment fragment;

    public HomePagerTabSelectedListener(HomePagerFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Reselecting an already selected tab changes nothing, since its styling is already applied.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        // Tabs without a custom view are skipped, so this styling only applies to tabs built from
        // a custom layout.
        if(view != null){
            TextView textView = view.findViewById(R.id.tab_item_text);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color22));
            // A single-argument setTextSize is in sp units.
            textView.setTextSize(14);
            // Applied last, so any color or size the style defines overrides the values set just
            // above.
            textView.setTextAppearance(fragment.getActivity(), R.style.TabLayoutTextNomal);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if(view != null){
            TextView textView = view.findViewById(R.id.tab_item_text);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
            // 17sp against 14sp when unselected makes the active tab visibly larger.
            textView.setTextSize(17);
            textView.setTextAppearance(fragment.getActivity(), R.style.TabLayoutTextBold);
        }
    }
}
