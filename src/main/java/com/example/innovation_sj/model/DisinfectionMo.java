/*
 * Page of disinfection records; each row carries the filing id, who disinfected and when, the
 * type, a proof image and its list of method entries.
 */
package com.example.innovation_sj.model;

import java.util.List;

public class DisinfectionMo {

    public List<DisinfectionInMo> rows;

    public static class DisinfectionInMo {

        public int id;		//记录id
        public int recordId;//备案id
        public String img;	//消毒证明
        public String type;	//消毒类型
        public String typeName;
        public String dftionUser;//消毒人
        public String dateTime;		//  消毒时间
        public List<DisinfectionMethodMo> dftionRecord;
        public String jsons;
    }
}
