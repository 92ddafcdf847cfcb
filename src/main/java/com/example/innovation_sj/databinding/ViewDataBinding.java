/*
 * Static helpers push values into Android views. Most image overloads turn a path into a thumbnail
 * path by inserting "zoom" before its last dot, prefix it with EnvConfig.imageHost and pass it to
 * Glide with disk caching off; full URLs are loaded as given. Other helpers map integer codes to
 * smile drawables, status texts and colours, build a numbered title with a coloured suffix,
 * compare a sample's hold period with the clock, and fill a three-column RecyclerView from a
 * comma-separated list of image paths whose taps open a picture viewer. The only state the methods
 * share is one date format used by setSampleStatus.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.innovation_sj.R;
import com.example.innovation_sj.model.SampleMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.vm.NineGridViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 视图通用数据绑定类，用于给控件设置特定属性
 */
public class ViewDataBinding {

    /*构造加载图片*/
    public static void imageLoader(ImageView imageView, String url, Drawable defaultDrawable, boolean isFullUrl) {
        // An empty or null url does nothing here, so the view keeps whatever image it already had;
        // unlike several overloads below, this one does not fall back to the default drawable.
        if (!TextUtils.isEmpty(url)) {
            // A full URL goes to Glide untouched; the same drawable serves as placeholder while
            // loading and as the image shown on failure.
            if (isFullUrl) { //完整地址直接加载
                RequestOptions options = new RequestOptions()
                        .placeholder(defaultDrawable)
                        .error(defaultDrawable)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(options)
                        .into(imageView);
            } else {
                //获取缩略图
                StringBuilder sb = new StringBuilder(url);
                // Thumbnail path: "zoom" is inserted before the last dot only, so "pic/a.jpg"
                // becomes "pic/azoom.jpg"; a path with no dot is used unchanged.
                if (url.lastIndexOf(".") != -1) {
                    url = sb.insert(url.lastIndexOf("."), "zoom").toString();
                }
                RequestOptions options = new RequestOptions()
                        .placeholder(defaultDrawable)
                        .error(defaultDrawable)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // The path is appended directly to the string EnvConfig.imageHost returns, with no
                // separator added between them.
                Glide.with(imageView.getContext())
                        .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * Thumbnail loader with no placeholder or error drawable; a true centerCrop applies Glide's
     * centre crop, while false loads with no explicit transform.
     */
    public static void imageLoader(ImageView imageView, String url, boolean centerCrop) {
        if (!TextUtils.isEmpty(url)) {
            //获取缩略图
            StringBuilder sb = new StringBuilder(url);
            if (url.lastIndexOf(".") != -1) {
                url = sb.insert(url.lastIndexOf("."), "zoom").toString();
            }
            if (centerCrop) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(imageView.getContext())
                        .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                        .apply(options)
                        .into(imageView);
            } else {
                RequestOptions options = new RequestOptions()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(imageView.getContext())
                        .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * scaleType is compared as an exact string: "centerCrop" and "fitCenter" pick those transforms
     * and any other value loads with no transform; a null scaleType throws a NullPointerException
     * once url is non-empty.
     */
    public static void imageLoader(ImageView imageView, String url, String scaleType) {
        if (!TextUtils.isEmpty(url)) {
            //获取缩略图
            StringBuilder sb = new StringBuilder(url);
            if (url.lastIndexOf(".") != -1) {
                url = sb.insert(url.lastIndexOf("."), "zoom").toString();
            }
            if (scaleType.equals("centerCrop")) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(imageView.getContext())
                        .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                        .apply(options)
                        .into(imageView);
            } else if (scaleType.equals("fitCenter")) {
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(imageView.getContext())
                        .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                        .apply(options)
                        .into(imageView);
            } else {
                RequestOptions options = new RequestOptions()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(imageView.getContext())
                        .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * Centre-cropped thumbnail with a default drawable; an empty url shows the default drawable at
     * once and never calls Glide.
     */
    public static void imageLoader(ImageView imageView, String url, Drawable defaultDrawable) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(defaultDrawable)
                    .error(defaultDrawable)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            //获缩略图
            StringBuilder sb = null;
            if (!TextUtils.isEmpty(url)) {
                sb = new StringBuilder(url);
                if (url.lastIndexOf(".") != -1) {
                    url = sb.insert(url.lastIndexOf("."), "zoom").toString();
                }
            } else {
                url = "";
            }
            Glide.with(imageView.getContext())
                    .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                    .apply(options)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(defaultDrawable);
        }
    }

    /**
     * 头像加载，可选圆形或居中裁剪
     */
    public static void circleImageLoader(ImageView imageView, String url, Drawable defaultDrawable, boolean isCircle) {
        // Circle mode runs CenterCrop and then CircleCrop, in that order; otherwise only
        // centerCrop is applied. An empty url shows the default drawable directly.
        if (!TextUtils.isEmpty(url)) {
            //圆形或居中裁剪
            RequestOptions options;
            if (isCircle) {
                options = new RequestOptions()
                        .transform(new MultiTransformation<>(new CenterCrop(),
                                new CircleCrop()))
                        .placeholder(defaultDrawable)
                        .error(defaultDrawable)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                options = new RequestOptions()
                        .centerCrop()
                        .placeholder(defaultDrawable)
                        .error(defaultDrawable)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }

            //获得缩略图地址
            StringBuilder sb = null;
            if (!TextUtils.isEmpty(url)) {
                sb = new StringBuilder(url);
                if (url.lastIndexOf(".") != -1) {
                    url = sb.insert(url.lastIndexOf("."), "zoom").toString();
                }
            } else {
                url = "";
            }
            Glide.with(imageView.getContext())
                    .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                    .apply(options)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(defaultDrawable);
        }
    }


    /**
     * 圆角缩略图加载
     */
    public static void imageLoader(ImageView imageView, String url, Drawable defaultDrawable, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners, radius pixels in size, are cut
        // from the already-cropped image that fills the view.
        if (!TextUtils.isEmpty(url)) {
            //圆角的半径
            RoundedCorners cornerTransform = new RoundedCorners(radius);
            RequestOptions options = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(), cornerTransform))
                    .placeholder(defaultDrawable)
                    .error(defaultDrawable)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            //获得缩略图地址
            StringBuilder sb = null;
            if (!TextUtils.isEmpty(url)) {
                sb = new StringBuilder(url);
                if (url.lastIndexOf(".") != -1) {
                    url = sb.insert(url.lastIndexOf("."), "zoom").toString();
                }
            } else {
                url = "";
            }
            Glide.with(imageView.getContext())
                    .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + url)
                    .apply(options)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(defaultDrawable);
        }
    }

    /**
     * 加载图片，并将其同时设置为背景
     */
    public static void imageLoader(final ImageView imageView, String url) {
        // Loads url exactly as given with no options and no thumbnail rewrite; an empty url leaves
        // the view unchanged.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // on the target.
                            return false;
                        }

                        /*将九宫图设置为背景，以适应大小图加载*/
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The loaded drawable also becomes the view's background; returning
                            // false still lets Glide set it as the ImageView's image too.
                            imageView.setBackgroundDrawable(resource);
                            return false;
                        }
                    }).into(imageView);
        }
    }


    /**
     * Takes the default as a resource id and loads url as a complete address, without the "zoom"
     * thumbnail rewrite the Drawable overloads apply.
     */
    public static void imageLoader(ImageView imageView, String url, int defaultDrawable) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(defaultDrawable)
                    .error(defaultDrawable)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } else {
            imageView.setImageResource(defaultDrawable);
        }
    }


    /**
     * 设置图片资源
     */
    public static void setImageViewResource(ImageView imageView, int drawableId) {
        imageView.setImageResource(drawableId);
    }

    /*设置笑脸等级*/
    public static void setSmile(ImageView imageView, int copdScore) {
        // Codes 0, 1 and 2 pick green, orange and red; any other value leaves the current image in
        // place.
        switch (copdScore) {
            case 0:
                imageView.setImageResource(R.drawable.smile_green);
                break;
            case 1:
                imageView.setImageResource(R.drawable.smile_orange);
                break;
            case 2:
                imageView.setImageResource(R.drawable.smile_red);
                break;
        }
    }

    /*设置提交笑脸等级*/
    public static void setSubmitSmile(ImageView imageView, int copdScore) {
        // Same 0/1/2 mapping as setSmile, using the submit-style drawables; other codes change
        // nothing.
        switch (copdScore) {
            case 0:
                imageView.setImageResource(R.drawable.submit_green_smile);
                break;
            case 1:
                imageView.setImageResource(R.drawable.submit_orange_smile);
                break;
            case 2:
                imageView.setImageResource(R.drawable.submit_red_smile);
                break;
        }
    }

    /*设置检查结果*/
    public static void setCheckResult(TextView textView, int score) {
        // Codes 1, 2, 3 and -1 map to fixed labels; any other code leaves the text unchanged.
        switch (score) {
            case 1:
                textView.setText("合格");
                break;
            case 3:
                textView.setText("停业整顿");
                break;
            case 2:
                textView.setText("限期整改");
                break;
            case -1:
                textView.setText("关转并停");
                break;
        }
    }

    /*设置能量值*/
    public static void setEnergy(TextView textView, double energy) {
        // The double is made into text with String.valueOf first, e.g. 12.5 becomes "12.5", and
        // that string is handed to CommonUtils.splitAtDot.
        textView.setText(CommonUtils.splitAtDot(String.valueOf(energy)));
        textView.setTextColor(Color.parseColor("#DC595B"));
    }

    /*设置检查状态*/
    public static void setNcjcStatus(TextView textView, int status) {
        // Each known status sets both the label and its colour; an unknown status leaves both as
        // they were.
        switch (status) {
            case 1:
                textView.setText("未指导");
                textView.setTextColor(Color.parseColor("#00C053"));
                break;
            case 2:
                textView.setText("已指导");
                textView.setTextColor(Color.parseColor("#676767"));
                break;
            case 3:
                textView.setText("已驳回");
                textView.setTextColor(Color.parseColor("#F34125"));
                break;
        }
    }

    /*计算编号, 重点项添加标记*/
    public static void imageLoader(TextView textView, int number, String name, boolean isImportant) {
        // Builds "number.name", e.g. 3 and "X" give "3.X"; an empty name leaves the text
        // untouched.
        if (!TextUtils.isEmpty(name)) {
            if (isImportant) {
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#00C053"));
                String total = number + "." + name + "（重点项）";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(total);
                // The suffix "（重点项）" is 5 characters, so the span from length-5 to length colours
                // exactly that suffix green; e.g. "3.X（重点项）" has length 8 and the span covers 3 to
                // 8.
                spannableStringBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, colorStateList, null),
                        spannableStringBuilder.length() - 5, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textView.setText(spannableStringBuilder);
            } else {
                textView.setText(number + "." + name);
            }
        }
    }

    /**
     * Single parser shared by both branches of setSampleStatus for sampleTime strings in the
     * "yyyy-MM-dd HH:mm:ss" form.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /*设置采样结果*/
    public static void setSampleStatus(View view, SampleMo.SampleInMo sampleInMo) {
        // A TextView gets a label and colour, an ImageView gets a drawable, and any other view is
        // ignored; outside the disposed case both branches also write showWarning on the model.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // eliminate equal to 1 skips the time check entirely and leaves showWarning as it was.
            if (sampleInMo.eliminate == 1) { //是否销样
                textView.setText("已销样");
                textView.setTextColor(Color.parseColor("#bed73e"));
            } else {
                textView.setText("未销样");
                // time is counted in hours: the deadline is the parsed sampleTime plus time ×
                // 3,600,000 ms, e.g. time 24 adds 86,400,000 ms.
                long time = 1l * sampleInMo.time;
                long sampleTimeLong = 0;
                // An empty or unparseable sampleTime leaves sampleTimeLong at 0, so the deadline
                // counts from the epoch and the red branch is taken unless time is very large.
                try {
                    if (!TextUtils.isEmpty(sampleInMo.sampleTime)) {
                        sampleTimeLong = format.parse(sampleInMo.sampleTime).getTime();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Before the deadline the text is grey and showWarning becomes true; at or after
                // it the text turns red and showWarning becomes false.
                if (sampleTimeLong + time * 60l * 60l * 1000l > System.currentTimeMillis()) {
                    textView.setTextColor(Color.parseColor("#a6a6a6"));
                    sampleInMo.showWarning = true;
                } else {
                    sampleInMo.showWarning = false;
                    textView.setTextColor(0xffff0000);
                }
            }
        } else if (view instanceof ImageView){
            ImageView imageView = (ImageView) view;
            if (sampleInMo.eliminate == 1) {
                imageView.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.liuyang_yixiao));
            } else {
                // Same deadline rule as the TextView branch, choosing one of two drawables instead
                // of a text colour.
                long time = 1l * sampleInMo.time;
                long sampleTimeLong = 0;
                try {
                    if (!TextUtils.isEmpty(sampleInMo.sampleTime)) {
                        sampleTimeLong = format.parse(sampleInMo.sampleTime).getTime();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (sampleTimeLong + time * 60l * 60l * 1000l > System.currentTimeMillis()) {
                    sampleInMo.showWarning = true;
                    imageView.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.weixiaoyang));
                } else {
                    sampleInMo.showWarning = false;
                    imageView.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.liuyang_weixiao));
                }
            }
        }
    }


    /**
     * Fills recyclerView as a three-column grid with one NineGridViewModel per comma-separated
     * path; an empty imgs returns early and leaves any earlier adapter in place.
     */
    public static void setNineGridImg(RecyclerView recyclerView, String imgs) {
        if (TextUtils.isEmpty(imgs)) { //图片是否为空
            return;
        }
        //分割图片地址
        String[] str = imgs.split(",");
        // A new adapter is created on every call, so binding again replaces the grid's whole
        // content.
        BaseWrapperRecyclerAdapter<NineGridViewModel> adapter = new BaseWrapperRecyclerAdapter<NineGridViewModel>() {

        };

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(adapter);

        // Each model keeps its index in the split list, e.g. "a.jpg,b.jpg" gives positions 0 and
        // 1, so a tap can report which picture was chosen.
        for (int i = 0; i < str.length; i++) {
            NineGridViewModel nineGridViewModel = new NineGridViewModel();
            nineGridViewModel.position = i;
            nineGridViewModel.pic = str[i];
            adapter.add(nineGridViewModel, false);
        }
        // Items are added one by one and the adapter is then notified once for the whole set.
        adapter.notifyDataSetChanged();
        adapter.setOnClickPresenter(new OnClickPresenter<NineGridViewModel>() {
            @Override
            public void onClick(View view, NineGridViewModel viewModel) {
                // The viewer receives the unsplit imgs string under "pics" and the tapped index
                // under "position".
                Intent intent = new Intent(recyclerView.getContext(), ShowPicDetailActivity.class);
                intent.putExtra("pics", imgs);
                intent.putExtra("position", viewModel.position);
                recyclerView.getContext().startActivity(intent);
            }
        });
    }

}
