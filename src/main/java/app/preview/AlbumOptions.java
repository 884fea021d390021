package app.preview;

import java.lang.ref.Reference;
import java.util.Comparator;
import java.util.List;

import app.listener2.ImageMapper;
import app.listener2.OssUploadCallback;

/**
 * What the photo picker is opened with: how albums are ordered, how many photos may be picked,
 * whether the camera entry shows, the opening screen (held weakly), the photos already picked,
 * where picked photos are uploaded (with an upload callback set, videos are left out) and how a
 * picked item is mapped for the caller.
 */
public final class AlbumOptions {
    public Comparator sortComparator;
    public int maxCount;
    public boolean showCamera;
    public Reference contextRef;
    public List selectedList;
    public OssUploadCallback uploadCallback;
    public ImageMapper imageMapper;
}
