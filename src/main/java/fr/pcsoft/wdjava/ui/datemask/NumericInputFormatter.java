/*
 * Validates and formats numeric input for an edit field against a digit mask. setText resolves
 * predefined mask names, resets the parse state, reads separators and the currency symbol from the
 * project, and compilePattern turns the mask into digit counts, a validation regex and a
 * DecimalFormat. During typing, formatText and formatTextWithFlags splice each edit into the
 * displayed text, check it against the regex and push the accepted value to the editor as its
 * internal value. In the other direction, setValue, formatValue and formatDisplay render a stored
 * number back through the mask. Every path reads the fields that setText fills, so setText must
 * run before any formatting.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.StringCharacterIterator;
import java.util.Currency;
import java.util.Locale;

public class NumericInputFormatter implements TextInput {

	/**
	 * Fallback thousands separator, a non-breaking space, used when the project defines none.
	 */
	private static final char NBSP_SEPARATOR = (char) 0xA0;

	private static final int MODE_NONE = 0;

	private static final int MODE_SIMPLE = 1;

	/**
	 * Names of predefined masks that setText swaps for full masks taken from MESSAGES.
	 */
	private static final String PLAIN_MASK_NAME = decrypt(prepareKey(""));

	private static final String STANDARD_MASK_NAME = decrypt(prepareKey(""));

	private static final String ALTERNATE_MASK_NAME = decrypt(prepareKey(""));

	/**
	 * The active mask after name substitution, with each doubled '%' collapsed to one.
	 */
	private String pattern = "";

	/**
	 * Count of '0' and '9' placeholders before the first ',' of the mask.
	 */
	private int integerDigits = 0;

	/**
	 * Count of '0' and '9' placeholders after a ','.
	 */
	private int fractionDigits = 0;

	private int totalDigits = 0;

	/**
	 * True when the mask holds a '+'.
	 */
	private boolean signed = false;

	/**
	 * True once the mask holds a ','; placeholders after it count as fraction digits.
	 */
	private boolean hasGrouping = false;

	private String validationRegex = "";

	/**
	 * Result of the most recent edit check, returned by isValid.
	 */
	private boolean valid = true;

	private DecimalFormat decimalFormat = new DecimalFormat();

	private final static int DEFAULT_DIGITS = 2;

	private String currentPattern = "";

	/**
	 * Index of the first digit placeholder, or -1 when there is none; '.' and ' ' before it are
	 * shown literally rather than as separators.
	 */
	private int firstDigitIndex = -1;

	/**
	 * Count of '0' placeholders after the ','; fractionDigits minus this gives the minimum
	 * fraction digits shown.
	 */
	private int optionalFractionDigits = 0;

	private ChampSaisie editor;

	private boolean monetary = false;

	private boolean fromRawInput = false;

	private boolean percent = false;

	private boolean plainMode = false;

	private char decimalSeparator = ',';

	private char thousandsSeparator = NBSP_SEPARATOR;

	private String currencySymbol = "";

	/**
	 * Regex pieces, the predefined masks, the DecimalFormat pattern and the missing-editor log
	 * message, each read by a fixed index.
	 */
	private static final String[] MESSAGES = {
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
			decrypt(prepareKey("")),
	};

	/**
	 * The editor is used later for focus transfer and for storing internal values; a monetary
	 * field takes its separators from the project's monetary settings.
	 */
	public NumericInputFormatter(ChampSaisie champ,
			boolean isMonetaire) {
		super();
		editor = champ;
		monetary = isMonetaire;
	}

	private String normalizeText(String text, boolean fromRawInput) {
		return text;
	}

	public final static void onFormatChanged(int oldMode, String from) {
	}

	/**
	 * Counters are only incremented here, so setText resets them before each call. Example:
	 * "99,90" gives integerDigits 2, fractionDigits 2, optionalFractionDigits 1 and totalDigits 4,
	 * so DecimalFormat shows one or two fraction digits.
	 */
	private void compilePattern(String pattern) {
		CharacterIterator iterator = new StringCharacterIterator(pattern);
		char c = iterator.first();
		// An empty mask never enters the loop, leaving totalDigits at 0.
		while (iterator.getIndex() < iterator.getEndIndex()) {
			switch (c) {
			case '+':
				signed = true;
				break;
			case '0':
				if (firstDigitIndex == -1) {
					firstDigitIndex = iterator.getIndex();
				}
				if (!hasGrouping) {
					integerDigits++;
				} else {
					fractionDigits++;
					optionalFractionDigits++;
				}
				totalDigits++;
				break;
			case ',':
				hasGrouping = true;
				break;
			case '9':
				if (firstDigitIndex == -1) {
					firstDigitIndex = iterator.getIndex();
				}
				if (!hasGrouping) {
					integerDigits++;
				} else {
					fractionDigits++;
				}
				totalDigits++;
				break;
			case '%':
				// A doubled '%' is cut to a single one in the stored mask and both characters are
				// consumed, so it does not set percent.
				if (iterator.getIndex() < pattern.length() - 1
						&& pattern.charAt(iterator.getIndex() + 1) == '%') {
					this.pattern = this.pattern.substring(0, iterator.getIndex())
							+ this.pattern.substring(iterator.getIndex() + 1,
									this.pattern.length());
					iterator.next();
					break;
				}
				percent = true;
				break;
			}
			c = iterator.next();
		}
		// With no digit placeholders a fixed regex is used; otherwise the regex embeds the integer
		// and fraction counts and the escaped decimal separator.
		if (totalDigits == 0) {
			validationRegex = MESSAGES[7];
		} else {
			if (signed) {
				validationRegex = MESSAGES[4];
				validationRegex = validationRegex + MESSAGES[5] + integerDigits
						+ "";
			} else {
				validationRegex = MESSAGES[5] + integerDigits + "";
			}
			final String separatorLabel = StringUtils.toRegex(String.valueOf(decimalSeparator), false);
			if (hasGrouping) {
				validationRegex = validationRegex + MESSAGES[1]
						+ separatorLabel + MESSAGES[3];
				validationRegex = validationRegex + MESSAGES[2]
						+ separatorLabel + MESSAGES[9]
						+ fractionDigits + MESSAGES[8];
			} else {
				validationRegex = validationRegex + MESSAGES[1]
						+ separatorLabel + MESSAGES[10];
			}
		}
		currentPattern = "";
		if (hasGrouping) {
			currentPattern = currentPattern + MESSAGES[6];
		}
		decimalFormat.applyPattern(currentPattern);
		// Grouping size 0 leaves DecimalFormat without grouping; formatValue places thousands
		// separators from the mask itself.
		decimalFormat.setGroupingSize(0);
		decimalFormat.setMaximumIntegerDigits(integerDigits);
		decimalFormat.setMinimumIntegerDigits(1);
		if (hasGrouping) {
			decimalFormat.setMinimumFractionDigits(fractionDigits
					- optionalFractionDigits);
			decimalFormat.setMaximumFractionDigits(fractionDigits);
		}

	}

	/**
	 * Counts digits before and after the first '.' or decimal separator, ignoring all other
	 * characters. Example with mask "999,99" (totalDigits 5): "12,34" counts 4 digits, below 5,
	 * but its 2 fraction digits fill the fraction, so focus moves on.
	 */
	private void autoAdvanceFocus(String currentValue) {
		if (editor == null) {
			DebugLog.log(MESSAGES[0]);
			return;
		}
		if (editor.isFinSaisieAutomatique()) {
			int fractionLen = 0;
			int digitCount = 0;
			boolean inFraction = false;
			int len = currentValue.length();
			for (int ii = 0; ii < len; ii++) {
				char c = currentValue.charAt(ii);
				if (Character.isDigit(c)) {
					if (inFraction) {
						fractionLen++;
					} else {
						digitCount++;
					}
					continue;
				}
				if (c == '.' || c == decimalSeparator) {
					inFraction = true;
					continue;
				}
			}
			digitCount += fractionLen;
			// Leave the field once every digit of the mask is typed or the fraction part is full
			if (digitCount >= totalDigits
					|| (hasGrouping && fractionLen >= fractionDigits)) {
				((Champ) editor).transfererFocus();
			}
		}
	}

	/**
	 * XORs each character in place with a key that repeats every five positions and returns the
	 * interned result; the array passed in is overwritten.
	 */
	private static String decrypt(char[] raw) {
		int len = raw.length;
		for (int ii = 0; len > ii; ii++) {
			char c = raw[ii];
			int mask;
			switch (ii % 5) {
			case 0:
				mask = 'q';
				break;
			case 1:
				mask = 'Q';
				break;
			case 2:
				mask = 'M';
				break;
			case 3:
				mask = 'j';
				break;
			default:
				mask = ']';
				break;
			}
			raw[ii] = (char) (c ^ mask);
		}
		return new String(raw).intern();
	}

	/**
	 * Converts the source to a char array; a one-character source also has that character XORed
	 * with ']'.
	 */
	private static char[] prepareKey(String source) {
		char[] key = source.toCharArray();
		if (key.length < 2) {
			key[0] = (char) ((int) key[0] ^ ']');
		}
		return key;
	}

	@Override
	public final int getPosition() {
		return 0;
	}

	@Override
	public String formatText(final ChampSaisie rawEditor, String newValue, int offset,
			int len, TextInput previousFormatter) {
		if (editor == null) {
			DebugLog.log(MESSAGES[0]);
			return newValue;
		}
		fromRawInput = false;
		final String text;
		try {
			text = rawEditor.getTexteAffiche().substring(0, offset)
					+ newValue
					+ rawEditor.getTexteAffiche().substring(
							offset + len,
							rawEditor.getTexteAffiche().length());
		} catch (StringIndexOutOfBoundsException e) {
			return newValue;
		}
		// An accepted edit stores the value with '.' as decimal point, divided by 100 for percent
		// masks and normalised through WDMonetaire for monetary fields. A rejected edit returns ""
		// so nothing is inserted.
		if (text.matches(validationRegex)) {
			valid = true;
			String value = text.replace(decimalSeparator, '.');
			if (percent) {
				value = String.valueOf(NumberParser.parseDouble(value) / 100);
			}
			if (monetary) {
				editor.modifValeurInterne(new WDMonetaire(value).getString());
			} else {
				editor.modifValeurInterne(value);
			}
			autoAdvanceFocus(text);
		} else {
			valid = false;
			newValue = "";
			if (plainMode) {
				rawEditor.selectionnerTout();
			}
		}
		return newValue;
	}

	@Override
	public String formatTextWithFlags(final ChampSaisie rawEditor, String newValue, int offset,
			int len, boolean fromRawInput, boolean extraFlag,
			TextInput previousFormatter) {
		if (this.editor == null) {
			DebugLog.log(MESSAGES[0]);
			return newValue;
		}
		if (offset < 0) {
			return newValue;
		}
		this.fromRawInput = extraFlag;
		newValue = normalizeText(newValue, fromRawInput);
		final String text;
		try {
			text = rawEditor.getTexteAffiche().substring(0, offset)
					+ newValue
					+ rawEditor.getTexteAffiche().substring(
							offset + len,
							rawEditor.getTexteAffiche().length());
		} catch (StringIndexOutOfBoundsException e) {
			return newValue;
		}
		if (text.matches(validationRegex)) {
			valid = true;
			String value = text.replace(decimalSeparator, '.');
			if (percent) {
				value = String.valueOf(NumberParser.parseDouble(value) / 100);
			}
			if (monetary) {
				this.editor.modifValeurInterne(new WDMonetaire(value)
						.getString());
			} else {
				this.editor.modifValeurInterne(value);
			}
			autoAdvanceFocus(text);
		} else {
			valid = false;
			newValue = "";
			if (plainMode) {
				rawEditor.selectionnerTout();
			}
		}
		return newValue;
	}

	@Override
	public void setText(String maskSpec) {
		// Predefined mask names are replaced by their actual mask
		if (maskSpec.equals(STANDARD_MASK_NAME)) {
			maskSpec = MESSAGES[12];
		} else if (maskSpec.equals(ALTERNATE_MASK_NAME)) {
			maskSpec = MESSAGES[11];
		} else if (maskSpec.equals(PLAIN_MASK_NAME)) {
			maskSpec = MESSAGES[13];
			plainMode = true;
		}
		// A non-empty previous mask means the field already shows a value that must be redrawn at
		// the end.
		boolean wasConfigured = !pattern.equals("");

		// Resets the accumulators compilePattern increments; without this, a second mask would add
		// to the first mask's counts.
		integerDigits = 0;
		fractionDigits = 0;
		totalDigits = 0;
		signed = false;
		hasGrouping = false;
		validationRegex = "";
		valid = true;
		percent = false;
		decimalFormat = new DecimalFormat();
		DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
		WDProjet project = WDProjet.getInstance();
		boolean symbolsChanged = false;
		String sep = monetary ? project.getSeparateurDecimaleMonetaire()
				: project.getSeparateurDecimale();
		// An empty project separator falls back to the DecimalFormat locale symbol for decimals
		// and to a non-breaking space for thousands.
		if (!StringUtils.isEmpty(sep)) {
			decimalSeparator = sep.charAt(0);
			symbols.setDecimalSeparator(decimalSeparator);
			symbolsChanged = true;
		} else {
			decimalSeparator = symbols.getDecimalSeparator();
		}
		String grp = monetary ? project.getSeparateurMillierMonetaire()
				: project.getSeparateurMillier();
		if (!StringUtils.isEmpty(grp)) {
			thousandsSeparator = grp.charAt(0);
		} else {
			thousandsSeparator = NBSP_SEPARATOR;
		}
		if (symbolsChanged) {
			decimalFormat.setDecimalFormatSymbols(symbols);
		}
		if (monetary) {
			currencySymbol = WDProjet.getInstance().getSymboleMonetaire();
			if (StringUtils.isEmpty(currencySymbol)) {
				try {
					// Currency.getInstance throws IllegalArgumentException for a locale it cannot
					// map to a currency; the symbol then stays empty.
					currencySymbol = Currency.getInstance(Locale.getDefault()).getSymbol();
				} catch (final IllegalArgumentException e) {
					currencySymbol = "";
				}
			}
		}
		currentPattern = "";
		firstDigitIndex = -1;
		optionalFractionDigits = 0;
		pattern = maskSpec;
		compilePattern(pattern);
		// Reapplies the editor's current value so it is redisplayed under the new mask.
		if (wasConfigured && editor != null) {
			((Champ) editor).setValeur(((Champ) editor).getValeur().getString());
		}
	}

	@Override
	public final int getLength() {
		return 0;
	}

	/**
	 * Outside plain mode, keeps only digits, the first decimal separator or '.' and the first '-',
	 * then formats through decimalFormat. Example with ',' as separator: "1 234,5" becomes
	 * "1234.5" and is parsed as a double. A '-' stays where it was found, so a trailing minus
	 * fails to parse and the input is returned as is.
	 */
	public String formatDisplay(String value) {
		if (!plainMode) {
			if (value.equals("")) {
				value = decimalFormat.format(0.0);
				return value;
			}
			StringBuffer num = new StringBuffer("");
			StringCharacterIterator it = new StringCharacterIterator(value);
			char c = it.first();
			boolean fraction = false;
			boolean signCaptured = false;
			while (it.getIndex() < it.getEndIndex()) {
				if (Character.isDigit(c)) {
					num.append(c);
				} else {
					if (c == decimalSeparator || c == '.') {
						if (!fraction) {
							num.append('.');
							fraction = true;
						}
					} else {
						if (c == '-' && !signCaptured) {
							num.append('-');
							signCaptured = true;
						}
					}
				}
				c = it.next();
			}
			try {
				if (fraction) {
					double d = Double.parseDouble(num.toString());
					value = decimalFormat.format(d);
				} else {
					long d = Long.parseLong(num.toString());
					value = decimalFormat.format(d);
				}
			} catch (Exception e) {
				// Unparsable input is returned unchanged
			}
		}
		return value;
	}

	@Override
	public boolean isValid() {
		return valid;
	}

	/**
	 * Stores the internal value as WDMonetaire for monetary fields, as WDEntier for whole numbers
	 * and as WDReel otherwise. It then returns the display text.
	 */
	public String setValue(String text) {
		if (editor == null) {
			DebugLog.log(MESSAGES[0]);
			return text;
		}
		final double nNumber = NumberParser.parseDouble(text);
		if (monetary) {
			editor.modifValeurInterne(new WDMonetaire(text).getString());
		} else if (nNumber - (int) nNumber == 0) {
			editor.modifValeurInterne(new WDEntier(nNumber).getString());
		} else {
			editor.modifValeurInterne(new WDReel(nNumber).getString());
		}
		// Percent masks show the value times 100; the integer length check includes a leading '-'
		// and gets one extra place only for signed masks.
		double adjusted = percent ? nNumber * 100 : nNumber;
		int limit = integerDigits;
		if (signed && adjusted < 0) {
			limit++;
		}
		// Too many integer digits yields integerDigits '+' characters instead of a number.
		// Example: integerDigits 3 and 1234 give "+++".
		if (new Long((long) adjusted).toString().length() > limit) {
			StringBuffer sb = new StringBuffer("");
			for (int ii = 0; ii < integerDigits; ii++) {
				sb.append('+');
			}
			text = sb.toString();
		} else {
			text = formatValue("" + adjusted);
		}
		return text;
	}

	@Override
	public void reset() {
		pattern = null;
		validationRegex = null;
		decimalFormat = null;
		currentPattern = null;
		editor = null;
	}

	public final boolean isSigned() {
		return signed;
	}

	public String formatValue(String inputText) {
		inputText = inputText.replace(decimalSeparator, '.');
		String result;
		if (plainMode) {
			// Plain mode formats the editor's own value when an editor is attached, ignoring
			// inputText.
			String rawValue = editor != null ? ((Champ) editor).getString() : inputText;
			result = StringUtils.formatNumber(NumberParser.parseDouble(rawValue), 5182);
		} else {
			double value = NumberParser.parseDouble(inputText);
			if (value == 0) {
				if (editor != null && editor.isMiseABlancSiZero()) {
					return "";
				}
			}
			String formatted = decimalFormat.format(value);
			StringBuffer out = new StringBuffer("");
			String signDisplay = "";
			if (value < 0) {
				signDisplay = "";
				// Drops the leading minus that DecimalFormat puts on negatives; the mask's '+'
				// then inserts signDisplay.
				formatted = formatted.substring(1, formatted.length());
			}
			int patternPos;
			int valuePos;
			// The integer walk runs right to left from just before the mask's ',' (or its end) and
			// from just before the value's decimal separator (or its last character).
			if (hasGrouping) {
				patternPos = pattern.indexOf(',') - 1;
				valuePos = formatted.indexOf(decimalSeparator) - 1;
				if (valuePos < -1) {
					valuePos = formatted.length() - 1;
				}
			} else {
				patternPos = pattern.length() - 1;
				valuePos = formatted.length() - 1;
			}
			boolean digitsExhausted = valuePos < 0;
			// '0' pads with '0' once digits run out, while '9' adds nothing, and digits beyond the
			// mask width are dropped. Example: mask "999 999" and 1234 give "1", the thousands
			// separator, then "234".
			while (patternPos >= 0) {
				char patternChar = pattern.charAt(patternPos);
				char valueChar = !digitsExhausted ? formatted.charAt(valuePos) : 0;
				if (!digitsExhausted && valueChar == '-') {
					valuePos--;
				}
				switch (patternChar) {
				case '.':
				case ' ':
					if (patternPos < firstDigitIndex) {
						out.insert(0, patternChar);
					} else {
						if (!digitsExhausted) {
							out.insert(0, thousandsSeparator);
						}
					}
					break;
				case '+':
					out.insert(0, signDisplay);
					break;
				case '0':
					if (!digitsExhausted) {
						out.insert(0, valueChar);
						valuePos--;
					} else {
						out.insert(0, '0');
					}
					break;
				case '9':
					if (!digitsExhausted) {
						out.insert(0, valueChar);
						valuePos--;
					}
					break;
				case '$':
					// A doubled '$' shows a literal '$'; a single one shows the currency symbol.
					if (patternPos > 0 && pattern.charAt(patternPos - 1) == '$') {
						out.insert(0, '$');
						patternPos--;
					} else {
						out.insert(0, currencySymbol);
					}
					break;
				default:
					out.insert(0, patternChar);
					break;
				}
				// Marks the digits as used up once the leftmost one has been placed.
				if (!digitsExhausted && valuePos < 0) {
					valuePos = 0;
					digitsExhausted = true;
				}
				patternPos--;
			}
			// The fraction walk runs left to right after the ','; '0' and '9' both show only
			// available digits, since DecimalFormat's minimum already padded. Example: mask
			// "999,90" and 12.5 give "12,5".
			if (hasGrouping) {
				patternPos = pattern.indexOf(',') + 1;
				valuePos = formatted.indexOf(decimalSeparator) + 1;
				if (valuePos == 0) {
					valuePos = formatted.length();
				} else {
					out.append(decimalSeparator);
				}
				digitsExhausted = valuePos >= formatted.length();
				while (patternPos < pattern.length()) {
					char patternChar = pattern.charAt(patternPos);
					char valueChar = !digitsExhausted ? formatted.charAt(valuePos) : 0;
					switch (patternChar) {
					case '9':
						if (!digitsExhausted) {
							out.append(valueChar);
							valuePos++;
						}
						break;
					case '0':
						if (!digitsExhausted) {
							out.append(valueChar);
							valuePos++;
						}
						break;
					case '.':
					case ' ':
						if (!digitsExhausted) {
							out.append(thousandsSeparator);
						} else {
							out.append(' ');
						}
						break;
					case '$':
						if (patternPos < pattern.length() - 1
								&& pattern.charAt(patternPos + 1) == '$') {
							out.append('$');
							patternPos++;
						} else {
							out.append(currencySymbol);
						}
						break;
					case '+':
						out.append(signDisplay);
						break;
					default:
						out.append(patternChar);
						break;
					}
					if (!digitsExhausted && valuePos >= formatted.length()) {
						valuePos = 0;
						digitsExhausted = true;
					}
					patternPos++;
				}
			}
			result = out.toString();
		}
		return result;
	}

	public final boolean isGrouped() {
		return hasGrouping;
	}

	/**
	 * True when the mask holds a ',' or a single '%'.
	 */
	public boolean hasSpecialFormat() {
		return hasGrouping || percent;
	}
}
