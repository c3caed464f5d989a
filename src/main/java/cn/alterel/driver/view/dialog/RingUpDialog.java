/*
 * Centered popup that shows a phone number. When the number is tapped, the popup closes itself,
 * reports the order id to an optional listener, and opens the dialer with that number. The banner
 * image always shows the app launcher icon, loaded through Glide, whichever constructor is used.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

public class RingUpDialog extends CenterPopupView {

    private String mTel;
    private String mImgPath;
    public RingUpDialog(@NonNull Context context, String tel) {
        super(context);
        this.mTel = tel;
    }

    public RingUpDialog(@NonNull Context context, String tel, String imgPath) {
        super(context);
        this.mTel = tel;
        this.mImgPath = imgPath;
    }
    public static final String AD_SERVER = "http://ad.example/ad_of_server";
    public static final String AD_REPAIR = "http://ad.example/ad_of_repair";
    public static final String AD_TYRE = "http://ad.example/ad_of_tyre";
    public static final String AD_CARGO = "http://ad.example/ad_of_cargo";
    public static final String AD_SL = "http://ad.example/ad_of_sl";
    /**
     * Order id handed back on tap; it stays empty with the two shorter constructors.
     */
    private String oid = "";

    public RingUpDialog(@NonNull Context context,  String tel, String imgPath,String oid) {
        super(context);
        this.mTel = tel;
        this.mImgPath = imgPath;
        this.oid = oid;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView mivBanner = findViewById(R.id.iv_banner);
        Glide.with(getContext()).load(R.mipmap.ic_launcher).into(mivBanner);

        TextView tvTel = findViewById(R.id.tv_tel);
        tvTel.setText(mTel);
        // Dismissal, the listener call and dialing run in that order. The dial runs even when no
        // listener is set.
        tvTel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(null !=  onTelClickListener){
                    onTelClickListener.telClick(  oid);
                }
                // PhoneUtils.dial opens the system dialer with the number filled in rather than
                // placing the call directly.
                PhoneUtils.dial(mTel);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ring_up;
    }

    public interface OnTelClickListener{
        void telClick(String oid);
    }
    private OnTelClickListener onTelClickListener;

    /**
     * Optional; when it is null, a tap only dismisses and dials.
     */
    public void setOnTelClickListener(OnTelClickListener onTelClickListener) {
        this.onTelClickListener = onTelClickListener;
    }
}
