/*
 * Returns VideoPage subcomponent builders. Every call to get() instantiates a fresh inner builder
 * of the stored ZenbeZaAppComponent.
 */
package app.di;

import app.di.activity.VideoPageActivityModule;

import javax.inject.Provider;

public class SubcomponentProvider29 implements Provider<VideoPageActivityModule.VideoPageSubcomponent.Builder> {
  public final ZenbeZaAppComponent component;

  public SubcomponentProvider29(ZenbeZaAppComponent component) {
    this.component = component;
  }

  @Override public VideoPageActivityModule.VideoPageSubcomponent.Builder get() {
    return component.new VideoPageSubcomponentBuilderImpl(null);
  }
}
