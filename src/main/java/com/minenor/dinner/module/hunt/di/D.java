/*
 * Declares an empty public class with no fields or methods.
 */
package com.minenor.dinner.module.hunt.di;

public class D {
}
