/*
 * Provides a LoginSubcomponent.Builder by creating, on each get(), a new
 * LoginSubcomponentBuilderImpl as an inner object of the given ZenbeZaAppComponent.
 */
package com.zenbeza.app.di.component;

import app.di.ZenbeZaAppComponent;
import app.di.activity.LoginActivityModule;

import javax.inject.Provider;

public class LoginBuilderProvider implements Provider<LoginActivityModule.LoginSubcomponent.Builder> {
    public final ZenbeZaAppComponent component;

    public LoginBuilderProvider(ZenbeZaAppComponent component) {
        this.component = component;
    }

    @Override
    public LoginActivityModule.LoginSubcomponent.Builder get() {
        // A null component makes this qualified creation throw a NullPointerException.
        return component.new LoginSubcomponentBuilderImpl();
    }
}
