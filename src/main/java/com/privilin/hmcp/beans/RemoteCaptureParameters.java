/*
 * Public-field parameter object for a remote capture request: which capture to make, its
 * transaction id, output size and format, where and how to upload, and the video segment interval.
 * Every value except opType is kept as text.
 */
package com.privilin.hmcp.beans;

public class RemoteCaptureParameters implements IParameter {

    /**
     * cid
     */
    public String cid;
    /**
     * 截图类型
     */
    public int opType;
    /**
     * 截图事务ID
     */
    public String txId;
    /**
     * 截图尺寸 像素
     */
    public String pixel;
    /**
     * 图片尺寸大小
     * 50%
     */
    public String size;
    /**
     * 上传方式
     * 1
     */
    public String uploadType;

    /**
     * 上传地址
     */
    public String uploadUrl;
    /**
     * 图片格式
     * png
     */
    public String format;
    /**
     * 视频分片间隔
     */
    public String interval;

    /**
     * cid and opType print without quotes and every other field is quoted; a null field prints as
     * null.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("RemoteCaptureParameters{");
        sb.append("cid=").append(cid);
        sb.append(", opType=").append(opType);
        sb.append(", txId='").append(txId).append('\'');
        sb.append(", pixel='").append(pixel).append('\'');
        sb.append(", size='").append(size).append('\'');
        sb.append(", uploadType='").append(uploadType).append('\'');
        sb.append(", uploadUrl='").append(uploadUrl).append('\'');
        sb.append(", format='").append(format).append('\'');
        sb.append(", interval='").append(interval).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
