/*
 * Empty Dagger module; it binds nothing for the component that includes it.
 */
package com.minenor.dinner.module.mine.di.module;

@dagger.Module
public class ModifyModule {

}
