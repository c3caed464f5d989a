/*
 * Shows each contact as one HTML-styled line: a black "联系人：" label with the name, two non-breaking
 * spaces, and then the phone number in a colored font.
 */
package cn.alterel.driver.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.json.LineDetailMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SlDetailLinkerAdapter extends BaseQuickAdapter<LineDetailMsg.StartTponsBean.LinkManBean, BaseViewHolder> {

    public SlDetailLinkerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LineDetailMsg.StartTponsBean.LinkManBean item) {
        // The label characters are appended one at a time to a String, so they join as text rather
        // than being added as numbers.
        String name = "<font color='#000'>" + '联' + '系' + '人' + '：' + item.getLink_man_name() + "&nbsp;" + "&nbsp;" + "</font>";
        String tel = "<font color='#40A6FF'>" + item.getLink_man_tel() + "</font>";

        helper.setText(R.id.tv_branch_contact_name_tel, Html.fromHtml(name + tel));
    }
}
