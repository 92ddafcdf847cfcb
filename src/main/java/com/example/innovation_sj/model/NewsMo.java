/*
 * Page of topics posted by organizations; each row holds the organization and author, the content
 * and image, and share, comment and like counts with the like status.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

public class NewsMo {
    public List<NewsInMo> rows;

    public static class NewsInMo extends BaseModel {
        public int id;//话题id
        public int organizationId;//发表机构
        public String organizationName;//机构名称
        public String logo;//机构图标
        public String userName;//话题人
        public String createTime;
        public String topicContent;//话题内容
        public String img;//图片
        public int topicCount;//话题
        public int shareCount;//分享数量
        public int commentCount;//评论数
        public int likesCount;
        public int likesStatus;
    }

}
