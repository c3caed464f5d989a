/*
 * A bottom popup that picks a day offset and an hour, and reports them as a label and as an hour
 * count from the start of the first day. The day list has two entries when no start time was given
 * (mStartTime of -1) and ten otherwise. That choice is made once in onCreate. On submit, the
 * checked positions are converted to hours, and a value not later than mStartTime is refused with
 * a toast.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.adapter.DateAdapter;
import cn.alterel.driver.adapter.TimeAdapter;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 选择日期弹窗
 */
public class SelectTimeDialog extends BottomPopupView {

    private RecyclerView rvData;
    private DateAdapter dateAdapter;
    private RecyclerView rvTime;
    private TimeAdapter timeAdapter;
    /**
     * Uses the same hour scale as selectTime. -1 means no start time: it selects the two-day list,
     * and every selection (at least 1) passes the check.
     */
    private int mStartTime = -1;
    private TextView tvTitle;
    private String mTitle = "到货时间";

    /**
     * Calling setStartTime after onCreate changes the submit check but not which day list is
     * shown.
     */
    public static String[] dateList1 = {"当日", "次日"};
    public static String[] dateList2 = {"当日", "次日", "第三日", "第四日", "第五日", "第六日", "第七日", "第八日", "第九日", "第十日"};
    /**
     * 24 entries from 1:00 to 24:00. Position p means hour p+1, which matches the +1 in the
     * selectTime formula.
     */
    public static String[] timeList = {"1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"};

    public SelectTimeDialog(@NonNull Context context, int startTime) {
        super(context);
        mStartTime = startTime;
    }

    public SelectTimeDialog(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_time_selector;
    }

    public void setStartTime(int startTime) {
        mStartTime = startTime;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);

        rvData = findViewById(R.id.rv_date);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));

        dateAdapter = new DateAdapter(R.layout.item_time_date);
        dateAdapter.bindToRecyclerView(rvData);
        if (mStartTime == -1) {
            dateAdapter.setNewData(new ArrayList<>(Arrays.asList(dateList1)));
        } else {
            dateAdapter.setNewData(new ArrayList<>(Arrays.asList(dateList2)));
        }
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dateAdapter.setChecked(position);
            }
        });

        rvTime = findViewById(R.id.rv_time);
        rvTime.setLayoutManager(new LinearLayoutManager(getContext()));

        timeAdapter = new TimeAdapter(R.layout.item_time);
        timeAdapter.bindToRecyclerView(rvTime);
        timeAdapter.setNewData(new ArrayList<>(Arrays.asList(timeList)));
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.setChecked(position);
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onComfirmListener != null) {
                    // The label is the two entries concatenated, e.g. "次日" + "3:00" gives
                    // "次日3:00". For the hour count, day position 1 and time position 2 give
                    // 1*24+2+1 = 27.
                    String dateStr = dateAdapter.getItem(dateAdapter.getCheckedposition()) + timeAdapter.getItem(timeAdapter.getCheckedposition());
                    //选择的小时数
                    int selectTime = dateAdapter.getCheckedposition() * 24 + timeAdapter.getCheckedposition() + 1;
                    // The selection must be strictly later than the start time. With mStartTime
                    // 27, the pick above is rejected and the dialog stays open.
                    if(selectTime <= mStartTime){
                        SunsToastUtils.showCenterShortToast("到货时间必须大于出发时间");
                        return;
                    }
                    onComfirmListener.onComfirm(dateStr, selectTime);
                }
                // Reached after a successful callback or when no listener is set. In both cases
                // the dialog closes.
                dismiss();
            }
        });
    }

    //时间选择回调接口
    public interface OnComfirmListener {

        /**
         * date is the concatenated day and hour label. selectTime is the hour count computed in
         * the submit handler.
         */
        void onComfirm(String date, int selectTime);
    }

    private OnComfirmListener onComfirmListener = null;

    public void setOnComfirmListener(OnComfirmListener comfirmListener) {
        onComfirmListener = comfirmListener;
    }
}
