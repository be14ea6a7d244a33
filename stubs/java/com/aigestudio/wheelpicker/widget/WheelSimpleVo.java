// Stand-in for the outside library WheelPicker (com.aigestudio.wheelpicker, the app's custom fork).
// Own code written from the app's calls: a plain value + label wheel entry.
package com.aigestudio.wheelpicker.widget;

/** A wheel entry made of a value (any object, e.g. an Integer id) and its label. */
public class WheelSimpleVo implements IWheelVo {

    private final Object mValue;
    private final String mLabel;

    public WheelSimpleVo(Object value, String label) {
        mValue = value;
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public Object getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return mLabel;
    }
}
