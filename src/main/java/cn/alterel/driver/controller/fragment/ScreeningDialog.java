/*
 * A popup with a partial shadow that shows the dialog_screen layout; the superclass handles
 * display and supplies its content from getImplLayoutId().
 */
package cn.alterel.driver.controller.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class ScreeningDialog extends PartShadowPopupView {
    public ScreeningDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The popup content is taken from this layout id.
        return R.layout.dialog_screen;
    }
}
