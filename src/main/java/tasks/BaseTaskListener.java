package tasks;

/**
 * The task holder a callback gets when the task list is switched off (MultiCallback2 builds a
 * TaskList when Flags.isEnabled, an EmptyTaskListener otherwise): it keeps no tasks and reacts
 * to nothing.
 */
public class BaseTaskListener {
}
