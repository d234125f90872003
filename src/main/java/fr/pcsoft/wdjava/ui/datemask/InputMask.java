/*
 * Implements a text input mask that, for each numeric mode, combines up to four parts: a regular
 * expression for the whole text, a typing filter, a second regular expression and an output
 * filter, plus a length cap and a message. Both constructors call setMode. setMode clears every
 * setting and fills in the ones its mode uses, reading regex sources and message keys from a
 * static string table built once when the class loads. On each edit, formatTextWithFlags either
 * runs only the output filter, or filters the typed fragment, splices it into the field's
 * displayed text and returns the INVALID constant when the result fails the primary pattern. The
 * two position slots read by getPosition and getLength live in one static array shared by every
 * instance.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.util.regex.Pattern;

/**
 * Masque de saisie.
 */
public class InputMask implements TextInput {

	// Champs principaux
	private int mode = 0;
	/**
	 * Regex that the whole displayed text must fully match after the typed fragment is spliced in
	 * and truncated; null means any text is accepted.
	 */
	private Pattern primaryPattern = null;
	/**
	 * Filter applied to the typed fragment before the primary check; in modes 1, 2, 3, 7 and 8 it
	 * is the same object as filterStage.
	 */
	private InputFilter stage = null;
	/**
	 * Pattern tested only through matchesSecondary; when it is null that method returns true.
	 */
	private Pattern secondaryPattern = null;
	/**
	 * Filter used only by runFilterStage, that is when formatTextWithFlags is called with flag1
	 * set; modes that set stage alone, such as 14 or 22, leave the text unchanged on that path.
	 */
	private InputFilter filterStage = null;
	/**
	 * Cap on the spliced text length before the primary match; -1 or zero disables truncation, and
	 * Integer.MAX_VALUE in modes 27, 28, 62 and 63 never truncates in practice.
	 */
	private int maxLength = -1;
	/**
	 * Text fetched from MessageResources by key in setMode; setMode starts it as the empty string
	 * and reset sets it to null, so getMessage can return either.
	 */
	private String message = "";
	/**
	 * Text as it was before the output filter ran; set only by runFilterStage when filterStage
	 * exists, and cleared at the start of every formatTextWithFlags call.
	 */
	private String lastInput = null;

	/**
	 * Constructeur par défaut.
	 */
	public InputMask() {
		// Mode 0 matches no case in setMode, so it reaches the default branch and leaves every
		// pattern, filter and limit unset.
		this(0); // MODE_NONE
	}

	/**
	 * Constructeur avec mode.
	 *
	 * @param mode Mode de masque
	 */
	public InputMask(int mode) {
		// All configuration comes from setMode, which also turns an out-of-range mode into 0.
		setMode(mode);
	}

	/**
	 * Applique la première étape (etape1).
	 */
	private String applyStage(String text, int pos, fr.pcsoft.wdjava.ui.champs.ChampSaisie editor) {
		// Without a typing filter the fragment passes through unchanged; the position and editor
		// are forwarded to the filter as given.
		return stage != null ? stage.filter(text, pos, editor) : text;
	}

	/**
	 * Construit un motif composite (pour les cas type combinés).
	 */
	private static final String buildPattern(boolean withSpace, boolean grouped) {
		// With both flags false the result is entry 120 alone; with withSpace true and grouped
		// false it is entry 118 alone.
		String base = InputMask.patterns[118];
		String sep = InputMask.patterns[120];
		if (!withSpace) {
			base = sep;
			if (!grouped) {
				return base;
			}
			// The grouped form is the base, entry 121, the base again, then entry 119, so the base
			// text appears twice.
			base = base + InputMask.patterns[121] + base + InputMask.patterns[119];
		} else if (grouped) {
			// Same composition as the branch above, but built on entry 118 instead of entry 120;
			// mode 63 uses the grouped forms and mode 27 the ungrouped ones.
			base = base + InputMask.patterns[121] + base + InputMask.patterns[119];
		}
		return base;
	}

	/**
	 * Renvoie une chaîne vide si la saisie commence par l'un des caractères listés,
	 * sinon renvoie la saisie telle quelle.
	 */
	private String clearOnLeadingChar(String text) {
		// Only the first character is examined; a zero-length fragment falls through and comes
		// back as it is.
		if (text.length() > 0) {
			switch (text.charAt(0)) {
				case '\'':
				case '"':
				case '-':
				case '_':
				case '(':
				case '\u00e8': // è
				case '\u00e9': // é
				case '\u00e7': // ç
				case '\u00e0': // à
				case '&':
					// Only mode 5 uses this rule; for example "(a" becomes "" while "a(" is kept
					// whole, and formatTextWithFlags then checks the displayed text with an empty
					// insertion.
					return "";
			}
		}
		return text;
	}

	/**
	 * Crée une étape CapitalizeFirstFilter.
	 */
	private final InputFilter newPrimaryStage() {
		// Used as the typing filter in modes 3, 27 and 63; in mode 3 the same instance also serves
		// as the output filter.
		return new CapitalizeFirstFilter(this);
	}

	/**
	 * Crée une étape UpperCaseFilter.
	 */
	private final InputFilter newSecondaryStage() {
		// Each call creates a new filter bound to this mask; modes that want the same filter for
		// typing and output assign one instance to both fields instead of calling this twice.
		return new UpperCaseFilter(this);
	}

