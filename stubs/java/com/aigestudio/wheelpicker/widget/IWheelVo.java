// Stand-in for the outside library WheelPicker (com.aigestudio.wheelpicker, the app's custom fork).
// Own code written from the app's calls: one entry of a wheel.
package com.aigestudio.wheelpicker.widget;

/** An entry of a wheel: the text shown and the value behind it. */
public interface IWheelVo {

    String getLabel();

    Object getValue();
}
