package com.example.innovation_sj.ui.health;

/**
 * 智能推荐日期栏中的一天：weekDay 1=周一 … 7=周日
 */
public class RecommendDateItem {
    public int weekDay;
    public String date;//几号
    public String dateStr;//yyyy年MM月dd日
    public String dateUpload;//yyyy-MM-dd
    public boolean isChecked;
}
