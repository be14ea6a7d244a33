/*
 * An empty class with no fields or methods, so it holds no state.
 */
package com.minenor.dinner.base.mvp;

public class M {
}
