/*
 * Sends a debounced click from one bound view to MarketPagerFragment.onClick, passing the clicked
 * View so the shared handler can tell which view fired.
 */
package market.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.market.MarketPagerFragment;
import com.dradeza.zenbeza.ui.market.MarketPagerFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MarketPagerFragment_ClickListener2 extends DebouncingOnClickListener {

    public final MarketPagerFragment_ViewBinding binding;
    public final MarketPagerFragment target;

    public MarketPagerFragment_ClickListener2(MarketPagerFragment_ViewBinding binding, MarketPagerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called by the debouncing base class, which skips clicks that arrive before the previous one
     * has settled.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
