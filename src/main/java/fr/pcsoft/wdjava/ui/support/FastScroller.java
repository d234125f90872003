package fr.pcsoft.wdjava.ui.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SectionIndexer;

import fr.pcsoft.wdjava.core.debug.DebugLog;

class FastScroller {
	
	// ----------------------------------------------------------------------------------------
	//
	// Modèle de données.
	//
	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------

	// Statuts d'animation du scroller
	private static final byte STATE_DISABLED = -1;
	private static final byte STATE_HIDDEN = 0;
	private static final byte STATE_FADING = 1;
	private static final byte STATE_DRAGGING = 2;
	private static final byte STATE_VISIBLE = 3;

	// Message d'animation du scroller
	private static final int MSG_FADE = 1;

	// Durée d'animation du scroller (en millisecondes)
	private static final int FADE_DELAY_MS = 2000;

	// Chaîne de messages d'erreurs
	private static final String invalidStateMessage = decode(toChars(""));

	// Taille d'une ligne d'informations et/ou d'une bordure
	private static final int OVERLAY_SIZE = Dimensions.DP_20;
	private static final int OVERLAY_MARGIN = Dimensions.DP_10;
	private static final int OVERLAY_PADDING = Dimensions.DP_5;

	// Instance global
	private ListView listView;
	private SectionIndexer sectionIndexer = null;

	private Paint paint;
	private byte state = STATE_HIDDEN;
	private float alpha = 1;

	private RectF trackRect;
	private RectF bubbleRect;

	private int selectedSection = -1;

	// ----------------------------------------------------------------------------------------
	//
	// Comportement.
	//
	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------

	public FastScroller(final ListView aListView, final SectionIndexer aSectionIndexer) {
		listView = aListView;
		paint = new Paint();
		trackRect = new RectF();
		bubbleRect = new RectF();
		handler = new FastScrollerHandler(this);

		if (aSectionIndexer != null) {
			sectionIndexer = aSectionIndexer;
		} else {
			state = STATE_DISABLED;
		}
	}

	/**
	 * Permet de connaître le groupe qui est sous le focus.
	 * 
	 * @param x
	 *          La position sur l'abscisse.
	 * @param y
	 *          La position sur l'ordonnée.
	 * @return L'index du groupe sous focus, ou 0 si aucun groupe n'existe.
	 */
	private int sectionForY(final float x, final float y) {
		final Object[] sections = sectionIndexer.getSections();
		if (sections == null || sections.length == 0 || y < trackRect.top + OVERLAY_MARGIN) {
			return 0;
		} else if (y >= trackRect.top + trackRect.height() - OVERLAY_MARGIN) {
			return sections.length - 1;
		} else {
			return (int)(((y - trackRect.top - OVERLAY_MARGIN) / ((trackRect.height() - OVERLAY_MARGIN * 2) / sections.length)));
		}
	}

	/**
	 * Affecte un nouvel état à l'objet, et effectue l'animation selon l'état.
	 * 
	 * @param aState
	 *          Le nouvel état du scroller
	 */
	private void setState(final byte aState) {
		if (aState < STATE_DISABLED || aState > STATE_VISIBLE) {
			DebugLog.fail(invalidStateMessage);
			return;
		}
		state = aState;
		handler.removeMessages(MSG_FADE);
		switch (state) {
		case STATE_FADING:
			alpha = 0;
			handler.sendEmptyMessage(MSG_FADE);
			break;
		case STATE_VISIBLE:
			alpha = 1;
			handler.sendEmptyMessageAtTime(MSG_FADE, SystemClock.uptimeMillis() + FADE_DELAY_MS);
			break;
		}
	}

	/**
	 * Permet de vérifier si la position est situé dans l'intervalle de fonctionnement du scroller.
	 * 
	 * @param anEvent
	 *          L'événement tactile existant.
	 * @return <code>true</code> si le point est dans la zone du scroller.
	 */
	private final boolean isTouchInside(final MotionEvent anEvent) {
		return state <= STATE_HIDDEN ? false : anEvent.getX() >= trackRect.left && anEvent.getY() >= trackRect.top && anEvent.getY() <= trackRect.top + trackRect.height();
	}

	/**
	 * Handler d'animation du scroller
	 */
	private Handler handler;

	/**
	 * @return L'état du scroller.
	 */
	final byte getState() {
		return state;
	}

	/**
	 * Permet d'intialiser le dessin du scroller selon les nouvelles dimensions de la vue.
	 * 
	 * @param aWidth
	 *          Largeur de la vue
	 * @param aHeight
	 *          Hauteur de la vue
	 * @param anOldWidth
	 *          Non utilisé
	 * @param anOldHeight
	 *          Non utilisé
	 */
	public void layout(int aWidth, int aHeight, int anOldWidth, int anOldHeight) {
		trackRect = new RectF(aWidth - OVERLAY_MARGIN - OVERLAY_SIZE, OVERLAY_MARGIN, aWidth - OVERLAY_MARGIN, aHeight - OVERLAY_MARGIN);
	}

