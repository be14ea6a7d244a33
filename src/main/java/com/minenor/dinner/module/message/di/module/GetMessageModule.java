/*
 * Empty Dagger module listed by GetMessageComponent; it adds no bindings to that subcomponent.
 */
package com.minenor.dinner.module.message.di.module;

import dagger.Module;

@Module
public class GetMessageModule {
}
