/*
 * Connects a bound view to MarketPagerFragment.onClick through Butterknife's debouncing listener,
 * so the fragment gets the clicked View and repeated quick taps are filtered first.
 */
package market.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.market.MarketPagerFragment;
import com.dradeza.zenbeza.ui.market.MarketPagerFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MarketPagerFragment_ClickListener3 extends DebouncingOnClickListener {

    public final MarketPagerFragment_ViewBinding binding;
    public final MarketPagerFragment target;

    public MarketPagerFragment_ClickListener3(MarketPagerFragment_ViewBinding binding, MarketPagerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Reached from the base class onClick only when the debounce allows it; the View argument is
     * passed on unchanged.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
