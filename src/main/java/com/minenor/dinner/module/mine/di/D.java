/*
 * Declares an empty public class with no members beyond the default constructor.
 */
package com.minenor.dinner.module.mine.di;

public class D {

}
