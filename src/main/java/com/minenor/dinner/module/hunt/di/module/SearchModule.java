/*
 * Empty Dagger module; it declares no provider methods.
 */
package com.minenor.dinner.module.hunt.di.module;

import dagger.Module;

@Module
public class SearchModule {

}
