/*
 * Shows the proof images attached to one order in a scrolling list. onBindView first builds the
 * toolbar and a list with an empty placeholder layout, then requests the order detail using the
 * launching intent's "id" extra. When the request succeeds, the parsed list replaces the adapter's
 * contents. A failed request changes nothing, so the placeholder stays.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.CertificateAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.UploadImgMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 查看凭证
 */
public class CertificateActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;


    /**
     * Created in initView; onSuccess swaps its whole data set for the server's list.
     */
    private CertificateAdapter adapter;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        // initView must run first so the adapter exists when the response is written into it.
        initData();
    }

    private void initData() {
        String order_id = getIntent().getStringExtra("id");
        Api.getOrderDetail(order_id)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        // The anonymous TypeReference keeps the nested generic type, so fastjson
                        // builds BasicMsg<UploadImgMsg> rather than untyped maps.
                        BasicMsg<UploadImgMsg> mResponseMsg = JSON.parseObject(s, new TypeReference<BasicMsg<UploadImgMsg>>() {
                        });
                        adapter.setNewData(mResponseMsg.getMsg().getList());
                    }

                    // Left empty, so on failure the list keeps whatever it showed, normally the
                    // empty placeholder.
                    @Override
                    public void onFail(boolean isNetError, Object stateCode) {

                    }
                });
    }


    private void initView() {
        toolbarTitle.setText("查看凭证");
        initToolbarNav(toolbar);
        rvCertificate.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CertificateAdapter(R.layout.item_certificate);
        // The adapter is bound before the empty view is set, and the RecyclerView is passed as
        // that view's parent.
        adapter.bindToRecyclerView(rvCertificate);
        //设置RecyclerView没有数据是展示的页面
        adapter.setEmptyView(R.layout.empty_base, rvCertificate);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_certificate;
    }


}
