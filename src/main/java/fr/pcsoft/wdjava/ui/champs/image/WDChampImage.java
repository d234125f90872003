package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.gesture.WDGesture;

import java.io.File;

/**
 * An image control. Its value is an image path: a file that exists shows as a bitmap, any other
 * path as the drawable named after the file's base name, lower-cased, other characters as "_"
 * ("image_manquante" when there is none).
 */
public class WDChampImage extends Champ implements ChampImage
{
	public void setAnimationInitiale(boolean animation) { m_parametres.put("animation", animation); }
	public void setAnimation(boolean animation) { m_parametres.put("animation", animation); }
	public void setChargementEnTacheDeFond(boolean fond) { m_parametres.put("tacheDeFond", fond); }
	public void setOrientationExif(boolean exif) { m_parametres.put("exif", exif); }
	public void setPCodeMultitouch(boolean multitouch) { m_parametres.put("multitouch", multitouch); }
	public void setParamAnimation(boolean a, int b, boolean c, boolean d) { m_parametres.put("paramAnimation", b); }
	public void setParamImage(int mode, int cadrage, boolean b, int c) { m_parametres.put("paramImage", mode); }
	public void setSymetrie(int symetrie) { m_parametres.put("symetrie", symetrie); }
	public void setTransparence(int transparence) { m_parametres.put("transparence", transparence); }
	public void setZoneClicage(boolean zone) { m_parametres.put("zoneClicage", zone); }
	public void setImageCoche(Object... parametres) { m_parametres.put("imageCoche", parametres); }

	/** The drawable named after an image path, or 0. */
	public static int getIdDrawable(Context context, String chemin)
	{
		String nom = NumberParser.toResourceName(chemin.replaceAll("\\?.*$", ""));
		return nom.isEmpty() ? 0 : context.getResources().getIdentifier(nom, "drawable", context.getPackageName());
	}

	@Override
	protected View creerVue(Context context)
	{
		ImageView vue = new ImageView(context);
		vue.setScaleType(ImageView.ScaleType.FIT_CENTER);
		vue.setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
		vue.setOnLongClickListener(v -> { executerEvenement(this::appuiLong); return true; });
		if(isEcoute("geste"))
		{
			GestureDetector gestes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onFling(MotionEvent debut, MotionEvent fin, float vx, float vy)
				{
					WDGesture.fling(WDChampImage.this, vx, vy);
					return true;
				}
			});
			vue.setOnTouchListener((v, toucher) -> gestes.onTouchEvent(toucher));
		}
		return vue;
	}

	@Override
	protected void afficher()
	{
		ImageView vue = (ImageView) m_vue;
		String chemin = m_valeur.getString();
		if(new File(chemin).isFile()) vue.setImageBitmap(BitmapFactory.decodeFile(chemin));
		else
		{
			// A picture named without art of its own shows the shared placeholder.
			int id = getIdDrawable(vue.getContext(), chemin);
			vue.setImageResource(id != 0 || chemin.isEmpty() ? id : getIdDrawable(vue.getContext(), "image_manquante"));
		}
	}

	@Override
	public void convertirPositionDansImage(int[] position)
	{
		ImageView vue = (ImageView) m_vue;
		Drawable image = vue != null ? vue.getDrawable() : null;
		if(image == null)
		{
			position[0] = position[1] = -1;
			return;
		}
		Matrix inverse = new Matrix();
		vue.getImageMatrix().invert(inverse);
		float[] point = {dp(vue.getContext(), position[0]) - vue.getPaddingLeft(), dp(vue.getContext(), position[1]) - vue.getPaddingTop()};
		inverse.mapPoints(point);
		int x = (int) Math.floor(point[0]), y = (int) Math.floor(point[1]);
		boolean dedans = x >= 0 && y >= 0 && x < image.getIntrinsicWidth() && y < image.getIntrinsicHeight();
		position[0] = dedans ? x : -1;
		position[1] = dedans ? y : -1;
	}
}
