/*
 * Page of reply messages, each with the reply text, company name, image and reply time.
 */
package com.example.innovation_sj.model;

import java.util.List;

public class MyNewsMo {
    public List<MyNewsInMo> rows;

    public static class MyNewsInMo {
        public int id;
        public String reply;//回复
        public String companyName;
        public String img;
        public String time;//回复时间
    }

}
