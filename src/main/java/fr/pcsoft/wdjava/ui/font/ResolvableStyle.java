/*
 * Holds a partial font style whose bit mask records which of family (1), bold (2), italic (4),
 * underline (8), strike-through (16) and size (32) were set. resolveWith fills in the rest by
 * walking up the style accessor's parents until every bit is set or a complete style is met, then
 * obtains a cached complete style from FontFactory. Each setter adds its bit only when it is
 * absent, so the same bit is never added twice. isFallback returns true, which is how resolveWith
 * tells this type apart from complete styles.
 */
package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.core.BitUtils;
import fr.pcsoft.wdjava.ui.style.StyleAccessor;

/**
 * Style de police partiel : un masque de bits indique les paramètres qui ont
 * été définis, les autres sont résolus à partir des styles parents.
 */
public class ResolvableStyle extends Object implements fr.pcsoft.wdjava.ui.font.StyleSource {

	/**
	 * These constants serve as bit positions within flags, not as style values: NONE holds bold,
	 * BOLD italic, ITALIC underline and BOLD_ITALIC strike-through.
	 */
	private static final int BOLD = 1;
	private static final int BOLD_ITALIC = 3;
	private static final int ITALIC = 2;
	private static final int NONE = 0;
	/**
	 * Sum of the bits of the parameters set on this instance; 63 means complete.
	 */
	private int changedMask;
	private int flags;
	private String family;
	private int size;

	public ResolvableStyle(final String family, final double size, final boolean bold,
			final boolean italic, final boolean underline, final boolean strikeThru, final int changedMask) {
		super();
		this.size = 0;
		this.flags = 0;
		this.changedMask = 0;
		this.family = "";
		this.family = family;
		this.size = (int) size;
		// Every flag is stored whatever changedMask says; only the mask decides whether
		// resolveWith keeps it.
		this.flags = BitUtils.setBit(this.flags, NONE, bold);
		this.flags = BitUtils.setBit(this.flags, BOLD, italic);
		this.flags = BitUtils.setBit(this.flags, ITALIC, underline);
		this.flags = BitUtils.setBit(this.flags, BOLD_ITALIC, strikeThru);
		this.changedMask = changedMask;
	}

	/**
	 * Permet d'obtenir l'instance de style de police de caractère qui a comme
	 * paramètres ceux de cette instance, complétés par les propriétés
	 * provenant de la hiérarchie des parents du {@link StyleAccessor} fourni en
	 * paramètre.
	 *
	 * @param property
	 *            l'instance d'accès aux propriétés de style.
	 * @return l'instance finale du style de police de caractère.
	 */
	public DefaultStyles resolveWith(final StyleAccessor property) {
		// Works on local copies so resolving never changes this instance.
		int nCMask = changedMask;
		String nFam = getFamily();
		float fnSize = getSize();
		int nStyle = flags;
		// With all six bits set, nothing is inherited and the final create uses getStyle().
		if (nCMask != 1 + 2 + 4 + 8 + 16 + 32) {
			// The search starts at the parent, not at the accessor itself.
			StyleAccessor nAccess = property.getParent();
			while (true) {
				StyleSource src;
				if (nAccess != null) {
					src = (StyleSource) nAccess.getProperty(4, false);
				}
				else {
					// Past the top of the hierarchy the shared default style is used; it is never
					// null and never a fallback, so the loop ends here at the latest.
					src = DefaultStyles.getDefaultInstance();
				}
				// An ancestor without a font property is skipped.
				if (src == null) {
					nAccess = nAccess.getParent();
				}
				else {
					// Style complet : il fournit tous les paramètres non définis.
					if (!src.isFallback()) {
						// When nothing was set at all, the complete ancestor style is returned as
						// is.
						if (nCMask == 0) {
							return (DefaultStyles) src;
						}
						// Each parameter not yet set is taken from the complete style; for
						// example, mask 33 (family and size) keeps those two and copies bold,
						// italic, underline and strike-through.
						if (!BitUtils.hasFlag(nCMask, 1)) {
							nFam = src.getFamily();
						}
						if (!BitUtils.hasFlag(nCMask, 32)) {
							fnSize = src.getSize();
						}
						if (!BitUtils.hasFlag(nCMask, 2)) {
							nStyle = BitUtils.setBit(nStyle, NONE, src.isBold());
						}
						if (!BitUtils.hasFlag(nCMask, 4)) {
							nStyle = BitUtils.setBit(nStyle, BOLD, src.isItalic());
						}
						if (!BitUtils.hasFlag(nCMask, 16)) {
							nStyle = BitUtils.setBit(nStyle, BOLD_ITALIC, src.isStrikeThru());
						}
						if (!BitUtils.hasFlag(nCMask, 8)) {
							nStyle = BitUtils.setBit(nStyle, ITALIC, src.isUnderline());
						}
						return FontFactory.create(nFam, fnSize, nStyle);
					}
					// Style partiel : on reprend les paramètres qu'il définit.
					ResolvableStyle fback = (ResolvableStyle) src;
					// For a partial ancestor, only parameters it set and this search still lacks
					// are copied and their bits added, so a nearer ancestor wins over a farther
					// one.
					if (!BitUtils.hasFlag(nCMask, 1) && fback.hasFamily()) {
						nFam = fback.getFamily();
						nCMask += 1;
					}
					if (!BitUtils.hasFlag(nCMask, 32) && fback.hasSize()) {
						fnSize = fback.getSize();
						nCMask += 32;
					}
					if (!BitUtils.hasFlag(nCMask, 2) && fback.hasBold()) {
						nStyle = BitUtils.setBit(nStyle, NONE, fback.isBold());
						nCMask += 2;
					}
					if (!BitUtils.hasFlag(nCMask, 4) && fback.hasItalic()) {
						nStyle = BitUtils.setBit(nStyle, BOLD, fback.isItalic());
						nCMask += 4;
					}
					if (!BitUtils.hasFlag(nCMask, 8) && fback.hasUnderline()) {
						nStyle = BitUtils.setBit(nStyle, ITALIC, fback.isUnderline());
						nCMask += 8;
					}
					if (!BitUtils.hasFlag(nCMask, 16) && fback.hasStrikeThru()) {
						nStyle = BitUtils.setBit(nStyle, BOLD_ITALIC, fback.isStrikeThru());
						nCMask += 16;
					}
					// Example: mask 32 meets an ancestor with mask 31 and becomes 63, so the
					// search stops without reaching the default style.
					if (nCMask == 1 + 2 + 4 + 8 + 16 + 32) {
						return FontFactory.create(nFam, fnSize, nStyle);
					}
					nAccess = nAccess.getParent();
				}
			}
		}

		return FontFactory.create(nFam, fnSize, getStyle());
	}

