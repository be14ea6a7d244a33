/*
 * Declares a public class that has no fields, constructors or methods of its own.
 */
package com.selmetix.data.register;

public class E
{
}
