/*
 * Empty Dagger module listed by P2pMessageComponent; it contributes no bindings.
 */
package com.minenor.dinner.module.message.di.module;

import dagger.Module;

@Module
public class P2pMessageModule {
}
