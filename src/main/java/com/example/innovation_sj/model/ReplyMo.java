/*
 * One reply under a comment: the replier's id and name, the text, the time, and a display flag.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

public class ReplyMo extends BaseModel {

    public int commentId;// 评论id,
    public long createUser;// 评论人id,
    public String userName;// 评论人姓名,
    public String content;//回复内容
    public String createTime;

    public boolean showReply;
}
