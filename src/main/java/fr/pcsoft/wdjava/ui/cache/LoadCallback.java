package fr.pcsoft.wdjava.ui.cache;

/** Told when an image loaded in the background is ready in the cached canvas of a row. */
public interface LoadCallback {

	/** The image of the canvas of this row index is loaded. */
	void onImageLoaded(int index);
}
