/*
 * Builds a relative-time text between a date-time string and the current moment. formatRelative
 * parses the input, refreshes the current date, fills the difference fields and duration, and asks
 * buildMessage for a format chosen by which difference first matches. replaceTokens then swaps
 * unit tokens in that format and recomputes the fields for the chosen granularity, and
 * StringUtils.format inserts them. Every helper reads and overwrites the same instance fields, so
 * each one depends on formatRelative having set parsedDate, currentDate and duration first.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.util.DateUtil;
import fr.pcsoft.wdjava.core.util.StringUtils;

import java.util.Date;

/**
 * <p>Classe qui va nous permettre de cr?er une dur?e relative ? une date par exemple.</p>
 */
public class MaskFormatter {

	/*
	 * Codes des formats de dur?e relative.
	 */
	private static final int	FORMAT_CODE_13							= 13;
	/**
	 * Codes passed to getFormatForCode: buildMessage uses 0 to 10 for past dates, 12 to 22 for
	 * future ones and 11 when secondDiff is zero, while 23 is used only by formatRelative for
	 * same-day input.
	 */
	private static final int	FORMAT_CODE_14							= 14;
	private static final int	FORMAT_CODE_23							= 23;
	private static final int	FORMAT_CODE_20							= 20;
	private static final int	FORMAT_CODE_18							= 18;
	private static final int	FORMAT_CODE_17							= 17;
	private static final int	FORMAT_CODE_12							= 12;
	private static final int	FORMAT_CODE_11							= 11;
	private static final int	FORMAT_CODE_10							= 10;
	private static final int	FORMAT_CODE_9								= 9;
	private static final int	FORMAT_CODE_8								= 8;
	private static final int	FORMAT_CODE_7								= 7;
	private static final int	FORMAT_CODE_16							= 16;
	private static final int	FORMAT_CODE_6								= 6;
	private static final int	FORMAT_CODE_5								= 5;
	private static final int	FORMAT_CODE_4								= 4;
	private static final int	FORMAT_CODE_3								= 3;
	private static final int	FORMAT_CODE_19							= 19;
	private static final int	FORMAT_CODE_2								= 2;
	private static final int	FORMAT_CODE_1								= 1;
	private static final int	FORMAT_CODE_0								= 0;
	private static final int	FORMAT_CODE_22							= 22;
	private static final int	FORMAT_CODE_21							= 21;
	private static final int	FORMAT_CODE_15							= 15;

	/**
	 * Unit tokens searched for in a format message by replaceTokens; each is set once in the
	 * static initializer.
	 */
	private final static String MONTH_UNIT;

	private final static String DAY_UNIT;

	private final static String HOUR_UNIT;

	private final static String DAY_UNIT_ALT;

	private final static String SECOND_UNIT;

	private final static String WEEK_UNIT;

	private final static String YEAR_UNIT;

	private final static String YEAR_UNIT_ALT;

	private final static String MINUTE_UNIT;

	/**
	 * Index 0 is the prefix of the message key in getFormatForCode, 1 to 7 replace the second,
	 * day, week, minute, hour, year and month tokens, 8 is the format handed to parseDuration and
	 * 9 is the token replaced according to isPluralForm.
	 */
	private final static String MESSAGE_TEMPLATES[];

	/**
	 * XORs each char in place with one of five keys chosen by its index modulo 5, then interns the
	 * result so equal decoded strings share one instance.
	 */
	private static String decodeChars(char[] cArray) {
		int length = cArray.length;
		for (int i = 0;length>i;i++) {
			char key;
			switch (i%5) {
			case 0:
				key =(char) 61;
				break;
			case 1:
				key =(char) 63;
				break;
			case 2:
				key =(char) 21;
				break;
			case 3:
				key =(char) 13;
				break;
			default:
				key =(char) 80;
				break;
			}
			cArray[i] = (char)(cArray[i]^key);
		}
		return (new String(cArray)).intern();
	}
	
