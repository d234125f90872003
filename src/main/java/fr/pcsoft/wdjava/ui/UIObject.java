package fr.pcsoft.wdjava.ui;

/**
 * An object of the user interface, inside the objects that contain it (a control in its window).
 *
 * @param <T> the type of the object itself
 */
public interface UIObject<T>
{
	/** This object if it is of the given type, else the nearest object containing it that is; null if none. */
	<E> E getObjOrParentOfType(Class<E> type);
}
