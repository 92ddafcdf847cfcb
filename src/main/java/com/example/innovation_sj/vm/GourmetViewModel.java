/*
 * Copies an article record into a list row for R.layout.item_courmet. It keeps both the plain link
 * and the h5link, and articletype is passed along unchanged so the binding code can choose between
 * them.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.GourmentMo;

public class GourmetViewModel extends BaseViewModel {


    public long gourmetId;
    public String imageUrl;
    public String name;
    public String describe;
    public int articletype;
    public String link;
    public String h5Link;

    public GourmetViewModel() {
    }

    /**
     * Renames as it copies: imgs becomes imageUrl, title becomes name and remark becomes describe.
     */
    public GourmetViewModel(GourmentMo m) {
        gourmetId = m.id;
        imageUrl = m.imgs;
        name = m.title;
        describe = m.remark;
        articletype = m.articletype;
        link = m.link;
        h5Link = m.h5link;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_courmet;
    }

    @Override
    public long getType() {
        return 0;
    }
}
