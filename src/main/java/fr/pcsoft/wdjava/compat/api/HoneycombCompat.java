package fr.pcsoft.wdjava.compat.api;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.exception.UnsupportedApiLevelException;

public class HoneycombCompat extends GingerbreadCompat {

	public final static int	LAYER_TYPE_SOFTWARE	= View.LAYER_TYPE_SOFTWARE;
	public final static int	LAYER_TYPE_HARDWARE	= View.LAYER_TYPE_HARDWARE;
	public final static int	LAYER_TYPE_NONE		= View.LAYER_TYPE_NONE;
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#getLayerType(android.view.View)
	 */
	@Override
	public int getLayerType(View view) throws UnsupportedApiLevelException {
		return view.getLayerType();
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#setFinishOnTouchOutside(android.app.Activity, boolean)
	 */
	@Override
	public void setFinishOnTouchOutside(Activity activity, boolean finishOnTouchOutSlip) {
		activity.setFinishOnTouchOutside( finishOnTouchOutSlip );
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#setInMutable(android.graphics.BitmapFactory.Options, boolean)
	 */
	@Override
	public void setInMutable(BitmapFactory.Options options, boolean mutable) throws UnsupportedApiLevelException {
		options.inMutable = mutable;
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#executeTask(android.os.AsyncTask, java.lang.Object[])
	 */
	@Override
	public <T> void executeTask(AsyncTask task, T... params) {
		task.executeOnExecutor( android.os.AsyncTask.THREAD_POOL_EXECUTOR, params );
	}
	
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.compat.api.PlatformCompat#setLayerType(android.view.View, int, android.graphics.Paint)
	 */
	@Override
	public void setLayerType(View view, int layerType, Paint paint) throws UnsupportedApiLevelException {
		view.setLayerType( layerType, paint );
	}

	/**
	 * Sur les systèmes android avec la version 3.0 et plus, il est possible d'ajouter des animations de transitions lors de changement d'état du
	 * layout, raison pour laquelle, on ajoute cette methode pour activer ces animations
	 * @param viewGroup Groupe cible
	 */
	@Override
	public void enableLayoutTransition(ViewGroup viewGroup){
		if( viewGroup.getLayoutTransition() == null ){
			viewGroup.setLayoutTransition( new LayoutTransition() );
		}
	}

	/**
	 * Permet de spécifier un rendu software à la cible
	 * 
	 * @param view Composant
	 */
	@Override
	public void setSoftwareLayer(View view) {
		view.setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * Permet de désactiver les animation exécuté en cas de variations sur un layout parent
	 * @param viewGroup Composant à contrôller
	 */
	@Override
	public void disableLayoutTransition(ViewGroup viewGroup){
		viewGroup.setLayoutTransition( null );
	}

	/**
	 * Permet de spécifier un rendu Hardware à la cible
	 * 
	 * @param view Composant
	 */
	@Override
	public void setHardwareLayer(View view) {
		view.setLayerType(LAYER_TYPE_HARDWARE, null);
	}
}
