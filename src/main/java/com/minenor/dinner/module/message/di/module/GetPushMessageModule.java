/*
 * Empty Dagger module listed by GetPushMessageComponent; it contributes no bindings.
 */
package com.minenor.dinner.module.message.di.module;

import dagger.Module;

@Module
public class GetPushMessageModule {
}