	/**
	 * A one-character input also has its first char XORed with 'P' before decodeChars applies its
	 * own key.
	 */
	private static char[] toXorChars(String s) {
		char[] cArray = s.toCharArray();
		if (cArray.length<2) {
			cArray[0]=(char)(cArray[0]^'P');
		}
		return cArray;
	}
	


	/**
	 * Runs once at class load; every instance method reads these tokens and templates, so they
	 * must be set before any formatting.
	 */
	static
	{
		MONTH_UNIT = decodeChars(toXorChars(""));

		DAY_UNIT = decodeChars(toXorChars(""));

		HOUR_UNIT = decodeChars(toXorChars(""));

		DAY_UNIT_ALT = decodeChars(toXorChars(""));

		SECOND_UNIT = decodeChars(toXorChars(""));

		WEEK_UNIT = decodeChars(toXorChars(""));

		YEAR_UNIT = decodeChars(toXorChars(""));

		YEAR_UNIT_ALT = decodeChars(toXorChars(""));

		MINUTE_UNIT = decodeChars(toXorChars(""));

		MESSAGE_TEMPLATES = new String[]{ decodeChars(toXorChars("")),
																			decodeChars(toXorChars("")), 
																			decodeChars(toXorChars("")),
																			decodeChars(toXorChars("")),
																			decodeChars(toXorChars("")),
																			decodeChars(toXorChars("")),
																			decodeChars(toXorChars("")),
																			decodeChars(toXorChars("")),
																			decodeChars(toXorChars("")),
																			decodeChars(toXorChars(""))
		};
	}

	/**
	 * Absolute differences between parsedDate and currentDate; formatRelative sets first totals,
	 * and the helpers reset and rebuild them for one granularity.
	 */
	private int						yearDiff;
	private int						monthDiff;
	private int						weekDiff;
	private	int						dayDiff;
	private	long					hourDiff;
	private	long					minuteDiff;
	private	long					secondDiff;
	/**
	 * Set by replaceTokens to true when the count of the chosen unit is 2 or more.
	 */
	private boolean				isPluralForm;
	/**
	 * True when the current date compares after parsedDate.
	 */
	private boolean				isPast;

	/**
	 * Both date objects are created on the first call and updated in place on later calls.
	 */
	private WDDateHeure		currentDate;

	private WDDateHeure		parsedDate;

	/**
	 * Parsed from the date difference in formatRelative; its day, hour, minute and second parts
	 * feed computeMinuteFields, computeHourFields and computeRemainingHours.
	 */
	private WDDuree				duration;

	/**
	 * D?finition des valeurs par d?faut pour cette classe.
	 */
	{
		currentDate = null;
		parsedDate = null;
		duration = null;

		yearDiff = monthDiff = weekDiff = dayDiff = 0;
		hourDiff = minuteDiff = secondDiff = 0;
		isPluralForm = true;
		isPast = false;
	}

	/**
	 * Calcule les ann?es et les mois d'?cart ; renvoie les jours restants
	 * lorsque l'?cart est inf?rieur ? un an.
	 */
	private final int computeMonthOffset()
	{
		int returnAsDays = 0;
		int savedYear = yearDiff;
		// yearDiff is saved before resetFields clears it. In the past case, parsed month 3 and
		// current month 1 with a year gap of 2 fall to the else branch, giving yearDiff 1 and
		// monthDiff (12 - 3) + 1 + 0 = 10; in the future case, current month 11 and parsed month 2
		// with a gap of 2 give yearDiff 1 and monthDiff 2 + 1 = 3.
		resetFields();
		if (savedYear == 0) {
			yearDiff = 0;
			returnAsDays = computeDayDifference();
		}
		else if (isPast)
		{
			if ((parsedDate.getMonth() == currentDate.getMonth() && parsedDate.getDayOfMonth() <= currentDate.getDayOfMonth()) ||
					(parsedDate.getMonth() < currentDate.getMonth()))
			{
				yearDiff = savedYear;
				monthDiff = Math.abs(parsedDate.getMonth() - currentDate.getMonth());
			}
			else
			{
				yearDiff = --savedYear;
				if(yearDiff == 0){
					returnAsDays = computeDayDifference();
				}else
					monthDiff = (12 - parsedDate.getMonth()) + 1 + Math.abs(1 - currentDate.getMonth());
			}
		}
		else
		{
			if ((parsedDate.getMonth() == currentDate.getMonth() && parsedDate.getDayOfMonth() >= currentDate.getDayOfMonth()) ||
					(parsedDate.getMonth() > currentDate.getMonth()))
			{
				yearDiff = savedYear;
				monthDiff = Math.abs(parsedDate.getMonth() - currentDate.getMonth());
			}
			else
			{
				yearDiff = --savedYear;
				if (yearDiff == 0) {
					returnAsDays = computeDayDifference();
				}else
					monthDiff = parsedDate.getMonth() + Math.abs(currentDate.getMonth() - 12);
			}
		}
		return returnAsDays;
	}

