/*
 * Persists crash-report events as UTF-8 JSON files, one per event, inside a per-session directory,
 * and lists report files for sending. persist encodes an event and names its file from a shared
 * counter. It then writes the file through the file store and trims the session directory down to
 * the configured event limit. readFile and writeFile are the UTF-8 helpers, and
 * listSessionJsonFiles merges the file store's three report directories into one ordered list.
 */
package app.crash.persist;

import android.util.Log;

import app.compare.FileComparator;
import app.report.SpecialTopicFragment;
import app.serialization.EventSerializer;
import app.session.SessionInfo;
import app.settings.ActivityHolder;
import util.StringUtils;
import com.facebook.internal.j0_2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("WeakerAccess")
public final class EventStore {

  public static final int MAX_EVENTS = 15;
  public static final Charset UTF8 = Charset.forName("UTF-8");
  public static final EventSerializer serializer = new EventSerializer();
  public static final FileComparator fileComparator = new FileComparator(28);
  public static final j0_2 fileFilter = new j0_2(10);

  public final ActionSheet fileStore;
  public final ActivityHolder config;
  public final SessionInfo sessionInfo;
  /**
   * Numbers events across all sessions for this instance; getAndIncrement hands each concurrent
   * caller a distinct value.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public EventStore(ActionSheet moveToPendingSendStrategy, ActivityHolder hmPersisterLogger, SessionInfo getSessionsConfig) {
    fileStore = moveToPendingSendStrategy;
    config = hmPersisterLogger;
    sessionInfo = getSessionsConfig;
  }

  public static void deleteFiles(List files) {
    // Each delete result is ignored, so a file that cannot be removed simply stays, with no error
    // raised.
    for (File file : (List<File>) files) {
      file.delete();
    }
  }

  public static String readFile(File file) throws IOException {

    byte[] bytes = new byte[8192];

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try (FileInputStream fis = new FileInputStream(file)) {
      int n;
      // Reads in 8 KB chunks until read returns -1 at end of file; decoding happens once at the
      // end, so a multi-byte character split across two chunks stays intact.
      while ((n = fis.read(bytes)) > 0) {
        baos.write(bytes, 0, n);
      }
    }

    return new String(baos.toByteArray(), UTF8);
  }

  public static void writeFile(File file, String content) throws IOException {
    // FileOutputStream without append truncates an existing file, so the content replaces it;
    // try-with-resources closes and flushes the writer even when write throws.
    try (OutputStreamWriter oos = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
      oos.write(content);
    }
  }

  public final void persist(SpecialTopicFragment event, String sessionId, boolean lastEventInSession) {
    ActionSheet store = this.fileStore;
    int maxEventsToKeep = config.getSettings().sessionSettings.maxEvents;
    String json = EventSerializer.ENCODER.encode(event);
    int eventNumber = eventCounter.getAndIncrement();

    String suffix = lastEventInSession ? "_" : "";
    // The counter is zero-padded to ten digits, so event 42 becomes 0000000042, and a trailing
    // underscore is added for the session's last event.
    String fileName = StringUtils.join("event", String.format(Locale.US, "%010d", eventNumber), suffix);

    try {
      File eventFile = store.getSessionFile(sessionId, fileName);
      writeFile(eventFile, json);
    } catch (IOException e) {
      // A failed write is only logged; the trimming below still runs.
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }

    // Trim the session's event files down to the configured maximum.
    j0_2 filter = new j0_2(9);
    File sessionDir = new File((File) store.sessionsDir, sessionId);
    // Creates the session directory if needed, so the listing below runs against an existing
    // directory.
    sessionDir.mkdirs();
    List events = ActionSheet.toList(sessionDir.listFiles(filter));

    Collections.sort(events,
        new FileComparator(27));

    // Deletes from the front of the sorted list until no more than maxEvents remain; for example,
    // 18 files with a limit of 15 removes the first three in sorted order.
    int numEvents = events.size();
    for (File eventFile : (List<File>) events) {
      if (numEvents <= maxEventsToKeep) {
        break;
      }

      ActionSheet.deleteFile(eventFile);
      --numEvents;
    }
  }

  public final ArrayList listSessionJsonFiles() {
    ArrayList files = new ArrayList<>();
    ActionSheet store = this.fileStore;
    files.addAll(ActionSheet.toList(((File) store.priorityReportsDir).listFiles()));
    files.addAll(ActionSheet.toList(((File) store.nativeReportsDir).listFiles()));
    Collections.sort(files,
        fileComparator);
    // The plain reports directory is sorted on its own and appended, so its files always follow
    // the priority and native ones, whatever the comparator would say.
    List fastWriteQueue = ActionSheet.toList(((File) store.reportsDir).listFiles());
    Collections.sort(fastWriteQueue, fileComparator);
    files.addAll(fastWriteQueue);
    return files;
  }
}
