/*
 * Shows the avatar, name and phone number from `AppUtil.getUserInfo()` under a toolbar titled
 * "我的信息". `onBindView` calls `initView`, which sets the toolbar title and navigation and then runs
 * `updateUserInfo` once. `updateUserInfo` copies the three values into the views. The view fields
 * are the `@BindView` targets that `MyInformationActivity_ViewBinding` assigns, and it clears them
 * on `unbind`.
 */
package cn.alterel.driver.controller.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class MyInformationActivity extends LineBaseActivity {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  MaterialToolbar toolbar;
  @BindView(R.id.iv_avatar)
  CircleImageView ivAvatar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_tel)
  TextView tvTel;

  @Override
  public int setLayout() {
    // The layout resource name is used exactly as spelled here.
    return R.layout.activity_my_infomation;
  }

  @Override
  protected void onBindView(Bundle savedInstanceState) {
    super.onBindView(savedInstanceState);
    initView();
  }

  @SuppressLint("CheckResult")
  private void updateUserInfo() {
    // Read once per view build; nothing in this class refreshes the views if the stored user info
    // changes later.
    UserInfoMsg userInfo = AppUtil.getUserInfo();

    // The avatar goes through `ImageUtils` with the activity context, while name and phone are set
    // directly as text.
    ImageUtils.load(userInfo.getHeadimg(), ivAvatar, mContext);

    tvName.setText(userInfo.getName());
    tvTel.setText(userInfo.getTel());
  }

  private void initView() {
    toolbarTitle.setText("我的信息");
    initToolbarNav(toolbar);

    updateUserInfo();

  }

}