	/**
	 * Remplace les unit?s du message et recalcule les ?carts affich?s.
	 * @param sMessage code du format de la date.
	 * @return le message avec les unit?s remplac?es.
	 */
	private final String replaceTokens(final String sMessage)
	{
		// The first unit found wins in the order year, month, week, day, hour, minute, then
		// seconds; each branch replaces that unit and the next smaller one, then recomputes the
		// fields so the two shown counts add up.
		String message = null;
		// Cas des ann?es.
		if (sMessage.indexOf(YEAR_UNIT) >= 0 ||	sMessage.indexOf(YEAR_UNIT_ALT) >= 0)
		{
			message = StringUtils.replace(StringUtils.replace(sMessage, YEAR_UNIT, MESSAGE_TEMPLATES[6]), YEAR_UNIT_ALT, MESSAGE_TEMPLATES[6]);
			if (message.indexOf(MONTH_UNIT) >= 0)
			{
				message = StringUtils.replace(message, MONTH_UNIT, MESSAGE_TEMPLATES[7]);
				// Recomputes years and months, and weeks and days too when under a year.
				computeWeekFields();
			}
			isPluralForm = yearDiff < 2? false : true;
		}
		else
			// Cas des mois.
			if(sMessage.indexOf(MONTH_UNIT) >= 0)
			{
				message = StringUtils.replace(sMessage, MONTH_UNIT, MESSAGE_TEMPLATES[7]);
				if(message.indexOf(WEEK_UNIT) >= 0) {
					message = StringUtils.replace(message, WEEK_UNIT, MESSAGE_TEMPLATES[3]);
					// Resets the fields, then rebuilds months and splits the leftover days into
					// weeks and days.
					computeWeekFieldsFromDays();
				}
				isPluralForm = this.monthDiff < 2 ? false : true;
			}
			else
				// Cas des semaines.
				if (sMessage.indexOf(WEEK_UNIT) >= 0)
				{
					message = StringUtils.replace(sMessage, WEEK_UNIT, MESSAGE_TEMPLATES[3]);
					if (message.indexOf(DAY_UNIT) >= 0 || message.indexOf(DAY_UNIT_ALT) >= 0) {
						message = StringUtils.replace(StringUtils.replace(message, DAY_UNIT, MESSAGE_TEMPLATES[2]), DAY_UNIT_ALT, MESSAGE_TEMPLATES[2]);
						// Splits the current dayDiff into weeks and days.
						splitWeeks();
					}
					isPluralForm = this.weekDiff < 2? false : true;
				}
				else
					// Cas des jours.
					if (sMessage.indexOf(DAY_UNIT) >= 0 || sMessage.indexOf(DAY_UNIT_ALT) >= 0)
					{
						message = StringUtils.replace(StringUtils.replace(sMessage, DAY_UNIT, MESSAGE_TEMPLATES[2]), DAY_UNIT_ALT, MESSAGE_TEMPLATES[2]);
						if(message.indexOf(HOUR_UNIT) >= 0)
							message = StringUtils.replace(message, HOUR_UNIT, MESSAGE_TEMPLATES[5]);
						// Keeps dayDiff but takes hours from the duration.
						computeRemainingHours();
						isPluralForm = this.dayDiff < 2? false : true;
					}
					else
						// Cas des heures.
						if(sMessage.indexOf(HOUR_UNIT) >= 0)
						{
							message = StringUtils.replace(sMessage, HOUR_UNIT, MESSAGE_TEMPLATES[5]);
							if(message.indexOf(MINUTE_UNIT) >= 0)
								message = StringUtils.replace(message, MINUTE_UNIT, MESSAGE_TEMPLATES[4]);
							computeHourFields();
							isPluralForm = this.hourDiff < 2l? false : true;
						}

						else
							// Cas des minutes.
							if(sMessage.indexOf(MINUTE_UNIT) >= 0){
								message = StringUtils.replace(sMessage, MINUTE_UNIT, MESSAGE_TEMPLATES[4]);
								if(message.indexOf(SECOND_UNIT) >= 0)
									message = StringUtils.replace(message, SECOND_UNIT, MESSAGE_TEMPLATES[1]);
								computeMinuteFields();
								isPluralForm = this.minuteDiff < 2l? false : true;
							}else{// Cas par d?faut.
								message = sMessage;
								if(message.indexOf(SECOND_UNIT) >= 0)
									message = StringUtils.replace(message, SECOND_UNIT, MESSAGE_TEMPLATES[1]);
								// Seconds also use computeMinuteFields, so secondDiff becomes the
								// duration's seconds part.
								computeMinuteFields();
								isPluralForm = this.secondDiff < 2l? false : true;
							}
		return message;
	}

