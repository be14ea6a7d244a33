package com.minenor.dinner.base.di;

import dagger.Module;

/**
 * Module of the H5 page; its presenter's use cases all come from the app-wide providers.
 */
@Module
public class H5Module {
}
