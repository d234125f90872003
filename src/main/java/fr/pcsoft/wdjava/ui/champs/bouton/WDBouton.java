package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * A button: a click runs its click event. It draws its background picture (darker while pressed,
 * faded while greyed) and its picture, above the caption in a tall box, left of it in a wide one.
 */
public class WDBouton extends Champ
{
	public void setImageEtat(int etat) { m_parametres.put("imageEtat", etat); }
	public void setTypeBouton(int type) { m_parametres.put("typeBouton", type); }
	public void setTypeActionPredefinie(int action) { m_parametres.put("action", action); }
	public void setBoutonOnOff(boolean onOff) { m_parametres.put("onOff", onOff); }
	public void setLibelleHAlign(int align) { m_parametres.put("hAlign", align); }
	public void setLibelleVAlign(int align) { m_parametres.put("vAlign", align); }

	@Override
	protected View creerVue(Context context)
	{
		Button vue = new Button(context);
		vue.setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
		Drawable fond = WDChampImage.getDrawable(context, (String) m_parametres.getOrDefault("imageFond", ""));
		if(fond != null)
		{
			// mutate() gives this copy its own state, so the filter does not darken the plain
			// background or the greyed copy.
			Drawable enfonce = fond.getConstantState().newDrawable().mutate();
			// Lays black at alpha 0x60 (96 of 255, about 38%) over the picture.
			enfonce.setColorFilter(0x60000000, PorterDuff.Mode.SRC_ATOP);
			Drawable grise = fond.getConstantState().newDrawable().mutate();
			// Alpha 80 of 255 leaves the greyed picture about 31% opaque.
			grise.setAlpha(80);
			StateListDrawable etats = new StateListDrawable();
			// A StateListDrawable takes the first state that matches, so pressed wins over greyed,
			// and the empty set must stay last as the fallback.
			etats.addState(new int[] {android.R.attr.state_pressed}, enfonce);
			etats.addState(new int[] {-android.R.attr.state_enabled}, grise);
			etats.addState(new int[0], fond);
			vue.setBackground(etats);
		}
		appliquerPolice(vue, "styleLibelleRepos", "styleLibelle");
		// A caption too long for the box shrinks until it shows whole.
		vue.setAutoSizeTextTypeUniformWithConfiguration(6, Math.max(6, Math.round(vue.getTextSize() / context.getResources().getDisplayMetrics().density)), 1, TypedValue.COMPLEX_UNIT_DIP);
		return vue;
	}

	/** A button without a caption shows the name of its picture, or its own name when it has none. */
	@Override
	protected void afficher()
	{
		Button vue = (Button) m_vue;
		Drawable image = WDChampImage.getDrawable(vue.getContext(), getImage());
		// Each run of characters that are not lowercase letters becomes a space, so "btn_ok2"
		// shows as "btn ok".
		String mot = image != null ? WDChampImage.getNomDrawable(getImage()).replaceAll("[^a-z]+", " ").trim() : m_nom.replace('_', ' ');
		vue.setText(m_libelle.isEmpty() ? mot : m_libelle);
		// Without a picture only the text is set.
		if(image == null) return;
		// The picture goes above when the box is less than twice as wide as it is tall: 100 by 60
		// puts it above, 130 by 60 puts it on the left.
		boolean dessus = m_largeur < 2 * m_hauteur;
		int lignes = vue.getText().toString().split("\n").length;
		// The side is the picture's own height, capped by the box height minus the caption's lines
		// (only when the picture is above) and minus a dp(…, 4) margin, and never below 1.
		int cote = Math.max(1, Math.min(image.getIntrinsicHeight(), dp(vue.getContext(), m_hauteur) - (dessus ? lignes * vue.getLineHeight() : 0) - dp(vue.getContext(), 4)));
		// The width keeps the picture's ratio: 64 by 32 at a side of 24 gives 48 by 24. Math.max
		// avoids dividing by a missing intrinsic height, which is -1.
		image.setBounds(0, 0, cote * image.getIntrinsicWidth() / Math.max(1, image.getIntrinsicHeight()), cote);
		// setCompoundDrawables uses the bounds set just before, so setBounds must come first.
		vue.setCompoundDrawables(dessus ? null : image, dessus ? image : null, null, null);
	}
}
