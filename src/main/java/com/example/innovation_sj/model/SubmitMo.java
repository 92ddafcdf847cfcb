/*
 * Page of merchant summaries; each row has the organization id, legal representative, names,
 * business status, ratings, address, licence number, certification, check time, dining name, image
 * and an integer flag.
 */
package com.example.innovation_sj.model;

import java.util.List;

public class SubmitMo {
    public List<SubmitInMo> rows;

    public static class SubmitInMo {

        public int id;	//记录id
        public int organizationId;//机构id
        public String reperson;//法人代表
        public String operatScaleName;//名称
        public String fullName;//名称
        public String operatStateName;//营业状态
        public String aramlev;//动态评级
        public String registeredAddress;//地址
        public String permitnumberno;//许可证号
        public String createTime;
        public String dynamicRating;
        public String certification;

        public int flag;

        public String checkMeTime;
        public String diningName;//餐馆名称
        public String operateImg;

    }
}
