/*
 * Holds a message id plus two inner blocks: Body with a title and text, and Extra with an int type
 * and three strings. Both inner classes are non-static with public fields, so creating an instance
 * needs an enclosing UMPushBody.
 */
package com.galvolia.onetap.gp.bean;

public class UMPushBody {

    String msg_id;
    Body body;
    Extra extra;

    /**
     * Body has no toString of its own, so UMPushBody.toString prints it as the class name and hash
     * code from Object.
     */
    public class Body {
        public String title;
        public String text;
    }

    public class Extra {

        public int msgType;
        public String pageUrl;
        public String topicId;
        public String gameId;

        @Override
        public String toString() {
            return "Extra{" +
                    "msgType=" + msgType +
                    ", pageUrl='" + pageUrl + '\'' +
                    ", topicId='" + topicId + '\'' +
                    ", gameId='" + gameId + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "UMPushBody{" +
                "msg_id='" + msg_id + '\'' +
                ", body=" + body +
                ", extra=" + extra +
                '}';
    }

    public Body getBody() {
        return body;
    }

    public Extra getExtra() {
        return extra;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public UMPushBody setBody(Body body) {
        this.body = body;
        return this;
    }

    public UMPushBody setExtra(Extra extra) {
        this.extra = extra;
        return this;
    }

    public UMPushBody setMsg_id(String msg_id) {
        this.msg_id = msg_id;
        return this;
    }
}
