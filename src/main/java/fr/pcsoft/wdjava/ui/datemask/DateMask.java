/*
 * Turns a date or time mask into a list of editable fields, checks each character typed into an
 * edit field against the field under the cursor, and converts between the typed text, WDDate and
 * WDHeure values and the editor's internal value string. setText, after an optional setFormatCode,
 * runs parseMask and appendSegment to build the segments list and a placeholder template, which it
 * hands to the InputMask2 holder. On each keystroke formatText routes the character through
 * formatSegment to a per-field validator, writes the result into the holder, re-parses date and
 * time with parseDate and parseTime, and pushes buildText's output to the editor. setValueWith
 * goes the other way: it parses an incoming value by formatType, stores the internal value, and
 * getText renders it back through the mask. The cursor, cursorEnd, date and time fields are shared
 * state that these steps read and rewrite.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

public class DateMask implements TextInput
{
	/**
	 * Placeholder written into the display for time fields that have no value yet; parseDate and
	 * parseTime test for the same character to tell an unfilled slot from a typed digit.
	 */
	public static final char PLACEHOLDER_CHAR = '_';

	/**
	 * Format codes held in formatType. They pick the fixed layout that setValueWith reads and
	 * buildText writes, while FORMAT_NONE routes the value through the mask holder instead.
	 * typeCodeOf and labelFor convert between these codes and their label strings.
	 */
	public static final int FORMAT_NONE = 0;

	public static final int FORMAT_YYYYMMDD = 1;

	public static final int FORMAT_YYMMDD = 2;

	public static final int FORMAT_YYYY_MM_DD = 3;

	public static final int FORMAT_DDMMYYYY = 4;

	public static final int FORMAT_DDMMYY = 5;

	public static final int FORMAT_MMDDYYYY = 6;

	public static final int FORMAT_MMDDYY = 7;

	public static final int FORMAT_YYYYMMDDHHMMSS = 8;

	public static final int FORMAT_HHMM = 9;

	public static final int FORMAT_HHMMSS = 10;

	public static final int FORMAT_HHMMSSCC = 11;

	public static final int FORMAT_HH_MM_SS = 12;

	public static final int FORMAT_DD_MM_YYYY = 13;

	public static final int FORMAT_YYYYMMDDHHMMSSCCC = 14;

	/**
	 * Field type codes stored in each MaskSegment. The switches below test them as literal
	 * numbers, and appendSegment treats 0 to 9 as date parts and 10 to 14 and 17 as time parts
	 * when tracking dateSegmentMax and timeSegmentMax.
	 */
	private static final int SEGMENT_YEAR = 0;

	private static final int SEGMENT_SHORT_YEAR = 1;

	private static final int SEGMENT_MONTH_NAME = 2;

	private static final int SEGMENT_SHORT_MONTH_NAME = 3;

	private static final int SEGMENT_MONTH = 4;

	private static final int SEGMENT_MONTH_SINGLE = 5;

	private static final int SEGMENT_DAY_NAME = 6;

	private static final int SEGMENT_SHORT_DAY_NAME = 7;

	private static final int SEGMENT_DAY = 8;

	private static final int SEGMENT_DAY_SINGLE = 9;

	private static final int SEGMENT_HOUR = 10;

	private static final int SEGMENT_HOUR_SINGLE = 11;

	private static final int SEGMENT_MINUTE = 12;

	private static final int SEGMENT_SECOND = 13;

	private static final int SEGMENT_CENTISECOND = 14;

	private static final int SEGMENT_TENTH_SECOND = 15;

	private static final int SEGMENT_AM_PM = 16;

	private static final int SEGMENT_MILLISECOND = 17;

	private static final int BASE_YEAR = 1900;

	private static final int MAX_YEAR = 2089;

	/**
	 * Keys that setText recognises in place of a literal mask; each is replaced by a project-wide
	 * format or, for the custom key, by a MaskFormatter.
	 */
	public static final String DATE_MASK_KEY;

	public static final String DATETIME_MASK_KEY;

	public static final String CUSTOM_MASK_KEY;

	public static final String TIME_MASK_KEY;

	/**
	 * String table filled by the static block. Methods pick entries by index, so reordering it
	 * changes every comparison that uses it.
	 */
	private static final String[] labels;

	/**
	 * Mask text last stored by setText after preset keys are resolved; getText walks it again to
	 * render values, and toString returns it so another instance can borrow it.
	 */
	private String mask;

	/**
	 * Placeholder template built by appendSegment, trimmed at the end of parseMask to the span
	 * between the first and last field, and then handed to valueHolder.setMask.
	 */
	private StringBuffer output;

	/**
	 * Date mode. When false, only time letters in the mask become fields, and the parse and render
	 * paths work on time alone.
	 */
	private boolean hasDate;

	/**
	 * Set by setFormatCode for the combined date-time formats; together with hasDate it decides
	 * whether S, H, C and the minute form of M become fields.
	 */
	private boolean hasTime;

	/**
	 * Editor field that receives the internal value through modifValeurInterne and supplies the
	 * selection when a key is rejected.
	 */
	private ChampSaisie editor;

	/**
	 * Holds the text as typed, with placeholders. parseDate, parseTime and the digit validators
	 * read back from its text, and getText writes the rendered value into it.
	 */
	private InputMask2 valueHolder;

	/**
	 * Always 0; passed unchanged to every MaskSegment this class creates.
	 */
	private final int origin;

	/**
	 * One entry per editable slot after trimming: null for a literal character, and the same
	 * MaskSegment repeated once for each slot of a multi-character field, so any slot index maps
	 * directly to its field.
	 */
	private ArrayList segments;

	/**
	 * Index in the untrimmed segment list where the first field starts, -1 until one is found.
	 * Segment positions are recorded before trimming, so code subtracts this value to index the
	 * trimmed text.
	 */
	private int segmentBase;

	/**
	 * The same start, measured in the untrimmed output buffer.
	 */
	private int outputBase;

	/**
	 * Index just past the last field in the untrimmed segment list; it is updated after each
	 * field, so trailing literals are cut off.
	 */
	private int segmentEnd;

	/**
	 * The same end, measured in the untrimmed output buffer.
	 */
	private int outputEnd;

	/**
	 * Selection start that the validators set for the editor after a keystroke; reported by
	 * getPosition.
	 */
	private int cursor;

	/**
	 * Selection end, reported by getLength; it is an end index, not a width.
	 */
	private int cursorEnd;

	/**
	 * Date parsed from the latest input or value; null when none could be built.
	 */
	private WDDate date;

	/**
	 * Time parsed from the latest input or value; null when none could be built.
	 */
	private WDHeure time;

	/**
	 * Format code from setFormatCode or the constructor; it chooses the layout in setValueWith and
	 * buildText and the minimum length in hasMinLength.
	 */
	private int formatType;

	/**
	 * True when hasAmPm finds an AM/PM marker in the mask; it switches hour validation and hour
	 * parsing to the 12-hour range.
	 */
	private boolean twelveHourClock;

	/**
	 * Set when the mask fully matches either pattern tested by isDateMask or isNumericMask;
	 * parseMask then turns three- and two-letter month patterns into name fields, which take no
	 * input slots.
	 */
	private boolean longFormat;

	/**
	 * Highest date field type appended since the last setText, -1 if none; setText resets it
	 * because appendSegment only ever raises it.
	 */
	private int dateSegmentMax;

	/**
	 * Highest time field type, tracked the same way; buildText compares against it to leave out
	 * minutes, seconds or fractions that the mask never shows.
	 */
	private int timeSegmentMax;

	/**
	 * Set only for the custom mask key. When present, getText formats through it and buildText
	 * stops leaving placeholders.
	 */
	private MaskFormatter formatter;

	/**
	 * True after setText has resolved the date or time preset key.
	 */
	private boolean presetMask;

	/**
	 * b chooses date mode (true) or time mode (false), and with it the default format, YYYYMMDD or
	 * HHMMSS. hasTime starts false, so a combined format needs setFormatCode. Until setText runs,
	 * the segment list is empty and formatSegment rejects every key.
	 */
	public DateMask(ChampSaisie champ, boolean b)
	{
		mask = "";
		output = new StringBuffer("");
		hasDate = true;
		hasTime = false;
		origin = 0;
		segments = new ArrayList();
		segmentBase = -1;
		outputBase = -1;
		segmentEnd = -1;
		outputEnd = -1;
		cursor = 0;
		cursorEnd = 0;
		date = null;
		time = null;
		formatType = FORMAT_YYYYMMDD;
		twelveHourClock = false;
		longFormat = false;
		dateSegmentMax = -1;
		timeSegmentMax = -1;
		formatter = null;
		presetMask = false;
		hasDate = b;
		editor = champ;
		if (hasDate)
			formatType = FORMAT_YYYYMMDD;
		else
			formatType = FORMAT_HHMMSS;
		valueHolder = new InputMask2();
	}

	/**
	 * Becomes true only in setText and is never reset to false here.
	 */
	public final boolean isPresetMask()
	{
		return presetMask;
	}

	/**
	 * Drops every reference the instance holds, clearing the segment list and holder first.
	 * Afterwards setText would dereference the null output buffer, so the instance cannot be
	 * reconfigured.
	 */
	@Override
	public void reset()
	{
		mask = null;
		output = null;
		if (segments != null)
		{
			segments.clear();
			segments = null;
		}
		date = null;
		time = null;
		editor = null;
		if (valueHolder != null)
		{
			valueHolder.clear();
			valueHolder = null;
		}
	}

	public int getFormatKind()
	{
		return 0;
	}

	@Override
	public boolean isValid()
	{
		return false;
	}

	/**
	 * Text as typed, with placeholders, taken straight from the holder; the holder is null after
	 * the custom mask key or reset.
	 */
	public String getValueText()
	{
		return valueHolder.getText();
	}

	/**
	 * Returns the mask text; getText reads another instance's mask this way when rendering through
	 * it.
	 */
	@Override
	public String toString()
	{
		return mask;
	}

	@Override
	public int getPosition()
	{
		return cursor;
	}

	/**
	 * Returns cursorEnd as an end index: with cursor 3 and cursorEnd 5 this gives 5, not a width
	 * of 2.
	 */
	@Override
	public int getLength()
	{
		return cursorEnd;
	}

	/**
	 * Validates one typed character c for the slot at trimmed index i and returns the text to
	 * write there, or an empty string to reject it. Slots outside the list and literal slots
	 * reject the key. A separator key jumps the selection to the next field and returns the label
	 * at index 70, which formatText treats as a move with nothing to write.
	 */
	private String formatSegment(char c, int i)
	{
		String s = "";
		if (i < 0 || i >= segments.size())
			return s;
		MaskSegment maskSegment = (MaskSegment) segments.get(i);
		// A separator moves the selection without writing anything.
		if (c == '/' || c == ' ' || c == ':')
		{
			markSegment(i, maskSegment);
			s = labels[70];
			return s;
		}
		// Non-digits pass only for the AM/PM letters, compared upper-cased as 80 ('P') and 65
		// ('A'), and only when twelveHourClock is set.
		if (!Character.isDigit(c)
				&& (!twelveHourClock || Character.toUpperCase(c) != 80 && Character.toUpperCase(c) != 65))
			return s;
		if (maskSegment == null)
			return s;
		// offset of the typed character inside its segment
		int j = segmentBase + i - maskSegment.getPosition();
		// The type code picks the validator; 2, 3, 6, 7 and 15 fall to the default and reject, and
		// appendSegment gives those types no slots anyway. Offset example: a field recorded at
		// untrimmed position 5 with segmentBase 2 sits at trimmed index 3, so typing at i 4 gives
		// j = 2 + 4 - 5 = 1, the field's second character.
		switch (maskSegment.getType())
		{
			case 0:
				s = formatYear(c, maskSegment, i, j);
				break;

			case 1:
				s = formatMinute(c, maskSegment, i, j);
				break;

			case 4:
			case 5:
				s = formatHourDigit(c, maskSegment, i, j);
				break;

			case 8:
			case 9:
				s = formatDay(c, maskSegment, i, j);
				break;

			case 10:
			case 11:
				s = formatHourAmPm(c, maskSegment, i, j);
				break;

			case 12:
			case 13:
				s = formatSecond(c, maskSegment, i, j);
				break;

			case 14:
				s = formatMonth(c, maskSegment, i, j);
				break;

			case 16:
				s = formatAmPm(c, maskSegment, i, j);
				break;

			case 17:
				s = formatWeekday(c, maskSegment, i, j);
				break;

			default:
				s = "";
				break;
		}
		return s;
	}

	/**
	 * Resolves preset keys to project formats, stores the mask, builds the segment list and
	 * placeholder template through parseMask, and gives that template to the holder. The order
	 * matters: longFormat must be known before parseMask reads it, and twelveHourClock is set
	 * afterwards from the stored mask. The segment maxima are reset because appendSegment only
	 * raises them.
	 */
	@Override
	public void setText(String s)
	{
		// Discards the previous template and segment list before the new mask is parsed.
		if (!output.equals(""))
		{
			output = new StringBuffer();
			segments.clear();
		}
		dateSegmentMax = -1;
		timeSegmentMax = -1;
		// The generic key expands by mode: date and time formats joined by a space when hasTime is
		// set, otherwise the date format alone, or in time mode the time format alone.
		if (s.equals(labels[74]))
		{
			if (hasTime)
			{
				s = WDProjet.getInstance().getFormatMasqueDate() + " " + WDProjet.getInstance().getFormatMasqueHeure();
			}
			else
			if (hasDate)
				s = WDProjet.getInstance().getFormatMasqueDate();
			else
				s = WDProjet.getInstance().getFormatMasqueHeure();
		}
		else
		if (s.equals(DATE_MASK_KEY))
		{
			s = WDProjet.getInstance().getFormatMasqueDate();
			presetMask = true;
		}
		else
		if (s.equals(TIME_MASK_KEY))
		{
			s = WDProjet.getInstance().getFormatMasqueHeure();
			presetMask = true;
		}
		else
		if (s.equals(DATETIME_MASK_KEY))
		{
			// The combined key joins the date format, a space and the time format, after
			// StringUtils.replace swaps occurrences of the label at index 53 for the one at index
			// 54 inside the time part; presetMask is left unchanged.
			s = WDProjet.getInstance().getFormatMasqueDate() + " "
					+ StringUtils.replace(WDProjet.getInstance().getFormatMasqueHeure(), labels[53], labels[54]);
		}
		else
		if (s.equals(CUSTOM_MASK_KEY))
		{
			// The custom key drops the holder and installs a MaskFormatter, returning before
			// anything is stored or parsed, so no segments are built and mask keeps its previous
			// value.
			valueHolder = null;
			formatter = new MaskFormatter();
			return;
		}
		mask = s;
		// Must come before parseMask, which reads longFormat when choosing month fields.
		longFormat = isDateMask() || isNumericMask();
		String s1 = parseMask(s);
		valueHolder.setMask(s1);
		// parseMask does not read twelveHourClock, so setting it last is enough for the validators
		// and parsers that do.
		twelveHourClock = hasAmPm();
	}

	/**
	 * True only for the two formats that carry both date and time (codes 8 and 14); setFormatCode
	 * copies this into hasTime.
	 */
	private boolean isDateTime()
	{
		return formatType == FORMAT_YYYYMMDDHHMMSS || formatType == FORMAT_YYYYMMDDHHMMSSCCC;
	}

	private static char[] toCharArray(String s)
	{
		char[] ac = s.toCharArray();
		if (ac.length < 2)
			ac[0] ^= 47;
		return ac;
	}

	/**
	 * Whole-mask regular-expression match against the pattern at index 25; together with
	 * isNumericMask it decides longFormat.
	 */
	public boolean isDateMask()
	{
		return mask.matches(labels[25]);
	}

	/**
	 * Whole-mask match against the pattern at index 60, used alongside isDateMask.
	 */
	public boolean isNumericMask()
	{
		return mask.matches(labels[60]);
	}

	/**
	 * Sets formatType from a format name and derives hasTime from it. Call it before setText:
	 * parseMask reads hasTime to decide which letters become time fields, so a later call leaves
	 * the existing segments as they were built under the old value.
	 */
	public void setFormatCode(String s)
	{
		formatType = typeCodeOf(s);
		hasTime = isDateTime();
	}

	@Override
	public String formatTextWithFlags(ChampSaisie champ, String s, int i, int j, boolean flag, boolean flag1, TextInput inputFormatter1)
	{
		return null;
	}

	/**
	 * Maps a format name, compared upper-cased, to a format code; most codes accept either of two
	 * label spellings. An empty name gives FORMAT_NONE, and any unrecognised name is logged and
	 * falls back to FORMAT_YYYYMMDD instead of failing.
	 */
	public static int typeCodeOf(String masqueName)
	{
		int i = FORMAT_NONE;
		String s = masqueName.toUpperCase();
		if (!s.equals(""))
			if (s.equals(labels[24]) || s.equals(labels[18]))
				i = FORMAT_YYYYMMDD;
			else
			if (s.equals(labels[12]) || s.equals(labels[17]))
				i = FORMAT_YYMMDD;
			else
			if (s.equals(labels[4]) || s.equals(labels[19]))
				i = FORMAT_YYYY_MM_DD;
			else
			if (s.equals(labels[7]) || s.equals(labels[6]))
				i = FORMAT_DDMMYYYY;
			else
			if (s.equals(labels[2]) || s.equals(labels[21]))
				i = FORMAT_DD_MM_YYYY;
			else
			if (s.equals(labels[16]) || s.equals(labels[10]))
				i = FORMAT_DDMMYY;
			else
			if (s.equals(labels[23]) || s.equals(labels[20]))
				i = FORMAT_MMDDYYYY;
			else
			if (s.equals(labels[13]) || s.equals(labels[1]))
				i = FORMAT_MMDDYY;
			else
			if (s.equals(labels[9]) || s.equals(labels[5]))
				i = FORMAT_YYYYMMDDHHMMSS;
			else
			if (s.equals(labels[22]) || s.equals(labels[3]))
				i = FORMAT_YYYYMMDDHHMMSSCCC;
			else
			if (s.equals(labels[8]))
				i = FORMAT_HHMM;
			else
			if (s.equals(labels[11]))
				i = FORMAT_HHMMSS;
			else
			if (s.equals(labels[0]))
				i = FORMAT_HHMMSSCC;
			else
			if (s.equals(labels[15]))
				i = FORMAT_HH_MM_SS;
			else
			{
				DebugLog.log(labels[14]);
				i = FORMAT_YYYYMMDD;
			}
		return i;
	}

	/**
	 * Reverse of typeCodeOf for codes 0 to 14, giving one label per code. Code 0 gives an empty
	 * string, and any value outside that range gives the same label as FORMAT_YYYYMMDD.
	 */
	public static String labelFor(int i)
	{
		String s = labels[24];
		switch (i)
		{
			case 0:
				s = "";
				break;

			case 1:
				s = labels[24];
				break;

			case 3:
				s = labels[4];
				break;

			case 2:
				s = labels[12];
				break;

			case 4:
				s = labels[7];
				break;

			case 6:
				s = labels[23];
				break;

			case 5:
				s = labels[16];
				break;

			case 14:
				s = labels[57];
				break;

			case 12:
				s = labels[15];
				break;

			case 13:
				s = labels[2];
				break;

			case 10:
				s = labels[11];
				break;

			case 11:
				s = labels[0];
				break;

			case 9:
				s = labels[8];
				break;

			case 7:
				s = labels[13];
				break;

			case 8:
				s = labels[56];
				break;
		}
		return s;
	}

	/**
	 * Finds the first occurrence of the label at index 27 in the mask. It accepts the match when
	 * the label starts two characters before the end, or when the character two places after it is
	 * not 'M'.
	 */
	private boolean hasAmPm()
	{
		boolean flag = false;
		int i = mask.indexOf(labels[27]);
		if (i != -1 && (i == mask.length() - 2 || mask.charAt(i + 2) != 'M'))
			flag = true;
		return flag;
	}

	/**
	 * Reports whether s has at least as many characters as the fixed layout of formatType needs: 8
	 * for codes 1, 4, 6, 11 and 12; 6 for 2, 5, 7 and 10; 10 for 3 and 13; 14 for 8; 4 for 9; and
	 * 17 for 14. FORMAT_NONE and unknown codes need 0. For example, a six-character value passes
	 * for FORMAT_DDMMYY but not for FORMAT_DDMMYYYY.
	 */
	private boolean hasMinLength(String s)
	{
		int i = 8;
		switch (formatType)
		{
			case 0:
				i = 0;
				break;

			case 1:
			case 4:
			case 6:
			case 11:
			case 12:
				break;

			case 2:
			case 5:
			case 7:
			case 10:
				i = 6;
				break;

			case 3:
			case 13:
				i = 10;
				break;

			case 8:
				i = 14;
				break;

			case 9:
				i = 4;
				break;

			case 14:
				i = 17;
				break;

			default:
				i = 0;
				break;
		}
		return s.length() >= i;
	}

	// moves the selection to the next segment, or past this one if it is the last
	private void markSegment(int i, MaskSegment maskSegment)
	{
		int j;
		// Scans forward from i for the first slot that holds a different field, skipping null
		// literal slots and the remaining slots of the current field.
		for (j = i; j < segments.size(); j++)
		{
			MaskSegment maskSegment1 = (MaskSegment) segments.get(j);
			if (maskSegment1 == null || maskSegment1 == maskSegment)
				continue;
			// Selects the whole next field; for a two-slot field starting at index 3, the
			// selection becomes 3 to 5.
			cursor = j;
			cursorEnd = j + maskSegment1.getLength();
			break;
		}

		// No other field follows, so the selection collapses past the current field, counted from
		// i rather than from the field start: with length 2 and i 4, both ends become 6.
		if (j == segments.size())
		{
			cursor = i + maskSegment.getLength();
			cursorEnd = i + maskSegment.getLength();
		}
	}

	/**
	 * Adds one mask character or field to the untrimmed segment list and output buffer, and
	 * records where fields begin and end so parseMask can trim around them. A null segment is a
	 * literal: one null slot plus the character itself. A field occupies a fixed number of slots:
	 * four for the year (type 0), two for types 5, 9, 11 and 16, and getLength() for types 1, 4,
	 * 8, 10, 12, 13, 14 and 17. Types 2, 3, 6, 7 and 15 add nothing.
	 */
	private void appendSegment(MaskSegment maskSegment, char c)
	{
		// Tracks the highest date and time type codes seen; 16 (AM/PM) and 15 count toward
		// neither, so buildText's comparisons ignore them.
		if (maskSegment != null)
			switch (maskSegment.getType())
			{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					dateSegmentMax = Math.max(dateSegmentMax, maskSegment.getType());
					break;

				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 17:
					timeSegmentMax = Math.max(timeSegmentMax, maskSegment.getType());
					break;
			}
		if (maskSegment == null)
		{
			segments.add(null);
			if (isSeparator(c))
				output.append("").append(c);
			else
				output.append(c);
		}
		else
		{
			switch (maskSegment.getType())
			{
				case 0:
					// The first field of any type fixes where trimming will start; every later
					// field only moves the end.
					if (segmentBase == -1)
					{
						segmentBase = segments.size();
						outputBase = output.length();
					}
					// Example: a field of length 4 appended when the list already holds 3 slots
					// sets segmentEnd to 7.
					segmentEnd = segments.size() + maskSegment.getLength();
					outputEnd = output.length() + maskSegment.getLength();
					// Position is the untrimmed index; parseDate, parseTime and formatSegment
					// subtract or add segmentBase to map it onto the trimmed text.
					maskSegment.setPosition(segments.size());
					segments.add(maskSegment);
					segments.add(maskSegment);
					segments.add(maskSegment);
					segments.add(maskSegment);
					output.append(labels[67]);
					break;

				case 1:
				case 4:
				case 8:
				case 10:
				case 12:
				case 13:
				case 14:
				case 17:
					if (segmentBase == -1)
					{
						segmentBase = segments.size();
						outputBase = output.length();
					}
					segmentEnd = segments.size() + maskSegment.getLength();
					outputEnd = output.length() + maskSegment.getLength();
					maskSegment.setPosition(segments.size());
					// Each slot gets its own list entry pointing at the same segment, so any slot
					// index leads back to its field.
					for (int i = 0; i < maskSegment.getLength(); i++)
					{
						segments.add(maskSegment);
						output.append("");
					}
					break;

				case 5:
				case 9:
				case 11:
					if (segmentBase == -1)
					{
						segmentBase = segments.size();
						outputBase = output.length();
					}
					segmentEnd = segments.size() + maskSegment.getLength();
					outputEnd = output.length() + maskSegment.getLength();
					maskSegment.setPosition(segments.size());
					segments.add(maskSegment);
					segments.add(maskSegment);
					output.append(labels[69]);
					break;

				case 16:
					if (segmentBase == -1)
					{
						segmentBase = segments.size();
						outputBase = output.length();
					}
					segmentEnd = segments.size() + maskSegment.getLength();
					outputEnd = output.length() + maskSegment.getLength();
					maskSegment.setPosition(segments.size());
					segments.add(maskSegment);
					segments.add(maskSegment);
					output.append(labels[68]);
					break;

				default:
					break;
			}
		}
	}

	/**
	 * True for the characters A, H, L, U, #, *, ? and the apostrophe; appendSegment consults it
	 * only when adding a literal.
	 */
	private boolean isSeparator(char c)
	{
		boolean flag = false;
		switch (c)
		{
			case 65: // 'A'
			case 72: // 'H'
			case 76: // 'L'
			case 85: // 'U'
			case 35: // '#'
			case 42: // '*'
			case 63: // '?'
			case 39: // '\''
				flag = true;
				break;
		}
		return flag;
	}

	/**
	 * Walks the mask once, turning recognised letter runs into fields through appendSegment and
	 * every other character into a literal slot, then trims the segment list and output to the
	 * span from the first field to the end of the last. Each label test uses indexOf(label, index)
	 * == index, meaning the label starts exactly at the current character. After a match the index
	 * is moved past the extra characters and the loop's next() steps over the last one, so
	 * setIndex(+3) consumes four characters in total.
	 */
	private String parseMask(String s)
	{
		StringCharacterIterator stringcharacteriterator = new StringCharacterIterator(s);
		char c = stringcharacteriterator.first();
		for (; stringcharacteriterator.getIndex() < stringcharacteriterator.getEndIndex(); c = stringcharacteriterator.next())
		{
			MaskSegment maskSegment = null;
			switch (c)
			{
				case 68: // 'D'
				case 100: // 'd'
				{
					// In time mode, day letters are literals.
					if (!hasDate)
					{
						appendSegment(null, c);
						break;
					}
					if (s.indexOf(labels[39], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[38], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[66], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						// Three-character day patterns become a day-name field (type 6) and
						// two-character ones a short name (type 7); neither gets input slots.
						maskSegment = new MaskSegment(this, "", origin, 6, 0);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
						break;
					}
					if (s.indexOf(labels[48], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[44], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[64], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 7, 0);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
						break;
					}
					// A two-character numeric day (type 8).
					if (s.indexOf(labels[47], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 8, 2);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						break;
					}
					if (s.indexOf("", stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 9, 2);
						appendSegment(maskSegment, c);
						break;
					}
					appendSegment(null, c);
					break;
				}

				case 77: // 'M'
				case 109: // 'm'
				{
					// In time mode, M is a field only when the label at index 53 or 54 starts
					// here; it is then a two-character minute (type 12).
					if (!hasDate)
					{
						if (s.indexOf(labels[53], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
								|| s.indexOf(labels[54], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 12, 2);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
							break;
						}
						appendSegment(null, c);
						break;
					}
					if (s.indexOf(labels[50], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[36], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[65], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						// With longFormat, a three-letter month becomes a name field without
						// slots; otherwise it is read as a two-digit month.
						if (!longFormat)
							maskSegment = new MaskSegment(this, "", origin, 4, 2);
						else
							maskSegment = new MaskSegment(this, "", origin, 2, 0);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
						break;
					}
					if (s.indexOf(labels[55], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[35], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[61], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						if (!longFormat)
							maskSegment = new MaskSegment(this, "", origin, 4, 2);
						else
							maskSegment = new MaskSegment(this, "", origin, 3, 0);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
						break;
					}
					if (s.indexOf(labels[53], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 4, 2);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						break;
					}
					// The label at index 54 means minutes only in combined date-time masks; in a
					// date-only mask it falls through to the tests below.
					if (s.indexOf(labels[54], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex() && hasTime)
					{
						maskSegment = new MaskSegment(this, "", origin, 12, 2);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						break;
					}
					if (s.indexOf("", stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 5, 2);
						appendSegment(maskSegment, c);
						break;
					}
					appendSegment(null, c);
					break;
				}

				case 89: // 'Y'
				{
					if (!hasDate)
					{
						appendSegment(null, c);
						break;
					}
					// A four-character year (type 0) here, or a two-character year (type 1) below.
					if (s.indexOf(labels[33], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 0, 4);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
						break;
					}
					if (s.indexOf(labels[45], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 1, 2);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						break;
					}
					appendSegment(null, c);
					break;
				}

				case 83: // 'S'
				{
					// Seconds are recognised only when time is part of the mode; otherwise S is a
					// literal.
					if (!hasDate || hasTime)
						if (s.indexOf(labels[43], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 13, 2);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
							break;
						}
					appendSegment(null, c);
					break;
				}

				case 72: // 'H'
				{
					// The label at index 46 gives a two-character hour (type 10); any other H
					// becomes a single-character hour (type 11).
					if (!hasDate || hasTime)
					{
						if (s.indexOf(labels[46], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 10, 2);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						else
						{
							maskSegment = new MaskSegment(this, "", origin, 11, 2);
							appendSegment(maskSegment, c);
						}
					}
					else
					{
						appendSegment(null, 'H');
					}
					break;
				}

				case 65: // 'A'
				{
					// In date mode, A starts a four- or two-character year, and only a combined
					// mask lets it also mark AM/PM (type 16). In time mode it can only be the
					// AM/PM marker.
					if (hasDate)
					{
						if (s.indexOf(labels[40], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 0, 4);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
						}
						else
						if (s.indexOf(labels[37], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 1, 2);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						else
						if (hasTime && s.indexOf(labels[27], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 16, 2);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						else
						{
							appendSegment(null, 'A');
						}
					}
					else
					{
						if (s.indexOf(labels[27], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 16, 2);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						else
						{
							appendSegment(null, 'A');
						}
					}
					break;
				}

				case 74: // 'J'
				case 106: // 'j'
				{
					if (!hasDate)
					{
						appendSegment(null, c);
						break;
					}
					// J and j mirror the D and d branch with their own labels and the same type
					// codes.
					if (s.indexOf(labels[32], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[42], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[62], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 6, 0);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
					}
					else
					if (s.indexOf(labels[51], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[34], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
							|| s.indexOf(labels[63], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 7, 0);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
					}
					else
					if (s.indexOf(labels[41], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 8, 2);
						appendSegment(maskSegment, c);
						stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
					}
					else
					if (s.indexOf("", stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
					{
						maskSegment = new MaskSegment(this, "", origin, 9, 2);
						appendSegment(maskSegment, c);
					}
					else
					{
						appendSegment(null, c);
					}
					break;
				}

				case 67: // 'C'
				{
					// C becomes a three-character millisecond field (type 17) or a two-character
					// centisecond field (type 14), and only when time is part of the mode.
					if (!hasDate || hasTime)
					{
						if (s.indexOf(labels[49], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 17, 3);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
						}
						else
						if (s.indexOf(labels[52], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							maskSegment = new MaskSegment(this, "", origin, 14, 2);
							appendSegment(maskSegment, c);
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						else
						{
							appendSegment(null, c);
						}
					}
					else
					{
						appendSegment(null, c);
					}
					break;
				}

				default:
					appendSegment(null, c);
					break;
			}
		}

		// With no field at all, the span collapses to 0..0, leaving an empty template and an empty
		// segment list.
		if (segmentBase == -1)
		{
			segmentBase = 0;
			outputBase = 0;
		}
		if (segmentEnd == -1)
		{
			segmentEnd = 0;
			outputEnd = 0;
		}
		// Trims both structures to the first-to-last field span, dropping leading and trailing
		// literals. Stored segment positions stay untrimmed, which is why readers subtract
		// segmentBase.
		segments = new ArrayList(segments.subList(segmentBase, segmentEnd));
		output = new StringBuffer(output.toString().substring(outputBase, outputEnd));
		return output.toString();
	}

	/**
	 * Validates c as the j-th character of a numeric field that starts at slot i - j, against a
	 * lower bound s and an upper bound s1 of the same width. For the first character it compares c
	 * with the first characters of both bounds; a digit outside that range becomes the second
	 * digit with s's first character in front, filling two slots at once. Later characters are
	 * combined with those already in the holder, and the whole value must not exceed s1 as an
	 * integer. Any parse or index error rejects the key.
	 */
	public String formatDigit(char c, MaskSegment maskSegment, int i, int j, String s, String s1)
	{
		String s2 = "";
		try
		{
			int k = maskSegment.getLength();
			char c1 = s.charAt(j);
			char c2 = s1.charAt(j);
			if (j == 0)
			{
				// Example with bounds such as "00" and "59": typing 3 stays in the field and
				// selects the next slot.
				if (c >= c1 && c <= c2)
				{
					cursor = i + 1;
					cursorEnd = i + 2;
					s2 = "" + c;
				}
				else
				if (k == 1)
					s2 = "";
				else
				{
					// Example with the same bounds: typing 7 returns "07". A two-character field
					// then moves the selection to the next field, while a wider field selects its
					// third slot.
					if (k > 2)
					{
						cursor = i + 2;
						cursorEnd = i + 3;
					}
					else
					{
						markSegment(i, maskSegment);
					}
					s2 = "" + s.charAt(0) + c;
				}
			}
			else
			{
				// Digits already typed in this field are read from the holder's text at the same
				// indices as the slot list.
				String s3 = valueHolder.getText().substring(i - j, i) + c;
				int l = Integer.parseInt(StringUtils.pad(s3, k, ""));
				int i1 = Integer.parseInt(s1);
				// The combined digits, padded with StringUtils.pad to the field length, must not
				// exceed the upper bound; otherwise the key is rejected and the selection stays
				// where formatText put it.
				if (l > i1)
				{
					s2 = "";
				}
				else
				{
					// If more characters remain in the field, select the next slot; otherwise move
					// on to the next field.
					if (j + 1 < k)
					{
						cursor = i + 1;
						cursorEnd = i + 2;
					}
					else
					{
						markSegment(i, maskSegment);
					}
					s2 = "" + c;
				}
			}
		}
		catch (Exception exception)
		{
			// invalid input leaves the result empty
		}
		return s2;
	}

	/**
	 * Validates a year character, where only the first slot is special. A 1 or 2 there waits for
	 * more digits, while 0 and 3 to 9 are completed at once by prefixing the label at index 59 or
	 * 71 and jumping to the last of the four slots. Other characters at the first slot, and every
	 * later character, are accepted as typed and advance one slot.
	 */
	public String formatYear(char c, MaskSegment maskSegment, int i, int j)
	{
		String s = "";
		if (j == 0)
			switch (c)
			{
				default:
					break;

				case 48: // '0'
					cursor = i + 3;
					cursorEnd = i + 4;
					s = labels[59] + c;
					return s;

				case 49: // '1'
				case 50: // '2'
					cursor = i + 1;
					cursorEnd = i + 2;
					s = "" + c;
					return s;

				case 51: // '3'
				case 52: // '4'
				case 53: // '5'
				case 54: // '6'
				case 55: // '7'
				case 56: // '8'
				case 57: // '9'
					cursor = i + 3;
					cursorEnd = i + 4;
					s = labels[71] + c;
					return s;
			}
		// For example, the third character (j 2) selects slot i + 1, and the fourth (j 3) leaves
		// the field.
		if (j < 3)
		{
			cursor = i + 1;
			cursorEnd = i + 2;
		}
		else
		{
			markSegment(i, maskSegment);
		}
		s = "" + c;
		return s;
	}

	/**
	 * Builds a WDDate from the holder text s by reading each field's characters at its position
	 * minus segmentBase. Missing month and year come from currentMonth and currentYear; the parts
	 * are joined as year, month, day and passed to the WDDate string constructor. Any error, such
	 * as text shorter than the fields, gives null.
	 */
	public WDDate parseDate(String s)
	{
		WDDate wddate = null;
		try
		{
			String year = "";
			String day = "";
			String month = "";
			for (Iterator iterator = segments.iterator(); iterator.hasNext();)
			{
				// Multi-slot fields appear once per slot in the list, so after a field is read the
				// loop steps past its other slots: three more for the four-slot year and one more
				// for the other date fields.
				MaskSegment maskSegment = (MaskSegment) iterator.next();
				if (maskSegment != null)
				{
					String s4 = s.substring(maskSegment.getPosition() - segmentBase, (maskSegment.getPosition() - segmentBase) + maskSegment.getLength());
					switch (maskSegment.getType())
					{
						case 0:
							// A complete year is taken whole; a year missing only its last
							// character keeps its first three.
							if (s4.indexOf('_') == -1)
								year = s4;
							else
							if (s4.indexOf('_') == 3)
								year = s4.substring(0, 3) + "";
							iterator.next();
							iterator.next();
							iterator.next();
							break;

						case 1:
							if (s4.indexOf('_') == -1)
								year = labels[59] + s4;
							iterator.next();
							break;

						case 4:
						case 5:
							// Month and day accept a lone first digit, so a 1 followed by a
							// placeholder gives month 1.
							if (s4.indexOf('_') == -1)
								month = s4;
							else
							if (s4.charAt(0) != '_')
								month = "" + s4.charAt(0);
							iterator.next();
							break;

						case 8:
						case 9:
							if (s4.indexOf('_') == -1)
								day = s4;
							else
							if (s4.charAt(0) != '_')
								day = "" + s4.charAt(0);
							iterator.next();
							break;

						default:
							break;
					}
				}
			}

			if (day.equals(""))
			{
				if (mask.indexOf("") != -1)
					return null;
				day = labels[58];
			}
			// Example: if only the day is typed, month and year come from a fresh WDDate and only
			// the day digits come from the input.
			String s5 = month.equals("") ? currentMonth() : month;
			String s6 = year.equals("") ? currentYear() : year;
			wddate = new WDDate(s6 + s5 + day);
		}
		catch (Exception exception)
		{
			// unparsable text gives no date
		}
		return wddate;
	}

	/**
	 * Reads hour, minute, second, centisecond, millisecond and AM/PM from the holder text the same
	 * way parseDate reads date fields, but without skipping repeated slots, so a multi-slot field
	 * is simply read again. Text shorter than the slot list, a missing hour, or any exception
	 * gives null. Missing minutes, seconds and centiseconds are filled with the label at index 28
	 * before the WDHeure is built from hour, minute and second.
	 */
	public WDHeure parseTime(String s)
	{
		WDHeure wdheure;
		try
		{
			String hour = "";
			String minute = "";
			String second = "";
			String centiseconds = "";
			String milliseconds = "";
			String amPm = "";
			if (s.length() < segments.size())
			{
				wdheure = null;
			}
			else
			{
				for (Object item : segments)
				{
					MaskSegment maskSegment = (MaskSegment) item;
					if (maskSegment == null)
						continue;
					String s7 = s.substring(maskSegment.getPosition() - segmentBase, (maskSegment.getPosition() - segmentBase) + maskSegment.getLength());
					switch (maskSegment.getType())
					{
						case 10:
						case 11:
							if (s7.indexOf('_') == -1)
								hour = s7;
							else
							if (s7.charAt(0) != '_')
								hour = "" + s7.charAt(0);
							// On a 12-hour clock, an hour of 0 is replaced by the label at index
							// 30 and hours above 12 drop by 12, so 15 becomes 3.
							if (twelveHourClock && !hour.equals(""))
							{
								try
								{
									int i = Integer.parseInt(hour);
									if (i == 0)
										hour = labels[30];
									else
									if (i > 12)
									{
										i -= 12;
										hour = "" + i;
									}
								}
								catch (Exception exception)
								{
									hour = "";
								}
							}
							break;

						case 12:
							if (s7.indexOf('_') == -1)
								minute = s7;
							else
							if (s7.charAt(0) != '_')
								minute = "" + s7.charAt(0);
							break;

						case 13:
							if (s7.indexOf('_') == -1)
								second = s7;
							else
							if (s7.charAt(0) != '_')
								second = "" + s7.charAt(0);
							break;

						case 14:
							if (s7.indexOf('_') == -1)
								centiseconds = s7;
							else
							if (s7.charAt(0) != '_')
								centiseconds = "" + s7.charAt(0);
							break;

						// AM/PM must match one of the two labels exactly; anything else,
						// placeholders included, leaves it empty.
						case 16:
							if (s7.equals(labels[27]))
								amPm = labels[27];
							else
							if (s7.equals(labels[26]))
								amPm = labels[26];
							else
								amPm = "";
							break;

						case 17:
							if (s7.indexOf('_') == -1)
								milliseconds = s7;
							else
							if (s7.charAt(0) != '_')
								milliseconds = labels[28] + s7.charAt(0);
							else
							if (s7.charAt(1) != '_')
								milliseconds = "" + s7.charAt(0) + s7.charAt(1);
							break;

						default:
							break;
					}
				}

				if (hour.equals(""))
				{
					wdheure = null;
				}
				else
				{
					if (minute.equals(""))
						minute = labels[28];
					if (second.equals(""))
						second = labels[28];
					if (centiseconds.equals(""))
						centiseconds = labels[28];
					wdheure = new WDHeure(hour + minute + second);
					wdheure.setAmPm(amPm);
					// Milliseconds come from a millisecond field when one is present, otherwise
					// from centiseconds times ten, so 45 becomes 450.
					if (!milliseconds.equals(""))
						wdheure.setMillisecond(Integer.parseInt(milliseconds));
					else
						wdheure.setMillisecond(Integer.parseInt(centiseconds) * 10);
				}
			}
		}
		catch (Exception exception)
		{
			wdheure = null;
		}
		return wdheure;
	}

	/**
	 * Range check with the bounds at indexes 28 and 29; formatSegment routes type 14 here.
	 */
	public String formatMonth(char c, MaskSegment maskSegment, int i, int j)
	{
		return formatDigit(c, maskSegment, i, j, labels[28], labels[29]);
	}

	/**
	 * A first character of 0 to 3 waits for a second digit; any other first character is a
	 * complete day and moves to the next field. The second character is combined with the first
	 * one stored in the holder and must give 1 to 31, so 3 then 5 (35), or 0 then 0, is rejected.
	 * If the first slot is still empty, the second character is rejected.
	 */
	public String formatDay(char c, MaskSegment maskSegment, int i, int j)
	{
		String s = "";
		try
		{
			if (j == 0)
				if (c == '1' || c == '2' || c == '3' || c == '0')
				{
					cursor = i + 1;
					cursorEnd = i + 2;
					s = "" + c;
				}
				else
				{
					markSegment(i, maskSegment);
					s = "" + c;
				}
			else
			{
				char c1 = valueHolder.getText().charAt(maskSegment.getPosition() - segmentBase);
				if (c1 != '_')
				{
					String s1 = "" + c1 + c;
					int k = Integer.parseInt(s1);
					if (k > 0 && k <= 31)
					{
						markSegment(i, maskSegment);
						s = "" + c;
					}
					else
					{
						s = "";
					}
				}
				else
				{
					s = "";
				}
			}
		}
		catch (Exception exception)
		{
			// invalid input leaves the result empty
		}
		return s;
	}

	/**
	 * Range check with the bounds at indexes 72 and 73; formatSegment routes type 17 here.
	 */
	public String formatWeekday(char c, MaskSegment maskSegment, int i, int j)
	{
		return formatDigit(c, maskSegment, i, j, labels[72], labels[73]);
	}

	/**
	 * Two-digit check for values 1 to 12, used for numeric month types 4 and 5 and for the hour
	 * types on a 12-hour clock. A first digit other than 0 or 1 completes the field at once.
	 * Otherwise the second digit must form 1 to 12, so 1 then 3 (13) is rejected. An empty first
	 * slot or a parse error collapses the selection at i.
	 */
	public String formatHourDigit(char c, MaskSegment maskSegment, int i, int j)
	{
		String s = "";
		try
		{
			if (j == 0)
			{
				if (c != '0' && c != '1')
				{
					markSegment(i, maskSegment);
					s = "" + c;
				}
				else
				{
					cursor = i + 1;
					cursorEnd = i + 2;
					s = "" + c;
				}
			}
			else
			{
				char c1 = valueHolder.getText().charAt(maskSegment.getPosition() - segmentBase);
				if (c1 != '_')
				{
					String s1 = "" + c1 + c;
					int k = Integer.parseInt(s1);
					if (k > 0 && k <= 12)
					{
						markSegment(i, maskSegment);
						s = "" + c;
					}
				}
				else
				{
					cursor = i;
					cursorEnd = i;
					s = "";
				}
			}
		}
		catch (Exception exception)
		{
			cursor = i;
			cursorEnd = i;
			s = "";
		}
		return s;
	}

	/**
	 * On a 12-hour clock, a single-character hour goes through formatHourDigit and a two-character
	 * hour through formatDigit with the bounds at 58 and 30; on a 24-hour clock the bounds are at
	 * 28 and 76.
	 */
	public String formatHourAmPm(char c, MaskSegment maskSegment, int i, int j)
	{
		if (twelveHourClock)
		{
			if (maskSegment.getType() == 11)
				return formatHourDigit(c, maskSegment, i, j);
			else
				return formatDigit(c, maskSegment, i, j, labels[58], labels[30]);
		}
		else
		{
			return formatDigit(c, maskSegment, i, j, labels[28], labels[76]);
		}
	}

	/**
	 * Range check with the bounds at indexes 28 and 29; formatSegment routes type 1 here.
	 */
	public String formatMinute(char c, MaskSegment maskSegment, int i, int j)
	{
		return formatDigit(c, maskSegment, i, j, labels[28], labels[29]);
	}

	/**
	 * Range check with the bounds at indexes 28 and 31; formatSegment routes types 12 and 13 here.
	 */
	public String formatSecond(char c, MaskSegment maskSegment, int i, int j)
	{
		return formatDigit(c, maskSegment, i, j, labels[28], labels[31]);
	}

	/**
	 * Only the first slot of the marker takes input: A or P, in either case, returns the matching
	 * label (27 or 26) and moves the selection out of the field. Anything else is rejected.
	 */
	public String formatAmPm(char c, MaskSegment maskSegment, int i, int j)
	{
		if (j == 0)
		{
			if (Character.toUpperCase(c) == 65)
			{
				markSegment(i, maskSegment);
				return labels[27];
			}
			if (Character.toUpperCase(c) == 80)
			{
				markSegment(i, maskSegment);
				return labels[26];
			}
		}
		return "";
	}

	/**
	 * Last parsed date; null after a failed parse or before any value is set.
	 */
	public WDDate getDate()
	{
		return date;
	}

	/**
	 * Last parsed time; null after a failed parse or before any value is set.
	 */
	public WDHeure getTime()
	{
		return time;
	}

	/**
	 * Renders the current date and time through a mask, either this instance's or
	 * inputFormatter1's, and writes the matching value into a holder. If the other instance has a
	 * MaskFormatter, that formatter decides the text. The mask is walked character by character,
	 * and each recognised pattern is replaced by the value's part while everything else is copied
	 * as a literal.
	 */
	public String getText(DateMask inputFormatter1)
	{
		// Rendering through another instance first re-renders this one on its own, which writes
		// this instance's value into its own holder.
		if (inputFormatter1 != null)
		{
			if (inputFormatter1.formatter != null)
			{
				getText((DateMask) null);
				return formatWith(inputFormatter1.formatter);
			}
			getText((DateMask) null);
		}
		String s = "";
		if (formatter != null)
		{
			s = formatWith(formatter);
		}
		else
		if (hasDate && date == null)
		{
			// No value for the mode: the holder is cleared and the rendering is empty.
			if (valueHolder != null)
				valueHolder.applyValue("");
			s = "";
		}
		else
		if (!hasDate && time == null)
		{
			if (valueHolder != null)
				valueHolder.applyValue("");
			s = "";
		}
		else
		{
			// Two outputs are built side by side: stringbuffer is the display text, and
			// stringbuffer1 is the holder value, which receives only the digits of slot-backed
			// fields. Names and literals go to the display alone.
			StringBuffer stringbuffer = new StringBuffer();
			StringBuffer stringbuffer1 = new StringBuffer();
			String s1;
			if (inputFormatter1 != null)
				s1 = inputFormatter1.toString();
			else
				s1 = mask;
			// Upper-cased copy, matched by some tests regardless of case, while the mixed-case
			// tests on s1 pick the capitalised name forms through StringUtils.formatName.
			String s2 = s1.toUpperCase();
			StringCharacterIterator stringcharacteriterator = new StringCharacterIterator(s1);
			char c = stringcharacteriterator.first();
			for (; stringcharacteriterator.getIndex() < stringcharacteriterator.getEndIndex(); c = stringcharacteriterator.next())
				switch (c)
				{
					case 65: // 'A'
						// A is rendered as a year unless the mask has time and the AM/PM label
						// starts here. In time mode a lone A stays literal in the display but adds
						// the AM/PM label to the value.
						if (hasDate && !hasTime || s1.indexOf(labels[27], stringcharacteriterator.getIndex()) != stringcharacteriterator.getIndex())
						{
							if (hasDate)
							{
								if (s1.indexOf(labels[40], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
								{
									stringbuffer.append(date.getFourDigitYear());
									stringbuffer1.append(date.getFourDigitYear());
									stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
								}
								else
								if (s1.indexOf(labels[37], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
								{
									stringbuffer.append(date.getFourDigitYear().substring(2, 4));
									stringbuffer1.append(date.getFourDigitYear().substring(2, 4));
									stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
								}
								else
								{
									stringbuffer.append('A');
								}
							}
							else
							{
								stringbuffer.append('A');
								stringbuffer1.append(labels[27]);
							}
						}
						else
						{
							// Otherwise the stored marker is copied to both outputs, defaulting to
							// the label at index 26 when it matches neither.
							if (time.getAmPm().equals(labels[27]))
							{
								stringbuffer.append(labels[27]);
								stringbuffer1.append(labels[27]);
							}
							else
							if (time.getAmPm().equals(labels[26]))
							{
								stringbuffer.append(labels[26]);
								stringbuffer1.append(labels[26]);
							}
							else
							{
								stringbuffer.append(labels[26]);
								stringbuffer1.append(labels[26]);
							}
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						break;

					// In a date-only mask C is a literal. Otherwise milliseconds fill three
					// characters and centiseconds are the first two millisecond digits; with no
					// time value yet, placeholders go to the display and nothing goes to the
					// value.
					case 67: // 'C'
						if (hasDate && !hasTime)
						{
							stringbuffer.append('C');
							break;
						}
						if (s1.indexOf(labels[49], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							if (hasTime && time == null)
							{
								stringbuffer.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
							}
							else
							{
								stringbuffer.append(time.getMillisecondsString());
								stringbuffer1.append(time.getMillisecondsString());
							}
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
							break;
						}
						if (s1.indexOf(labels[52], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							if (hasTime && time == null)
							{
								stringbuffer.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
							}
							else
							{
								stringbuffer.append(time.getMillisecondsString().substring(0, 2));
								stringbuffer1.append(time.getMillisecondsString().substring(0, 2));
							}
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
							break;
						}
						stringbuffer.append('C');
						break;

					case 68: // 'D'
					case 100: // 'd'
						if (hasDate)
						{
							if (s1.indexOf(labels[38], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(StringUtils.formatName(date.getFullDayName()));
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
							}
							else
							if (s2.indexOf(labels[39], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getFullDayName());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
							}
							else
							if (s1.indexOf(labels[44], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(StringUtils.formatName(date.getAbbreviatedDayName()));
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
							}
							else
							if (s2.indexOf(labels[48], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getAbbreviatedDayName());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
							}
							else
							if (s1.indexOf(labels[47], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getDayTwoDigits());
								stringbuffer1.append(date.getDayTwoDigits());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
							}
							else
							if (s1.indexOf("", stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								// A single-letter day drops a leading zero in the display only:
								// day 07 shows as 7 while the value keeps 07, which fills the
								// field's two slots.
								if (Integer.parseInt(date.getDayTwoDigits()) < 10)
									stringbuffer.append(date.getDayTwoDigits().charAt(1));
								else
									stringbuffer.append(date.getDayTwoDigits());
								stringbuffer1.append(date.getDayTwoDigits());
							}
							else
							{
								stringbuffer.append(c);
							}
						}
						else
						{
							stringbuffer.append(c);
						}
						break;

					case 72: // 'H'
						if (hasDate && !hasTime)
						{
							stringbuffer.append('H');
							break;
						}
						if (s1.indexOf(labels[46], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							if (hasTime && time == null)
							{
								stringbuffer.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
							}
							else
							{
								stringbuffer.append(time.getHour());
								stringbuffer1.append(time.getHour());
							}
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						else
						if (hasTime && time == null)
						{
							stringbuffer.append(PLACEHOLDER_CHAR);
						}
						else
						{
							// The same zero drop applies to a single-letter hour: 09 shows as 9,
							// and the value keeps 09.
							if (Integer.parseInt(time.getHour()) < 10)
								stringbuffer.append(time.getHour().charAt(1));
							else
								stringbuffer.append(time.getHour());
							stringbuffer1.append(time.getHour());
						}
						break;

					case 74: // 'J'
					case 106: // 'j'
						if (hasDate)
						{
							if (s1.indexOf(labels[42], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(StringUtils.formatName(date.getFullDayName()));
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
							}
							else
							if (s2.indexOf(labels[32], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getFullDayName());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
							}
							else
							if (s1.indexOf(labels[34], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								String s4 = StringUtils.formatName(date.getAbbreviatedDayName());
								// drops a trailing abbreviation dot
								if (s4.indexOf('.') == s4.length() - 1)
									s4 = s4.substring(0, s4.length() - 1);
								stringbuffer.append(s4);
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
							}
							else
							if (s2.indexOf(labels[51], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								String s4 = date.getAbbreviatedDayName();
								if (s4.indexOf('.') == s4.length() - 1)
									s4 = s4.substring(0, s4.length() - 1);
								stringbuffer.append(s4);
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
							}
							else
							if (s1.indexOf(labels[41], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getDayTwoDigits());
								stringbuffer1.append(date.getDayTwoDigits());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
							}
							else
							if (s1.indexOf("", stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								if (Integer.parseInt(date.getDayTwoDigits()) < 10)
									stringbuffer.append(date.getDayTwoDigits().charAt(1));
								else
									stringbuffer.append(date.getDayTwoDigits());
								stringbuffer1.append(date.getDayTwoDigits());
							}
							else
							{
								stringbuffer.append(c);
							}
						}
						else
						{
							stringbuffer.append(c);
						}
						break;

					case 77: // 'M'
					case 109: // 'm'
						if (hasDate)
						{
							if (s1.indexOf(labels[36], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(StringUtils.formatName(date.getFullMonthName()));
								// A month name fills value slots only when longFormat is off,
								// because the mask then parsed it as a numeric month field; with
								// longFormat the field has no slots and nothing goes to the value.
								if (!longFormat)
									stringbuffer1.append(date.getMonthTwoDigits());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
							}
							else
							if (s2.indexOf(labels[50], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getFullMonthName());
								if (!longFormat)
									stringbuffer1.append(date.getMonthTwoDigits());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
							}
							else
							if (s1.indexOf(labels[35], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								String s4 = StringUtils.formatName(date.getAbbreviatedMonthName());
								if (s4.indexOf('.') == s4.length() - 1)
									s4 = s4.substring(0, s4.length() - 1);
								stringbuffer.append(s4);
								if (!longFormat)
									stringbuffer1.append(date.getMonthTwoDigits());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
							}
							else
							if (s2.indexOf(labels[55], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								String s4 = date.getAbbreviatedMonthName();
								if (s4.indexOf('.') == s4.length() - 1)
									s4 = s4.substring(0, s4.length() - 1);
								stringbuffer.append(s4);
								if (!longFormat)
									stringbuffer1.append(date.getMonthTwoDigits());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 2);
							}
							else
							if (s1.indexOf(labels[53], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getMonthTwoDigits());
								stringbuffer1.append(date.getMonthTwoDigits());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
							}
							else
							if (s1.indexOf(labels[54], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex()
									&& hasTime)
							{
								// In a combined mask this pattern means minutes; with no time yet
								// it shows placeholders.
								if (time == null)
								{
									stringbuffer.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
								}
								else
								{
									stringbuffer.append(time.getMinutesString());
									stringbuffer1.append(time.getMinutesString());
								}
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
							}
							else
							if (s1.indexOf("", stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								if (Integer.parseInt(date.getMonthTwoDigits()) < 10)
									stringbuffer.append(date.getMonthTwoDigits().charAt(1));
								else
									stringbuffer.append(date.getMonthTwoDigits());
								stringbuffer1.append(date.getMonthTwoDigits());
							}
							else
							{
								stringbuffer.append(c);
							}
						}
						else
						if (s2.indexOf(labels[53], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							// In time mode, only the label at index 53, matched against the
							// upper-cased mask, means minutes.
							stringbuffer.append(time.getMinutesString());
							stringbuffer1.append(time.getMinutesString());
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						else
						{
							stringbuffer.append(c);
						}
						break;

					case 83: // 'S'
						if (hasDate && !hasTime)
						{
							stringbuffer.append('S');
							break;
						}
						if (s1.indexOf(labels[43], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
						{
							if (hasTime && time == null)
							{
								stringbuffer.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
							}
							else
							{
								stringbuffer.append(time.getSecondsString());
								stringbuffer1.append(time.getSecondsString());
							}
							stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
						}
						else
						{
							stringbuffer.append('S');
						}
						break;

					case 89: // 'Y'
						if (hasDate)
						{
							if (s1.indexOf(labels[33], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getFourDigitYear());
								stringbuffer1.append(date.getFourDigitYear());
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 3);
							}
							else
							if (s1.indexOf(labels[45], stringcharacteriterator.getIndex()) == stringcharacteriterator.getIndex())
							{
								stringbuffer.append(date.getFourDigitYear().substring(2, 4));
								stringbuffer1.append(date.getFourDigitYear().substring(2, 4));
								stringcharacteriterator.setIndex(stringcharacteriterator.getIndex() + 1);
							}
							else
							{
								stringbuffer.append('Y');
							}
						}
						else
						{
							stringbuffer.append('Y');
						}
						break;

					default:
						stringbuffer.append(c);
						break;
				}

			// The value goes to the other instance's holder when it has one, so the digits line up
			// with the mask that was rendered.
			if (inputFormatter1 != null && inputFormatter1.valueHolder != null)
				inputFormatter1.valueHolder.applyValue(stringbuffer1.toString());
			else
			if (valueHolder != null)
				valueHolder.applyValue(stringbuffer1.toString());
			s = stringbuffer.toString();
		}
		return s;
	}

	/**
	 * Joins the date's string and the time's string, each only when its mode flag is set and a
	 * value exists, and lets the MaskFormatter lay them out.
	 */
	private final String formatWith(MaskFormatter maskFormatter)
	{
		String s = ((hasDate) && (date != null) ? date.getString() : "") + ((hasTime) && (time != null) ? time.getString() : "");
		return maskFormatter.formatRelative(s);
	}

	/**
	 * Stores the value through setValueWith with no second formatter, then returns the editor's
	 * own text instead of this instance's rendering.
	 */
	public String setTextAndGet(String s, boolean flag)
	{
		setValueWith(s, flag, null);
		return ((Champ) editor).getString();
	}

	/**
	 * Parses an incoming value by formatType into date and time, pushes buildText's internal value
	 * to the editor, and returns getText's rendering. Both values are cleared first, so a short or
	 * unparsable input leaves them null. Most layouts read leadingDigits(s) and stop at the first
	 * non-digit; codes 3, 12 and 13 instead read separated fields at fixed positions.
	 */
	public String setValueWith(String s, boolean flag, DateMask inputFormatter1)
	{
		time = null;
		date = null;
		switch (formatType)
		{
			// FORMAT_NONE treats s as typed text: it goes into the holder and is parsed back
			// through the mask's fields.
			case 0:
				if (hasDate)
				{
					valueHolder.applyValue(s);
					date = parseDate(valueHolder.getText());
					break;
				}
				valueHolder.applyValue(s);
				time = parseTime(valueHolder.getText());
				break;

			case 1:
			{
				String s1 = leadingDigits(s);
				if (s1.length() < 8)
				{
					date = null;
					break;
				}
				date = new WDDate();
				date.setYear(Integer.parseInt(s1.substring(0, 4)));
				date.setMonth(Integer.parseInt(s1.substring(4, 6)));
				date.setDay(Integer.parseInt(s1.substring(6, 8)));
				break;
			}

			case 2:
			{
				String s2 = leadingDigits(s);
				if (s2.length() < 6)
				{
					date = null;
					break;
				}
				date = new WDDate();
				// Two-digit years land in the 2000s, so year digits 07 become 2007.
				date.setYear(Integer.parseInt(s2.substring(0, 2)) + 2000);
				date.setMonth(Integer.parseInt(s2.substring(2, 4)));
				date.setDay(Integer.parseInt(s2.substring(4, 6)));
				break;
			}

			case 3:
			{
				if (s.length() < 10)
				{
					date = null;
					break;
				}
				date = new WDDate();
				try
				{
					// Fixed positions skip the separators at indexes 4 and 7; a non-numeric part
					// drops the whole date.
					date.setYear(Integer.parseInt(s.substring(0, 4)));
					date.setMonth(Integer.parseInt(s.substring(5, 7)));
					date.setDay(Integer.parseInt(s.substring(8, 10)));
				}
				catch (Exception exception)
				{
					date = null;
				}
				break;
			}

			case 4:
			{
				String s3 = leadingDigits(s);
				// Partial input is accepted: two digits set only the day, four add the month, and
				// eight the year. Parts not set keep whatever a new WDDate holds.
				if (s3.length() < 2)
				{
					date = null;
					break;
				}
				date = new WDDate();
				date.setDay(Integer.parseInt(s3.substring(0, 2)));
				if (s3.length() < 4)
					break;
				date.setMonth(Integer.parseInt(s3.substring(2, 4)));
				if (s3.length() >= 8)
					date.setYear(Integer.parseInt(s3.substring(4, 8)));
				break;
			}

			case 5:
			{
				String s4 = leadingDigits(s);
				if (s4.length() < 2)
				{
					date = null;
					break;
				}
				date = new WDDate();
				date.setDay(Integer.parseInt(s4.substring(0, 2)));
				if (s4.length() < 4)
					break;
				date.setMonth(Integer.parseInt(s4.substring(2, 4)));
				if (s4.length() >= 6)
					date.setYear(Integer.parseInt(s4.substring(4, 6)) + 2000);
				break;
			}

			case 6:
			{
				String s5 = leadingDigits(s);
				if (s5.length() < 4)
				{
					date = null;
					break;
				}
				date = new WDDate();
				date.setMonth(Integer.parseInt(s5.substring(0, 2)));
				date.setDay(Integer.parseInt(s5.substring(2, 4)));
				if (s5.length() >= 8)
					date.setYear(Integer.parseInt(s5.substring(4, 8)));
				break;
			}

			case 7:
			{
				String s6 = leadingDigits(s);
				if (s6.length() < 4)
				{
					date = null;
					break;
				}
				date = new WDDate();
				date.setMonth(Integer.parseInt(s6.substring(0, 2)));
				date.setDay(Integer.parseInt(s6.substring(2, 4)));
				if (s6.length() >= 6)
					date.setYear(Integer.parseInt(s6.substring(4, 6)) + 2000);
				break;
			}

			case 8:
			case 14:
			{
				// The first eight digits give the date and the rest the time. With fewer than ten
				// digits there is no time at all, and missing minutes or seconds become 0.
				String s7 = leadingDigits(s);
				if (s7.length() < 8)
				{
					date = null;
				}
				else
				{
					date = new WDDate();
					date.setYear(Integer.parseInt(s7.substring(0, 4)));
					date.setMonth(Integer.parseInt(s7.substring(4, 6)));
					date.setDay(Integer.parseInt(s7.substring(6, 8)));
				}
				if (s7.length() < 10)
				{
					time = null;
					break;
				}
				time = new WDHeure();
				// On a 12-hour clock the hour is split into 1 to 12 plus a marker: 0 becomes 12
				// with the label at index 27, 12 stays 12 with index 26, 15 becomes 3 with index
				// 26, and 9 stays 9 with index 27.
				if (twelveHourClock)
				{
					int i = Integer.parseInt(s7.substring(8, 10));
					if (i == 0)
					{
						time.setHour(12);
						time.setAmPm(labels[27]);
					}
					else
					if (i == 12)
					{
						time.setHour(12);
						time.setAmPm(labels[26]);
					}
					else
					if (i > 12)
					{
						time.setHour(i - 12);
						time.setAmPm(labels[26]);
					}
					else
					{
						time.setHour(i);
						time.setAmPm(labels[27]);
					}
				}
				else
				{
					time.setHour(Integer.parseInt(s7.substring(8, 10)));
				}
				if (s7.length() < 12)
				{
					time.setMinute(0);
					time.setSecond(0);
					break;
				}
				time.setMinute(Integer.parseInt(s7.substring(10, 12)));
				if (s7.length() < 14)
				{
					time.setSecond(0);
					break;
				}
				time.setSecond(Integer.parseInt(s7.substring(12, 14)));
				// Only the millisecond format reads three more digits, at positions 14 to 17, and
				// defaults to 0 when they are missing.
				if (formatType == FORMAT_YYYYMMDDHHMMSSCCC)
				{
					if (s7.length() < 17)
					{
						time.setMillisecond(0);
						break;
					}
					time.setMillisecond(Integer.parseInt(s7.substring(14, 17)));
				}
				break;
			}

			case 9:
			{
				String s8 = leadingDigits(s);
				if (s8.length() < 2)
				{
					time = null;
					break;
				}
				time = new WDHeure();
				if (twelveHourClock)
				{
					int j = Integer.parseInt(s8.substring(0, 2));
					if (j == 0)
					{
						time.setHour(12);
						time.setAmPm(labels[27]);
					}
					else
					if (j == 12)
					{
						time.setHour(12);
						time.setAmPm(labels[26]);
					}
					else
					if (j > 12)
					{
						time.setHour(j - 12);
						time.setAmPm(labels[26]);
					}
					else
					{
						time.setHour(j);
						time.setAmPm(labels[27]);
					}
				}
				else
				{
					time.setHour(Integer.parseInt(s8.substring(0, 2)));
				}
				// Minutes are optional; seconds and milliseconds are always 0 for this format.
				if (s8.length() >= 4)
					time.setMinute(Integer.parseInt(s8.substring(2, 4)));
				else
					time.setMinute(0);
				time.setSecond(0);
				time.setMillisecond(0);
				break;
			}

			case 10:
			{
				String s9 = leadingDigits(s);
				if (s9.length() < 2)
				{
					time = null;
					break;
				}
				time = new WDHeure();
				if (twelveHourClock)
				{
					int k = Integer.parseInt(s9.substring(0, 2));
					if (k == 0)
					{
						time.setHour(12);
						time.setAmPm(labels[27]);
					}
					else
					if (k == 12)
					{
						time.setHour(12);
						time.setAmPm(labels[26]);
					}
					else
					if (k > 12)
					{
						time.setHour(k - 12);
						time.setAmPm(labels[26]);
					}
					else
					{
						time.setHour(k);
						time.setAmPm(labels[27]);
					}
				}
				else
				{
					time.setHour(Integer.parseInt(s9.substring(0, 2)));
				}
				if (s9.length() >= 4)
				{
					time.setMinute(Integer.parseInt(s9.substring(2, 4)));
					if (s9.length() >= 6)
						time.setSecond(Integer.parseInt(s9.substring(4, 6)));
					else
						time.setSecond(0);
				}
				else
				{
					time.setMinute(0);
					time.setSecond(0);
				}
				time.setMillisecond(0);
				break;
			}

			case 11:
			{
				String s10 = leadingDigits(s);
				if (s10.length() < 2)
				{
					time = null;
					break;
				}
				time = new WDHeure();
				if (twelveHourClock)
				{
					int l = Integer.parseInt(s10.substring(0, 2));
					if (l == 0)
					{
						time.setHour(12);
						time.setAmPm(labels[27]);
					}
					else
					if (l == 12)
					{
						time.setHour(12);
						time.setAmPm(labels[26]);
					}
					else
					if (l > 12)
					{
						time.setHour(l - 12);
						time.setAmPm(labels[26]);
					}
					else
					{
						time.setHour(l);
						time.setAmPm(labels[27]);
					}
				}
				else
				{
					time.setHour(Integer.parseInt(s10.substring(0, 2)));
				}
				if (s10.length() >= 4)
				{
					time.setMinute(Integer.parseInt(s10.substring(2, 4)));
					if (s10.length() >= 6)
					{
						time.setSecond(Integer.parseInt(s10.substring(4, 6)));
						if (s10.length() >= 8)
							time.setMillisecond(Integer.parseInt(s10.substring(6, 8) + ""));
						else
							time.setMillisecond(0);
					}
					else
					{
						time.setSecond(0);
						time.setMillisecond(0);
					}
				}
				else
				{
					time.setMinute(0);
					time.setSecond(0);
					time.setMillisecond(0);
				}
				break;
			}

			case 12:
			{
				// HH:MM:SS is read at fixed positions 0, 3 and 6; any parse error drops the time.
				if (s.length() < 2)
				{
					time = null;
					break;
				}
				try
				{
					time = new WDHeure();
					if (twelveHourClock)
					{
						int i1 = Integer.parseInt(s.substring(0, 2));
						if (i1 == 0)
						{
							time.setHour(12);
							time.setAmPm(labels[27]);
						}
						else
						if (i1 == 12)
						{
							time.setHour(12);
							time.setAmPm(labels[26]);
						}
						else
						if (i1 > 12)
						{
							time.setHour(i1 - 12);
							time.setAmPm(labels[26]);
						}
						else
						{
							time.setHour(i1);
							time.setAmPm(labels[27]);
						}
					}
					else
					{
						time.setHour(Integer.parseInt(s.substring(0, 2)));
					}
					if (s.length() >= 5)
					{
						time.setMinute(Integer.parseInt(s.substring(3, 5)));
						if (s.length() >= 8)
							time.setSecond(Integer.parseInt(s.substring(6, 8)));
						else
							time.setSecond(0);
					}
					else
					{
						time.setMinute(0);
						time.setSecond(0);
					}
					time.setMillisecond(0);
				}
				catch (Exception exception)
				{
					time = null;
				}
				break;
			}

			case 13:
			{
				// DD-MM-YYYY is read at fixed positions 0, 3 and 6; partial input sets the day,
				// then the month, then the year.
				if (s.length() < 2)
				{
					date = null;
					break;
				}
				date = new WDDate();
				date.setDay(Integer.parseInt(s.substring(0, 2)));
				if (s.length() < 5)
					break;
				date.setMonth(Integer.parseInt(s.substring(3, 5)));
				if (s.length() >= 10)
					date.setYear(Integer.parseInt(s.substring(6, 10)));
				break;
			}

			default:
				break;
		}
		// The internal value is stored before rendering; getText then refreshes the holder from
		// the new date and time.
		editor.modifValeurInterne(buildText(flag, inputFormatter1));
		return getText(inputFormatter1);
	}

	// builds the internal value; with flag set, parts not yet reached in the mask are left as placeholders
	private String buildText(boolean flag, DateMask inputFormatter1)
	{
		int segmentMax = timeSegmentMax;
		// A second formatter supplies its own segment maximum, unless it uses a MaskFormatter,
		// which, like this instance's own formatter, turns placeholder filling off.
		if (inputFormatter1 != null && inputFormatter1 != this)
		{
			if (inputFormatter1.formatter != null)
				flag = false;
			else
				segmentMax = inputFormatter1.timeSegmentMax;
		}
		else
		if (formatter != null)
			flag = false;
		StringBuffer stringbuffer = new StringBuffer("");
		// With no value for the mode's primary part, the internal value is empty.
		if (hasDate && date == null)
			return "";
		if (!hasDate && time == null)
			return "";
		String s1 = "";
		if (time != null)
		{
			// Converts a 12-hour hour back to 24-hour form: with the label at index 26, 3 becomes
			// 15; with index 27, 12 becomes the label at index 28. A non-numeric hour is kept as
			// stored.
			s1 = time.getHour();
			try
			{
				if (time.getAmPm().equals(labels[26]))
				{
					int j = Integer.parseInt(time.getHour());
					if (j < 12)
					{
						j += 12;
						s1 = "" + j;
					}
				}
				else
				if (time.getAmPm().equals(labels[27]) && Integer.parseInt(time.getHour()) == 12)
				{
					s1 = labels[28];
				}
			}
			catch (Exception exception)
			{
				// keeps the hour as stored
			}
		}
		// Each fixed format joins its parts without separators, except 3 and 13, which use '-',
		// and 12, which uses ':'.
		switch (formatType)
		{
			case 0:
				stringbuffer.append(valueHolder.getText());
				break;

			case 1:
				stringbuffer.append(date.getFourDigitYear()).append(date.getMonthTwoDigits()).append(date.getDayTwoDigits());
				break;

			case 2:
				stringbuffer.append(date.getFourDigitYear().substring(2, 4)).append(date.getMonthTwoDigits()).append(date.getDayTwoDigits());
				break;

			case 3:
				stringbuffer.append(date.getFourDigitYear()).append('-').append(date.getMonthTwoDigits()).append('-').append(date.getDayTwoDigits());
				break;

			case 4:
				stringbuffer.append(date.getDayTwoDigits()).append(date.getMonthTwoDigits()).append(date.getFourDigitYear());
				break;

			case 5:
				stringbuffer.append(date.getDayTwoDigits()).append(date.getMonthTwoDigits()).append(date.getFourDigitYear().substring(2, 4));
				break;

			case 6:
				stringbuffer.append(date.getMonthTwoDigits()).append(date.getDayTwoDigits()).append(date.getFourDigitYear());
				break;

			case 7:
				stringbuffer.append(date.getMonthTwoDigits()).append(date.getDayTwoDigits()).append(date.getFourDigitYear().substring(2, 4));
				break;

			case 8:
			case 14:
				stringbuffer.append(date.getFourDigitYear()).append(date.getMonthTwoDigits()).append(date.getDayTwoDigits());
				// A combined format with no time yet appends the label at index 75 after the date.
				if (time == null)
				{
					stringbuffer.append(labels[75]);
					break;
				}
				stringbuffer.append(s1);
				// With flag set, a part whose type code exceeds segmentMax is not in the mask and
				// gets the label at index 28 instead of its value. For example, a mask whose
				// highest time field is minutes (12) keeps real minutes but fills the seconds.
				if (segmentMax < 12 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getMinutesString());
				if (segmentMax < 13 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getSecondsString());
				if (formatType != FORMAT_YYYYMMDDHHMMSSCCC)
					break;
				if (segmentMax < 17 && flag)
					stringbuffer.append(labels[72]);
				else
					stringbuffer.append(time.getMillisecondsString());
				break;

			case 9:
				stringbuffer.append(s1);
				if (segmentMax < 12 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getMinutesString());
				break;

			case 10:
				stringbuffer.append(s1);
				if (segmentMax < 12 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getMinutesString());
				if (segmentMax < 13 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getSecondsString());
				break;

			case 11:
				stringbuffer.append(s1);
				if (segmentMax < 12 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getMinutesString());
				if (segmentMax < 13 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getSecondsString());
				// Centiseconds are the first two millisecond digits unless left as a placeholder.
				if (segmentMax < 14 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getMillisecondsString().substring(0, 2));
				break;

			case 12:
				stringbuffer.append(s1).append(':');
				if (segmentMax < 12 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getMinutesString());
				stringbuffer.append(':');
				if (segmentMax < 13 && flag)
					stringbuffer.append(labels[28]);
				else
					stringbuffer.append(time.getSecondsString());
				break;

			case 13:
				stringbuffer.append(date.getDayTwoDigits()).append('-').append(date.getMonthTwoDigits()).append('-').append(date.getFourDigitYear());
				break;

			default:
				break;
		}
		return stringbuffer.toString();
	}

	/**
	 * Handles one edit at slot i. Non-empty text is validated by its first character through
	 * formatSegment. A rejection restores the editor's own selection, the separator result only
	 * moves the selection, and accepted text is written with fillMask, after which date and time
	 * are re-parsed and the internal value is pushed with placeholders allowed. Empty text goes
	 * straight to fillMask, and the cursor then comes from the holder. Any exception returns an
	 * empty string; otherwise the holder's text is returned.
	 */
	@Override
	public String formatText(ChampSaisie editor1, String text, int i, int j, TextInput inputFormatter1)
	{
		try
		{
			if (!text.equals(""))
			{
				// Validators that do not move the selection leave it collapsed at i.
				cursor = i;
				cursorEnd = i;
				String s1 = formatSegment(text.charAt(0), i);
				if (s1.equals(""))
				{
					cursor = editor1.getDebutSelection();
					cursorEnd = editor1.getFinSelection();
				}
				else
				if (!s1.equals(labels[70]))
				{
					valueHolder.fillMask(i, j, s1);
					if (hasDate)
					{
						// Date masks re-parse the time only when time is part of the mode.
						date = parseDate(valueHolder.getText());
						if (hasTime)
							time = parseTime(valueHolder.getText());
					}
					else
					{
						time = parseTime(valueHolder.getText());
					}
					editor.modifValeurInterne(buildText(true, (DateMask) inputFormatter1));
				}
			}
			else
			{
				valueHolder.fillMask(i, j, text);
				if (hasDate)
				{
					date = parseDate(valueHolder.getText());
					if (hasTime)
						time = parseTime(valueHolder.getText());
				}
				else
				{
					time = parseTime(valueHolder.getText());
				}
				editor.modifValeurInterne(buildText(true, (DateMask) inputFormatter1));
				cursor = valueHolder.getCursorPos();
				cursorEnd = valueHolder.getCursorPos();
			}
		}
		catch (Exception exception)
		{
			return "";
		}
		return valueHolder.getText();
	}

	/**
	 * Year and month from a freshly constructed WDDate, used by parseDate for parts that the mask
	 * or the user left out.
	 */
	private String currentYear()
	{
		WDDate wddate = new WDDate();
		return wddate.getFourDigitYear();
	}

	private String currentMonth()
	{
		WDDate wddate = new WDDate();
		return wddate.getMonthTwoDigits();
	}

	/**
	 * Returns the digits before the first non-digit: "12:30" gives "12", and text starting with a
	 * letter gives an empty string, which the callers' length checks reject.
	 */
	public String leadingDigits(String s)
	{
		StringBuffer stringbuffer = new StringBuffer("");
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (!Character.isDigit(c))
				break;
			stringbuffer.append(c);
		}

		return stringbuffer.toString();
	}

	/**
	 * Builds a string from a char array by XOR-ing each character with a key that repeats every
	 * five positions, then interns it so that equal table entries share one String object.
	 */
	private static String decodeString(char[] decoder)
	{
		int i = decoder.length;
		for (int j = 0; i > j; j++)
			decoder[j] ^= switch (j % 5)
			{
				default:
					yield 47;

				case 0:
					yield 83;

				case 1:
					yield 54;

				case 2:
					yield 77;

				case 3:
					yield 106;
			};

		String s = new String(decoder).intern();
		return s;
	}

	/**
	 * Runs once at class load and fills the four keys and the labels table that setText,
	 * typeCodeOf, the validators and the parsers index into; no method here writes them
	 * afterwards.
	 */
	static
	{
		DATE_MASK_KEY = decodeString(toCharArray(""));
		DATETIME_MASK_KEY = decodeString(toCharArray(""));
		CUSTOM_MASK_KEY = decodeString(toCharArray(""));
		TIME_MASK_KEY = decodeString(toCharArray(""));
		labels = new String[] {
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray("")),
			decodeString(toCharArray(""))
		};
	}
}
