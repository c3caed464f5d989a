/*
 * Bottom popup for choosing route labels from a three-column grid and writing a note, with a live
 * length counter out of 140. The constructors copy the label choices and take the previously
 * chosen labels and note. onCreate pre-checks those labels in the adapter and puts the note in the
 * text field. Confirm puts the adapter's checked list under SELETED_LABLES_DATA and the note text
 * under NOTE_DATA in one map, posts it on the event bus as message code 53, then dismisses. Cancel
 * dismisses without posting, so results reach the caller only through that event.
 */
package cn.alterel.driver.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.adapter.LablesAdapter;
import cn.alterel.driver.view.decorations.LablesDecoration;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressLint("SetTextI18n")
public class LineLabelsDialog extends BottomPopupView {

    /**
     * Filled with addAll, so later changes to the caller's list do not reach the grid; a null list
     * throws in the constructor.
     */
    private List<String> mLableList = new ArrayList<>();
    private Map<Integer, Object> checkedData = new HashMap<>();
    /**
     * Keys of the posted result map: 1 for the checked labels and 2 (1 << 1) for the note text.
     */
    public static final int SELETED_LABLES_DATA = 1;
    public static final int NOTE_DATA = 1 << 1;
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Object> mCompletedData = new WeakHashMap<>();
    /**
     * The longer constructors replace this with the caller's own list by reference; passing null
     * there makes onCreate throw when it reads mMarks.size().
     */
    private ArrayList<String> mMarks = new ArrayList<>();
    private String mNote = "";

    public LineLabelsDialog(@NonNull Context context, List<String> list) {
        super(context);
        mLableList.addAll(list);
    }

    public LineLabelsDialog(@NonNull Context context,
                            List<String> list, ArrayList<String> lbs) {
        this(context, list);
        mMarks = lbs;
    }

    public LineLabelsDialog(@NonNull Context context,
                            List<String> list, ArrayList<String> lbs, String note) {
        this(context, list);
        mMarks = lbs;
        mNote = note;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvLabels = findViewById(R.id.rv_labels);
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(),3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rvLabels.setLayoutManager(layoutManager);
        // The 15 dp spacing is converted to pixels for the decoration; for example, at a density
        // of 2.0 it becomes 30 px.
        rvLabels.addItemDecoration(new LablesDecoration(
                ConvertUtils.dp2px(15)));
        LablesAdapter lablesAdapter = new LablesAdapter();
        lablesAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // A tap passes the tapped label to addCheckedData, the same call the loop below uses
            // to pre-select the saved marks.
            lablesAdapter.addCheckedData(lablesAdapter.getItem(position));
                });
        lablesAdapter.bindToRecyclerView(rvLabels);
        lablesAdapter.setNewData(mLableList);
        for (int i = 0; i < mMarks.size(); i++) {
            lablesAdapter.addCheckedData(mMarks.get(i));
        }

        TextView tvLength = findViewById(R.id.tv_length);
        EditText etNote = findViewById(R.id.et_note);
        etNote.setText(mNote);
        // The counter shows the current length over 140; a 12-character note shows 12/140. It is
        // set once here for the initial note and then refreshed on every text change.
        tvLength.setText(etNote.getText().length() + "/140");
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                (tvLength).setText(etNote.getText().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            // The same map instance is filled on every confirm, so each post overwrites both keys
            // with the adapter's current checked list and the note as a String.
            mCompletedData.put(SELETED_LABLES_DATA, lablesAdapter.getCheckedList());
            mCompletedData.put(NOTE_DATA, etNote.getText().toString());
            // Receivers identify this result by code 53 and read the map using the two key
            // constants.
            EventBusUtils.post(new EventMessage<>(53,
                    mCompletedData));
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_line_lables;
    }

}
