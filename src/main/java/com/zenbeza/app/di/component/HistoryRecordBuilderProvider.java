/*
 * Provides HistoryRecordFragmentModule's subcomponent builder. Each get() creates a new
 * HistoryRecordSubcomponentBuilderImpl as an inner object of the stored ZenbeZaAppComponent, so
 * the subcomponent it builds is tied to that component.
 */
package com.zenbeza.app.di.component;

import app.di.ZenbeZaAppComponent;
import app.di.activity.HistoryRecordFragmentModule;

import javax.inject.Provider;

public class HistoryRecordBuilderProvider implements Provider<HistoryRecordFragmentModule.HistoryRecordSubcomponent.HistoryRecordSubcomponentBuilder> {
    public final ZenbeZaAppComponent component;
    public HistoryRecordBuilderProvider(ZenbeZaAppComponent component) {
        this.component = component;
    }
    @Override
    public HistoryRecordFragmentModule.HistoryRecordSubcomponent.HistoryRecordSubcomponentBuilder get() {
        return component.new HistoryRecordSubcomponentBuilderImpl();
    }
}
