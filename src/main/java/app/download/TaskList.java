/*
 * Implements SearchResultsRunnable and TaskContainer with one raw ArrayList that starts empty.
 */
package app.download;

import java.util.ArrayList;

import tasks.TaskContainer;

public final class TaskList implements SearchResultsRunnable, TaskContainer {
    public final ArrayList list = new ArrayList<>();
}
