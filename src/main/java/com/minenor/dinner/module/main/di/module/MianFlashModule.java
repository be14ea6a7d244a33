package com.minenor.dinner.module.main.di.module;

import dagger.Module;

/**
 * 闪验页面module
 */
@Module
public class MianFlashModule {
}
