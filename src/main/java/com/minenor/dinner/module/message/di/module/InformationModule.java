/*
 * Empty Dagger module listed by InformationComponent; it adds no bindings there.
 */
package com.minenor.dinner.module.message.di.module;

import dagger.Module;

@Module
public class InformationModule {
}
