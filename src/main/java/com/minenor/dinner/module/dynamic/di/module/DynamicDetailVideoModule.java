/*
 * Dagger module with no provider methods, so it adds no bindings to its subcomponent.
 */
package com.minenor.dinner.module.dynamic.di.module;

import dagger.Module;

@Module
public class DynamicDetailVideoModule {

    public DynamicDetailVideoModule() {

    }

}
