/*
 * Models a guidance form as three nested levels: modules hold questions, and questions hold answer
 * options. Each question and option carries an id and a sort key. The id of a chosen option is
 * what AnswerMo stores against the question id.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * 指导表：模块 - 题目 - 答案
 */
public class QuestionMo extends BaseModel {
    public List<ModuleVo> moduleVoList;

    public static class ModuleVo extends BaseModel {
        public String title;
        public List<QuestionVo> list;

        public static class QuestionVo extends BaseModel {
            public int id;
            public int sort;
            public int type;//1-重要题
            public String title;
            public List<AnswerVo> list;

            public static class AnswerVo extends BaseModel {
                public int id;
                public int sort;
                public String optiontext;
            }
        }
    }
}
