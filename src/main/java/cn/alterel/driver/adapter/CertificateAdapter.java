/*
 * Shows uploaded proof images, each with its uploader name, remark and upload time; images load
 * through ImageUtils by their key.
 */
package cn.alterel.driver.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.UploadImgMsg;
import cn.alterel.driver.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CertificateAdapter extends BaseQuickAdapter<UploadImgMsg.ListBean, BaseViewHolder> {

    public CertificateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UploadImgMsg.ListBean item) {
        ImageUtils.load(item.getImg_key(),(ImageView) helper.getView(R.id.on_the_way_img) ,mContext);
        // time holds whole seconds as a string, and multiplying by 1000 gives milliseconds, e.g.
        // "90" becomes 90000. A non-numeric value makes Long.valueOf throw NumberFormatException.
        helper.setText(R.id.upload_img_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000L,"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.upload_name,item.getUser_name());
        helper.setText(R.id.upload_mark,item.getMark());
    }
}
