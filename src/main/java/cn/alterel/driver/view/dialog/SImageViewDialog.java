/*
 * Full-screen image viewer that pages through one or more image paths in a ViewPager, starting at
 * a given index. In onCreate each path becomes a zoomable PhotoView, loaded through ImageUtils and
 * kept in a list. The inner adapter adds those views to the pager and removes them by position.
 * Tapping outside a photo dismisses the viewer, and dismissal empties the path list.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alterel.driver.R;
import cn.alterel.driver.util.ImageUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class SImageViewDialog extends CenterPopupView {
    /**
     * Paths in display order; filled by the constructors and cleared on dismiss.
     */
    List<String> mdata = new ArrayList<>();
    /**
     * Index of the page shown first; it is 0 unless the three-argument constructor sets it.
     */
    int mPosion = 0;
    public SImageViewDialog(@NonNull Context context, String path) {
        super(context);
        mdata.add(path);
    }

    public SImageViewDialog(@NonNull Context context, ArrayList<String> path) {
        super(context);
        mdata.addAll(path);
    }
    public SImageViewDialog(@NonNull Context context, ArrayList<String> data,int posion) {
        super(context);
        mdata.addAll(data);
        mPosion = posion;
    }
    @Override
    protected void onDismiss() {
        mdata.clear();
        super.onDismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewPager mVpBanner = findViewById(R.id.vp_banner);
        List<View> views = new ArrayList<>();
        List<ImageView> imageView = new ArrayList<>(4);
        // One view is built per path up front, so ten paths create ten PhotoViews even though the
        // pager shows one at a time.
        for (int i = 0; i <mdata.size() ; i++) {
            final  PhotoView simageView = new PhotoView(getContext());
            simageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A tap on the empty area around the drawn photo, not on the photo itself, closes the
            // viewer.
            simageView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    dismiss();
                }
            });
            ImageUtils.load(mdata.get(i),simageView,getContext());
            views.add(simageView);
        }

        // The adapter is set before setCurrentItem so the pager knows its page count when it jumps
        // to mPosion.
        mVpBanner.setAdapter(new ShowImagesAdapter(views));
        mVpBanner.setCurrentItem(mPosion);
    }

    /**
     * Maximum width and height follow the app screen size so the viewer can cover the whole
     * screen.
     */
    @Override
    protected int getMaxWidth() {
        return ScreenUtils.getAppScreenWidth();
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.getAppScreenHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_s_imageview;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
    /**
     * Serves the prebuilt views by position instead of inflating pages, and uses each view itself
     * as its page key.
     */
    public class ShowImagesAdapter extends PagerAdapter {
        private List<View> views;

        public ShowImagesAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // An identity check is enough because instantiateItem returns the very view it added.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the stored view for that position from the pager; the view stays in the list
            // and is added again if the user pages back.
            container.removeView(views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }
}
