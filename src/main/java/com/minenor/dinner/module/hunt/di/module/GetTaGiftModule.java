/*
 * Empty Dagger module that contributes no bindings to the graph.
 */
package com.minenor.dinner.module.hunt.di.module;

import dagger.Module;

@Module
public class GetTaGiftModule {
}
