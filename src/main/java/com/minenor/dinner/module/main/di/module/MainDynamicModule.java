package com.minenor.dinner.module.main.di.module;

import dagger.Module;

/**
 * 脉搏页面module
 */
@Module
public class MainDynamicModule {
}
