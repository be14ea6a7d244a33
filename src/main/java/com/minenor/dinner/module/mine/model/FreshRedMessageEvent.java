/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.minenor.dinner.module.mine.model;

public class FreshRedMessageEvent {
}
