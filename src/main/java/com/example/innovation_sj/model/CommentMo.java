/*
 * Page of comments from a list response; each row is one comment on a topic, with its author's
 * name, avatar and id, and the replies posted under it.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

public class CommentMo extends BaseModel {

    public List<CommentInMo> rows;

    public static class CommentInMo {
        public boolean showReply;
        public List<ReplyMo> replyVos;

        public String comment;//评论内容
        public String createTime;//评论时间
        public long createUser;//评论人id
        public int id;//评论id
        public int topicId;//评论的话题id
        public String icons;//用户头像
        public String userName;//评论人姓名
    }
}
