/*
 * Feeds a banner with image URLs. Each page is a full-size ImageView built in code, and Glide
 * loads the page's URL into it on bind.
 */
package cn.alterel.driver.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder > {
    private Context mContext;
    public ImageAdapter(List<String> mDatas,Context context) {
        super(mDatas);
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the view fills the page with MATCH_PARENT in both directions.
        ImageView imageView=new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        // FIT_XY stretches each image to the page size without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }
    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide.with(view) ties the request to the view's lifecycle, and loading into a recycled
        // view replaces its earlier request.
        Glide.with(holder.imageView).load(data).into(holder.imageView);
    }
    /**
     * Holds the ImageView so that onBindView needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
