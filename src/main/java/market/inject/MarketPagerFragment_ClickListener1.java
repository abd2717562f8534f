/*
 * Wraps a MarketPagerFragment so that a debounced click on a bound view reaches the fragment's
 * onClick with that same View, letting one handler serve several views.
 */
package market.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.market.MarketPagerFragment;
import com.dradeza.zenbeza.ui.market.MarketPagerFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MarketPagerFragment_ClickListener1 extends DebouncingOnClickListener {

    public final MarketPagerFragment_ViewBinding binding;
    public final MarketPagerFragment target;

    public MarketPagerFragment_ClickListener1(MarketPagerFragment_ViewBinding binding, MarketPagerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The Butterknife debouncing base class calls this from its onClick and drops repeat clicks
     * that come in too close together.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
