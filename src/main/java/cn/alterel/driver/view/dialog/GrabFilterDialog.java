/*
 * Drop-down filter panel with four check boxes whose mutual rules never leave lingdan checked
 * together with zhengche or tongcheng. The panel reports the four states to one
 * OnConfirmClickListerner only when a button is pressed. Submit sends the current states, while
 * the all button first clears every box and then sends four false values. Both buttons dismiss the
 * panel before notifying.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class GrabFilterDialog extends PartShadowPopupView {

    private CheckBox fujin;
    private CheckBox zhengche;
    private CheckBox lingdan;
    private CheckBox tongcheng;
    private OnConfirmClickListerner onConfirmClickListerner;

    public GrabFilterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must come before initOnClick, which dereferences all four box fields.
        initView();
        initOnClick();
    }

    private void initOnClick() {
        //根据规则添加 点击事件
        zhengche.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                lingdan.setChecked(false);
                tongcheng.setEnabled(true);
            }
        });
        // Checking lingdan clears zhengche and tongcheng, and checking either of those clears
        // lingdan, so lingdan is never left checked alongside them.
        lingdan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                zhengche.setChecked(false);
                tongcheng.setChecked(false);
            } else {
                this.tongcheng.setEnabled(true);
            }
        });
        tongcheng.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                lingdan.setChecked(false);
            }
        });
        // The panel is dismissed first and the boxes are cleared afterwards; setChecked(false)
        // fires a listener only for a box that was checked, so lingdan's unchecked branch
        // re-enables tongcheng only if lingdan was on.
        findViewById(R.id.all).setOnClickListener(v -> {
            //清除所有的筛选
            //dismiss
            dismiss();
            fujin.setChecked(false);
            zhengche.setChecked(false);
            lingdan.setChecked(false);
            tongcheng.setChecked(false);

            // 根据当前选定的筛选 交由监听者处理
            if (onConfirmClickListerner != null) {
                // The states are read after the reset, so this call always receives false, false,
                // false, false.
                onConfirmClickListerner.onConfirm(fujin.isChecked(),
                        zhengche.isChecked(),
                        lingdan.isChecked(),
                        tongcheng.isChecked());
            }
        });

        findViewById(R.id.submit).setOnClickListener(v -> {
            //dismiss
            dismiss();
            //根据当前的条件筛选数据
            if (onConfirmClickListerner != null) {
                // Sends the states as the rules above left them, in the order fujin, zhengche,
                // lingdan, tongcheng; with no listener set, the button only dismisses.
                onConfirmClickListerner.onConfirm(fujin.isChecked(),
                        zhengche.isChecked(),
                        lingdan.isChecked(),
                        tongcheng.isChecked());
            }
        });
    }

    private void initView() {
        fujin = findViewById(R.id.fujin);
        zhengche = findViewById(R.id.zhengche);
        lingdan = findViewById(R.id.lingdan);
        tongcheng = findViewById(R.id.tongcheng);
    }

    public void setOnConfirmClickListerner(OnConfirmClickListerner onConfirmClickListerner) {
        this.onConfirmClickListerner = onConfirmClickListerner;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_grab_filter;
    }

    public interface OnConfirmClickListerner {
        /**
         * 依据步骤条件筛选数据
         *
         * @param fujin     是否附近
         * @param zhengche  是否整车
         * @param lingdan   是否零担
         * @param tongcheng 是否同城
         */
        void onConfirm(boolean fujin, boolean zhengche, boolean lingdan, boolean tongcheng);
    }
}
