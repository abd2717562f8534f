package market.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.market.MarketPagerFragment;
import com.dradeza.zenbeza.ui.market.MarketPagerFragment_ViewBinding;

import c.a.c_2;

/**
 * Same as the first listener: the click goes to MarketPagerFragment.onClick with its view.
 */
public class MarketPagerFragment_ClickListener2 extends c_2 {

    public final MarketPagerFragment_ViewBinding binding;
    public final MarketPagerFragment target;

    public MarketPagerFragment_ClickListener2(MarketPagerFragment_ViewBinding binding, MarketPagerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void xa(View view) {
        target.onClick(view);
    }
}
