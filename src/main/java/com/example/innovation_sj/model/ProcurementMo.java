/*
 * Page of procurement records; each row gives the filing id, item name, quantity and unit,
 * purchase date, supplier, proof image, production and expiry times, and a total.
 */
package com.example.innovation_sj.model;

import java.util.List;

public class ProcurementMo {

    public List<ProcurementInMo> rows;

    public static class ProcurementInMo {

        public int id;		//记录id
        public int recordId;//备案id
        public String number;	// 数量
        public String unitName;	//单位
        public String cgdate;//采购时间
        public String supplierName;//供货商名称
        public String cgpzimg;
        public String cguser;
        public String explain;
        public String creatUser;
        public String jsons;
        public String name;
        public String modelName;
        public int staus;
        public String types;
        public String dtlName;
        public String ghname;
        public String productionTime;
        public String expireTime;
        public int total;

    }
}
