package tasks;

/** A holder of a list of tasks (TaskList keeps them in its list). */
public interface TaskContainer {
}
