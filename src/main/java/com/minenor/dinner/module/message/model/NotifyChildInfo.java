/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.minenor.dinner.module.message.model;

public class NotifyChildInfo {
}
