/*
 * Shows a list of image URLs as swipeable pages in a centered popup, with a page counter and
 * previous/next arrows. onCreate sets the counter and arrows for the first page, wires the arrow
 * clicks to step the ViewPager, and then attaches ImagePagerAdapter and a page listener. The
 * listener keeps the counter and arrow visibility in step with the selected page. Both the adapter
 * and the listener read the same copied list, mdata.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alterel.driver.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class BankDialog extends CenterPopupView {
    /**
     * Filled with addAll in the constructor, so the dialog pages through its own list and later
     * changes to the caller's list do not alter it.
     */
    List<String> mdata=new ArrayList<>();
    public BankDialog(@NonNull Context context,List<String> mdata) {
        super(context);
        this.mdata.addAll(mdata);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bank;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvPrevious = findViewById(R.id.tv_previous);
        final TextView tvPage = findViewById(R.id.tv_page);
        final TextView tvNext = findViewById(R.id.tv_next);
        ViewPager vpBanner = findViewById(R.id.vp_banner);
        RelativeLayout rlControl = findViewById(R.id.rl_control);

        // With no images the whole counter and arrow bar is hidden, and the counter text below is
        // never set.
        if (mdata.size() == 0) {
            rlControl.setVisibility(View.GONE);
        }

        // The page listener is added after the adapter and only reacts to later page changes, so
        // the first page's state is set here: with 4 images the counter reads "1/4" and the
        // previous arrow is hidden.
        if (mdata.size() > 0) {
            tvPage.setText( "1/" + mdata.size());
            tvPrevious.setVisibility(View.INVISIBLE);
        }

        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops on the last page: with 3 images on index 2, 2 + 1 == 3, so nothing
                // happens.
                if (vpBanner.getCurrentItem()+1 == mdata.size()) {
                    return;
                }
                vpBanner.setCurrentItem(vpBanner.getCurrentItem() + 1);
            }
        });

        tvPrevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops on the first page, where index 0 - 1 would be negative.
                if (vpBanner.getCurrentItem() - 1 < 0) {
                    return;
                }
                vpBanner.setCurrentItem(vpBanner.getCurrentItem() - 1);
            }
        });
        vpBanner.setAdapter(new ImagePagerAdapter());
        vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so position 1 of 5 images shows "2/5".
                tvPage.setText((position+1) + "/" + mdata.size());
                // With a single image, both this branch and the last-page branch run, so both
                // arrows end up hidden.
                if (position == 0) {
                    tvPrevious.setVisibility(View.INVISIBLE);
                    if (mdata.size() > 1) {
                        tvNext.setVisibility(View.VISIBLE);
                    }
                }
                // Inner pages show both arrows; with 3 images only position 1 matches.
                if (position > 0 && position < mdata.size() - 1) {
                    tvPrevious.setVisibility(View.VISIBLE);
                    tvNext.setVisibility(View.VISIBLE);
                }
                if (position == mdata.size() - 1) {
                    tvNext.setVisibility(View.INVISIBLE);
                    if (mdata.size() > 1) {
                        tvPrevious.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    /**
     * Builds one ImageView per URL and uses the view itself as the page key.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mdata.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView);
            // Target.SIZE_ORIGINAL asks Glide to load the image at its full source size, and
            // CENTER_CROP then fills the page with it.
            Glide.with(imageView).load(mdata.get(position)).apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matches on identity because instantiateItem returns the ImageView it added to the
            // container.
            return view == object;
        }
    }
}
