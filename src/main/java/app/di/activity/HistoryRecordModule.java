/*
 * Holds no bindings; HistoryRecordFragment's subcomponents install it as their only module.
 */
package app.di.activity;

import dagger.Module;

@Module
public class HistoryRecordModule {
}