	/**
	 * Clears only the seven difference fields, not isPast or isPluralForm; callers save any value
	 * they still need before calling.
	 */
	private final void resetFields(){
		yearDiff = 0;
		monthDiff = 0;
		weekDiff = 0;
		dayDiff = 0;
		hourDiff = 0;
		minuteDiff = 0;
		secondDiff = 0;
	}

	private final void splitWeeks(){
		// Saved before the reset; 17 days gives weekDiff 2 and dayDiff 3.
		int remainingDays = dayDiff;
		resetFields();
		weekDiff = (remainingDays/7);
		dayDiff = remainingDays - (weekDiff*7);
	}

	private final void computeMinuteFields() {
		resetFields();
		// Total minutes are days times 1440 plus hours times 60 plus minutes: 1 day 2 hours 5
		// minutes gives 5 + (24 + 2) * 60 = 1565.
		int minutes = Math.abs(duration.getMinutes());
		minutes += ( ( Math.abs(duration.getDays()) * 24 ) + ( Math.abs(duration.getHours()) ) ) * 60;
		minuteDiff = minutes;
		secondDiff = Math.abs(duration.getSeconds());
	}

	private final void computeHourFields() {
		resetFields();
		// 2 days 3 hours gives 3 + 48 = 51 hours.
		hourDiff = Math.abs( duration.getHours() ) + ( Math.abs(duration.getDays()) * 24 );
		minuteDiff = Math.abs(duration.getMinutes());
	}

	private final void computeWeekFields() {
		// When a year or more remains, weekDiff and dayDiff stay at the zero left by the reset in
		// computeMonthOffset.
		int numDays = computeMonthOffset();
		if (yearDiff == 0){
			weekDiff = (numDays / 7);
			dayDiff = numDays - (weekDiff * 7);
		}
	}

	private final void computeWeekFieldsFromDays() {
		resetFields();
		int numDays = computeDayDifference();
		weekDiff = (numDays / 7);
		dayDiff = numDays - (weekDiff * 7);
	}

