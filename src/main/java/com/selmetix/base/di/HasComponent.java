/*
 * Gives fragments the component of their host; DaggerMvpFragment casts its activity to this.
 */
package com.selmetix.base.di;

/**
 * Something that holds a component for the fragments it hosts.
 */
public interface HasComponent<C> {

    C getComponent();
}
