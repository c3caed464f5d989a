/*
 * Bottom sheet that lists the order record entries given at construction in a vertical
 * RecyclerView. The list is handed to RecordAdapter only in onCreate, when the sheet is first
 * built, and the close text dismisses the sheet.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.adapter.RecordAdapter;
import cn.alterel.driver.json.OrderRecordMsg;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class RecordDialog extends BottomPopupView {

    public RecordDialog(@NonNull Context context, List<OrderRecordMsg.ListBean> data) {
        super(context);
        mData = data;
    }

    private List<OrderRecordMsg.ListBean> mData;

    private TextView tvTitle;
    private RecyclerView rv;
    private RecordAdapter adapter;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvTitle = findViewById(R.id.tv_title);
        // The title is fixed here and not taken from the caller.
        tvTitle.setText("订单记录");

        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 dismiss();
            }
        });

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(R.layout.item_dialog_record);
        // bindToRecyclerView attaches the adapter to rv, so no separate setAdapter call is made
        // before the data is set.
        adapter.bindToRecyclerView(rv);
        adapter.setNewData(mData);
    }
}
