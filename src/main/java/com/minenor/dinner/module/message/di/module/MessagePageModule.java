/*
 * Empty Dagger module listed by MessagePageComponent; it declares no provider methods.
 */
package com.minenor.dinner.module.message.di.module;

import dagger.Module;

@Module
public class MessagePageModule {
}
