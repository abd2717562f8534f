/*
 * Supplies MarketPagerFragmentModule's subcomponent builder by returning a new
 * MarketPagerSubcomponentBuilderImpl from the stored ZenbeZaAppComponent on each get(), so each
 * builder belongs to that component.
 */
package com.zenbeza.app.di.component;

import app.di.ZenbeZaAppComponent;
import app.di.activity.MarketPagerFragmentModule;

import javax.inject.Provider;

public class MarketPagerBuilderProvider implements Provider<MarketPagerFragmentModule.MarketPagerFragmentSubcomponent.MarketPagerFragmentSubcomponentBuilder> {
    public final ZenbeZaAppComponent component;
    public MarketPagerBuilderProvider(ZenbeZaAppComponent component) {
        this.component = component;
    }
    @Override
    public MarketPagerFragmentModule.MarketPagerFragmentSubcomponent.MarketPagerFragmentSubcomponentBuilder get() {
        // Nothing is cached, so two get() calls return two separate builders.
        return component.new MarketPagerSubcomponentBuilderImpl();
    }
}
