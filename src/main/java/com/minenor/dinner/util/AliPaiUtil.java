/*
 * An empty public class with no fields or methods.
 */
package com.minenor.dinner.util;

public class AliPaiUtil {
}
