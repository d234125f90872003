package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.util.DeviceUtils;
import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.ui.dimension.DimensionUtils;

/**
 * Cette classe permet d'encapsuler tout ce qui est relatif à la police qui va être utilisée pour
 * dessiner le contenu des composants WL.
 */
public class DefaultStyles extends Object implements fr.pcsoft.wdjava.ui.font.StyleSource {

	private int style = 0;
	private int size;
	private String family;
	public Typeface typeface;

	public DefaultStyles(final String family, final int style, final int size) {
		this.style = style;
		this.size = size;
		this.family = family;
		int st = Typeface.NORMAL;
		if(isBold()){
			st |= Typeface.BOLD;
		}
		if(isItalic()){
			st |= Typeface.ITALIC;
		}
		if(!StringUtils.isEmpty(this.family)){
			typeface = createTypeface(this.family, st);
		}
		if( typeface == null){
			typeface = Typeface.defaultFromStyle(st);
		}		
	}
	
	/**
	 * Crée la police correspondant à la famille fournie : certaines familles
	 * sont remplacées par une police système selon la version d'Android, les
	 * autres sont chargées depuis les ressources.
	 */
	public static final Typeface createTypeface(final String family,final int style){
		String fam = null,test = family.toLowerCase();
		if( test.startsWith(strings[3])){
			if( test.startsWith(strings[0])){
				fam = strings[11];
			}
			else if( test.startsWith(strings[12])){
				fam = strings[1];
			}
			else{
				fam = strings[5];
			}
		}
		if( test.startsWith(strings[10])){
			int numero = DeviceUtils.getSdkVersion();
			if( numero>=AndroidApiLevel.ICE_CREAM_SANDWICH.getNumero()){
				if( test.startsWith(strings[4])){
					if( numero>=AndroidApiLevel.JELLY_BEAN.getNumero()){
						fam = strings[9];
					}
				}
				else if( test.startsWith(strings[7])){
					if( numero>=AndroidApiLevel.JELLY_BEAN.getNumero()){
						fam = strings[8];
					}
				}
				else if( test.startsWith(strings[6])){
					if( numero>=AndroidApiLevel.JELLY_BEAN_MR1.getNumero()){
						fam = strings[2];
					}
				}
				else{
					fam = strings[5];
				}
			}
		}
		Typeface tf = null;
		if(! StringUtils.isEmpty(fam)){
			tf = Typeface.create(fam, style);
			if( tf!=null){
				return tf;
			}
		}
		return AndroidResources.getTypeface(family);
	}
	
	private static String decodeChars(char[] cs) {
		char c;
		int i,j = cs.length;
		for(i = 0; j > i; ++i){
			c = cs[i];
			switch(i%5){
			case 0:{
				c ^= 88;
				break;
			}
			case 1:{
				c ^= 112;
				break;
			}
			case 2:{
				c ^= 25;
				break;
			}
			case 3:{
				c ^= 99;
				break;
			}
			default:{
				c ^= 103;
			}
			}
			cs[i] = c;
		}
		return new String(cs).intern();
	}

	private static char[] toCharArray(String s) {
		char[] cs = s.toCharArray();
		if(cs.length<2){
			cs[0] ^= 103;
		}
		return cs;
	}

	private static final String[] strings = {
			decodeChars(toCharArray("")), decodeChars(toCharArray("")), decodeChars(toCharArray("")),
			decodeChars(toCharArray("")), decodeChars(toCharArray("")), decodeChars(toCharArray("")),
			decodeChars(toCharArray("")), decodeChars(toCharArray("")), decodeChars(toCharArray("")),
			decodeChars(toCharArray("")), decodeChars(toCharArray("")), decodeChars(toCharArray("")),
			decodeChars(toCharArray("")), decodeChars(toCharArray("")), decodeChars(toCharArray(""))
	};
	private static DefaultStyles defaultInstance = null;

	/**
	 * Permet de mesurer le texte fourni en paramètre avec la police régie par
	 * cette instance.
	 * <p>
	 * Cette méthode tient compte de toutes les propriétés associées à cette instance.
	 *
	 * @param text
	 *            le texte à mesurer
	 * @param paint
	 *            L'objet Paint à utiliser.
	 * @return la largeur en pixels du texte avec l'application des divers
	 *         styles.
	 */
	public final int measureWidth(final String text, Paint paint) {
		if (paint == null) {
			paint = new Paint();
		}
		applyTo(paint);
		float measureText = paint.measureText(text);
		return (int) Math.ceil(measureText);
	}