	@Override
	public final String getFamily() {
		return family;
	}

	public final void setFamily(final String family) {
		this.family = family;
		// The bit is added only once; a second call changes the value but not the mask.
		if (!hasFamily()) {
			changedMask += 1;
		}
	}

	public final void setItalic(final boolean italic) {
		flags = BitUtils.setBit(flags, BOLD, italic);
		if (!hasItalic()) {
			changedMask += 4;
		}
	}

	/**
	 * @param avl Une taille de police de caractères
	 */
	public final void setSize(final float avl) {
		size = (int) avl;
		if (!hasSize()) {
			changedMask += 32;
		}
	}

	/**
	 * @see android.graphics.Typeface
	 */
	@Override
	public final int getStyle() {
		// Rebuilds style values from the stored bits as bold 1, italic 2, underline 4 and
		// strike-through 8, the same values DefaultStyles tests.
		int st = 0;
		if (isBold()) {
			st += BOLD;
		}
		if (isItalic()) {
			st += ITALIC;
		}
		if (isUnderline()) {
			st += 4;
		}
		if (isStrikeThru()) {
			st += 8;
		}
		return st;
	}

	public final void setStrikeThru(final boolean avl) {
		flags = BitUtils.setBit(flags, BOLD_ITALIC, avl);
		if (!hasStrikeThru()) {
			changedMask += 16;
		}
	}

	@Override
	public final int getSize() {
		return size;
	}

	public final void setUnderline(final boolean selectable) {
		flags = BitUtils.setBit(flags, ITALIC, selectable);
		if (!hasUnderline()) {
			changedMask += 8;
		}
	}

	public final void setBold(final boolean avl) {
		flags = BitUtils.setBit(flags, NONE, avl);
		if (!hasBold()) {
			changedMask += 2;
		}
	}

	@Override
	public final boolean isBold() {
		return BitUtils.isBitSet(flags, NONE);
	}

	@Override
	public final boolean isUnderline() {
		return BitUtils.isBitSet(flags, ITALIC);
	}

	@Override
	public final boolean isStrikeThru() {
		return BitUtils.isBitSet(flags, BOLD_ITALIC);
	}

	@Override
	public final boolean isItalic() {
		return BitUtils.isBitSet(flags, BOLD);
	}

	@Override
	public boolean isFallback() {
		return true;
	}

	public final boolean hasSize() {
		return BitUtils.hasFlag(changedMask, 32);
	}

	public final boolean hasItalic() {
		return BitUtils.hasFlag(changedMask, 4);
	}

	public final boolean hasBold() {
		return BitUtils.hasFlag(changedMask, 2);
	}

	public final boolean hasUnderline() {
		return BitUtils.hasFlag(changedMask, 8);
	}

	public final boolean hasStrikeThru() {
		return BitUtils.hasFlag(changedMask, 16);
	}

	public final boolean hasFamily() {
		return BitUtils.hasFlag(changedMask, 1);
	}
}
