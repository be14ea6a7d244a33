/*
 * Declares an empty public class in the register package with no fields or methods.
 */
package com.selmetix.domain.register;

public class L {
}