	public final int measureWidth(final String text, final View toBeMeasured) {
		Paint paint = null;
		if (toBeMeasured instanceof TextView) {
			paint = ((TextView) toBeMeasured).getPaint();
		}
		return measureWidth(text, paint);
	}

	/**
	 * Permet d'obtenir un style police de caractère avec une autre taille.
	 *
	 * @param size
	 *            la taille du nouveau style.
	 * @return le nouveau style
	 */
	public DefaultStyles withSize(final float size) {
		if (size != this.size) {
			return FontFactory.create(family, size, style);
		}
		return this;
	}

	/**
	 * Permet d'obtenir un style police de caractère avec une taille identique.
	 *
	 * @param style
	 *            le nouveau style.
	 * @return le nouveau style
	 */
	public DefaultStyles withStyle(final int style) {
		if (style != this.style) {
			return FontFactory.create(family, size, style);
		}
		return this;
	}

	@Override
	public final String getFamily() {
		return "";
	}

	/**
	 * Permet d'appliquer les propriétés de ce style à l'objet {@code Paint}
	 * fourni.
	 *
	 * @param paint
	 *            l'objet Paint
	 */
	public final void applyTo(final Paint paint) {
		paint.setTypeface(typeface);
		int targetStyle = (getStyle() & Typeface.BOLD_ITALIC) & ~typeface.getStyle();
		paint.setFakeBoldText((targetStyle & Typeface.BOLD) != 0);
		paint.setTextSkewX((targetStyle & Typeface.ITALIC) != 0 ? -0.25F : 0);
		paint.setUnderlineText(isUnderline());
		paint.setStrikeThruText(isStrikeThru());
		paint.setTextSize(DimensionUtils.applyDimension(getSize(), TypedValue.COMPLEX_UNIT_SP));
	}

	/**
	 * Permet d'appliquer ce style de police de caractères à un composant RemoteViews.
	 */
	public final void applyTo(final RemoteViews remoteView, final int viewId) {
		remoteView.setFloat(viewId, strings[14], getSize());
		int flags = 0;
		if (isStrikeThru()) {
			flags |= Paint.STRIKE_THRU_TEXT_FLAG;
		}
		if (isUnderline()) {
			flags |= Paint.UNDERLINE_TEXT_FLAG;
		}
		remoteView.setInt(viewId, strings[13], flags);
	}

	/**
	 * Permet d'appliquer ce style de police de caractères à un composant TextView.
	 */
	public final void applyTo(final TextView textView) {
		int appliedStyles = 0;
		if (isBold()) {
			appliedStyles |= Typeface.BOLD;
		}
		if (isItalic()) {
			appliedStyles |= Typeface.ITALIC;
		}
		textView.setTypeface(getTypeface(), appliedStyles);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getSize());
		int flags = textView.getPaintFlags();
		int newFlags = flags;
		if (isStrikeThru()) {
			newFlags |= Paint.STRIKE_THRU_TEXT_FLAG;
		}
		else {
			newFlags &= ~Paint.STRIKE_THRU_TEXT_FLAG;
		}
		if (isUnderline()) {
			newFlags |= Paint.UNDERLINE_TEXT_FLAG;
		}
		else {
			newFlags &= ~Paint.UNDERLINE_TEXT_FLAG;
		}
		if (flags != newFlags) {
			textView.setPaintFlags(newFlags);
		}
	}

	@Override
	public final int getStyle() {
		return style;
	}

	@Override
	public final int getSize() {
		return size;
	}

	@Override
	public final boolean isBold() {
		return (style & Typeface.BOLD) == Typeface.BOLD;
	}

	@Override
	public final boolean isUnderline() {
		return (style & 4) == 4;
	}

	@Override
	public final boolean isStrikeThru() {
		return (style & 8) == 8;
	}

	@Override
	public final boolean isItalic() {
		return (style & Typeface.ITALIC) == Typeface.ITALIC;
	}

	/**
	 * @return Toujours {@code false}.
	 */
	@Override
	public final boolean isFallback() {
		return false;
	}

	public final Typeface getTypeface() {
		return typeface;
	}
	
	/**
	 * Permet d'obtenir l'instance par défaut régie par la police du système.
	 * <p>
	 * @return  l'instance par défaut régie par la police du système.
	 */
	public static DefaultStyles getDefaultInstance(){
		if(defaultInstance==null){
			defaultInstance = new DefaultStyles("", 0, 10);
		}
		return defaultInstance;
	}
}