	/**
	 * Permet de dessiner le scrooller.
	 * 
	 * @param aCanvas
	 *          Le back-buffer sur lequel dessiner le scroller
	 */
	public void draw(final Canvas aCanvas) {
		int i;

		if (state <= 0) {
			return;
		}

		paint.reset();
		paint.setAntiAlias(true);

		float radius = Dimensions.DP_5;

		// Dessin du contour de la boîte d'information
		paint.setColor(Color.GRAY);
		paint.setAlpha((int)(255 * alpha));
		paint.setStyle(Paint.Style.STROKE);
		aCanvas.drawRoundRect(trackRect, radius, radius, paint);

		// Dessin de la boîte d'information
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setColor(Color.BLACK);
		paint.setAlpha((int)(64 * alpha));
		aCanvas.drawRoundRect(trackRect, radius, radius, paint);

		// Récupération des groupes
		final Object[] sections = sectionIndexer.getSections();
		if (sections != null && sections.length > 0) {
			if (selectedSection >= 0) {
				float textWidth;

				// Draw the index bubble
				paint.reset();
				paint.setAntiAlias(true);
				paint.setTextSize(Dimensions.toPixels(50, 2));
				textWidth = paint.measureText(sections[selectedSection].toString());
				float bubbleSize = OVERLAY_PADDING * 2 + paint.descent() - paint.ascent();
				int listheight = listView.getHeight();
				int listwidth = listView.getWidth();
				bubbleRect = new RectF((listwidth - bubbleSize) / 2, (listheight - bubbleSize) / 2, ((listwidth - bubbleSize) / 2 + bubbleSize), (listheight - bubbleSize) / 2 + bubbleSize);
				paint.setColor(Color.GRAY);
				paint.setAlpha(96);
				paint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));
				aCanvas.drawRoundRect(bubbleRect, radius, radius, paint);
				paint.setColor(Color.WHITE);
				paint.setAlpha(255);
				paint.clearShadowLayer();
				aCanvas.drawText(sections[selectedSection].toString(), bubbleRect.left + (bubbleSize - textWidth) / 2 - 1, bubbleRect.top + OVERLAY_PADDING - paint.ascent() + 1, paint);
			}
			paint.reset();
			paint.setColor(Color.WHITE);
			paint.setAlpha((int)(255 * alpha));
			paint.setAntiAlias(true);
			paint.setTextSize(Dimensions.toPixels(12, 2));
			float sectionHeight = (trackRect.height() - 2 * OVERLAY_MARGIN) / sections.length;
			float textPadding = (sectionHeight - (paint.descent() - paint.ascent())) / 2;
			for (i = 0; i < sections.length; i++) {
				String section = sections[i].toString();
				aCanvas.drawText(section, trackRect.left + (OVERLAY_SIZE - paint.measureText(section)) / 2, trackRect.top + OVERLAY_MARGIN + sectionHeight * i + textPadding - paint.ascent(), paint);
			}
		}
	}

	/**
	 * Permet de rapporter les événements tactiles de l'écran vers le scroller
	 * 
	 * @param aMotionEvent
	 *          L'événement tactile.
	 * @return <code>true</code> si l'événement a été traité par le scroller
	 */
	public boolean onTouchEvent(final MotionEvent aMotionEvent) {

		boolean aConsumed = false;

		switch (aMotionEvent.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_MOVE:
			if (selectedSection >= 0 && isTouchInside(aMotionEvent)) {
				selectedSection = sectionForY(aMotionEvent.getX(), aMotionEvent.getY());
				listView.setSelection(sectionIndexer.getPositionForSection(selectedSection));
				aConsumed = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (selectedSection >= 0)
				selectedSection = -1;
			if (state == STATE_DRAGGING)
				setState(STATE_VISIBLE);
			break;
		case MotionEvent.ACTION_DOWN:
			if (isTouchInside(aMotionEvent)) {
				setState(STATE_DRAGGING);
				selectedSection = sectionForY(aMotionEvent.getX(), aMotionEvent.getY());
				listView.setSelection(sectionIndexer.getPositionForSection(selectedSection));
				aConsumed = true;
			}
			break;
		}
		return aConsumed;
	}

	/**
	 * Permet d'afficher le scrooller.
	 */
	public void show() {
		if (state == STATE_HIDDEN) {
			setState(STATE_FADING);
		} else if (state == STATE_VISIBLE) {
			setState(STATE_VISIBLE);
		}
	}

	/**
	 * Étape d'animation, à la réception du message MSG_FADE par le handler : l'apparition progresse
	 * jusqu'à l'état visible ; l'état visible, arrivé à son terme, masque le scroller.
	 */
	final void onFade() {
		if (state == STATE_FADING) {
			alpha = Math.min(1, alpha + 0.25f);
			if (alpha >= 1) {
				setState(STATE_VISIBLE);
			} else {
				handler.sendEmptyMessageDelayed(MSG_FADE, 50);
			}
		} else if (state == STATE_VISIBLE) {
			setState(STATE_HIDDEN);
		}
		if (listView != null) {
			listView.invalidate();
		}
	}

	/**
	 * Permet de libérer le scrooller de la liste.
	 */
	public final void release() {
		listView = null;
		sectionIndexer = null;
		paint = null;
		trackRect = null;
		bubbleRect = null;
		if (handler != null) {
			handler.removeMessages(MSG_FADE);
			handler = null;
		}
	}

	// ----------------------------------------------------------------------------------------
	//
	// Implémentation.
	//
	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------

	/**
	 * Déchiffre une chaîne masquée par un OU exclusif.
	 */
	private static String decode(final char[] aChars) {
		final int aLength = aChars.length;
		for (int i = 0; aLength > i; i++) {
			final char aChar = aChars[i];
			int aKey;
			switch (i % 5) {
			case 0:
				aKey = 90;
				break;
			case 1:
				aKey = 13;
				break;
			case 2:
				aKey = 124;
				break;
			case 3:
				aKey = 40;
				break;
			default:
				aKey = 44;
				break;
			}
			aChars[i] = (char)(aKey ^ aChar);
		}
		return new String(aChars).intern();
	}

	private static char[] toChars(final String aValue) {
		final char[] aChars = aValue.toCharArray();
		if (aChars.length < 2) {
			aChars[0] ^= 0x2c;
		}
		return aChars;
	}

}
