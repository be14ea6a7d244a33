/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.minenor.dinner.module.register.di;

public class D {
}
