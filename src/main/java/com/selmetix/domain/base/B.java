/*
 * Declares an empty public class with no fields or methods.
 */
package com.selmetix.domain.base;

public class B {

}
