/*
 * Empty Dagger module for SplashComponent; SplashPresenter comes from its @Inject constructor.
 */
package com.minenor.dinner.module.main.di;

import dagger.Module;

@Module
public class SplashModule {
}