	private final String buildMessage()
	{
		// The first matching test picks the code, so dayDiff of 1 wins over any second, minute or
		// hour count. A 90-second past gap on the same day has dayDiff 0 and secondDiff 90, so it
		// falls to minuteDiff 1 and gives code 9.
		int code = 1;
		if (dayDiff == 1) {
			code = (isPast) ? FORMAT_CODE_7 : FORMAT_CODE_15;
		}
		else if( secondDiff == 0){
			code = FORMAT_CODE_11;
		}else if( secondDiff < 60)
			code = (isPast) ? FORMAT_CODE_10 : FORMAT_CODE_12;
		else if ( minuteDiff < 60 )
			code = (isPast) ? FORMAT_CODE_9 : FORMAT_CODE_13;
		else if( hourDiff < 24 )
			code = (isPast) ? FORMAT_CODE_8 : FORMAT_CODE_14;
		else if( dayDiff > 1 && weekDiff == 0)
			code = (isPast) ? FORMAT_CODE_6 : FORMAT_CODE_16;
		else if( weekDiff == 1)
			code = (isPast) ? FORMAT_CODE_5 : FORMAT_CODE_17;
		else if( weekDiff > 1 && monthDiff == 0)
			code = (isPast) ? FORMAT_CODE_4 : FORMAT_CODE_18;
		else if( monthDiff == 1)
			code = (isPast) ? FORMAT_CODE_3 : FORMAT_CODE_19;
		else if( monthDiff > 1 && yearDiff == 0)
			code = (isPast) ? FORMAT_CODE_2 : FORMAT_CODE_20;
		else if( yearDiff == 1)
			code = (isPast) ? FORMAT_CODE_1 : FORMAT_CODE_21;
		else
			code = (isPast) ? FORMAT_CODE_0 : FORMAT_CODE_22;
		return getFormatForCode(code);
	}

	// Calcule les mois d'?cart et renvoie les jours restants.
	private final int computeDayDifference()
	{
		// The local count holds the absolute number of calendar-month steps between the dates; it
		// is decremented, then restored when the days do not cross a month end. Past case: parsed
		// day 20, current day 5, two months apart gives monthDiff 1 and days equal to the gap from
		// 20 to the parsed month's last-day value, plus 5.
		int returnDayDifference = 0;
		int years = (currentDate.getMonth() + (currentDate.getYear() * 12)) - ((parsedDate.getMonth() + (parsedDate.getYear() * 12)));
		years = Math.abs(years);
		if(years == 0) {
			monthDiff = years;
			returnDayDifference = Math.abs(currentDate.getDayOfMonth() - parsedDate.getDayOfMonth());
		}
		else{
			years--;
			if(isPast && (currentDate.getDayOfMonth() < parsedDate.getDayOfMonth())){
				monthDiff = years;
				returnDayDifference = Math.abs(parsedDate.getDayOfMonth() - DateUtil.newLastOfMonth( parsedDate.getYear(), parsedDate.getMonth() ).getDay());
				returnDayDifference += currentDate.getDayOfMonth();
			}else if(isPast && (parsedDate.getDayOfMonth() == currentDate.getDayOfMonth())){
				monthDiff = ++years;
			}else if(isPast && (parsedDate.getDayOfMonth() != currentDate.getDayOfMonth())){
				monthDiff = ++years;
				returnDayDifference = Math.abs(parsedDate.getDayOfMonth() - currentDate.getDayOfMonth());
			}else if( (currentDate.getDayOfMonth() > parsedDate.getDayOfMonth())){
				monthDiff = years;
				returnDayDifference = Math.abs(currentDate.getDayOfMonth() - DateUtil.newLastOfMonth( currentDate.getYear(), currentDate.getMonth() ).getDay());
				returnDayDifference += parsedDate.getDayOfMonth();
			}else if( (currentDate.getDayOfMonth() == parsedDate.getDayOfMonth() )){
				monthDiff = ++years;
			}else if( (currentDate.getDayOfMonth() != parsedDate.getDayOfMonth() )){
				monthDiff = ++years;
				returnDayDifference = Math.abs(parsedDate.getDayOfMonth() - currentDate.getDayOfMonth());
			}
		}
		return returnDayDifference;
	}

	private final void computeRemainingHours() {
		// dayDiff is saved across the reset that clears it.
		int days = dayDiff;
		resetFields();
		dayDiff = days;
		hourDiff = Math.abs(duration.getHours());
	}

	//-----------------------------------------------------------------------//
	//							M?THODES PUBLIQUES							 //
	//-----------------------------------------------------------------------//

