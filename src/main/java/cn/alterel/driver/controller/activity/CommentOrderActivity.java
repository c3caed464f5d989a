/*
 * Lets the user grade an order with one of three levels and attach tags that belong to that level,
 * then submits the order id, grade and chosen tags. Setup in initView marks level 1, fills the
 * header from intent extras and calls loadData(1). loadData fetches every level's tag lists once,
 * caches them in msg, and serves later level changes from that cache. The tag listener keeps
 * selectedTags in step with the checked tags. submit sends the result, and on success it posts an
 * event carrying the list position and closes.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.TagAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.CommentContentMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.flowtag.FlowTagLayout;
import cn.alterel.driver.view.flowtag.OnTagSelectListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

public class CommentOrderActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.co_info)
    RelativeLayout coInfo;
    @BindView(R.id.tv_co_t3)
    TextView tvCoT3;
    @BindView(R.id.tv_co_t2)
    TextView tvCoT2;
    @BindView(R.id.tv_co_t1)
    TextView tvCoT1;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.taglayout)
    FlowTagLayout taglayout;
    @BindView(R.id.iv_co3)
    ImageView ivCo3;
    @BindView(R.id.ll_co3)
    LinearLayout llCo3;
    @BindView(R.id.iv_co2)
    ImageView ivCo2;
    @BindView(R.id.ll_co2)
    LinearLayout llCo2;
    @BindView(R.id.iv_co1)
    ImageView ivCo1;
    @BindView(R.id.ll_co1)
    LinearLayout llCo1;

    private TagAdapter tagAdapter;
    /**
     * Parsed tag lists for all three levels, null until the first successful response; whether it
     * is null decides if loadData makes a request or reads from memory.
     */
    private CommentContentMsg msg;
    /**
     * Text of the currently checked tags; it is rebuilt by the tag listener, emptied whenever the
     * tag list is replaced, and serialized as JSON on submit.
     */
    private List<String> selectedTags = new ArrayList<>();
    private String oid;
    /**
     * Holds 0 only until initView sets 1; after that it is always 1, 2 or 3, matching the red row
     * and the value sent by submit.
     */
    private int grade = 0;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("评价货主");
        initToolbarNav(toolbar);
        // Row 1 is painted red and rows 2 and 3 gray, so the default highlight agrees with grade=1
        // on the next lines.
        tvCoT1.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        ivCo1.setColorFilter(ContextCompat.getColor(mContext, R.color.red));
        grade=1;
        loadData(1);
        tvCoT2.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9191));
        ivCo2.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_9191));
        tvCoT3.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9191));
        ivCo3.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_9191));
        ImageUtils.load(getIntent().getStringExtra("shipper_head_img"), ivAvatar, mContext);
        tvAuthor.setText(getIntent().getStringExtra("shipper_name"));
        tvAddress.setText(getIntent().getStringExtra("driver_place"));
        // Null if the extra is absent; it is passed to the submit request unchanged.
        oid= getIntent().getStringExtra("oid");

        tagAdapter = new TagAdapter(this);
        taglayout.setTagCheckedMode(2);
        taglayout.setAdapter(tagAdapter);
        taglayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // selectedTags is cleared first, so when every tag is deselected nothing is
                // submitted.
                selectedTags.clear();
                // A null or empty selection leaves selectedTags empty, and submit then sends "[]".
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        // selectedList holds adapter positions; each one is turned into its item's
                        // text through toString, in the order the layout reports them.
                        selectedTags.add(tagAdapter.getItem(selectedList.get(i)).toString());
                    }

                }

            }
        });

    }

    @Override
    public int setLayout() {
        return R.layout.activity_comment_order;
    }

    @OnClick(R.id.ll_co3)
    void grad3(View view) {
        // grade is set after the anti-shake check, so a rejected quick tap leaves the submitted
        // grade on the choice that is highlighted.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        grade=3;
        tvCoT3.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        ivCo3.setColorFilter(ContextCompat.getColor(mContext, R.color.red));
        tvCoT2.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9191));
        ivCo2.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_9191));
        tvCoT1.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9191));
        ivCo1.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_9191));
        // The same value as grade is passed, so the tag list always belongs to the row just
        // highlighted.
        loadData(3);
    }

    @OnClick(R.id.ll_co2)
    void grad2(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        grade=2;
        tvCoT2.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        ivCo2.setColorFilter(ContextCompat.getColor(mContext, R.color.red));
        tvCoT3.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9191));
        ivCo3.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_9191));
        tvCoT1.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9191));
        ivCo1.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_9191));
        loadData(2);
    }

    @OnClick(R.id.ll_co1)
    void grad1(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        grade=1;
        tvCoT1.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        ivCo1.setColorFilter(ContextCompat.getColor(mContext, R.color.red));
        tvCoT2.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9191));
        ivCo2.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_9191));
        tvCoT3.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9191));
        ivCo3.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_9191));
        loadData(1);
    }

    /**
     * The grade parameter shadows the field and is only read here; the field is set by the click
     * handlers, not by this method.
     */
    public void loadData(int grade) {
        if (msg == null) {
            // onFail does nothing, so msg stays null after a failed request and the next level tap
            // tries the request again.
            Api.getCommentChooseContent().as(this.getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String s) {
                            BasicMsg<CommentContentMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<CommentContentMsg>>() {
                            });
                            // The cache is stored before the list is built, so every later call
                            // takes the else branch with no request.
                            CommentOrderActivity.this.msg = basicMsg.getMsg();
                            List<String> strings = new ArrayList<>();
                            // The switch uses the loadData parameter captured by the observer, not
                            // the field; a value outside 1 to 3 leaves the list empty and clears
                            // the tags shown.
                            switch (grade) {
                                case 1:
                                    for (CommentContentMsg.Grade1Bean grade1Bean : CommentOrderActivity.this.msg.getGrade_1()
                                    ) {
                                        strings.add(grade1Bean.getStr());
                                    }
                                    break;
                                case 2:
                                    for (CommentContentMsg.Grade1Bean grade1Bean : CommentOrderActivity.this.msg.getGrade_2()
                                    ) {
                                        strings.add(grade1Bean.getStr());
                                    }
                                    break;
                                case 3:
                                    for (CommentContentMsg.Grade1Bean grade1Bean : CommentOrderActivity.this.msg.getGrade_3()
                                    ) {
                                        strings.add(grade1Bean.getStr());
                                    }
                                    break;
                            }
                            // Replacing the adapter data does not touch selectedTags, so it is
                            // cleared here along with the list.
                            CommentOrderActivity.this.selectedTags.clear();
                            CommentOrderActivity.this.tagAdapter.clearAndAddAll(strings);
                        }

                        @Override
                        public void onFail(boolean isNetError, Object o) {

                        }
                    });
        } else {
            // Same mapping as the network branch, done at once from the cache: a tap on level 2
            // after the first load fills the adapter from getGrade_2 with no request.
            List<String> strings = new ArrayList<>();
            switch (grade) {
                case 1:
                    for (CommentContentMsg.Grade1Bean grade1Bean : msg.getGrade_1()
                    ) {
                        strings.add(grade1Bean.getStr());
                    }
                    break;
                case 2:
                    for (CommentContentMsg.Grade1Bean grade1Bean : msg.getGrade_2()
                    ) {
                        strings.add(grade1Bean.getStr());
                    }
                    break;
                case 3:
                    for (CommentContentMsg.Grade1Bean grade1Bean : msg.getGrade_3()
                    ) {
                        strings.add(grade1Bean.getStr());
                    }
                    break;
            }
            selectedTags.clear();
            tagAdapter.clearAndAddAll(strings);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        // For checked tags "A" and "B" this yields ["A","B"]; with none checked it yields [].
        String json = JSON.toJSONString(selectedTags);

        // grade is the field, already at least 1 because initView sets it before any tap can reach
        // this.
        Api.commentOrder(oid,grade,json).as(this.getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("评价成功");
                        // The event code 16 carries the row index taken from the "position" extra,
                        // or -1 when that extra is missing; finish then closes the screen.
                        EventBusUtils.post(new EventMessage<Integer>(16,CommentOrderActivity.this.getIntent().getIntExtra("position",-1)));
                        CommentOrderActivity.this.finish();
                    }

                    // On failure the screen stays open with grade and tags unchanged, so the user
                    // can tap submit again.
                    @Override
                    public void onFail(boolean isNetError, Object o) {

                    }
                });
    }
}
