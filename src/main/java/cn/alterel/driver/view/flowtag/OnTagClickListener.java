/*
 * A callback told which tag view, at which position, was tapped in a FlowTagLayout.
 */
package cn.alterel.driver.view.flowtag;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
