package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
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
import java.nio.charset.StandardCharsets;

/**
 * An image control. Its value is an image path: a file that exists shows as a bitmap, any other
 * path as the drawable named after the file's base name, lower-cased, other characters as "_";
 * image bytes (a binary memo read as text) show as their bitmap; "image_manquante" stands for the
 * others.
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

	/** The name of the drawable of an image path: its base name, lower-cased, without its "?" display options. */
	public static String getNomDrawable(String chemin)
	{
		// Everything from the first "?" on is dropped, so "a.png?x" and "a.png" name the same
		// drawable.
		return NumberParser.toResourceName(chemin.replaceAll("\\?.*$", ""));
	}

	/** The drawable named after an image path, or 0. */
	public static int getIdDrawable(Context context, String chemin)
	{
		String nom = getNomDrawable(chemin);
		// getIdentifier gives 0 when there is no such drawable; an empty name skips the lookup.
		return nom.isEmpty() ? 0 : context.getResources().getIdentifier(nom, "drawable", context.getPackageName());
	}

	/** The drawable named after an image path, the shared placeholder when there is none; null for "". */
	public static Drawable getDrawable(Context context, String chemin)
	{
		// An empty path shows nothing rather than the placeholder.
		if(chemin.isEmpty()) return null;
		int id = getIdDrawable(context, chemin);
		// "image_manquante" must exist as a drawable: getDrawable of id 0 throws
		// Resources.NotFoundException.
		return context.getDrawable(id != 0 ? id : getIdDrawable(context, "image_manquante"));
	}

	/** Shows the picture of this value: a file, a drawable, image bytes, else the placeholder; nothing for "". */
	public static void montrer(ImageView vue, String valeur)
	{
		// ISO-8859-1 turns each character 0 to 255 into one byte, so image bytes held as text come
		// back unchanged.
		byte[] octets = valeur.getBytes(StandardCharsets.ISO_8859_1);
		// Order: an existing file, then a named drawable (null here, shown below), then the text
		// decoded as image bytes; decodeByteArray gives null for anything else, which falls to the
		// placeholder.
		Bitmap image = new File(valeur).isFile() ? BitmapFactory.decodeFile(valeur)
				: getIdDrawable(vue.getContext(), valeur) == 0 ? BitmapFactory.decodeByteArray(octets, 0, octets.length) : null;
		if(image != null) vue.setImageBitmap(image);
		else vue.setImageDrawable(getDrawable(vue.getContext(), valeur));
	}

	@Override
	protected View creerVue(Context context)
	{
		ImageView vue = new ImageView(context);
		vue.setScaleType(ImageView.ScaleType.FIT_CENTER);
		vue.setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
		// Returning true consumes the long press, so the click event does not follow it.
		vue.setOnLongClickListener(v -> { executerEvenement(this::appuiLong); return true; });
		// The gesture detector is attached only when a gesture event is listened to; it reports
		// flings only.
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
		// Needs the view built; m_vue is cast without a null check.
		montrer((ImageView) m_vue, m_valeur.getString());
	}

	@Override
	public void convertirPositionDansImage(int[] position)
	{
		ImageView vue = (ImageView) m_vue;
		Drawable image = vue != null ? vue.getDrawable() : null;
		if(image == null)
		{
			// No image shown means no point of it can be hit.
			position[0] = position[1] = -1;
			return;
		}
		Matrix inverse = new Matrix();
		// The inverse image matrix maps view points back to image pixels; if it cannot be
		// inverted, inverse stays the identity.
		vue.getImageMatrix().invert(inverse);
		// The image matrix applies inside the padding, so the padding is removed first.
		float[] point = {dp(vue.getContext(), position[0]) - vue.getPaddingLeft(), dp(vue.getContext(), position[1]) - vue.getPaddingTop()};
		inverse.mapPoints(point);
		// floor, not a cast, so -0.5 gives -1 (outside) instead of 0.
		int x = (int) Math.floor(point[0]), y = (int) Math.floor(point[1]);
		// A drawable without an intrinsic size (-1) puts every point outside.
		boolean dedans = x >= 0 && y >= 0 && x < image.getIntrinsicWidth() && y < image.getIntrinsicHeight();
		position[0] = dedans ? x : -1;
		position[1] = dedans ? y : -1;
	}
}
