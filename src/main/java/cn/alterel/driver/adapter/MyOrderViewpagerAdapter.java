/*
 * Serves a fixed list of fragments to a ViewPager, with a parallel title array used for page
 * titles and for custom tab views. The page count comes from the titles, so the fragment list must
 * have at least as many entries as there are titles.
 */
package cn.alterel.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.alterel.driver.R;

import java.util.List;

public class MyOrderViewpagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<Fragment> mFragments;
    private String[] mTitles;

    public MyOrderViewpagerAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        this.mFragments = fragments;
        mTitles = titles;
    }

    /**
     * 返回索引下的Fragment
     */
    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException if fragments has fewer entries than titles.
        return mFragments.get(position);
    }

    /**
     * 返回Fragment的数量
     */
    @Override
    public int getCount() {
        // The count is taken from titles, not from the fragment list.
        return mTitles.length;
    }

    /**
     * ViewPager和tab关联时被回调
     * 返回标题来作为TabLayout的TITLE
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * TabLayout的视图
     */
    public View getTabView(int position) {
        //创建一个view
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_header, null);
        // The view is inflated with a null parent, so the layout params on the item_header root
        // are not applied.
        TextView tvHeader = view.findViewById(R.id.tv_header);
        tvHeader.setText(mTitles[position]);
        return view;
    }
}