	public String getFormatForCode(int code)
	{
		// A project-level format for the code takes precedence; otherwise the message resource
		// keyed by template 0 followed by the code is used.
		String format = WDProjet.getInstance().getFormatMasqueDureeRelative(code);
		if( format == null )
			format = MessageResources.getMessage( MESSAGE_TEMPLATES[0] + code);
		return format;
	}

	public final String formatRelative(String pSDate)
	{
		// The input string is returned unchanged when the date is invalid or no format message is
		// found.
		String sDate = pSDate;
		if(parsedDate == null)
			parsedDate = new WDDateHeure(pSDate);
		else
			parsedDate.setValeur(pSDate);
		if( parsedDate.isValid() ) 
		{
			if(currentDate == null)
				currentDate = new WDDateHeure();
			else
				currentDate.setValeur(NumberParser.formatDate( new Date() ));
			// Set before any field so buildMessage can choose past or future codes.
			isPast = (currentDate.compare(parsedDate) > 0.0d);
			yearDiff = Math.abs(currentDate.getYear() - parsedDate.getYear());
			int day = parsedDate.getDayOfYear();
			int todayDay = currentDate.getDayOfYear();
			// Day-of-year difference without the year: 31 December against 1 January of the next
			// year gives 364 with yearDiff 1.
			dayDiff = Math.abs(day - todayDay);
			// Same day with input of at most 8 characters returns the code-23 format as is,
			// without arguments.
			if( dayDiff == 0 && yearDiff == 0 && pSDate.length() <= 8){
				sDate = getFormatForCode( FORMAT_CODE_23 );
			}else{
				int month = parsedDate.getMonth();
				int todayMonth = currentDate.getMonth();
				monthDiff = Math.abs( (todayMonth + (currentDate.getYear() * 12)) -
						((month + (parsedDate.getYear() * 12))) );
				int weekDay = parsedDate.getDayOfWeek();
				int todayWeekDay = currentDate.getDayOfWeek();
				// Moves each day of year back to the start of its week unless it is already day 1
				// of the week: day 45 on week day 4 becomes 42; the gap between the two starts
				// divided by 7 gives weekDiff.
				if(weekDay != 1)
					weekDay = (day - weekDay) + 1;
				else
					weekDay = day;
				if(todayWeekDay != 1)
					todayWeekDay = (todayDay - todayWeekDay) + 1;
				else
					todayWeekDay = todayDay;
				weekDiff = Math.abs(weekDay - todayWeekDay);
				weekDiff /= 7;

				String diff = DateUtil.formatDateTimeDifference(parsedDate, currentDate);

				duration = NumberParser.parseDuration(diff, MESSAGE_TEMPLATES[8]);
				// The duration value is divided by 1000 and then by 60 twice, so secondDiff,
				// minuteDiff and hourDiff are cumulative totals until replaceTokens recomputes
				// them.
				secondDiff = Math.abs(duration.getDuree());
				secondDiff /= 1000;
				minuteDiff = secondDiff / 60;
				hourDiff = minuteDiff / 60;

				// R?cup?ration du message par d?faut
				String message = buildMessage();

				if (!StringUtils.isEmpty(message))
				{
					message = replaceTokens(message);
					
					// The token from template 9 is replaced according to isPluralForm.
					if (message.indexOf(MESSAGE_TEMPLATES[9]) > 0) {
						message = StringUtils.replace(message, MESSAGE_TEMPLATES[9], (isPluralForm ? "" : ""));
					}
					
					// Argument order year, month, week, day, hour, minute, second gives indices 0
					// to 6 for the placeholders of the message.
					String[] args = new String[7];
					args[0] = String.valueOf(yearDiff);
					args[1] = String.valueOf(monthDiff);
					args[2] = String.valueOf(weekDiff);
					args[3] = String.valueOf(dayDiff);
					args[4] = String.valueOf(hourDiff);
					args[5] = String.valueOf(minuteDiff);
					args[6] = String.valueOf(secondDiff);
					sDate = StringUtils.format(message, args);
				}
			}
		}
		return sDate;
	}
}
