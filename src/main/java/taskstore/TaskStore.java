package taskstore;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

import connection.DownloadSegment;

/**
 * Where the downloader keeps its tasks between runs: one model per task id (url, path, progress,
 * status) and the byte ranges (segments) a task downloads in parallel.
 */
public interface TaskStore {
    FileDownloadModel getTaskModel(int id);

    void saveModel(FileDownloadModel model);

    /** Removes the task's model; false when there was none. */
    boolean remove(int id);

    List getSegments(int id);

    void addSegment(DownloadSegment segment);

    void removeSegments(int id);
}
