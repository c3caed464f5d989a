/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener: the indexes chosen on confirm (one
 * list here, so options2 and options3 are 0; v is null, as for show() without a view).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
