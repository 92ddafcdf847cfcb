/*
 * Carries one guide page's title, content, image resource id and showJump flag, all filled in by
 * the constructor, for the item_guide_vp layout. The fields stay public and writable after
 * construction. Its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 引导页的一页
 */
public class GuideViewModel extends BaseViewModel {

    public String title;
    public String content;
    public int imageRes;
    public boolean showJump;//最后一页显示“立即体验”

    public GuideViewModel(String title, String content, int imageRes, boolean showJump) {
        this.title = title;
        this.content = content;
        this.imageRes = imageRes;
        this.showJump = showJump;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_guide_vp;
    }

    @Override
    public long getType() {
        return 0;
    }
}
