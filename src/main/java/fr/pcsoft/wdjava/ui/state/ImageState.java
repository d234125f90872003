package fr.pcsoft.wdjava.ui.state;

/**
 * Interface réprésentant l'état d'une image.
 */
public interface ImageState {

	boolean isReady();

	int getStatus();

}
