package components;

import widget.DialogHolder;

/**
 * Makes the instance of one registered component, reading what it depends on from the container.
 */
public interface InstanceFactory {
    Object create(DialogHolder container);
}
