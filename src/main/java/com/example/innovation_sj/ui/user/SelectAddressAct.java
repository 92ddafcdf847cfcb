/*
 * Lets the user pick a region through a chain of at most four levels, with one tab and one list
 * fragment per level. The caller passes a type and an optional earlier pick list. A non-empty list
 * is rebuilt as one tab per picked region; otherwise one first tab starts from a parent id chosen
 * by type. Fragments report picks through onRegionSelected, which trims later levels, records the
 * pick and opens a child tab, and the pager adapter rebuilds any page whose tab object changed.
 * Confirm returns the type and the picks in level order.
 */
package com.example.innovation_sj.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.ui.dinner.SelectAddressFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectAddressAct extends BaseYQActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tvConfirm;

    /**
     * Holds one tab per level, with each tab's index equal to its position. The last tab may not
     * have a pick yet.
     */
    private List<RegionTab> regionTabList = new ArrayList<>();
    /**
     * Holds the picked regions in level order, so cityList.get(i) is the pick shown on
     * regionTabList.get(i).
     */
    private List<ChoseCityMo> cityList = new ArrayList<>();

    private Adapter adapter;

    /**
     * With no earlier picks, types 1 and 2 choose the first tab's parent id, and any other type
     * starts with no tabs.
     */
    private int mType = 1;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.ac_select_address);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        tvConfirm = findViewById(R.id.tv_confirm);

        mType = getExtraValue(Integer.class, "typeId");
        cityList.clear();
        // Reads earlier picks under the same "regionList" key that confirm writes, so reopening
        // the screen restores the chain.
        cityList.addAll(getIntent().getParcelableArrayListExtra("regionList"));
        if (cityList.isEmpty()) {
            switch (mType) {
                case 1:
                    regionTabList.add(new RegionTab(0, "1"));
                    break;
                case 2:
                    regionTabList.add(new RegionTab(0, ""));
                    break;
            }
        } else {
            for (int i = 0; i < cityList.size(); i++) {
                ChoseCityMo mo = cityList.get(i);
                // Each restored tab takes the picked region's own parent id, so the tab lists that
                // region and its siblings with the region marked as selected.
                RegionTab tab = new RegionTab(i, mo.getParentId());
                tab.selectedRegionId = mo.getRegionId();
                tab.selectedRegionName = mo.getRegionName();
                regionTabList.add(tab);
            }
        }

        // onRegionSelected stops adding tabs after level 3, so a limit of four keeps the fragments
        // of a four-tab chain alive.
        viewPager.setOffscreenPageLimit(4);
        adapter = new Adapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        // Finishing here sets no result, so the caller receives RESULT_CANCELED.
        findViewById(R.id.content).setOnClickListener(view -> finish());
        tvConfirm.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("typeId", mType);
            // Copies the picks into a new ArrayList because the extra needs an ArrayList, and
            // cityList may be a subList view.
            intent.putParcelableArrayListExtra("regionList", new ArrayList<>(cityList));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    /**
     * Example: with three tabs and picks at levels 0 and 1, a pick at position 0 cuts the tabs to
     * [tab0] and the picks to [] and then adds the model. It then sets tab0's name and id, adds
     * tab1 with the model's id as its parent, and moves the pager to tab1.
     */
    public void onRegionSelected(int position, ChoseCityMo model) {
        if (position < regionTabList.size() - 1) {
            regionTabList = regionTabList.subList(0, position + 1);
        }
        if (position < cityList.size()) {
            cityList = cityList.subList(0, position);
        }
        cityList.add(model);

        RegionTab pTab = regionTabList.get(position);
        pTab.selectedRegionName = model.getRegionName();
        pTab.selectedRegionId = model.getRegionId();
        if (position < 3) {
            regionTabList.add(new RegionTab(position + 1, model.getRegionId()));
        }

        // Notifying makes the pager call getItemPosition for each live page, which drops pages
        // whose tab was cut or replaced.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position + 1);
    }

    private class Adapter extends FragmentStatePagerAdapter {

        /**
         * These two lists run in parallel: each fragment sits next to the tab object it was built
         * from, at the same position.
         */
        private List<SelectAddressFragment> fragments = new ArrayList<>();
        private List<RegionTab> fragmentTabs = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            RegionTab tab = regionTabList.get(position);
            // Each fragment receives the type, its level, its parent id and the pick already made
            // at that level, if any.
            SelectAddressFragment f = SelectAddressFragment.newInstance(mType, tab.index, tab.regionId, tab.selectedRegionId);
            // Pads with nulls so that set(position) works when pages are created out of order.
            while (fragments.size() <= position) {
                fragments.add(null);
                fragmentTabs.add(null);
            }
            fragments.set(position, f);
            fragmentTabs.set(position, tab);
            return f;
        }

        @Override
        public int getItemPosition(Object object) {
            int i = fragments.indexOf(object);
            // A page is kept only if its position still holds the same tab object it was built
            // from. Otherwise the pager gets POSITION_NONE and builds a new fragment.
            if (i >= 0 && i < regionTabList.size() && fragmentTabs.get(i) == regionTabList.get(i)) {
                return POSITION_UNCHANGED;
            }
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return regionTabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            RegionTab tab = regionTabList.get(position);
            if (tab == null) {
                return "";
            } else if (TextUtils.isEmpty(tab.selectedRegionName)) {
                // When a tab has no picked name, looking up its title also clears the live
                // fragment's selection, scrolls it to the top and redraws it.
                if (fragments != null && fragments.size() > position && fragments.get(position) != null) {
                    SelectAddressFragment f = fragments.get(position);
                    f.selectedRegionId = "";
                    f.setToTop();
                    f.adapter.notifyDataSetChanged();
                }
                return "请选择";
            } else {
                return tab.selectedRegionName;
            }
        }
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public List<RegionTab> getRegionTabList() {
        return regionTabList;
    }

    /**
     * Describes one level of the chain. regionId is the id picked one level up and is passed to
     * the fragment as its parent, the two selected fields hold this level's pick, and index is the
     * level.
     */
    public static class RegionTab implements Serializable {
        public String regionId;
        public String selectedRegionId;
        public String selectedRegionName;
        public int index;

        public RegionTab(int index, String regionId) {
            this.index = index;
            this.regionId = regionId;
        }
    }
}
