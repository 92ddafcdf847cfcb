/*
 * Holds one image's path and three independent flags, all set by the constructor, for the
 * item_view_pic layout. The constructor takes the flags in the order upload, delete, full address,
 * and since all three are booleans a swapped argument still compiles. Its id and type are always
 * 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 图片列表中的一张图片
 */
public class PicWithDeleteViewModel extends BaseViewModel {

    public String imageUrl;
    public boolean isUploadPic;//本地新选、待上传的图片
    public boolean showDelete;//显示删除按钮
    public boolean isFullUrl;//完整地址（本地路径），否则为服务器相对路径

    public PicWithDeleteViewModel(String imageUrl, boolean isUploadPic, boolean showDelete, boolean isFullUrl) {
        this.imageUrl = imageUrl;
        this.isUploadPic = isUploadPic;
        this.showDelete = showDelete;
        this.isFullUrl = isFullUrl;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_view_pic;
    }

    @Override
    public long getType() {
        return 0;
    }
}
