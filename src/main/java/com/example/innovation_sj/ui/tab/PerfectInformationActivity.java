/*
 * Collects sex and a birth date through scrolling pickers and hands both to the next step as
 * extras. When that step returns OK, this page finishes with OK as well. The chosen year, month
 * and day live in three fields that the picker listeners update. Any change of year or month
 * rebuilds the day list so the stored day stays valid for that month.
 */
package com.example.innovation_sj.ui.tab;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcPerfectInfomationBinding;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.datepicter.newdatapic.NewDatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 完善信息第一步：选性别和出生日期，再进入第二步（身高、体重、目标）。
 * 第二步保存成功后本页也以RESULT_OK关闭，调用方据此刷新报告。
 * 性别：0男 1女；出生日期：yyyy-MM-dd。
 */
public class PerfectInformationActivity extends BaseYQActivity implements View.OnClickListener {

    private static final int REQUEST_NEXT = 1;

    private AcPerfectInfomationBinding mBinding;
    /**
     * These defaults are shown before any scroll. Month is 1-based here and is shifted only when
     * handed to Calendar.
     */
    private int mYear = 1990, mMonth = 1, mDay = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_perfect_infomation);
        // 出生日期只到日，不选时分
        mBinding.hourPv.setVisibility(View.GONE);
        mBinding.hourText.setVisibility(View.GONE);
        mBinding.minutePv.setVisibility(View.GONE);
        mBinding.minuteText.setVisibility(View.GONE);

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from 1900 up to and including the current year.
        mBinding.yearPv.setData(numbers(1900, thisYear));
        // The selected text must match a list entry exactly, which is why the same format produces
        // both.
        mBinding.yearPv.setSelected(format(mYear));
        mBinding.monthPv.setData(numbers(1, 12));
        mBinding.monthPv.setSelected(format(mMonth));
        updateDays();

        mBinding.yearPv.setOnSelectListener(new NewDatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // Picker values are the zero-padded strings from numbers, so parseInt reads back
                // the plain number.
                mYear = Integer.parseInt(text);
                updateDays();
            }
        });
        mBinding.monthPv.setOnSelectListener(new NewDatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                mMonth = Integer.parseInt(text);
                updateDays();
            }
        });
        mBinding.dayPv.setOnSelectListener(new NewDatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                mDay = Integer.parseInt(text);
            }
        });

        mBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public int getTitleResId() {
        return R.string.perfect_information;
    }

    /**
     * 年或月变化后按当月天数重建日列表，原选中的日超出时取当月最后一天。
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, and day 1 is used so that setting the month never
        // rolls over into the next one.
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        // In a leap-year February maxDay is 29, so a stored day of 31 drops to 29; in a 30-day
        // month it drops to 30.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDay > maxDay) {
            mDay = maxDay;
        }
        mBinding.dayPv.setData(numbers(1, maxDay));
        mBinding.dayPv.setSelected(format(mDay));
    }

    private List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        // Both ends are included: numbers(1, 12) gives 01 through 12.
        for (int i = from; i <= to; i++) {
            list.add(format(i));
        }
        return list;
    }

    private String format(int value) {
        return String.format(Locale.CHINA, "%02d", value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                int checkedId = mBinding.rgSex.getCheckedRadioButtonId();
                // Any other id, including -1 when no button is checked, stops here with a prompt.
                if (checkedId != R.id.rb_man && checkedId != R.id.rb_woman) {
                    Toasts.show(this, "请选择性别");
                    return;
                }
                Intent intent = new Intent(this, PerfectInformationNextActivity.class);
                intent.putExtra("sex", checkedId == R.id.rb_man ? "0" : "1");
                // Month and day are zero-padded, while the year already has four digits: year Y,
                // month 3 and day 7 give Y-03-07.
                intent.putExtra("date", mYear + "-" + format(mMonth) + "-" + format(mDay));
                startActivityForResult(intent, REQUEST_NEXT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from the next step closes this page; a cancel leaves the user here to change
        // the choices.
        if (requestCode == REQUEST_NEXT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