	/**
	 * Rebuilds text by XORing each character with a key chosen by its index modulo 5 from the
	 * sequence 50, 40, 46, 55, 6; for example index 7 gives 7 % 5 = 2 and key 46.
	 */
	private static String decrypt(char[] encoded) {
		int keyVariation = 5;
		int totalChars = encoded.length;
		for (int i = 0; totalChars > i;) {
			int keyByte;
			char currentChar = encoded[i];
			switch (i % keyVariation) {
				case 0:
					keyByte = 50;
					break;
				case 1:
					keyByte = 40;
					break;
				case 2:
					keyByte = 46;
					break;
				case 3:
					keyByte = 55;
					break;
				default:
					keyByte = 6;
					break;
			}
			// XOR is its own inverse, so applying the same key twice restores a character; the
			// array passed in is overwritten in place.
			encoded[i] = (char) (keyByte ^ currentChar);
			i++;
		}
		// Interning makes equal results share one String instance.
		return new String(encoded).intern();
	}

	/**
	 * Prepares a literal for decrypt: a one-character literal has its character XORed with 6
	 * first, and with decrypt's key 50 for index 0 it ends up XORed with 50 ^ 6 = 52; longer
	 * literals pass through unchanged.
	 */
	private static char[] toDecodeChars(String input) {
		char[] chars = input.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) (chars[0] ^ 6);
		}
		return chars;
	}

	/**
	 * Renvoie la première position enregistrée (remise à -1 par formatTextWithFlags()).
	 *
	 * @return Position enregistrée (ou -1)
	 */
	@Override
	public final int getPosition() {
		// Reads slot 0 of the static matchPositions array, so the value is shared by every
		// InputMask, and a formatTextWithFlags call on any instance sets it back to -1.
		return matchPositions[0];
	}

	/**
	 * Applique le masque au texte.
	 *
	 * @param editor Champ de saisie
	 * @param text Texte à insérer
	 * @param start Index de début de la sélection
	 * @param end Longueur de la sélection
	 * @param state Masque appelant (non utilisé)
	 * @return Le texte au format modifié
	 */
	@Override
	public String formatText(fr.pcsoft.wdjava.ui.champs.ChampSaisie editor, String text, int start, int end,
			TextInput state) {
		// Always takes the typing path because flag1 is false; flag2 and state are passed along,
		// but formatTextWithFlags does not read them.
		return formatTextWithFlags(editor, text, start, end, false, false, state);
	}

	/**
	 * Applique le masque au texte avec des options spécifiques.
	 *
	 * @param editor Champ de saisie
	 * @param originalText Texte original
	 * @param start Index de début de la sélection
	 * @param end Longueur de la sélection
	 * @param flag1 Si vrai, applique uniquement le filtre de sortie (runFilterStage())
	 * @param flag2 Second flag (non utilisé)
	 * @param state Masque appelant (non utilisé)
	 * @return Le texte formaté, ou INVALID si le texte obtenu ne correspond pas au motif principal.
	 */
	@Override
	public String formatTextWithFlags(fr.pcsoft.wdjava.ui.champs.ChampSaisie editor, String originalText,
			int start, int end, boolean flag1, boolean flag2, TextInput state) {
		// Clearing lastInput first means getLastInput reports a value only when this call reaches
		// runFilterStage with an output filter present.
		this.lastInput = null;
		// Both slots belong to the static array, so this resets the positions seen through every
		// instance, not only this one.
		matchPositions[0] = -1;
		matchPositions[1] = -1;

		String formattedText;
		// The output path runs only filterStage and skips the primary check, so its result is
		// returned even if it would not match primaryPattern.
		if (flag1) {
			formattedText = runFilterStage(originalText, start, editor);
		} else {
			formattedText = originalText;
			// The literal 5 is the value of MODE_5; the leading-character rule runs before the
			// typing filter, so the filter sees the fragment after it may have been emptied.
			if (5 == this.mode) {
				formattedText = clearOnLeadingChar(originalText);
			}
			formattedText = applyStage(formattedText, start, editor);
			if (primaryPattern != null) {
				// The check is made on what the field would show after the edit: the displayed
				// text with end characters from start replaced. start and start + end must lie
				// within the displayed text, or substring throws StringIndexOutOfBoundsException.
				String currentDisplayText = editor.getTexteAffiche();
				// Capacity equals the final length: for a displayed "12345" with start 1, end 2
				// and fragment "ab", it is 5 - 2 + 2 = 5, and the buffer holds "1ab45".
				StringBuffer textBuffer = new StringBuffer(
						currentDisplayText.length() - end + formattedText.length());
				textBuffer.append(currentDisplayText.substring(0, start)).append(formattedText)
						.append(currentDisplayText.substring(start + end));
				// Truncation keeps the first maxLength characters, so with maxLength 4 the example
				// becomes "1ab4"; characters past the cap are cut off rather than rejected, as
				// long as the kept part matches.
				if (this.maxLength > 0 && this.maxLength < textBuffer.length()) {
					textBuffer.setLength(this.maxLength);
				}
				// matches() requires the whole candidate to fit the pattern, not just a prefix; on
				// failure only the returned value becomes INVALID, and the buffer is discarded
				// either way.
				if (!primaryPattern.matcher(textBuffer.toString()).matches()) {
					formattedText = INVALID;
				}
			}
		}

		// On success the caller gets the filtered fragment, not the spliced text; the splicing and
		// truncation above serve only the check.
		return formattedText;
	}

	/**
	 * Définit le mode du masque.
	 *
	 * @param mode Mode à utiliser
	 */
	public void setMode(int mode) {
		// Values outside 0 to 63 (MODE_COUNT is the exclusive bound) fall back to mode 0 instead
		// of throwing.
		if (mode < 0 || mode >= 64) {
			mode = 0;
		}

		// Every setting is cleared before the switch so nothing from the previous mode survives;
		// lastInput is the one field left untouched here.
		this.mode = mode;
		this.primaryPattern = null;
		this.stage = null;
		this.secondaryPattern = null;
		this.filterStage = null;
		this.message = "";
		this.maxLength = -1;

		// Each case sets only what its mode needs, and the fields it skips keep their cleared
		// values; mode 4, for example, has a primary pattern but no filters and no length cap.
		switch (mode) {
			case MODE_1:
				stage = new LowerCaseFilter(this);
				// The same filter instance serves both the typing path and the output path in this
				// mode.
				filterStage = stage;
				break;
			case MODE_2:
				stage = newSecondaryStage();
				filterStage = stage;
				break;
			case MODE_3:
				stage = newPrimaryStage();
				filterStage = stage;
				break;
			case MODE_4:
				// Modes 4 and 7 share pattern entry 8; mode 7 adds the uppercase filter for typing
				// and output.
				primaryPattern = Pattern.compile(patterns[8]);
				break;
			case MODE_5:
				primaryPattern = Pattern.compile(patterns[19]);
				break;
			case MODE_6:
				primaryPattern = Pattern.compile(patterns[52]);
				break;
			case MODE_7:
				primaryPattern = Pattern.compile(patterns[8]);
				stage = newSecondaryStage();
				filterStage = stage;
				break;
			case MODE_8:
				primaryPattern = Pattern.compile(patterns[52]);
				stage = newSecondaryStage();
				filterStage = stage;
				break;
			case MODE_9:
				primaryPattern = Pattern.compile(patterns[110]);
				break;
			case MODE_10:
				primaryPattern = Pattern.compile(patterns[79]);
				// maxLength applies to the spliced text in formatTextWithFlags, so a longer edit
				// is cut to 255 characters before matching.
				maxLength = 255;
				break;
			case MODE_11:
				primaryPattern = Pattern.compile(patterns[62]);
				maxLength = 13;
				// Modes 11 and 12 use the same pattern entry 62 and differ only in length cap (13
				// or 15) and message key.
				message = MessageResources.getMessage(patterns[67]);
				break;
			case MODE_12:
				primaryPattern = Pattern.compile(patterns[62]);
				maxLength = 15;
				message = MessageResources.getMessage(patterns[40]);
				break;
			case MODE_13:
				primaryPattern = Pattern.compile(patterns[95]);
				break;
			case MODE_14:
				primaryPattern = Pattern.compile(patterns[95]);
				stage = newSecondaryStage();
				// This mode sets no filterStage, so the output path of formatTextWithFlags returns
				// the text unchanged.
				break;
			case MODE_15:
				primaryPattern = Pattern.compile(patterns[50]);
				stage = new AmpersandFilter(this);
				break;
			case MODE_16:
				primaryPattern = Pattern.compile(patterns[75]);
				maxLength = 255;
				break;
			case MODE_17:
				primaryPattern = Pattern.compile(patterns[82]);
				maxLength = 255;
				message = MessageResources.getMessage(patterns[5]);
				break;
			case MODE_18:
				// Among the modes without a primary pattern (1, 2, 3 and 18), only this one uses
				// different filters for typing and output.
				stage = new NormalizeUpperFilter(this);
				filterStage = newSecondaryStage();
				break;
			case MODE_19:
				primaryPattern = Pattern.compile(patterns[59]);
				break;
			case MODE_20:
				primaryPattern = Pattern.compile(patterns[59]);
				stage = newSecondaryStage();
				break;
			case MODE_21:
				primaryPattern = Pattern.compile(patterns[68]);
				stage = new DecimalPointFilter(this);
				// Typing and output use different filters here; the typing filter's result is what
				// the 14-character check sees.
				filterStage = new DigitGroupingFilter(this);
				maxLength = 14;
				break;
			case MODE_22:
				primaryPattern = Pattern.compile(patterns[43]);
				stage = new DecimalPointFilter2(this);
				// The secondary pattern set here is used only when a caller invokes
				// matchesSecondary.
				secondaryPattern = Pattern.compile(patterns[113]);
				maxLength = 15;
				message = MessageResources.getMessage(patterns[101]);
				break;
			case MODE_23:
				primaryPattern = Pattern.compile(patterns[3]);
				secondaryPattern = Pattern.compile(patterns[76]);
				message = MessageResources.getMessage(patterns[31]);
				maxLength = 39;
				break;
			case MODE_24:
				primaryPattern = Pattern.compile(patterns[80]);
				stage = new ShortDigitSuffixFilter(this);
				secondaryPattern = Pattern.compile(patterns[46]);
				filterStage = new TripletSpaceFilter(this);
				maxLength = 9;
				message = MessageResources.getMessage(patterns[97]);
				break;
			case MODE_25:
				primaryPattern = Pattern.compile(patterns[77]);
				stage = new DigitSuffixFilter(this);
				secondaryPattern = Pattern.compile(patterns[70]);
				filterStage = new LimitedTripletSpaceFilter(this);
				maxLength = 14;
				message = MessageResources.getMessage(patterns[65]);
				break;
			case MODE_26:
				primaryPattern = Pattern.compile(patterns[33]);
				secondaryPattern = Pattern.compile(patterns[35]);
				filterStage = new ReplaceDFilter(this);
				maxLength = 17;
				message = MessageResources.getMessage(patterns[32]);
				break;
			case MODE_27:
				// Both patterns are built from entries 118 and 120 instead of read as single
				// entries; the Integer.MAX_VALUE cap means the spliced text is never truncated.
				primaryPattern = Pattern.compile(buildPattern(true, false));
				secondaryPattern = Pattern.compile(buildPattern(false, false));
				stage = newPrimaryStage();
				maxLength = Integer.MAX_VALUE;
				message = MessageResources.getMessage(patterns[112]);
				break;
			case MODE_28:
				primaryPattern = Pattern.compile(patterns[14]);
				secondaryPattern = Pattern.compile(patterns[100]);
				stage = newSecondaryStage();
				maxLength = Integer.MAX_VALUE;
				message = MessageResources.getMessage(patterns[55]);
				break;
			case MODE_29:
				// Modes 29, 51, 52 and 56 share pattern entries 41 and 51 with a cap of 5; only
				// the message key differs.
				primaryPattern = Pattern.compile(patterns[41]);
				secondaryPattern = Pattern.compile(patterns[51]);
				maxLength = 5;
				message = MessageResources.getMessage(patterns[16]);
				break;
			case MODE_30:
				// This is the only case that compiles the named PRIMARY_PATTERN constant rather
				// than a table entry.
				primaryPattern = Pattern.compile(PRIMARY_PATTERN);
				secondaryPattern = Pattern.compile(patterns[24]);
				stage = new SpaceGroupFilter(this);
				filterStage = new TrimReplaceFilter(this);
				maxLength = 42;
				message = MessageResources.getMessage(patterns[106]);
				break;
			case MODE_31:
				primaryPattern = Pattern.compile(patterns[81]);
				secondaryPattern = Pattern.compile(patterns[102]);
				filterStage = new PrefixSwapFilter(this);
				maxLength = 19;
				message = MessageResources.getMessage(patterns[10]);
				break;
			case MODE_32:
				primaryPattern = Pattern.compile(patterns[117]);
				secondaryPattern = Pattern.compile(patterns[89]);
				filterStage = new TextReplaceFilterA(this);
				maxLength = 17;
				message = MessageResources.getMessage(patterns[30]);
				break;
			case MODE_33:
				primaryPattern = Pattern.compile(patterns[64]);
				secondaryPattern = Pattern.compile(patterns[42]);
				stage = newSecondaryStage();
				filterStage = new TextReplaceFilterF(this);
				maxLength = 13;
				message = MessageResources.getMessage(patterns[93]);
				break;
			case MODE_34:
				primaryPattern = Pattern.compile(patterns[92]);
				secondaryPattern = Pattern.compile(patterns[63]);
				filterStage = new ReplaceBFilter(this);
				maxLength = 11;
				message = MessageResources.getMessage(patterns[96]);
				break;
			case MODE_35:
				primaryPattern = Pattern.compile(patterns[94]);
				secondaryPattern = Pattern.compile(patterns[56]);
				stage = new CheckDigitFilter(this);
				filterStage = new StringSwapFilter(this);
				maxLength = 11;
				message = MessageResources.getMessage(patterns[72]);
				break;
			case MODE_36:
				primaryPattern = Pattern.compile(patterns[78]);
				secondaryPattern = Pattern.compile(patterns[61]);
				maxLength = 10;
				message = MessageResources.getMessage(patterns[34]);
				break;
			case MODE_37:
				primaryPattern = Pattern.compile(patterns[107]);
				secondaryPattern = Pattern.compile(patterns[22]);
				filterStage = new TextReplaceFilterC(this);
				maxLength = 13;
				message = MessageResources.getMessage(patterns[9]);
				break;
			case MODE_38:
				primaryPattern = Pattern.compile(patterns[54]);
				secondaryPattern = Pattern.compile(patterns[7]);
				stage = newSecondaryStage();
				filterStage = new SuffixSwapFilter(this);
				maxLength = 10;
				message = MessageResources.getMessage(patterns[26]);
				break;
			case MODE_39:
				primaryPattern = Pattern.compile(patterns[88]);
				secondaryPattern = Pattern.compile(patterns[103]);
				stage = newSecondaryStage();
				filterStage = new TextReplaceFilterD(this);
				maxLength = 7;
				message = MessageResources.getMessage(patterns[45]);
				break;
			case MODE_40:
				primaryPattern = Pattern.compile(patterns[12]);
				secondaryPattern = Pattern.compile(patterns[98]);
				stage = newSecondaryStage();
				filterStage = new TextReplaceFilterG(this);
				maxLength = 20;
				message = MessageResources.getMessage(patterns[48]);
				break;
			case MODE_41:
				// Mode 41 reuses mode 24's pattern entries 80 and 46 and its cap of 9, but sets no
				// filters and uses a different message key.
				primaryPattern = Pattern.compile(patterns[80]);
				secondaryPattern = Pattern.compile(patterns[46]);
				maxLength = 9;
				message = MessageResources.getMessage(patterns[1]);
				break;
			case MODE_42:
				primaryPattern = Pattern.compile(patterns[29]);
				secondaryPattern = Pattern.compile(patterns[87]);
				stage = newSecondaryStage();
				filterStage = new ReplaceAFilter(this);
				maxLength = 11;
				message = MessageResources.getMessage(patterns[111]);
				break;
			case MODE_43:
				primaryPattern = Pattern.compile(patterns[66]);
				secondaryPattern = Pattern.compile(patterns[36]);
				maxLength = 11;
				message = MessageResources.getMessage(patterns[83]);
				break;
			case MODE_44:
				primaryPattern = Pattern.compile(patterns[44]);
				secondaryPattern = Pattern.compile(patterns[114]);
				stage = new CheckDigitFilter2(this);
				maxLength = 13;
				message = MessageResources.getMessage(patterns[6]);
				break;
			case MODE_45:
				primaryPattern = Pattern.compile(patterns[17]);
				secondaryPattern = Pattern.compile(patterns[49]);
				stage = newSecondaryStage();
				maxLength = 6;
				message = MessageResources.getMessage(patterns[115]);
				break;
			// Modes 46, 47, 48 and 59 share pattern entries 74 and 91 and a cap of 4; only the
			// message key differs.
			case MODE_46:
				primaryPattern = Pattern.compile(patterns[74]);
				secondaryPattern = Pattern.compile(patterns[91]);
				maxLength = 4;
				message = MessageResources.getMessage(patterns[25]);
				break;
			case MODE_47:
				primaryPattern = Pattern.compile(patterns[74]);
				secondaryPattern = Pattern.compile(patterns[91]);
				maxLength = 4;
				message = MessageResources.getMessage(patterns[47]);
				break;
			case MODE_48:
				primaryPattern = Pattern.compile(patterns[74]);
				secondaryPattern = Pattern.compile(patterns[91]);
				maxLength = 4;
				message = MessageResources.getMessage(patterns[4]);
				break;
			case MODE_49:
				primaryPattern = Pattern.compile(patterns[28]);
				secondaryPattern = Pattern.compile(patterns[58]);
				stage = newSecondaryStage();
				filterStage = new ReplaceEFilter(this);
				maxLength = 7;
				message = MessageResources.getMessage(patterns[99]);
				break;
			case MODE_50:
				primaryPattern = Pattern.compile(patterns[109]);
				secondaryPattern = Pattern.compile(patterns[69]);
				stage = newSecondaryStage();
				filterStage = new TextReplaceFilterB(this);
				maxLength = 7;
				message = MessageResources.getMessage(patterns[21]);
				break;
			case MODE_51:
				primaryPattern = Pattern.compile(patterns[41]);
				secondaryPattern = Pattern.compile(patterns[51]);
				maxLength = 5;
				message = MessageResources.getMessage(patterns[116]);
				break;
			case MODE_52:
				primaryPattern = Pattern.compile(patterns[41]);
				secondaryPattern = Pattern.compile(patterns[51]);
				maxLength = 5;
				message = MessageResources.getMessage(patterns[11]);
				break;
			case MODE_53:
				primaryPattern = Pattern.compile(patterns[73]);
				secondaryPattern = Pattern.compile(patterns[20]);
				stage = newSecondaryStage();
				filterStage = new ReplaceCFilter(this);
				maxLength = 8;
				message = MessageResources.getMessage(patterns[13]);
				break;
			case MODE_54:
				primaryPattern = Pattern.compile(patterns[27]);
				secondaryPattern = Pattern.compile(patterns[105]);
				maxLength = 10;
				message = MessageResources.getMessage(patterns[71]);
				break;
			case MODE_55:
				primaryPattern = Pattern.compile(patterns[85]);
				secondaryPattern = Pattern.compile(patterns[108]);
				filterStage = new TextReplaceFilterH(this);
				maxLength = 9;
				message = MessageResources.getMessage(patterns[39]);
				break;
			case MODE_56:
				primaryPattern = Pattern.compile(patterns[41]);
				secondaryPattern = Pattern.compile(patterns[51]);
				maxLength = 5;
				message = MessageResources.getMessage(patterns[18]);
				break;
			case MODE_57:
				primaryPattern = Pattern.compile(patterns[23]);
				secondaryPattern = Pattern.compile(patterns[0]);
				stage = newSecondaryStage();
				filterStage = new TokenSwapFilter(this);
				maxLength = 38;
				message = MessageResources.getMessage(patterns[57]);
				break;
			case MODE_58:
				primaryPattern = Pattern.compile(patterns[104]);
				secondaryPattern = Pattern.compile(patterns[90]);
				maxLength = 6;
				message = MessageResources.getMessage(patterns[86]);
				break;
			case MODE_59:
				primaryPattern = Pattern.compile(patterns[74]);
				secondaryPattern = Pattern.compile(patterns[91]);
				maxLength = 4;
				message = MessageResources.getMessage(patterns[84]);
				break;
			case MODE_60:
				primaryPattern = Pattern.compile(patterns[53]);
				stage = new DashedNumberFilter(this);
				secondaryPattern = Pattern.compile(patterns[2]);
				maxLength = 17;
				// Message key entry 6 is the same key that mode 44 uses.
				message = MessageResources.getMessage(patterns[6]);
				break;
			case MODE_61:
				primaryPattern = Pattern.compile(patterns[60]);
				secondaryPattern = Pattern.compile(patterns[15]);
				stage = new SpacedUpperFilter(this);
				filterStage = new TextReplaceFilterE(this);
				maxLength = 26;
				message = MessageResources.getMessage(patterns[37]);
				break;
			case MODE_62:
				primaryPattern = Pattern.compile(patterns[38]);
				maxLength = Integer.MAX_VALUE;
				// Modes 17 and 62 take their message from the same key, entry 5.
				message = MessageResources.getMessage(patterns[5]);
				break;
			case MODE_63:
				// Grouped variant of mode 27: same typing filter and message key 112, but both
				// patterns use the repeated form from buildPattern.
				primaryPattern = Pattern.compile(buildPattern(true, true));
				secondaryPattern = Pattern.compile(buildPattern(false, true));
				stage = newPrimaryStage();
				maxLength = Integer.MAX_VALUE;
				message = MessageResources.getMessage(patterns[112]);
				break;
			default:
				// After the range check this branch is reached only for mode 0; assigning 0 again
				// keeps mode consistent with the cleared fields.
				this.mode = 0;
				break;
		}
	}

	/**
	 * Ne fait rien.
	 */
	@Override
	public void setText(String text) {
	}

	/**
	 * Renvoie la seconde position enregistrée (remise à -1 par formatTextWithFlags()).
	 *
	 * @return Position enregistrée (ou -1)
	 */
	@Override
	public final int getLength() {
		// Reads slot 1 of the shared static array; like getPosition, it is reset by any instance's
		// formatTextWithFlags.
		return matchPositions[1];
	}

	/**
	 * Applique le filtre de transformation au texte.
	 *
	 * @param text Texte à transformer
	 * @param start Index de début de la sélection
	 * @param editor Champ de saisie
	 * @return Texte transformé
	 */
	public String runFilterStage(String text, int start, fr.pcsoft.wdjava.ui.champs.ChampSaisie editor) {
		// lastInput is written only when an output filter exists; when this method is called
		// directly without one, the previous lastInput stays.
		if (filterStage != null) {
			// The unfiltered text is stored before filtering, so getLastInput returns the input,
			// not the result.
			this.lastInput = text;
			text = filterStage.filter(text, start, editor);
		}
		return text;
	}

	/**
	 * Vérifie si le texte correspond au motif principal.
	 *
	 * @param text Le texte à vérifier
	 * @return True si le texte correspond au motif principal ou s'il n'y en a pas, sinon false
	 */
	public boolean matchesPrimary(String text) {
		// Tests the whole text with matches(), so a partial match counts as a failure; no filter
		// or maxLength truncation is applied first, unlike in formatTextWithFlags.
		return primaryPattern != null ? primaryPattern.matcher(text).matches() : true;
	}

	/**
	 * @return Toujours true
	 */
	@Override
	public boolean isValid() {
		// Returns true whatever the current mode or text.
		return true;
	}

	/**
	 * Vérifie si le texte correspond au motif secondaire.
	 *
	 * @param text Le texte à vérifier
	 * @return True si le texte correspond au motif secondaire ou s'il n'y en a pas, sinon false
	 */
	public boolean matchesSecondary(String text) {
		// Like matchesPrimary, this tests the text exactly as given, with no filter or truncation.
		return secondaryPattern != null ? secondaryPattern.matcher(text).matches() : true;
	}

	/**
	 * Libère les motifs, les filtres, le message et la dernière saisie. setMode() permet de
	 * reconfigurer le masque.
	 */
	@Override
	public void reset() {
		// mode and maxLength are left as they were, so after reset getMode and getMaxLength still
		// report the old mode while formatting acts as if there were no pattern or filter; setMode
		// restores a consistent state.
		primaryPattern = null;
		stage = null;
		secondaryPattern = null;
		filterStage = null;
		// The value becomes null here, unlike the empty string setMode stores, so callers of
		// getMessage must handle both.
		message = null;
		lastInput = null;
	}

	/**
	 * @return Le message
	 */
	public final String getMessage() {
		return message;
	}

	/**
	 * @return La longueur maximale (-1 si aucune)
	 */
	public final int getMaxLength() {
		return maxLength;
	}

	/**
	 * Returns null unless the last formatTextWithFlags call ran the output filter, or
	 * runFilterStage was called directly while an output filter was set.
	 */
	public final String getLastInput() {
		return lastInput;
	}

	/**
	 * Always within 0 to 63, because setMode clamps the value and falls back to 0 for any other
	 * input.
	 */
	public final int getMode() {
		return mode;
	}

	/**
	 * Mode numbers accepted by setMode; each constant equals its own number, and the switch there
	 * gives each of 1 to 63 its own case.
	 */
	public static final int MODE_NONE = 0;
	public static final int MODE_1 = 1;
	public static final int MODE_2 = 2;
	public static final int MODE_3 = 3;
	public static final int MODE_4 = 4;
	public static final int MODE_5 = 5;
	public static final int MODE_6 = 6;
	public static final int MODE_7 = 7;
	public static final int MODE_8 = 8;
	public static final int MODE_9 = 9;
	public static final int MODE_10 = 10;
	public static final int MODE_11 = 11;
	public static final int MODE_12 = 12;
	public static final int MODE_13 = 13;
	public static final int MODE_14 = 14;
	public static final int MODE_15 = 15;
	public static final int MODE_16 = 16;
	public static final int MODE_17 = 17;
	public static final int MODE_18 = 18;
	public static final int MODE_19 = 19;
	public static final int MODE_20 = 20;
	public static final int MODE_21 = 21;
	public static final int MODE_22 = 22;
	public static final int MODE_23 = 23;
	public static final int MODE_24 = 24;
	public static final int MODE_25 = 25;
	public static final int MODE_26 = 26;
	public static final int MODE_27 = 27;
	public static final int MODE_28 = 28;
	public static final int MODE_29 = 29;
	public static final int MODE_30 = 30;
	public static final int MODE_31 = 31;
	public static final int MODE_32 = 32;
	public static final int MODE_33 = 33;
	public static final int MODE_34 = 34;
	public static final int MODE_35 = 35;
	public static final int MODE_36 = 36;
	public static final int MODE_37 = 37;
	public static final int MODE_38 = 38;
	public static final int MODE_39 = 39;
	public static final int MODE_40 = 40;
	public static final int MODE_41 = 41;
	public static final int MODE_42 = 42;
	public static final int MODE_43 = 43;
	public static final int MODE_44 = 44;
	public static final int MODE_45 = 45;
	public static final int MODE_46 = 46;
	public static final int MODE_47 = 47;
	public static final int MODE_48 = 48;
	public static final int MODE_49 = 49;
	public static final int MODE_50 = 50;
	public static final int MODE_51 = 51;
	public static final int MODE_52 = 52;
	public static final int MODE_53 = 53;
	public static final int MODE_54 = 54;
	public static final int MODE_55 = 55;
	public static final int MODE_56 = 56;
	public static final int MODE_57 = 57;
	public static final int MODE_58 = 58;
	public static final int MODE_59 = 59;
	public static final int MODE_60 = 60;
	public static final int MODE_61 = 61;
	public static final int MODE_62 = 62;
	public static final int MODE_63 = 63;
	// Nombre de modes (borne exclusive de setMode())
	public static final int MODE_COUNT = 64;

	/**
	 * Filled once by the static block below from literals passed through toDecodeChars and then
	 * decrypt.
	 */
	private static final String PATTERN_D;
	private static final String PATTERN_E;
	private static final String PATTERN_Z;
	private static final String PATTERN_A;
	private static final String PRIMARY_PATTERN;
	private static final String PATTERN_V;
	private static final String PATTERN_K;
	/**
	 * Returned by formatTextWithFlags in place of the fragment when the spliced text fails the
	 * primary pattern; callers can compare results against this constant.
	 */
	public static final String INVALID;
	private static final char SEPARATOR_CHAR = '.';
	/**
	 * Table of 122 strings indexed by setMode and buildPattern; setMode passes some entries to
	 * Pattern.compile as regex sources and others to MessageResources.getMessage as message keys.
	 */
	private static final String[] patterns;

	static {

		// Static initialization runs these assignments in order when the class loads; decrypt
		// writes into the fresh array from toCharArray, so the literals themselves are never
		// altered.
		PATTERN_D = decrypt(toDecodeChars(
				""));
		PATTERN_E = decrypt(toDecodeChars(
				""));
		PATTERN_Z = decrypt(toDecodeChars(
				""));
		PATTERN_A = decrypt(toDecodeChars(
				""));
		PRIMARY_PATTERN = decrypt(toDecodeChars(
				""));
		PATTERN_V = decrypt(toDecodeChars(
				""));
		PATTERN_K = decrypt(toDecodeChars(
				""));
		INVALID = decrypt(toDecodeChars(
				""));

		// The array length must cover the highest index read elsewhere, entry 121 in buildPattern.
		patterns = new String[122];
		// An entry is a regex or a message key only by the way setMode uses it; an entry that is
		// not a valid regex makes Pattern.compile throw PatternSyntaxException when its mode is
		// set, not at class load.
		patterns[0] = decrypt(toDecodeChars(
				""));
		patterns[1] = decrypt(toDecodeChars(
				""));
		patterns[2] = decrypt(toDecodeChars(
				""));
		patterns[3] = decrypt(toDecodeChars(
				""));
		patterns[4] = decrypt(toDecodeChars(
				""));
		patterns[5] = decrypt(toDecodeChars(
				""));
		patterns[6] = decrypt(toDecodeChars(
				""));
		patterns[7] = decrypt(toDecodeChars(
				""));
		patterns[8] = decrypt(toDecodeChars(
				""));
		patterns[9] = decrypt(toDecodeChars(
				""));
		patterns[10] = decrypt(toDecodeChars(
				""));
		patterns[11] = decrypt(toDecodeChars(
				""));
		patterns[12] = decrypt(toDecodeChars(
				""));
		patterns[13] = decrypt(toDecodeChars(
				""));
		patterns[14] = decrypt(toDecodeChars(
				""));
		patterns[15] = decrypt(toDecodeChars(
				""));
		patterns[16] = decrypt(toDecodeChars(
				""));
		patterns[17] = decrypt(toDecodeChars(
				""));
		patterns[18] = decrypt(toDecodeChars(
				""));
		patterns[19] = decrypt(toDecodeChars(
				""));
		patterns[20] = decrypt(toDecodeChars(
				""));
		patterns[21] = decrypt(toDecodeChars(
				""));
		patterns[22] = decrypt(toDecodeChars(
				""));
		patterns[23] = decrypt(toDecodeChars(
				""));
		patterns[24] = decrypt(toDecodeChars(
				""));
		patterns[25] = decrypt(toDecodeChars(
				""));
		patterns[26] = decrypt(toDecodeChars(
				""));
		patterns[27] = decrypt(toDecodeChars(
				""));
		patterns[28] = decrypt(toDecodeChars(
				""));
		patterns[29] = decrypt(toDecodeChars(
				""));
		patterns[30] = decrypt(toDecodeChars(
				""));
		patterns[31] = decrypt(toDecodeChars(
				""));
		patterns[32] = decrypt(toDecodeChars(
				""));
		patterns[33] = decrypt(toDecodeChars(
				""));
		patterns[34] = decrypt(toDecodeChars(
				""));
		patterns[35] = decrypt(toDecodeChars(
				""));
		patterns[36] = decrypt(toDecodeChars(
				""));
		patterns[37] = decrypt(toDecodeChars(
				""));
		patterns[38] = decrypt(toDecodeChars(
				""));
		patterns[39] = decrypt(toDecodeChars(
				""));
		patterns[40] = decrypt(toDecodeChars(
				""));
		patterns[41] = decrypt(toDecodeChars(
				""));
		patterns[42] = decrypt(toDecodeChars(
				""));
		patterns[43] = decrypt(toDecodeChars(
				""));
		patterns[44] = decrypt(toDecodeChars(
				""));
		patterns[45] = decrypt(toDecodeChars(
				""));
		patterns[46] = decrypt(toDecodeChars(
				""));
		patterns[47] = decrypt(toDecodeChars(
				""));
		patterns[48] = decrypt(toDecodeChars(
				""));
		patterns[49] = decrypt(toDecodeChars(
				""));
		patterns[50] = decrypt(toDecodeChars(
				""));
		patterns[51] = decrypt(toDecodeChars(
				""));
		patterns[52] = decrypt(toDecodeChars(
				""));
		patterns[53] = decrypt(toDecodeChars(
				""));
		patterns[54] = decrypt(toDecodeChars(
				""));
		patterns[55] = decrypt(toDecodeChars(
				""));
		patterns[56] = decrypt(toDecodeChars(
				""));
		patterns[57] = decrypt(toDecodeChars(
				""));
		patterns[58] = decrypt(toDecodeChars(
				""));
		patterns[59] = decrypt(toDecodeChars(
				""));
		patterns[60] = decrypt(toDecodeChars(
				""));
		patterns[61] = decrypt(toDecodeChars(
				""));
		patterns[62] = decrypt(toDecodeChars(
				""));
		patterns[63] = decrypt(toDecodeChars(
				""));
		patterns[64] = decrypt(toDecodeChars(
				""));
		patterns[65] = decrypt(toDecodeChars(
				""));
		patterns[66] = decrypt(toDecodeChars(
				""));
		patterns[67] = decrypt(toDecodeChars(
				""));
		patterns[68] = decrypt(toDecodeChars(
				""));
		patterns[69] = decrypt(toDecodeChars(
				""));
		patterns[70] = decrypt(toDecodeChars(
				""));
		patterns[71] = decrypt(toDecodeChars(
				""));
		patterns[72] = decrypt(toDecodeChars(
				""));
		patterns[73] = decrypt(toDecodeChars(
				""));
		patterns[74] = decrypt(toDecodeChars(
				""));
		patterns[75] = decrypt(toDecodeChars(
				""));
		patterns[76] = decrypt(toDecodeChars(
				""));
		patterns[77] = decrypt(toDecodeChars(
				""));
		patterns[78] = decrypt(toDecodeChars(
				""));
		patterns[79] = decrypt(toDecodeChars(
				""));
		patterns[80] = decrypt(toDecodeChars(
				""));
		patterns[81] = decrypt(toDecodeChars(
				""));
		patterns[82] = decrypt(toDecodeChars(
				""));
		patterns[83] = decrypt(toDecodeChars(
				""));
		patterns[84] = decrypt(toDecodeChars(
				""));
		patterns[85] = decrypt(toDecodeChars(
				""));
		patterns[86] = decrypt(toDecodeChars(
				""));
		patterns[87] = decrypt(toDecodeChars(
				""));
		patterns[88] = decrypt(toDecodeChars(
				""));
		patterns[89] = decrypt(toDecodeChars(
				""));
		patterns[90] = decrypt(toDecodeChars(
				""));
		patterns[91] = decrypt(toDecodeChars(
				""));
		patterns[92] = decrypt(toDecodeChars(
				""));
		patterns[93] = decrypt(toDecodeChars(
				""));
		patterns[94] = decrypt(toDecodeChars(
				""));
		patterns[95] = decrypt(toDecodeChars(
				""));
		patterns[96] = decrypt(toDecodeChars(
				""));
		patterns[97] = decrypt(toDecodeChars(
				""));
		patterns[98] = decrypt(toDecodeChars(
				""));
		patterns[99] = decrypt(toDecodeChars(
				""));
		patterns[100] = decrypt(toDecodeChars(
				""));
		patterns[101] = decrypt(toDecodeChars(
				""));
		patterns[102] = decrypt(toDecodeChars(
				""));
		patterns[103] = decrypt(toDecodeChars(
				""));
		patterns[104] = decrypt(toDecodeChars(
				""));
		patterns[105] = decrypt(toDecodeChars(
				""));
		patterns[106] = decrypt(toDecodeChars(
				""));
		patterns[107] = decrypt(toDecodeChars(
				""));
		patterns[108] = decrypt(toDecodeChars(
				""));
		patterns[109] = decrypt(toDecodeChars(
				""));
		patterns[110] = decrypt(toDecodeChars(
				""));
		patterns[111] = decrypt(toDecodeChars(
				""));
		patterns[112] = decrypt(toDecodeChars(
				""));
		patterns[113] = decrypt(toDecodeChars(
				""));
		patterns[114] = decrypt(toDecodeChars(
				""));
		patterns[115] = decrypt(toDecodeChars(
				""));
		patterns[116] = decrypt(toDecodeChars(
				""));
		patterns[117] = decrypt(toDecodeChars(
				""));
		patterns[118] = decrypt(toDecodeChars(
				""));
		patterns[119] = decrypt(toDecodeChars(
				""));
		patterns[120] = decrypt(toDecodeChars(
				""));
		// Entry 121 is the joiner that buildPattern places between the two copies of the base in
		// the grouped form.
		patterns[121] = decrypt(toDecodeChars(
				""));
	}

	/**
	 * Static, so one array is shared by every instance and every thread; formatTextWithFlags
	 * writes -1 into both slots, and getPosition and getLength read them.
	 */
	static int[] matchPositions = new int[] { -1, -1 };

}
