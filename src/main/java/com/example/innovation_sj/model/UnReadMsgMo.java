/*
 * Page of unread reply notices; each row points to a topic and a reply by id, with the
 * restaurant's avatar and name, time and reply text.
 */
package com.example.innovation_sj.model;

import java.util.List;

public class UnReadMsgMo {
    public List<UnReadMsgInMo> rows;

    public static class UnReadMsgInMo {
        public int topicId;//话题id
        public int replyId;//回复id
        public String operateImg;//头像
        public String organizationName;//餐饮名称
        public String createTime;
        public String content;//当前回复内容
    }
}
